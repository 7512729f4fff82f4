package com.pribevo.room.ui.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.UserPrefs
import com.pribevo.room.ui.vm.AnchorViewModel

/**
 * 主播端房间内UI
 */
@Route(path = "/room/AnchorAudioRoomFragment")
open class AnchorLiveUIFragment : LiveUIFragment() {

    protected val viewModel by activityViewModels<AnchorViewModel>()

    /** true while the anchor is in the live room; false once the room is being left. */
    private val living = MutableLiveData(true)

    fun AnchorViewModel.liveState(): LiveData<Boolean> = living

    override fun initView() {
        // The route passes the chat room id; the movie room builds this fragment without arguments.
        bindRoomId(arguments?.getString("chatRoomId") ?: roomViewModel().roomId)
        bindAnchorId(UserPrefs.getCurrentUserId())
        super.initView()
        setupMovieLayout()
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /** The anchor's room asks for confirmation before the live ends. */
    override fun exitRoom() {
        activity?.onBackPressed()
    }

    /** The plain live room keeps the layout as inflated; the movie room lays out its player here. */
    open fun setupMovieLayout() {
    }

    override fun onPause() {
        super.onPause()
        if (activity?.isFinishing == true) {
            living.value = false
        }
    }
}
