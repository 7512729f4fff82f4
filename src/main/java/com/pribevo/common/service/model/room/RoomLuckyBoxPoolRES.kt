/*
 * Lucky box pool response in which every field, including the initial list string, is nullable.
 */
package com.pribevo.common.service.model.room

data class RoomLuckyBoxPoolRES(
    val poolValue: String?,
    //跳转链接
    val skipUrl: String?,
    //幸运盒子初始列表
    val poolValueList: String?
)
