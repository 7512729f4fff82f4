/*
 * Implements IMProvider as an ARouter route by forwarding chat opening, login and logout to the
 * ImManager singleton.
 */
package com.pribevo.im.manager

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.provider.IMProvider
import com.pribevo.common.service.model.user.UserInfo

@Route(path = "/im/IMProviderImp")
class IMProviderImpl : IMProvider {
    /**
     * Nothing is set up when the router initializes this provider.
     */
    override fun init(context: Context?) {
    }

    /**
     * Opens a chat from separate account, name and icon values.
     */
    override fun goPrivateChat(activity: Activity, account: String, name: String, icon: String?, isGame: Boolean) {
        ImManager.Companion.getInstance().openChat(activity, account, name, icon, isGame)
    }

    override fun goPrivateChat(activity: Activity, userInfo: UserInfo, isGame: Boolean) {
        ImManager.Companion.getInstance().openP2PChat(activity, userInfo, isGame)
    }

    /**
     * Login here only syncs the given user info into ImManager.
     */
    override fun login(userInfo: UserInfo) {
        ImManager.Companion.getInstance().syncUserInfo(userInfo)
    }

    override fun logout() {
        ImManager.Companion.getInstance().logout3()
    }
}
