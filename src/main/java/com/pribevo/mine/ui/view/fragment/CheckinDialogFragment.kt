/*
 * Shows the daily check-in dialog, opened by route, with its DailyCheckRES injected by ARouter.
 * initView first injects the data and closes the dialog if none arrived. It then sets up the
 * receive button and the reward grid. Tapping the button asks the view model for bonuses, and the
 * result closes this dialog and opens the receive dialog. onCreate sets a frameless style and
 * onStart sizes the window to the display.
 */
package com.pribevo.mine.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentDailyCheckInBinding
import com.pribevo.mine.ui.view.adapter.CheckInDesAdapter
import com.pribevo.mine.ui.vm.CheckinDialogViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.view.setThrottledClickListener

@Route(path = "/mine/DailyCheckInFragment")
class CheckinDialogFragment : BaseDialogFragment<MineFragmentDailyCheckInBinding>()
{
    private val viewModel: CheckinDialogViewModel by viewModels()
    private var descAdapter: CheckInDesAdapter? = null

    @JvmField
    @Autowired(name = "dailyCheckRES")
    var checkinData: DailyCheckRES? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_daily_check_in
    }

    override fun initView() {
        // Injection must come before the null check, because checkinData is filled only by
        // ARouter.
        ARouter.getInstance().inject(this)
        if (checkinData == null) {
            dismissAllowingStateLoss()
            return
        }
        // A tap anywhere on the root layout closes the dialog.
        binding.rootLayout.setOnClickListener { view: View ->
            this.onCloseClick(
                view
            )
        }
        if (checkinData != null && checkinData!!.signStatus == 1) { // 可签到
            binding.ivReceive.setAlpha(1f)
        } else { // 已签到
            binding.ivReceive.setAlpha(0.6f)
            binding.ivReceive.setText(TextFormatter.getString(R.string.signed_in))
        }
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(mContext, 4)
        // With 4 spans, position 6 takes two, so items 0–3 fill row one and 4, 5, 6 fill row two
        // (1+1+2=4).
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position == 6) {
                    return 2
                }
                return 1
            }
        }
        binding.rvCheckIn.layoutManager = gridLayoutManager
        // The `!!` holds because a null checkinData already returned above.
        descAdapter = CheckInDesAdapter(mContext, checkinData!!)
        binding.rvCheckIn.adapter = descAdapter


        binding.ivReceive.setThrottledClickListener {
            viewModel.loadBonuses { bonuses ->
                dismissAllowingStateLoss()
                // The next dialog goes on parentFragmentManager, so it is not tied to this
                // fragment, which is being dismissed.
                RouteNavigator.showCheckinReceiveDialog(bonuses,checkinData?.roomId,checkinData?.roomType,parentFragmentManager);
                LiveDataBus.post("UPDATE_CHECKIN_DOT",false)
            }
        }
    }

    override fun initData() {}
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay zero and the window gets width and height 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.width = displayMetrics.widthPixels
        layoutParams?.height = displayMetrics.heightPixels
        // Writing the attributes back is what applies the new size.
        dialog?.window?.setAttributes(layoutParams)
    }
}
