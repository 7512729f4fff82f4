/*
 * Shows a room level-up dialog that binds the LevelUpRoomSceneBean passed through ARouter under
 * the "data" key to its layout. The close button dismisses the dialog, and onStart sizes the
 * window to a fixed width.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.room.LevelUpRoomSceneBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentLevelUpBinding
import app.view.setSafeClickListener
import kotlin.jvm.JvmField

@Route(path = "/room/ROOM_LEVEL_UP_DIALOG_FRAGMENT")
class RoomLevelUpDialogFragment: BaseDialogFragment<RoomDialogFragmentLevelUpBinding>() {
    /**
     * Stays null until ARouter.inject in initView fills it from the route arguments, so whatever
     * binding.bean receives depends on that inject having already run.
     */
    @Autowired(name = "data")
    @JvmField
    var levelUpRoomScene: LevelUpRoomSceneBean? = null

    override fun getLayoutId(): Int {
        return R.layout.room_dialog_fragment_level_up
    }

    override fun initData() {
        binding.bean = levelUpRoomScene
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is 243dp wide and its height follows the content; the safe call skips sizing
        // when no dialog exists.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(243), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
