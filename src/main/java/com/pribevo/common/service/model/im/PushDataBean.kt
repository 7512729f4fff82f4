/*
 * Pairs a nullable content string with a nullable extra string.
 */
package com.pribevo.common.service.model.im

data class PushDataBean(val content:String?, val extra:String?)
