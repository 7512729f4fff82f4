/*
 * Backs a profile-editing screen by holding observable user data, album entries and their adapter
 * tiles, interest tags and a voice-signature player. Network calls run through launchInViewModel,
 * and after a successful call the method edits the cached lists in place. Most of them then store
 * the user with UserPrefs.mergeUserInfo and broadcast it on LiveDataBus under "user_info_update".
 * Call resetState before setAlbumItems, because it sets the add-tile URL that setAlbumItems
 * appends. loadUserInfo must fill userInfo before voice loading, tag building and the album
 * callbacks do anything.
 */
package com.pribevo.mine.ui.vm

import android.media.MediaPlayer
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.AlbumData
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import profile.ProfileTagBean
import java.util.Collections

class EditProfileViewModel : BaseViewModel() {

    private val resourceBaseUri = "android.resource://"
    /**
     * Set by addEditorTile and reused by setAlbumItems for the trailing add tile, so it stays
     * empty until resetState has run.
     */
    private var addIconUrl = ""
    /**
     * Becomes true only in the prepared listener; toggleVoicePlayback ignores both start and stop
     * while it is false.
     */
    private var mediaPrepared = false

    private var displayText = ""
    /**
     * Receives the new avatar URL after updateAvatar succeeds.
     */
    var playUrl = ""
    /**
     * Set to true once loadAlbums receives a response and never reset in this class.
     */
    var albumsLoaded = false

    fun isAlbumsLoaded(): Boolean = albumsLoaded
    val userInfo = ObservableItemField<UserInfo?>()

    val albumAdapter = ObservableAdapterList<AlbumItem?>()
    val albums = ObservableItemField<ArrayList<AlbumData>?>()
    val loading = ObservableItemField<Boolean>()
    private val interestsText = ObservableItemField<String>()
    private val labelTags = ObservableItemField<ArrayList<ProfileTagBean?>>()

    val durationText = ObservableItemField<String>()
    /**
     * One player is reused for the whole screen, so it must be reset before a new data source is
     * set.
     */
    val mediaPlayer = MediaPlayer()

    /**
     * Limit on album entries before the add tile is dropped: with 5 entries a sixth add tile is
     * appended, with 6 it is not.
     */
    private val maxAlbumCount = 6
    val saveEnabled = ObservableItemField<Boolean>()
    val hasPendingAlbum = ObservableItemField<Boolean>()
    val pendingAlbums = ObservableItemField<ArrayList<AlbumData>?>()
    val titleSpan = ObservableField<SpannableStringBuilder?>()

    /**
     * 添加上传照片图标
     */
    private fun addEditorTile() {
        val albumList = arrayListOf<AlbumItem?>()
        // The URL ends with the drawable's integer resource id, not a file name.
        val url = resourceBaseUri + AppUtils.getAppPackageName() + "/drawable-xhdpi/" + R.drawable.common_ic_editor
        addIconUrl = url
        val albumData = AlbumData(imgUrl = url)
        albumList.add(AlbumItem(albumData))
        albumAdapter.setNewData(albumList)
    }

    /**
     * 加载语音签名
     */
    fun loadVoiceSignature(iconAgain: Boolean = false) {
        // Returns without touching the player when no user is cached or the user has no voice
        // signature.
        val user = userInfo.peekValue() ?: return
        if (user.userBaseInfo?.voiceSignature == null) return
        try {
            // A player that already holds a data source throws on setDataSource, so a repeat load
            // passes iconAgain to reset it first; any exception lands in the catch and clears
            // durationText.
            if (iconAgain) {
                mediaPlayer.reset()
            }
            mediaPlayer.setDataSource(DisplayUtils.resolveImageUrl(user.userBaseInfo?.voiceSignature))
            mediaPlayer.prepareAsync()
            // The duration is in milliseconds and is cut down to whole seconds, so 4500 ms shows
            // as "4".
            mediaPlayer.setOnPreparedListener {
                mediaPrepared = true
                durationText.updateValue((mediaPlayer.duration / 1000).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            durationText.updateValue("")
        }
    }

    /**
     * 添加用户相册
     */
    fun addAlbumImage(url: String, success: () -> Unit, error: () -> Unit) {
        // On failure only the error callback runs; on success the callback fires before the toast.
        launchInViewModel(onError = { error() }) {
            val body = JsonObject()
            val imgUrls = JsonArray().apply {
                add(url)
            }
            body.add("imgUrls", imgUrls)

            uploadAlbum(body)
            success()
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.public_add_success))

            // With no cached user the method stops here, after the toast, so the album list, prefs
            // and bus are left untouched.
            val cacheUser = userInfo.peekValue() ?: return@launchInViewModel
            // Only the backing albums list gets the new entry; albumAdapter keeps its tiles until
            // setAlbumItems runs again.
            albums.peekValue()?.add(AlbumData(imgUrl = DisplayUtils.resolveImageUrl(url)))

            UserPrefs.mergeUserInfo(cacheUser)
            LiveDataBus.post("user_info_update", cacheUser)
        }
    }

