/*
 * Shows a full-screen dialog where the user picks a guard tier for the room's anchor and confirms
 * buying it. initData seeds the view model with the routed anchor and requests the guard list.
 * populateGuardList turns that list into tabs and then clicks the first tab. Each tab click runs
 * highlightGuard and showGuardDetails, which store selectedGuardType and refresh the header art,
 * bonus texts and privilege icons. The confirm button reads selectedGuardType, shows a price
 * prompt and then calls submitGuardOpen. A successful purchase is written into the activity-scoped
 * BaseRoomViewModel, so other readers of that model see the new guard state.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.pribevo.common.service.model.room.GuardInfoBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.common.router.RouteNavigator
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomGuardAnchorDialogFragmentBinding
import com.pribevo.room.ui.view.adapter.GuardPrivilegeAdapter
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import java.text.SimpleDateFormat
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * 房间-守护贵族选择房主页面
 */
@Route(path = "/room/RoomGuardAnchorDialogFragment")
class RoomGuardAnchorDialogFragment : BaseDialogFragment<RoomGuardAnchorDialogFragmentBinding>() {

    /**
     * Filled from the fragment arguments by the inject call in initView; when it is non-null,
     * initData copies it into the view model as the target user.
     */
    @JvmField
    @Autowired
    var anchorUser: UserInfo? = null

    // 当前选择的 tab 的守护类型
    private var selectedGuardType = 0

    /**
     * Stays null until populateGuardList runs, which is why showGuardDetails calls it with a safe
     * call.
     */
    private var privilegeAdapter: GuardPrivilegeAdapter? = null

    /**
     * The adapter holds this same list instance, so showGuardDetails clears and refills it in
     * place instead of replacing it.
     */
    private val privilegeIcons = arrayListOf<String>()

    private val roomGuardViewModel: RoomGuardAnchorViewModel by viewModels()

    /**
     * Activity-scoped, so the guard info written in submitGuardOpen is shared with anything else
     * in the activity that reads this model.
     */
    private val baseRoomViewModel: BaseRoomViewModel by activityViewModels()

    private fun highlightGuard(bean: GuardInfoBean, view : View) {
        selectedGuardType = bean.guardType
        binding.triangleView.visibility = View.VISIBLE
        // Centers the triangle under the tapped tab using the tab width set in populateGuardList,
        // e.g. tab x 360, width 360 and triangle width 20 give 360 + 180 - 10 = 530.
        binding.triangleView.x = view.x + (view.layoutParams.width / 2) - (binding.triangleView.layoutParams.width / 2)

        // The chosen tab gets full opacity and every other tab 0.5; a guardType other than 1, 2 or
        // 3 leaves the header art unchanged.
        for (i in 0 until binding.headerBinding.guardTabContainer.childCount) {
            val child = binding.headerBinding.guardTabContainer.getChildAt(i)
            if (child == view) {
                child.alpha = 1f

                when (bean.guardType) {
                    1 -> {
                        binding.headerBinding.headerBackground.setBackgroundResource(R.drawable.guard_header_month_bg)
                        binding.headerBinding.avatarImage.setImageResource(R.drawable.public_guard_avatar_icon_month)
                        binding.headerBinding.iconImage.setImageResource(R.drawable.guard_icon_month)
                    }
                    2 -> {
                        binding.headerBinding.headerBackground.setBackgroundResource(R.drawable.guard_header_quarter_bg)
                        binding.headerBinding.avatarImage.setImageResource(R.drawable.public_guard_avatar_icon_quarter)
                        binding.headerBinding.iconImage.setImageResource(R.drawable.guard_icon_quarter)
                    }
                    3 -> {
                        binding.headerBinding.headerBackground.setBackgroundResource(R.drawable.guard_header_year_bg)
                        binding.headerBinding.avatarImage.setImageResource(R.drawable.public_guard_avatar_icon_year)
                        binding.headerBinding.iconImage.setImageResource(R.drawable.guard_icon_year)
                    }
                }
            } else {
                child.alpha = 0.5f
            }
        }
    }

