/*
 * Shows the room's music in a local list and an online list, and drives playback from them.
 * Tapping a local row goes through selectItem. It clears the first selected row, then selects the
 * tapped one, writing the track into the fragment-scoped MusicViewMode and the activity-scoped
 * LiveRoomViewModel. That view model's micEnabled flag pauses or resumes the shared ZGMediaPlayer
 * through an observer. playNext steps through the active list either in order or by a shuffled
 * draw. Each method picks its list from musicViewModel.tabType: 0 means local, any other value
 * means online.
 */
package com.pribevo.room.ui.view.fragment.voicechat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentMusicListBinding
import com.pribevo.room.databinding.RoomItemMusicBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.MusicItemViewModel
import com.pribevo.room.ui.vm.MusicViewMode
import app.binding.adapters.ListPresenter
import app.view.setSafeClickListener

class MusicListFragment : BaseFragment<RoomFragmentMusicListBinding>(), ListPresenter {
    /**
     * Scoped to this fragment, so it holds this screen's lists, tab and selection. The two view
     * models below are shared with the activity and so outlive it.
     */
    private val musicViewModel by viewModels<MusicViewMode>()

    protected val liveRoomViewModel by activityViewModels<LiveRoomViewModel>()
    protected val roomViewModel by activityViewModels<BaseRoomViewModel>()
    /**
     * Mirrors tabType. In playNext, tab 1 always plays in order, whatever the random setting.
     */
    private var tabIndex = 0

