/*
 * A centered dialog shown when a PK ends lets the user refuse or accept. Refusing ends the PK and
 * closes the dialog. Accepting ends the PK, checks invite permission against the other party, then
 * opens the match-friend dialog and closes this one. A ROOM_PK_TYPE bus event closes the dialog
 * unless the user has already accepted.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.pk.PKEndRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkEndDialogBinding
import com.pribevo.room.ui.vm.PKOperateViewModel
import app.view.setClickListener

@Route(path = "/room/PkEndDialogFragment")
class PKEndFragment : BaseDialogFragment<RoomFragmentPkEndDialogBinding>() {
    @Autowired
    @JvmField
    var endRes: PKEndRES? = null

    /**
     * Set before endPk is called, so a PK state event that arrives while the accept callbacks are
     * still pending does not close the dialog; it is never reset.
     */
    private var accepted = false
    private val viewModel by viewModels<PKOperateViewModel>()

    override fun getLayoutId(): Int = R.layout.room_fragment_pk_end_dialog

    override fun initView() {
        // Must run before endRes is read below, because injection is what fills endRes from the
        // "res" argument.
        ARouter.getInstance().inject(this)
        binding.pkEndData = endRes
        binding.tvRefuse.setClickListener {
            // A null endRes or pkId sends an empty id rather than skipping the call.
            viewModel.endPk(endRes?.pkId ?: "") {
                dismissAllowingStateLoss()
            }
        }

        binding.tvAccept.setClickListener {
            accepted = true
            viewModel.endPk(endRes?.pkId ?: ""){
                // Runs only inside the endPk callback, so the permission check always follows
                // ending the PK.
                viewModel.checkInvitePermission(endRes?.otherId ?: "", 1) {
                    DisplayUtils.addFragmentByTag(
                        activity?.supportFragmentManager,
                        RouteNavigator.getPkMatchFriendDialog(endRes?.other_icon),
                        "PkMatchFriendDialogFragment"
                    )
                    dismissAllowingStateLoss()
                }
            }
        }

        // The observer is bound to this fragment's lifecycle, and the Boolean payload is ignored.
        LiveDataBus.observe("ROOM_PK_TYPE", Boolean::class.java, this) {
            //未点击接受时, pk 状态变化即关闭弹窗
            if (!accepted){
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.Bottom_Translucent_NoTitle_NoDimEnabled
        )
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog's window exists by then; the size is fixed at 280
        // by 230 dp.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(280), DisplayUtils.dpToPx(230))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }
}
