/*
 * A function object used as the fetched-member-info callback: it serializes the UserInfo to JSON
 * with Gson and opens the user info route with that string.
 */
package com.pribevo.room.ui.view.adapter

import com.google.gson.Gson
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.user.UserInfo

object UserInfoSender : (com.pribevo.common.service.model.user.UserInfo) -> Unit {

    override fun invoke(userInfo:UserInfo) {
        sendUserInfo(userInfo)
    }

    fun sendUserInfo(userInfo:UserInfo){
        val itemUserInfoJson = Gson().toJson(userInfo)
        RouteNavigator.openUserInfo(1, itemUserInfoJson)
    }
}
