/*
 * Lucky box entry with a nullable value and jump URL plus an integer box type.
 */
package com.pribevo.common.service.model.room

data class RoomLuckyBoxBean (
    val boxValue: String?,
    val skipUrl: String?,
    val boxType: Int
    )
