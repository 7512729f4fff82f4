/*
 * Mutable single-field holder for a url string.
 */
package com.pribevo.mine.data

data class ReportDetialBean(

    var url: String,

    )
