package com.pribevo.common.service.model.user

import java.util.ArrayList

/**
 * 用户列表的数据实体
 */
data class UserList(
    val userList:ArrayList<User>
)
