/*
 * Audience-side movie room screen that builds a new stream fragment from the stream info and room
 * fields held by the base activity. It passes those values to the fragment as arguments and places
 * it in the player container under a fixed tag. Any fragment already holding that tag is removed
 * first. If anything throws during setup, the stack trace is printed and the activity finishes.
 */
package com.pribevo.room.ui.view.activity

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.room.R
import com.pribevo.room.ui.view.fragment.AudienceMovieRoomStreamFragment

@StabilityInferred(parameters = 0)
@Route(path = "/room/UserMovieRoomActivity")
class AudienceMovieRoomActivity : AudienceRoomActivity() {
    override fun showMovieStream() {
        try {
            val fragment: Fragment = AudienceMovieRoomStreamFragment()
            val bundle = Bundle()
            bundle.putString("targetUrl", liveStreamInfo?.rtmpPlayUrl)
            bundle.putString("targetUrlAnchor", liveStreamInfo?.anchorRtmpPlayUrl)
            bundle.putString("chatRoomId", chatRoomId)
            bundle.putString("icon", liveStreamInfo?.icon)
            // A null anchorId becomes 0 and a null roomType becomes 1, so both keys are always
            // present. The string values may still be null.
            bundle.putLong("anchorId", anchorId ?: 0)
            bundle.putInt("roomType", roomType ?: 1)
            fragment.arguments = bundle
            val fragmentOld =
                supportFragmentManager.findFragmentByTag("AudienceRoomStreamFragment")
            // 如果 fragmentOld 存在，则将其移除
            if (fragmentOld != null) {
                supportFragmentManager.beginTransaction()
                    .remove(fragmentOld)
                    .commitAllowingStateLoss()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.player, fragment, "AudienceRoomStreamFragment")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

    }


}
