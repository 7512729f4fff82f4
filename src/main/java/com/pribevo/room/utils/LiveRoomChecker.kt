package com.pribevo.room.utils

import androidx.fragment.app.Fragment
import com.pribevo.common.router.RouteNavigator
import com.pribevo.room.ui.view.fragment.MovieRoomPrepareLiveDialogFragment
import permission2.PermissionRequester

/**
 * 开启主播画面前的检查 (movie room): once camera and microphone are both allowed, the prepare-live
 * dialog opens (its start button posts MOVIE_ROOM_START_LIVE) and onPass runs; a denial runs onFail.
 */
object LiveRoomChecker {

    fun checkLive(fragment: Fragment, onPass: () -> Unit, onFail: () -> Unit) {
        PermissionRequester.requestCameraAndMicrophone(fragment, {
            RouteNavigator.showDialogFragment(
                "/room/MovieRoomPrepareLiveDialogFragment",
                fragment.activity?.supportFragmentManager,
                MovieRoomPrepareLiveDialogFragment()
            )
            onPass()
        }, onFail)
    }
}
