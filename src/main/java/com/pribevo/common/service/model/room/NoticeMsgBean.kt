package com.pribevo.common.service.model.room

/**
 *自定义实体类
 */
data class NoticeMsgBean(
    val content: String?,
    val extra: String?
)
