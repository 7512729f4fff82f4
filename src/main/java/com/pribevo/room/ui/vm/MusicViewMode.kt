/*
 * Holds the state of a music picker with two tabs, the current track and its playing state, and
 * loads list rows and toggles favorites through RequestLauncher. loadMusicList reads tabType to
 * pick both the endpoint and the list that receives the rows. It also reads currentMusic, playing
 * and enabled to mark the row now playing, so these should be set before a load. toggleFavorite
 * only sends the request and reports back; it does not refresh either list.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField

class MusicViewMode : BaseViewModel() {

    val tabType = ObservableItemField<Int>()
    val localList = ObservableAdapterList<MusicItemViewModel>()
    val onlineList = ObservableAdapterList<MusicItemViewModel>()
    val currentMusic = ObservableItemField<MusicRES>()
    val playing = ObservableItemField<Boolean>()
    val enabled = ObservableItemField<Boolean>()

    private var page = 1

    init {
        // Starts true, so before anything changes it, tab 0 counts as the source of the current
        // track.
        enabled.updateValue(true)
    }

    // MARK: - 音乐收藏操作
    /**
     * 音乐收藏操作
     */
    fun toggleFavorite(musicId: Int, favorite: Int, roomType: Int, success: () -> Unit) {
        val param = JsonObject().apply {
            addProperty("id", musicId)
            addProperty("favorite", favorite)
            addProperty("roomType", roomType)
        }
        RequestLauncher.launchInViewModel(this) { api ->
            api.operateMusicFavorite(param)
            // Reached only if operateMusicFavorite returns without throwing.
            success()
        }
    }

    // MARK: - Public
    // MARK: - 加载音乐列表
    /**
     * 加载音乐列表
     *
     * @param roomType 房间类型
     * @param success 成功回调
     */
    fun loadMusicList(isClear: Boolean = true, roomType: Int, success: (musicList: ArrayList<MusicRES>) -> Unit = {}) {
        // isClear only decides whether a failure shows an error toast.
        RequestLauncher.launchInViewModel(this, showLoading = true, showErrorToast = isClear) { api ->
            val param = JsonObject().apply {
                addProperty("roomType", roomType)
            }

            // Only tab 0 calls getMusicList; any other value, null included, calls
            // getMusicFavoriteList.
            val it = if (tabType.peekValue() == 0) {
                api.getMusicList(param)
            } else {
                api.getMusicFavoriteList(param)
            }

            val musics = arrayListOf<MusicRES>()
            val ls = arrayListOf<MusicItemViewModel>()

            // 遍历音乐列表，给每个音乐设置type并生成条目
            it.data.forEach { m ->
                m.type = tabType.peekValue()
                // Each item is tagged with the tab it came from.
                musics.add(m)

                // 检查是否是当前播放的音乐
                val isCurrentMusic = currentMusic.peekValue()?.let { current ->
                    current.id != null && current.id == (m.id ?: 0)
                } ?: false
                // 当前音乐的来源需与所在tab一致
                val isCurrentSource = if (tabType.peekValue() == 0) {
                    // enabled true marks tab 0 as the source, and false marks the other tab. For
                    // example, on tab 1 with enabled false, playing true and a current id of 5,
                    // the row with id 5 is shown as playing.
                    enabled.peekValue() ?: false
                } else {
                    !(enabled.peekValue() ?: false)
                }
                // A null playing counts as not playing.
                val isPlaying = isCurrentMusic && isCurrentSource && playing.peekValue() == true

                ls.add(
                    MusicItemViewModel(
                        m,
                        isPlaying,
                        tabType.peekValue() ?: 0
                    )
                )
            }

            // 根据tab类型加载相应列表
            if (tabType.peekValue() == 0) {
                // Replaces the rows of the chosen list.
                localList.setNewData(ls)
            } else {
                onlineList.setNewData(ls)
            }

            // Receives the raw items, each with its type set.
            success(musics)
        }
    }
}
