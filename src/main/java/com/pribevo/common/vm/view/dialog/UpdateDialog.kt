/*
 * Shows an app update prompt built from an UpdateBean passed by the router. It shows the version
 * and description, starts UpdateService with the download URL once storage permission is granted,
 * and moves a progress bar as UpdateEvent messages arrive on the bus. A forceUpdate of 1 makes the
 * dialog impossible to cancel; otherwise tapping the content area closes it.
 */
package com.pribevo.common.vm.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.R
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.core.UpdateService
import com.pribevo.common.databinding.CommonUpdateDialogBinding
import com.pribevo.common.service.model.common.UpdateBean
import com.pribevo.common.service.model.config.UpdateEvent
import com.pribevo.common.vm.viewmodel.UpdateViewModel
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseDialogFragment
import permission2.PermissionRequester
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@Route(path = "/common/UpdateDialog")
class UpdateDialog : BaseDialogFragment<CommonUpdateDialogBinding>() {

    @Autowired
    @JvmField
    var updateBean: UpdateBean? = null

    private val viewModel by viewModels<UpdateViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.common_update_dialog
    }

    override fun initData() {
        binding.tvUpdateDesc.text = updateBean?.updateDesc
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        // Without a bean there is nothing to show or download, so the dialog closes at once and no
        // listeners are set.
        if (updateBean == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.setViewModel(viewModel)
        val tipVersion = updateBean?.tipVersion

        if (tipVersion != null) {
            // Puts a dot between the digits of the version, e.g. 123 -> "V1.2.3"
            val string = tipVersion.toInt().toString()
            if (string.isNotEmpty()) {
                val stringBuilder = StringBuilder()

                // Each digit is followed by a dot, so "123" becomes "1.2.3." and the deleteCharAt
                // below drops the final dot.
                string.indices.forEach {
                    stringBuilder.append("${string[it]}.")
                }

                stringBuilder.deleteCharAt(stringBuilder.lastIndex)
                viewModel.versionText.value = "V${stringBuilder}"
            }
        }

        // Bound to this dialog's lifecycle; each UpdateEvent sets the bar to its pro value.
        LiveDataBus.observe("UPDATE_EVENT", UpdateEvent::class.java, this, Observer {
            binding.pbProgress.progress = it.pro
        })

        binding.btnUpdate.setSafeClickListener {
            // The service is started from the application context only after storage is granted;
            // the denial callback is empty, so a refusal leaves the dialog unchanged.
            PermissionRequester.requestStorage(this, {
                val intent = Intent(BaseApplication.requireInstance(), UpdateService::class.java)
                intent.putExtra("downloadurl", updateBean?.downloadUrl)
                BaseApplication.requireInstance().startService(intent)
                viewModel.updateFlag.value = true
            }, {
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless translucent style, set in onCreate before the dialog itself is built.
        setStyle(STYLE_NO_FRAME, R.style.Translucent_NoTitle_Default)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val forceUpdate = updateBean?.forceUpdate
        // Any other value, including null from a missing bean field, takes the dismissible branch.
        if (forceUpdate == 1) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            binding.flContent.setSafeClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

}
