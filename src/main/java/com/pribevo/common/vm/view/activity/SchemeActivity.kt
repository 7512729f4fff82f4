/*
 * Turns an incoming view intent whose URI carries room query parameters into a ShareToRoomData,
 * clears open activities through DisplayUtils, then asks RouteNavigator to open the share-to-room
 * screen. All of this runs from initView, and initData does nothing.
 */
package com.pribevo.common.vm.view.activity

import android.content.Intent
import com.pribevo.common.R
import com.pribevo.common.databinding.CommonActivitySchemeBinding
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseActivity

class SchemeActivity : BaseActivity<CommonActivitySchemeBinding>() {

    override fun getLayoutId(): Int = R.layout.common_activity_scheme

    override fun initView() {
        handleSchemeIntent()
    }

    override fun initData() = Unit

    private fun handleSchemeIntent() {
        val action = intent.action
        val data = intent.data
        // Only a VIEW action that has a URI is handled; any other launch does nothing here.
        if (action == Intent.ACTION_VIEW && data != null) {
            val roomId = data.getQueryParameter("roomId")
            val icon = data.getQueryParameter("icon")
            val memberId = data.getQueryParameter("memberId")
            val nick = data.getQueryParameter("nick")
            val roomType = data.getQueryParameter("roomType")
            // Missing parameters stay null, and roomType is null unless it parses: "2" gives 2,
            // while "abc" gives null.
            val dataBean = ShareToRoomData(
                roomId = roomId,
                roomType = roomType?.toIntOrNull(),
                memberId = memberId,
                nick = nick,
                icon = icon
            )
            DisplayUtils.finishAllActivities()
            RouteNavigator.openShareToRoom(dataBean)
        }
    }


}
