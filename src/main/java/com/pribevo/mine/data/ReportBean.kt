/*
 * Mutable pair of a display name and an integer type code.
 */
package com.pribevo.mine.data

data class ReportBean(

    var name: String,
    var type: Int,

    )
