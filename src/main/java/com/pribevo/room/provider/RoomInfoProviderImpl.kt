/*
 * Forwards room queries and exit actions to the ChatRoomManager singleton, the activity stack and
 * the ZGManager engine, and keeps no state of its own, so each answer reflects the manager's state
 * at call time. The @Route path registers the class with ARouter under that path.
 */
package com.pribevo.room.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.provider.RoomInfoProvider
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.ui.view.activity.RoomActivity

@Route(path = "/room/RoomInfoProviderImpl")
class RoomInfoProviderImpl : RoomInfoProvider {

    override fun init(context: Context?) {
    }


    override fun setOnExitListener(closeCallBack: () -> Unit) {
        // Logs out of the chat room right away rather than storing a listener, handing
        // closeCallBack to logoutChatRoom as its last argument.
        ChatRoomManager.getInstance().logoutChatRoom(true, false, 0, null, closeCallBack)
    }

    fun logout() {
        // Uses the single-argument logoutChatRoom overload with false, with no callback.
        ChatRoomManager.getInstance().logoutChatRoom(false)
    }

    /**
     * Logs out of the chat room when StringUtils.isEmpty returns false for the current chatRoomId.
     */
    override fun joinRoom() {
        if (!StringUtils.isEmpty(ChatRoomManager.getInstance().chatRoomId)) {
            logout();
        }
    }

    override fun leaveRoom() {
        // Finishes only the first RoomActivity in ActivityStack.activities; when none is present
        // the call does nothing.
        ActivityStack.activities.firstOrNull { it is RoomActivity }?.finish()
    }

    override fun isInRoom(): Boolean {
        // Reports the manager's isAnchor flag as is.
        return ChatRoomManager.getInstance().isAnchor;
    }

    override fun isMicOn(): Boolean {
        return ChatRoomManager.getInstance().isLoginRoom;
    }

    override fun releaseRoom() {
        // Tears down the ZGManager shared engine; it does not log out of the chat room.
        ZGManager.sharedInstance.destroyEngine()
    }


    override fun getRoomId(): String? {
        return ChatRoomManager.getInstance().chatRoomId;
    }
}