    /**
     * 更新用户信息
     */
    fun updateProfile(
        nick: String? = null,
        birth: String? = null,
        gender: Int? = null,
        interests: String? = null,
        voiceSignature: String? = null,
        city: String? = null
    ) {
        // Only non-null arguments become JSON properties, so fields the caller leaves out are not
        // sent at all.
        val body = JsonObject()
        nick?.let {
            body.addProperty("nick", it)
        }
        birth?.let {
            body.addProperty("birth", it)
        }
        gender?.let {
            body.addProperty("gender", it)
        }
        interests?.let {
            body.addProperty("interests", it)
        }
        voiceSignature?.let {
            body.addProperty("voiceSignature", it)
        }
        city?.let {
            body.addProperty("city", it)
        }
        launchInViewModel {
            // After the update the full profile is fetched again, which refreshes userInfo, prefs
            // and bus listeners.
            updateMemberInfo(body)
            loadUserInfo()
        }
    }

    /**
     * 数据设置给相册
     */
    fun setAlbumItems(albumDataList: ArrayList<AlbumData>) {
        // Only entries with iconTag 0 become tiles, yet the add-tile check counts every entry; 6
        // entries with one filtered out give 5 tiles and no add tile.
        val albumList = arrayListOf<AlbumItem?>()
        albumDataList.forEach {
            if (it.iconTag == 0) {
                albumList.add(AlbumItem(it))
            }
        }
        if (albumDataList.size < maxAlbumCount) {
            val album = AlbumData(imgUrl = addIconUrl)
            albumList.add(AlbumItem(album))
        }
        albumAdapter.setNewData(albumList)
    }

    /**
     * 播放状态
     */
    fun toggleVoicePlayback(playStart: Boolean) {
        try {
            if (playStart) {
                if (!mediaPrepared) return
                // The completion listener clears the loading flag once playback ends on its own.
                mediaPlayer.setOnCompletionListener {
                    loading.updateValue(false)
                }
                loading.updateValue(true)
                mediaPlayer.start()
            } else {
                if (!mediaPrepared) return
                // Stopping during playback resets the player and prepares it again from userInfo,
                // so the next start can play; a reset alone would leave it unusable.
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.reset()
                    mediaPrepared = false
                    // Called without iconAgain because the reset has already happened just above.
                    loadVoiceSignature()
                    loading.updateValue(false)
                } else {
                    loading.updateValue(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any player error marks it unprepared, so later start requests are ignored until a
            // new load.
            mediaPrepared = false
            loading.updateValue(false)
        }
    }

    /**
     * 获取相册列表
     */
    fun loadAlbums() {
        launchInViewModel {
            val map = JsonObject()
            // The list is always requested for the signed-in user's id from UserPrefs.
            map.addProperty("memberId", UserPrefs.getCurrentUserId())
            val response = getAlbumList(map)
            albumsLoaded = true
            val albumList = arrayListOf<AlbumData>()
            val changeAlbumList = arrayListOf<AlbumData>()

            // 把数据放到单独的列表里
            response.data.forEach {
                albumList.add(it)
            }

            // Index 0 is checked on its own and the rest separately; statuses [2,1,2] give
            // saveEnabled true, hasPendingAlbum true and pendingAlbums holding only index 1.
            if (albumList.size > 0) {
                saveEnabled.updateValue(albumList[0].iconStatus == 2)
            }
            if (albumList.size > 1) {
                for (i in 1 until albumList.size) {
                    if (albumList[i].iconStatus == 2) {
                        // This only ever sets the flag to true; resetState is what sets it back to
                        // false.
                        hasPendingAlbum.updateValue(true)
                        break
                    }
                }
                for (i in 1 until albumList.size) {
                    if (albumList[i].iconStatus == 1) {
                        changeAlbumList.add(albumList[i])
                    }
                }
            }

            pendingAlbums.updateValue(changeAlbumList)
            albums.updateValue(albumList)
            setAlbumItems(albumList)
            // Posts 4 to observers after every album field and the adapter have been updated.
            mutableLiveData.value = 4
        }
    }

    /**
     * 删除相册
     */
    fun deleteAlbum(albumId: String, position: Int) {
        val body = JsonObject()
        body.addProperty("albumId", albumId)
        launchInViewModel {
            val response = deleteAlbum(body)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.public_delete_success))

            val cacheUser = userInfo.peekValue() ?: return@launchInViewModel
            val list = albums.peekValue()
            // Removal is skipped when position is past the end of the list; the adapter tiles are
            // not rebuilt here.
            if (list != null && position < list.size) {
                list.removeAt(position)
            }

            UserPrefs.mergeUserInfo(cacheUser)
            LiveDataBus.post("user_info_update", cacheUser)
        }
    }

