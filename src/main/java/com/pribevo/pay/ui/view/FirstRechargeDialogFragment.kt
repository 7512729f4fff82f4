/*
 * Shows the first-recharge offer as a bottom-anchored dialog and starts payment for the pack the
 * user picks. initData asks the view model for the offer, shows the first pack in a child
 * container, and listens on LiveDataBus for a payment result. Each radio button swaps in another
 * pack. The confirm button opens a payment route chosen by the pay way the view model returns.
 * goodId and rewardList hold the current pack and are shared by the load callback, the radio
 * listener, the confirm handler and the success handler. The user flag is set in initView and
 * cleared in onDismiss.
 */
package com.pribevo.pay.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.service.model.pay.Reward
import com.pribevo.common.service.model.pay.busevent.PayEvent
import com.pribevo.common.service.model.pay.busevent.PayFromEnum
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentFirstRechargeBinding
import com.pribevo.pay.ui.vm.FirstRechargeViewModel

/**
 * ARouter builds this fragment from this path, and onCreate injects it.
 */
@Route(path = "/pay/PAY_FIRST_RECHARGE_DIALOG")
class FirstRechargeDialogFragment :
  BaseDialogFragment<PayFragmentFirstRechargeBinding>() {

  override fun getLayoutId() = R.layout.pay_fragment_first_recharge

  private val viewModel by viewModels<FirstRechargeViewModel>()

  /**
   * Id of the selected pack, passed into PayInfoBean on confirm. It is empty until a pack loads,
   * and a null goodId is stored as "".
   */
  var goodId = ""
  /**
   * Rewards of the selected pack, walked through when the payment-success alert is confirmed.
   */
  var rewardList: ArrayList<Reward>? = null

  /**
   * The fetch callback treats isFirstRecharge being null the same as false, because it checks `!=
   * true`. Either way the dialog closes with a toast and no pack is shown.
   */
  override fun initData() {
    viewModel.fetchFirstRecharge {
      if (it.isFirstRecharge != true) {
        dismissAllowingStateLoss()
        ToastHelper.showToast("您不符合条件")
        return@fetchFirstRecharge
      }

      // The first pack is the default selection, which matches rb1 in the radio listener.
      val list = it.rechargePackList
      val model = list?.get(0)

      if (model != null) {
        goodId = model.goodId.orEmpty()
        rewardList = model.rewardList
        // The commit allows state loss because the network callback can arrive after the fragment
        // state has been saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                FirstRechargeFragment.createFragment(model)
            ).commitAllowingStateLoss()
      }

    }
    // 支付成功
    LiveDataBus.observe("POST_PAY_RESP", PayEvent::class.java, this) { win ->
      if (win.type == 1) {
        // Only events whose type is 1 are handled. User info is refreshed first, and the success
        // alert is built inside its callback.
        viewModel.refreshUserInfo {
          AlertDialogUtil.createAlertDialog(
            mContext, getString(R.string.pay_first_recharge_success),
            getString(R.string.pay_pay_success),
            rightString = TextFormatter.getStringRes(R.string.public_i_know)
          ) { view ->
            rewardList?.forEach {
              when (it.type) {
                4 -> {
                  val desc = it.desc
                }
              }
            }
            // The alert's button dismisses this fragment again, after going through the rewards.
            this@FirstRechargeDialogFragment.dismiss()
          }
          // This runs right after the alert is created, so the dialog closes without waiting for
          // the alert's button.
          dismissAllowingStateLoss()
        }
      }
    }
  }

  override fun initView() {

    // The flag stays true while this dialog exists. onDismiss resets it.
    UserFlagStore.setFlag(true)
    binding.setViewModel(viewModel)
    // Radio buttons rb1 to rb6 map to pack indexes 0 to 5. For example, checking rb3 selects
    // rechargePackList[2], updates goodId and rewardList, and swaps its FirstRechargeFragment into
    // flContainer. Nothing changes if the offer has not loaded yet.
    binding.radioGroup.setOnCheckedChangeListener { group, checkId ->
      if (checkId == R.id.rb1) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(0)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(0)?.rewardList
              data.rechargePackList?.get(0)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      } else if (checkId == R.id.rb2) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(1)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(1)?.rewardList
              data.rechargePackList?.get(1)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      } else if (checkId == R.id.rb3) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(2)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(2)?.rewardList
              data.rechargePackList?.get(2)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      } else if (checkId == R.id.rb4) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(3)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(3)?.rewardList
              data.rechargePackList?.get(3)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      } else if (checkId == R.id.rb5) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(4)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(4)?.rewardList
              data.rechargePackList?.get(4)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      } else if (checkId == R.id.rb6) {
        viewModel.firstRechargeInfo.get()
            ?.let { data ->
              goodId = data.rechargePackList?.get(5)?.goodId.orEmpty()
              rewardList = data.rechargePackList?.get(5)?.rewardList
              data.rechargePackList?.get(5)?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.flContainer,
                        FirstRechargeFragment.createFragment(it)
                    ).commitAllowingStateLoss()
              }
            }
      }
    }
    // Taps are throttled, and nothing happens until firstRechargeInfo has been loaded.
    binding.confirmButton.setThrottledClickListener {
      if (viewModel.firstRechargeInfo.get() != null) {
        viewModel.checkPaymentStatus { payWay, externalPayUrl ->

          val payBean = PayInfoBean(
              PayFromEnum.RECHARGE.named, goodId, 0.0, "", source = 2
          )
          // Pay way 1 opens a payment route. Ways 2 to 4 show a payment dialog as a child under
          // the tag "PayFragment". Way 5 opens an external page. Any other value does nothing.
          when (payWay) {

            1 -> {
              // The payment field on the bean is set equal to the pay way number.
              payBean.payment = 1
              RouteNavigator.openPay(payBean)
            }

            2 -> {
              payBean.payment = 2
              RouteNavigator.getPayDialog(payBean)
                  .show(childFragmentManager, "PayFragment")
            }

            3 -> {
              payBean.payment = 3
              RouteNavigator.getPayDialog(payBean)
                  .show(childFragmentManager, "PayFragment")
            }

            4 -> {
              payBean.payment = 4
              RouteNavigator.getPayDialog(payBean)
                  .show(childFragmentManager, "PayFragment")

            }

            // With a non-empty URL, the user's number is appended as searchKey. For example, "u"
            // and user number 7 give "u?searchKey=7". An empty URL does nothing.
            5 -> {
              //外置支付
              if (!TextUtils.isEmpty(externalPayUrl)) {
                val userInfo = UserPrefs.getUserInfo()?.userBaseInfo
                RouteNavigator.openWebPage(
                    "$externalPayUrl?searchKey=${userInfo?.userNo}", "", 0
                )
              }
            }
          }
        }
      }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The frameless style is set in onCreate, before the dialog is created, so that it takes
    // effect.
    setStyle(STYLE_NO_FRAME, R.style.Translucent_NoTitle_Dialog_HasAnim)
    ARouter.getInstance().inject(this)
  }

  /**
   * Window attributes are applied in onStart, after super.onStart, when the dialog window exists.
   * The dialog is pinned to the bottom, full width, wraps its content height, and dims the
   * background by 0.8.
   */
  override fun onStart() {
    super.onStart()
    val metrics = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
    val layoutParams = dialog?.window?.attributes
    layoutParams?.gravity = Gravity.BOTTOM
    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams?.dimAmount = 0.8f
    dialog?.window?.setAttributes(layoutParams)
  }

  /**
   * Every dismissal clears the flag and posts FIRST_RECHARGE_DIALOG_DISMISS so other listeners
   * know the dialog closed.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    UserFlagStore.setFlag(false)
    LiveDataBus.post("FIRST_RECHARGE_DIALOG_DISMISS", true)
  }
}
