/*
 * Bundles a guest's income summary and end-of-PK result into one immutable value.
 */
package com.pribevo.room.data

data class GuestFinishData(
    val showIncomeResult: GuestFinishIncomeData,
    val endPKResult: GuestFinishEndPKResultData
)