    private val localAdapter: SingleTypeAdapter<MusicItemViewModel> by lazy {
        SingleTypeAdapter(
            R.layout.room_item_music,
            musicViewModel.localList,
            object : ItemBinder<MusicItemViewModel> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MusicItemViewModel) {
                    (holder.dataBinding as RoomItemMusicBinding).setViewModel(item)
                }
            }
        ).apply {
            // Only the local list reacts to taps; the online adapter has no click listener.
            setOnItemClickListener { _, _, position ->
                selectItem(position)
            }
        }
    }

    private val onlineAdapter: SingleTypeAdapter<MusicItemViewModel> by lazy {
        SingleTypeAdapter(
            R.layout.room_item_music,
            musicViewModel.onlineList,
            object : ItemBinder<MusicItemViewModel> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MusicItemViewModel) {
                    (holder.dataBinding as RoomItemMusicBinding).setViewModel(item)
                }
            }
        )
    }


    /**
     * Position of the next draw within randomIndexes, not a row index; it is reset to 0 once it
     * reaches the list size.
     */
    private var playIndex = 0
    var currentMusic: MusicRES? = null
    /**
     * Drawn in playNext from the list's size, and drawn again there whenever that size changes.
     */
    var randomIndexes = IntArray(0)

    /**
     * Plays in order when on tab 1 or when random mode (songPlaying) is off; otherwise takes the
     * next entry of the shuffled order.
     */
    private fun playNext() {
        if (tabIndex == 1 || liveRoomViewModel.songPlaying.value == false) {
            // 顺序播放
            var index = indexOfMusic(liveRoomViewModel.currentMusic.value) + 1
            val list = when (musicViewModel.tabType.value) {
                0 -> musicViewModel.localList
                else -> musicViewModel.onlineList
            }
            if (list.isEmpty()) return
            if (index >= list.size) index = 0
            currentMusic = list[index].music.value
            selectItem(index)
        } else {
            // 随机播放
            val list = when (musicViewModel.tabType.value) {
                0 -> musicViewModel.localList
                else -> musicViewModel.onlineList
            }
            if (playIndex >= list.size) playIndex = 0
            // Redrawn over 0..size-1 only when the size differs, so the same shuffle is kept while
            // the list stays the same length.
            if (randomIndexes.size != list.size) randomIndexes = DisplayUtils.randomSample(0, list.size - 1, list.size)
            if (randomIndexes.isNotEmpty()) {
                var index = randomIndexes[playIndex]
                // selectItem on the playing row would deselect it and stop the song, so that draw
                // is passed over for the next one.
                if (list.size > 1 && list[index].selected.value == true) index = randomIndexes[++playIndex % list.size]
                currentMusic = list[index].music.value
                selectItem(index)
                // Advanced after each play, so successive calls walk the shuffle in order.
                playIndex++
            }
        }
    }

    /**
     * Matches by id against the active tab's list. A null or absent track yields 0, which callers
     * cannot tell apart from a match on the first row.
     */
    private fun indexOfMusic(res: MusicRES?): Int {
        if (res == null) return 0
        val list = when (musicViewModel.tabType.value) {
            0 -> musicViewModel.localList
            else -> musicViewModel.onlineList
        }
        for (i in list.indices) {
            if (res.id == list[i].music.value?.id) return i
        }
        return 0
    }

    /**
     * songPlaying is the random-mode flag here: switchTab reloads it from UserPrefs, and playNext
     * reads it.
     */
    private fun setRandomMode(set: Boolean) {
        liveRoomViewModel.songPlaying.value = set
        UserPrefs.setMusicRandom(set)
    }

    /**
     * Acts as a toggle. Choosing the row that is already selected only deselects it and turns
     * micEnabled off. Any other position deselects the first selected row and selects the new one,
     * which turns micEnabled back on.
     */
    private fun selectItem(position: Int, setCurrent : Boolean = true) {
        val list = when (musicViewModel.tabType.value) {
            0 -> musicViewModel.localList
            else -> musicViewModel.onlineList
        }

        val le = list.size
        var wasSelected = false
        for (i in 0 until le) {
            val vm = list[i]
            if (vm.selected.value == true) {
                if (i == position) wasSelected = true
                vm.selected.value = false
                // Setting micEnabled to false here pauses the player through the micEnabled
                // observer in setupVolume, until the new row sets it true again.
                liveRoomViewModel.micEnabled.value = false
                list[i] = vm
                break
            }
        }
        if (wasSelected) return

        if (list.isNotEmpty()) {
            val vm = list[position]
            vm?.let { v ->
                v.selected.value = true
                when (musicViewModel.tabType.value) {
                    // The enabled flag is true only when the pick comes from the local tab.
                    0 -> musicViewModel.enabled.value = true
                    else -> musicViewModel.enabled.value = false
                }

                liveRoomViewModel.micEnabled.value = true

                list[position] = v
                val music = vm.music.value
                music?.let { m ->
                    musicViewModel.currentMusic.value = m

                    // The currentMusic observer passes false, so a change arriving from
                    // LiveRoomViewModel is not written back into it.
                    if (setCurrent) {
                        currentMusic = m
                        liveRoomViewModel.currentMusic.value = m
                    }

                }
            }

        }
    }

    private fun setupVolume() {
        val view = binding.rvvMusic
        // The volume view's progress is set only once the view is laid out; otherwise the same
        // setup waits for the first layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            binding.rvvMusic.progress = liveRoomViewModel.volume.value ?: 0
            binding.rvvMusic.onProgressChangeListener = { progress ->
                liveRoomViewModel.volume.value = progress
            }
        } else {
            view.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once, so the setup runs on the first layout change only.
                    v.removeOnLayoutChangeListener(this)
                    binding.rvvMusic.progress = liveRoomViewModel.volume.value ?: 0
                    binding.rvvMusic.onProgressChangeListener = { progress ->
                        liveRoomViewModel.volume.value = progress
                    }
                }
            })
        }

        val musicValue: MusicRES? = liveRoomViewModel.currentMusic.value
        musicValue?.let {
            musicViewModel.currentMusic.value = it
        }

        val micEnabledValue = liveRoomViewModel.micEnabled.value
        if (micEnabledValue != null) {
            musicViewModel.playing.value = micEnabledValue
        }

        // Keeps MusicViewMode.playing and the media player in step with micEnabled, whichever code
        // path changes it.
        liveRoomViewModel.micEnabled.observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                val micEnable = value!!
                musicViewModel.playing.value = micEnable

                if (value == false) {
                    ZGMediaPlayer.sharedInstance.pausePlay()
                } else {
                    ZGMediaPlayer.sharedInstance.resume()
                }

            }
        })

        // Pauses or resumes by the current flag, then flips micEnabled. The selectItem call then
        // toggles the current track's row, which writes micEnabled once more.
        binding.vPlayOrStop.setSafeClickListener {
            // 控制按钮
            if (liveRoomViewModel.micEnabled.value == true) {
                ZGMediaPlayer.sharedInstance.pausePlay()
            } else {
                ZGMediaPlayer.sharedInstance.resume()
            }

            val micEnableValue = liveRoomViewModel.micEnabled.value
            if (micEnableValue != null) {
                liveRoomViewModel.micEnabled.value = !micEnableValue
            }

            selectItem(indexOfMusic(musicViewModel.currentMusic.value))
        }

        binding.vNextMusic.setSafeClickListener {
            // 下一首
            playNext()
        }

        binding.vExitMusic.setSafeClickListener {
            // 退出音乐
            liveRoomViewModel.micEnabled.value = false
            ZGMediaPlayer.sharedInstance.pausePlay()
            // Clearing the shared track lets other observers of currentMusic see that music has
            // stopped.
            liveRoomViewModel.currentMusic.value = null
            (parentFragment as RoomMusicDialogFragment).dismissAllowingStateLoss()
        }

        liveRoomViewModel.currentMusic.observe(this, object: Observer<MusicRES?> {
            override fun onChanged(value: MusicRES?) {
                // Adopts the shared track on the first notification, so the comparison below has
                // something to test against.
                if (currentMusic == null) {
                    currentMusic = liveRoomViewModel.currentMusic.value
                }

                if (currentMusic != null) {
                    // Only a different id moves the selection, so repeat notifications for the
                    // same track do nothing.
                    if (value != null && currentMusic?.id != value.id) {
                        selectItem(indexOfMusic(value), false)
                    }
                }
            }

        })

    }

    fun switchTab(index: Int) {
        musicViewModel.tabType.value = index
        tabIndex = index
        liveRoomViewModel.songPlaying.value = UserPrefs.isMusicRandom()
        // The callback is empty, so unlike loadData this reload does not publish the list to
        // liveRoomViewModel.musicList.
        musicViewModel.loadMusicList(roomType = roomViewModel.roomType) { }
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_music_list

    override fun loadData(refresh: Boolean) {
        musicViewModel.loadMusicList(roomType = roomViewModel.roomType) {
            liveRoomViewModel.musicList.value = it
        }

    }

    override fun initData() {
        loadData(true)

    }

    override fun initView() {
        // The tab is set before the views are bound, so they see the right tab from the start.
        musicViewModel.tabType.value = tabIndex
        binding.musicViewModel = musicViewModel
        binding.presenter = this
        binding.liveRoomViewModel = liveRoomViewModel
        // Pull-to-refresh is turned off; lists load only through loadData and switchTab.
        binding.refreshLayout.setEnableRefresh(false)
        binding.playlistView.adapter = localAdapter
        binding.recyclerView.adapter = onlineAdapter
        setupVolume()
        binding.llRandom.setSafeClickListener {
            val songPlaying = liveRoomViewModel.songPlaying.value
            if (songPlaying != null) {
                setRandomMode(!songPlaying)
            }
        }
    }

}
