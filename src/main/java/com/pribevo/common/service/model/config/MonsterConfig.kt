package com.pribevo.common.service.model.config

//打怪配置
data class MonsterConfig(
    val join1: String?,
    val normal1: String?,
    //虚弱状态
    val weak1: String?,
    val attack1: String?,
    val dead1: String?,
    val join2: String?,
    val normal2: String?,
    //虚弱状态
    val weak2: String?,
    val attack2: String?,
    val dead2: String?,
    val join3: String?,
    val normal3: String?,
    //虚弱状态
    val weak3: String?,
    val attack3: String?,
    val dead3: String?
)
