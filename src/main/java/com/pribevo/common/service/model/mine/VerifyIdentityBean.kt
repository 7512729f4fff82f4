/*
 * Holds a certification id and verify URL, both nullable and optional at construction.
 */
package com.pribevo.common.service.model.mine

data class VerifyIdentityBean(
    val certifyId: String? = "",
    val verifyUrl: String? = ""
)