    private fun populateGuardList(list: ArrayList<GuardInfoBean>) {
        // Clears old tabs so a repeated list callback does not add duplicates.
        binding.headerBinding.guardTabContainer.removeAllViews()

        for (i in 0 until list.size) {
            val bean = list[i]
            val layout = View.inflate(context, R.layout.room_layout_guard_title, null)
            val screenWidth = ScreenUtils.getScreenWidth()
            // Each tab is one third of the screen width, e.g. 1080 px gives 360 px.
            val width = screenWidth/3

            layout.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.headerBinding.guardTabContainer.addView(layout)
            layout.findViewById<TextView>(R.id.tv_guard_title).text = bean.guardName
            layout.findViewById<TextView>(R.id.tv_guard_token).text = bean.guardPrice.toString()
            layout.alpha = 0.5f
            if (bean.guardType==3){
                layout.findViewById<View>(R.id.tv_guard_icon).visibility=View.VISIBLE
            }

            layout.setOnClickListener {
                // A tap on the tab that is already selected does nothing. selectedGuardType starts
                // at 0, so the first tap on a nonzero tier always goes through.
                if (selectedGuardType == bean.guardType) {
                    return@setOnClickListener
                }
                highlightGuard(bean, layout)
                showGuardDetails(bean)

            }
        }

        binding.openInfoBinding.privilegeList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        privilegeAdapter = GuardPrivilegeAdapter(mContext, privilegeIcons)
        binding.openInfoBinding.privilegeList.adapter = privilegeAdapter
        if (binding.headerBinding.guardTabContainer.childCount > 0) {
            // post waits until the tabs have been laid out, so view.x is valid when the triangle
            // is placed; the click also sets the initial selectedGuardType.
            binding.headerBinding.guardTabContainer.post {
                binding.headerBinding.guardTabContainer.getChildAt(0)?.callOnClick()
            }
        }
    }

    private fun showGuardDetails(bean: GuardInfoBean) {
        binding.openInfoBinding.expText.text = String.format(getString(R.string.room_guard_bonus_exp), bean.guardExp)
        // The wealth bonus is truncated to an Int before formatting.
        binding.openInfoBinding.wealthText.text = String.format(getString(R.string.room_guard_bonus_wealth), bean.guardWealth.toInt())
        privilegeIcons.clear()
        privilegeIcons.addAll(bean.privilegeIconList)
        privilegeAdapter?.notifyDataSetChanged()
    }

    private fun submitGuardOpen() {
        // Without a loaded target user the request is not sent.
        val anchor = roomGuardViewModel.getTargetUserInfo().value ?: return
        roomGuardViewModel.setGuard(anchor.userBaseInfo?.memberId.toString(), selectedGuardType, {
            // On success the returned guard info replaces the cached one in the shared room user
            // info, and the dialog closes.
            baseRoomViewModel.roomUserInfo.value?.userRelationInfo?.guardInfo = it
            ToastHelper.showToast(getString(R.string.room_open_guard_success))
            // Allows closing even if the callback arrives after the state has been saved.
            dismissAllowingStateLoss()
        }, {
            ToastHelper.showToast(it)
        })
    }

    override fun initData() {
        if(anchorUser!=null) {
            roomGuardViewModel.getTargetUserInfo().value = anchorUser
        }
        roomGuardViewModel.refreshUserInfo()

        roomGuardViewModel.fetchGuardList({
            populateGuardList(it)
        }, {
            // The view model reports this failure without a message, so nothing is shown.
        })

        // Do not display the time if the user is not a guard
        val guardType = baseRoomViewModel.roomUserInfo.value?.userRelationInfo?.guardInfo?.guardType ?: 0
        // A guardType of 0, or any null along the chain, means the user is not a guard, so the
        // default "open" texts stay.
        if (guardType != 0) {
            // Set expire time
            val formatter = SimpleDateFormat("yyyy/MM/dd/")

            // Uses the current time when no end time is set. SimpleDateFormat formats a Long as
            // epoch milliseconds, and the output keeps the pattern's trailing slash.
            val date = baseRoomViewModel.roomUserInfo.value?.userRelationInfo?.guardInfo?.guardEndTime ?: System.currentTimeMillis()
            val str = formatter.format(date)
            val hint = String.format(getString(R.string.room_open_guard_time), str)
            binding.openInfoBinding.timeText.text = hint
            binding.openInfoBinding.tvStartGuard.text = getString(R.string.room_open_guard_extend)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = roomGuardViewModel

        binding.rlContent.setSafeClickListener {
            dismissAllowingStateLoss()
        }

        binding.openInfoBinding.tvCharge.setThrottledClickListener {
            RouteNavigator.openStartupFlow()
        }

        binding.openInfoBinding.tvStartGuard.setThrottledClickListener {
            // Nothing happens if the selected type has no matching guard info, for example before
            // any tab is selected.
            val info = roomGuardViewModel.findGuardInfo(selectedGuardType) ?: return@setThrottledClickListener

            val tip = String.format(getString(R.string.room_open_guard_cost), info.guardPrice.toString(), info.guardName)
            val str = SpannableString(tip)
            // Colors the first place the price text appears in the prompt; the span covers exactly
            // the price's characters.
            val index = str.indexOf(info.guardPrice.toString())
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(BaseApplication.instance, R.color.public_pink_text))
            str.setSpan(colorSpan, index, index + info.guardPrice.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            AlertDialogUtil.createAlertDialog(requireContext(), str, getString(R.string.room_open_guard), rightListener = View.OnClickListener {
                submitGuardOpen()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the no-frame style before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from the flow opened by
        // tvCharge.
        roomGuardViewModel.loadCurrentUserInfo()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it is stretched to full screen here.
        val window = dialog?.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutId() = R.layout.room_guard_anchor_dialog_fragment
}
