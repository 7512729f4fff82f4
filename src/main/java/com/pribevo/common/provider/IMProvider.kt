/*
 * Messaging service contract that logs a UserInfo in or out and opens a private chat from a
 * UserInfo or from an id, nickname and optional avatar.
 */
package com.pribevo.common.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.pribevo.common.service.model.user.UserInfo

interface IMProvider :IProvider{
    fun login(userInfo: UserInfo)
    fun logout()
    fun goPrivateChat(activity: Activity, info: UserInfo, isRecord: Boolean = false)
    fun goPrivateChat(activity: Activity, userId: String, nickname: String, avatar: String? = null, isRecord: Boolean = false)
}
