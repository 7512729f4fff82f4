/*
 * Backs a screen that shows a member's avatar, nickname and follow state next to a list of
 * recommended rooms. loadUserInfo and toggleFollow run network calls in launchInViewModel and
 * write the results into observable fields that the screen reads through the getters.
 * showRecommendations fills the adapter list from data the caller passes in.
 */
package com.pribevo.room.ui.vm

import androidx.databinding.ObservableField
import com.google.gson.JsonObject
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class AudienceLiveEndViewModel : BaseViewModel() {

    /**
     * Replaced as a whole on each showRecommendations call, so earlier entries do not stay.
     */
    private val recommendList: ObservableAdapterList<RecommendItem> = ObservableAdapterList()
    private val followed = ObservableField<Boolean>()

    private var pageIndex = 1

    private val icon = ObservableField<String>()
    private val nick = ObservableField<String>()

    /** The recommended rooms the end page lists. */
    fun getRecommendList(): ObservableAdapterList<RecommendItem> = recommendList

    fun getFollowed(): ObservableField<Boolean> {
        return followed
    }

    fun getIcon(): ObservableField<String> {
        return icon
    }

    fun getNick(): ObservableField<String> {
        return nick
    }

    fun loadUserInfo(memberId: String) {
        launchInViewModel {
            val params = this@AudienceLiveEndViewModel.buildMemberRequest(memberId, UserInfo.USER_RELATION_INFO)
            val userInfo = it.getMemberInfo(params).data
            // Only a followType of 1 counts as followed; missing relation info or any other value
            // sets false.
            followed.set(userInfo.userRelationInfo?.followType == 1)
            // Missing base info gives empty strings rather than null.
            icon.set(userInfo.userBaseInfo?.icon ?: "")
            nick.set(userInfo.userBaseInfo?.nick ?: "")
        }
    }

    fun toggleFollow(memberId: String) {
        val obj = JsonObject()
        obj.addProperty("targetId", memberId)
        // A null or false flag sends 1 (follow), and true sends 0 (unfollow), so each call flips
        // the state.
        val followType = if (followed.get() != true) 1 else 0
        obj.addProperty("followType", followType)
        obj.addProperty("source", RoomType.LIVE.value)
        launchInViewModel {
            it.updateFollow(obj)
            // The local flag is set only after updateFollow returns, and it uses the value that was
            // sent rather than reading the flag again at that point.
            if (followType == 0) {
                followed.set(false)
            } else {
                followed.set(true)
            }
        }
    }

    fun showRecommendations(list: ArrayList<ExitRoomRecommendRES>?, roomType: Int) {
        val showList = ArrayList<RecommendItem>()
        // A null list yields empty data and clears the shown list; each entry's roomType is
        // overwritten in place on the caller's objects.
        list?.forEach {
            it.roomType = roomType
            showList.add(RecommendItem(it))
        }
        recommendList.setNewData(showList)
    }

}