    /**
     * 替换相册
     */
    fun updateAlbumImage(
        imgUrl: String,
        albumId: String,
        position: Int,
        success: () -> Unit,
        error: () -> Unit
    ) {
        val body = JsonObject().apply {
            addProperty("albumId", albumId)
            addProperty("imgUrl", imgUrl)
        }

        // onFinally posts 2 whether the call succeeds or fails, after any error callback.
        this@EditProfileViewModel.launchInViewModel(
            onError = { error() },
            onFinally = { mutableLiveData.value = 2 }
        ) {
            val response = replaceAlbum(body)
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.public_update_success))

            val cacheUser = userInfo.peekValue() ?: return@launchInViewModel
            albums.peekValue()?.let {
                // The entry is replaced with a copy that has the new URL; success runs only when
                // an albums list exists.
                it[position] = it[position].copy(imgUrl = imgUrl)
                success()
            }

            // Index 0 is the avatar slot, so its replacement also changes the user's icon and
            // emits userInfo again.
            if (position == 0) {
                cacheUser.userBaseInfo?.icon = imgUrl
                userInfo.updateValue(cacheUser)
            }

            UserPrefs.mergeUserInfo(cacheUser)
            LiveDataBus.post("user_info_update", cacheUser)
        }
    }

    /**
     * 设置头像
     */
    fun updateAvatar(imgUrl: String, albumId: String, position: Int, callback: AvatarUpdateCallback) {
        val body = JsonObject().apply {
            addProperty("albumId", albumId)
        }

        launchInViewModel {
            val response = setAlbumIcon(body)

            // 修改相册顺序
            val cacheUser = userInfo.peekValue()
            if (cacheUser != null) {
                albums.peekValue()?.let {
                    // Swaps index 0 with index position - 1, so position 3 swaps indices 0 and 2.
                    Collections.swap(it, 0, position - 1)
                    cacheUser.userBaseInfo?.icon = imgUrl
                    DebugLog.logLongDebug("updateUser", "icon_url:$imgUrl")
                }
                UserPrefs.mergeUserInfo(cacheUser)
                userInfo.updateValue(cacheUser)

                LiveDataBus.post("user_info_update", cacheUser)
            }
            // The callback fires even when no user was cached and the local swap was skipped.
            playUrl = imgUrl
            callback.onSuccess()
        }
    }

    interface AvatarUpdateCallback {
        fun onSuccess()
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        launchInViewModel {
            val body =
                this@EditProfileViewModel.buildMemberRequest("", UserInfo.USER_ALL_INFO)
            val response = getMemberInfo(body)
            // The same response object is stored, merged into prefs and broadcast, so every
            // listener gets one shared instance.
            userInfo.updateValue(response.data)

            UserPrefs.mergeUserInfo(response.data)
            LiveDataBus.post("user_info_update", response.data)
        }
    }

    /**
     * Replaces the adapter with just the add tile and resets the flags; albums loaded earlier must
     * be pushed again through setAlbumItems.
     */
    fun resetState() {
        loading.updateValue(false)
        buildInterestTags()
        addEditorTile()

        saveEnabled.updateValue(false)
        hasPendingAlbum.updateValue(false)
        titleSpan.set(
            SpanUtils().append("").append("").setForegroundColor(
                ContextCompat.getColor(
                    BaseApplication.requireInstance(), R.color.public_redText
                )
            ).create()
        )
    }

    /**
     * Reads the user's comma-separated interest ids and turns each one into a pink tag from the
     * first config label with that id. With no user or a null tagsConfig, labelTags is left
     * unchanged.
     */
    fun buildInterestTags() {
        val userData = userInfo.peekValue()
        if (userData != null) {
            val tags = arrayListOf<ProfileTagBean?>()
            val labels = ConfigCache.tagsConfig
            if (labels != null) {
                if (labels.isEmpty()) {
                    tags.clear()
                    labelTags.updateValue(tags)
                } else {
                    if (userData.userBaseInfo?.interests.isNullOrEmpty()) {
                        tags.clear()
                        labelTags.updateValue(tags)
                    } else {
                        val interestArray = userData.userBaseInfo?.interests?.split(",")
                        if (interestArray.isNullOrEmpty()) {
                            labelTags.updateValue(tags)
                        } else {
                            // 每个兴趣只取第一个匹配的标签
                            interests@ for (interest in interestArray) {
                                if (interest.isNotBlank()) {
                                    for (label in labels) {
                                        for (data in label.value) {
                                            if (data.labelId == interest.toInt()) {
                                                tags.add(
                                                    ProfileTagBean(
                                                        textColor = ContextCompat.getColor(
                                                            BaseApplication.requireInstance(), R.color.public_pink_text
                                                        ),
                                                        bgColor = ContextCompat.getColor(
                                                            BaseApplication.requireInstance(), R.color.public_pink_text2
                                                        ),
                                                        tagId = data.labelId,
                                                        text = data.name
                                                    )
                                                )
                                                // Jumps to the next interest, so one id found under
                                                // several label groups still yields a single tag.
                                                continue@interests
                                            }
                                        }
                                    }
                                }
                            }
                            labelTags.updateValue(tags)
                        }
                    }
                }
            }
        }

        interestsText.updateValue("".trimEnd(*charArrayOf()))
    }
}
