/*
 * Wraps a single livingStatus code, which may be null.
 */
package com.pribevo.common.service.model.mine

data class LiveEmptyStatusRES(
    val livingStatus: Int?
)
