/*
 * Loads another member's profile and keeps the screen's observable state in step with it: profile,
 * follow status, voice-signature playback, albums, impression tags and live status. Network calls
 * run through launchInViewModel and write their results into ObservableItemField or adapter-list
 * fields, and some also post an integer on mutableLiveData or a follow event on LiveDataBus.
 * loadUserInfo has to fill userInfo first, because the album, label, live-status, follow and voice
 * methods all read the member id from it through peekValue. Voice playback shares one MediaPlayer
 * and the voicePrepared flag: prepareVoice sets the source and prepares it in the background,
 * onVoicePrepared raises the flag, and togglePlayback acts only once the flag is set.
 */
package com.pribevo.mine.ui.vm

import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonObject
import profile.ProfileTagBean
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.AlbumData
import com.pribevo.common.service.model.mine.ContributeTopRES
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.common.service.model.mine.LiveStatusBean
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R

/**
 * User home page view model: profile, follow state, voice signature, album, labels and live status.
 */
class UserHomeViewModel : BaseViewModel() {
    /**
     * The profile being viewed. The follow methods call updateValue on it again after changing it
     * so that observers redraw.
     */
    val userInfo = ObservableItemField<UserInfo>()
    private val selfInfo = ObservableItemField<UserInfo>()
    private val playing = ObservableItemField<Boolean>()
    /**
     * Set in loadAlbums, and true only when the viewed profile is the logged-in user's own and the
     * first album's iconStatus is 2.
     */
    val albumIconVisible = ObservableItemField<Boolean>()
    /**
     * Written by applyFollowState. loadAlbums merges the profile into UserPrefs only while this
     * holds 0.
     */
    val followType = ObservableItemField<Int>()
    val albumList = ObservableAdapterList<AlbumData>()
    /**
     * Holds "1/N", where N is the album count, so five albums give "1/5".
     */
    val photoCount = ObservableItemField<String>()
    private val labelsEmpty = ObservableItemField<Boolean>()
    val coverUrl = ObservableItemField<String>()
    val liveStatus = ObservableItemField<LiveStatusBean>()
    /**
     * Starts false. init makes it true only when the common config's rank_status_member parses to
     * 0.
     */
    val rankVisible = MutableLiveData<Boolean>(false)
    private val voiceDuration = ObservableItemField<String>()
    val contributeTop = ObservableItemField<ContributeTopRES>()
    val labelItems = ObservableItemField<ArrayList<ProfileTagBean>>()
    val impressionItems = ObservableItemField<ArrayList<ProfileTagBean>>()
    /**
     * The duration in milliseconds is integer-divided by 1000, so 4700 ms shows as "4″". Setting
     * voicePrepared is what lets togglePlayback start the player.
     */
    private fun onVoicePrepared(mediaPlayer: MediaPlayer) {
        voicePrepared = true
        voiceDuration.updateValue((player.duration / 1000).toString() + "″")
    }
    /**
     * Only the UI flag is cleared. voicePrepared stays true, so a later togglePlayback(true)
     * starts the same prepared player again.
     */
    private fun onVoiceCompletion(mediaPlayer: MediaPlayer) {
        playing.updateValue(false)
    }
    private var voicePrepared = false
    val player = MediaPlayer()
    /**
     * True starts playback and false stops it, and both do nothing until the voice has been
     * prepared. Stopping while the player is playing resets it and prepares the same source again,
     * so the next play still works.
     */
    fun togglePlayback(isPlaying: Boolean) {
        if (isPlaying) {
            if (voicePrepared) {
                player.setOnCompletionListener { model -> onVoiceCompletion(model) }
                playing.updateValue(true)
                player.start()
            }
        } else {
            if (voicePrepared) {
                if (player.isPlaying) {
                    // reset drops the data source. voicePrepared must therefore be cleared and
                    // prepareVoice run again, and reset is false there because the player is
                    // already idle.
                    player.reset()
                    voicePrepared = false
                    userInfo.peekValue()?.let { prepareVoice(it, false) }
                    playing.updateValue(false)
                } else {
                    playing.updateValue(false)
                }
            }
        }
    }
    /**
     * Does nothing when there is no voice signature. Pass reset as true when the player already
     * holds a source, because MediaPlayer accepts setDataSource only in its idle state. Any
     * exception is caught and the duration then shows "0″".
     */
    private fun prepareVoice(data: UserInfo, reset: Boolean = false) {
        if (!StringUtils.isEmpty(data.userBaseInfo?.voiceSignature)) {
            try {
                if (reset) player.reset()
                player.setDataSource(DisplayUtils.resolveImageUrl(data.userBaseInfo?.voiceSignature))
                // prepareAsync returns at once, and onVoicePrepared runs later through the
                // prepared listener.
                player.prepareAsync()
                player.setOnPreparedListener { model -> onVoicePrepared(model) }
            } catch (e: Exception) {
                e.printStackTrace()
                voiceDuration.updateValue("0″")
            }
        }
    }
    init {
        // Takes a snapshot of the logged-in user. The impression list is seeded with one fixed
        // gray entry, so it is not empty before loadLabels runs.
        UserPrefs.userInfo?.let { selfInfo.updateValue(it) }
        val impressions = ArrayList<ProfileTagBean>()
        impressions.add(ProfileTagBean(textColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_text66), bgColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_grayColor), text = "+添加对Ta的印象"))
        impressionItems.updateValue(impressions)
        ConfigCache.getCommonConfig()?.rank_status_member?.let {
            rankVisible.value = it.toInt() == 0
        }
    }
    /**
     * Fetches the profile with USER_ALL_INFO, stores it, calls success with it and then posts 6.
     * finally is passed to launchInViewModel as onFinally.
     */
    fun loadUserInfo(other_id: String, success: (UserInfo) -> Unit = {}, finally: () -> Unit = {}) {
        launchInViewModel(onFinally = finally, block = {
            val bean = getMemberInfo(buildMemberRequest(other_id, UserInfo.USER_ALL_INFO))
            userInfo.updateValue(bean.data)
            success.invoke(bean.data)
            mutableLiveData.value = 6
        })
    }
    fun onMemberChanged(memberId: Long) {
    }
    /**
     * Records the follow type, clears the playing flag and prepares the voice again, with pull
     * deciding whether the player is reset first. It then builds pink interest tags from
     * tagsConfig. When tagsConfig is null, the labels are left untouched.
     */
    fun applyFollowState(newFollowType: Int, pull: Boolean = false) {
        followType.updateValue(newFollowType)
        playing.updateValue(false)
        userInfo.peekValue()?.let { data ->
            prepareVoice(data, pull)
            val tagsConfig = ConfigCache.tagsConfig ?: return@let
            if (tagsConfig.isNotEmpty()) {
                labelsEmpty.updateValue(false)
                val impressions = ArrayList<ProfileTagBean>()
                // interests is a comma-separated list of ids, so "3,,7" splits into "3", "" and
                // "7". The blank id is skipped, and an id that matches no configured label adds
                // nothing.
                data.userBaseInfo?.interests?.split(",")?.forEach tagLoop@{ tagId ->
                    if (tagId.isNotBlank()) {
                        // Only the first label matching the interest id is added.
                        for (entry in tagsConfig) {
                            for (tag in entry.value) {
                                if (tag.labelId.toString() == tagId) {
                                    impressions.add(ProfileTagBean(textColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_pink_text), bgColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_pink_text2), tagId = tag.labelId, text = tag.name))
                                    // This ends the search for the current id only, and the loop
                                    // goes on to the next id.
                                    return@tagLoop
                                }
                            }
                        }
                    }
                }
                labelItems.updateValue(impressions)
            } else {
                // An empty config clears the shown labels.
                labelsEmpty.updateValue(true)
                labelItems.updateValue(ArrayList())
            }
        }
    }
    /**
     * Copies the response into a new list. albumIconVisible is updated only when at least one
     * album exists. An empty response empties albumList but leaves the cover and photo count as
     * they were.
     */
    fun loadAlbums() {
        launchInViewModel(block = {
            val bean = getAlbumList(JsonObject().apply { addProperty("memberId", userInfo.peekValue()?.userBaseInfo?.memberId) })
            userInfo.peekValue()?.let { info ->
                val albums = ArrayList<AlbumData>()
                for (album in bean.data) {
                    albums.add(album)
                }
                if (albums.size > 0) {
                    albumIconVisible.updateValue(userInfo.peekValue()?.userBaseInfo?.memberId == UserPrefs.userInfo?.userBaseInfo?.memberId && albums[0].iconStatus == 2)
                }
                albumList.setNewData(albums)

                updatePhotoList(albums)
                // The fetched profile is merged into the stored user prefs only when followType is
                // 0.
                if (followType.peekValue() == 0) UserPrefs.mergeUserInfo(info)
            }
        })
    }
    /**
     * Three albums give "1/3", with the cover taken from the first album's image, and then 1 is
     * posted. An empty list returns before anything is posted.
     */
    private fun updatePhotoList(albums: ArrayList<AlbumData>) {
        if (albums.isEmpty()) return
        photoCount.updateValue("1/" + albums.size)
        coverUrl.updateValue(DisplayUtils.resolveImageUrl(albums[0].imgUrl))
        mutableLiveData.value = 1
    }
    /**
     * Sends removeFan with targetId and then emits the current userInfo again without changing it.
     * The follow event falls back to member id 0 and follow type 1 when fields are missing, and 3
     * is posted last.
     */
    fun unfollowUser(targetId: String) {
        val params = JsonObject().apply { addProperty("targetId", targetId) }
        launchInViewModel(block = {
            removeFan(params)
            val info = userInfo.peekValue()
            info?.let { userInfo.updateValue(it) }
            LiveDataBus.post("follow_fans_refresh", FollowBean(info?.userBaseInfo?.memberId ?: 0L, info?.userRelationInfo?.followType ?: 1))
            mutableLiveData.value = 3
        })
    }
    /**
     * Sends the current user, the viewed member and the requested type. The server's followStatus
     * is copied into the cached relation info before the profile is emitted again and broadcast.
     */
    fun changeFollow(type: Int) {
        val params = JsonObject().apply {
            addProperty("memberId", UserPrefs.currentUserId)
            addProperty("targetId", userInfo.peekValue()?.userBaseInfo?.memberId)
            addProperty("followType", type)
        }
        launchInViewModel(block = {
            val bean = updateFollow(params)
            val info = userInfo.peekValue()
            info?.userRelationInfo?.followType = (bean.data as OpFollowBean).followStatus
            info?.let { userInfo.updateValue(it) }
            LiveDataBus.post("follow_fans_refresh", FollowBean(info?.userBaseInfo?.memberId ?: 0L, info?.userRelationInfo?.followType ?: 1))
        })
    }
    /**
     * Appends "xN" to a label whose count is above 1, so labelNum 3 turns "name" into "namex3".
     * The fixed gray entry is always added last.
     */
    fun loadLabels() {
        launchInViewModel(block = {
            val bean = getImpressionLabelList(JsonObject().apply { addProperty("memberId", userInfo.peekValue()?.userBaseInfo?.memberId) })
            val impressions = ArrayList<ProfileTagBean>()
            bean.data.forEach { label ->
                val labelName = label.labelName + (if (label.labelNum > 1) "x${label.labelNum}" else "")
                impressions.add(ProfileTagBean(textColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_text66), bgColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_grayColor), tagId = label.labelId, text = labelName))
            }
            impressions.add(ProfileTagBean(textColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_text66), bgColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_grayColor), text = "+添加对Ta的印象"))
            if (impressions.size > 0) impressionItems.updateValue(impressions)
        })
    }
    /**
     * Enters the room with roomId and roomType. success is called only when the response data is
     * non-null, and failures go to error.
     */
    fun openLiveStream(roomId: String, success: (OpenLiveStreamRES) -> Unit, error: (Throwable) -> Unit, roomType: Int) {
        val params = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("roomType", roomType)
        }
        launchInViewModel(onError = error, block = {
            enterRoom(params).data?.let { success.invoke(it) }
        })
    }
    /**
     * A missing member id is sent as the string "null", because toString is called on a nullable
     * Long.
     */
    fun loadLiveStatus() {
        launchInViewModel(block = {
            val bean = getLiveStatus(userInfo.peekValue()?.userBaseInfo?.memberId.toString())
            liveStatus.updateValue(bean.data)
        })
    }
}
