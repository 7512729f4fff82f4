/*
 * Wraps one non-null token string as an immutable data-class value.
 */
package com.pribevo.common.service.model.common

data class QiniuTokenBean(val qiniuToken: String)
