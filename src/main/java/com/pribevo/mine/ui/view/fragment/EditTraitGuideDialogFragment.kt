/*
 * Small dialog, 280 dp wide and as tall as its content, that prompts the current user to edit
 * their traits. initView fills gender from the route arguments and hands it to the layout binding.
 * initData records through UserFlagStore that the guide was shown. The edit button opens trait
 * editing for the current user's id rather than a passed member, then dismisses the dialog.
 */
package com.pribevo.mine.ui.view.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineEditTraitGuideBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/EditTraitGuideDialogFragment")
class EditTraitGuideDialogFragment : BaseDialogFragment<MineEditTraitGuideBinding>() {
    /**
     * Overwritten by ARouter injection; a missing "gender" argument sets 0, not this default.
     */
    @Autowired(name = "gender")
    @JvmField
    var gender: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.mine_edit_trait_guide
    }

    override fun initData() {
        UserFlagStore.recordEditTraitGuideTime()
    }

    override fun initView() {
        // Must run before binding.gender is set, so the layout receives the routed value.
        ARouter.getInstance().inject(this)
        binding.gender = gender
        bindGoEditButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists; 280 dp is converted to pixels for the
        // screen density.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun bindGoEditButton() {
        binding.tvGoEdit.setSafeClickListener {
            RouteNavigator.openEditTrait(UserPrefs.getCurrentUserId())
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TRAIT_GUIDE_LIMIT = 8
    }
}
