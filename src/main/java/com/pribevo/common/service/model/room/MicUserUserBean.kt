package com.pribevo.common.service.model.room

/**
 *自定义实体类
 */
data class MicUserUserBean(var userId: Long,
                           var icon: String,
                           var name: String) {
}
