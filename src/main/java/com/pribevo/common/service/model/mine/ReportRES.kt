/*
 * Plain data holder, not Parcelable, whose name and type may both be null.
 */
package com.pribevo.common.service.model.mine

data class ReportRES(
    val reportName : String?,
    val reportType : Int?
)
