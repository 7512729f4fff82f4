/*
 * Collects a report or feedback text, optional pictures and a contact, then submits them through
 * ReportDetailViewModel. initView injects the route extras and hands the report type and title to
 * the view model. It also shows viewModel.reportItems in a three-column grid and wires the reason
 * field and the submit button. Submitting uploads each chosen picture in turn through
 * QiniuUploader, then passes the joined upload results with the reason, reasonType and contact to
 * submitReport. The screen finishes when the view model's liveData emits 2.
 */
package com.pribevo.mine.ui.view.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.qiniu.QiniuUploader
import com.pribevo.common.utils.qiniu.UploadCallback
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.utils.selector.PictureSelectorHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityReportDetailBinding
import com.pribevo.mine.databinding.MineItemReportPicBinding
import com.pribevo.mine.ui.vm.ReportDetailItem
import com.pribevo.mine.ui.vm.ReportDetailViewModel

/**
 * 举报/反馈详情页：填写原因、附图和联系方式后提交。
 *
 * 路由参数：title 标题（举报原因名称），other_id 被举报用户，reportType 1 举报 / 2 反馈，
 * type 举报原因类型。
 */
@Route(path = "/mine/ReportDetailActivity")
class ReportDetailActivity : BaseActivity<MineActivityReportDetailBinding>() {

    @Autowired(name = "title")
    @JvmField
    var reportTitle: String = ""

    @Autowired(name = "other_id")
    @JvmField
    var otherId: String = ""

    /**
     * Stays 0 when the extra is absent; initView copies it into the view model's reportType.
     */
    @Autowired(name = "reportType")
    @JvmField
    var reportType: Int = 0

    @Autowired(name = "type")
    @JvmField
    var reasonType: Int = 0

    private val viewModel by viewModels<ReportDetailViewModel>()

    private val picAdapter: SingleTypeAdapter<ReportDetailItem> by lazy {
        SingleTypeAdapter(R.layout.mine_item_report_pic, viewModel.reportItems,
            object : ItemBinder<ReportDetailItem> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: ReportDetailItem) {
                    val binding = holder.dataBinding as? MineItemReportPicBinding ?: return
                    binding.item = item
                    // The trailing placeholder adds pictures; a tap on a picture removes it.
                    holder.itemView.setSafeClickListener {
                        // The placeholder is told apart only by its url equalling
                        // viewModel.defaultPic.
                        if (item.url.value == viewModel.defaultPic) {
                            pickPictures()
                        } else {
                            // layoutPosition is read at tap time, so after earlier removals it
                            // still gives the cell's current index.
                            viewModel.removePicture(holder.layoutPosition)
                        }
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_report_detail

    override fun initView() {
        // The extras must be in place before the title and report type are handed to the view
        // model below.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        viewModel.reportType.updateValue(reportType)
        viewModel.setTitle(reportTitle)

        binding.rvPic.layoutManager = GridLayoutManager(this, 3)
        binding.rvPic.adapter = picAdapter

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the whole current text, or an empty string for null, to
                // updateSmsEnabled.
                viewModel.updateSmsEnabled(s?.toString() ?: "")
            }
        })

        binding.btnSubmit.setSafeClickListener {
            // Trimming makes whitespace-only input count as empty, which is rejected with a toast
            // before any upload starts.
            val reason = binding.etReason.text.toString().trim()
            if (reason.isEmpty()) {
                ToastHelper.showToast(getString(R.string.mine_report_reason_empty))
                return@setSafeClickListener
            }
            uploadPictures(reason)
        }

        // 2 is posted once the report has been accepted.
        viewModel.liveData.observe(this, Observer {
            if (it == 2) finish()
        })
    }

    override fun initData() {
    }

    private fun pickPictures() {
        PictureSelectorHelper.create(this)
            .onFilesCompressed { paths ->
                viewModel.updatePictures(paths)
            }
    }

    /**
     * Uploads the chosen pictures one after another, then submits the report with their keys
     * joined by commas. A failed upload stops the submit.
     */
    private fun uploadPictures(reason: String) {
        // Keeps the urls in list order without nulls and the placeholder; with none left, next(0)
        // submits at once with an empty key string.
        val paths = viewModel.reportItems.mapNotNull { it.url.value }.filter { it != viewModel.defaultPic }
        // A new list is made for each submit, and each upload starts only after the previous one
        // completes, so keys line up with paths.
        val keys = ArrayList<String>()
        showLoading()

        // The loop runs through callbacks: next(i) uploads paths[i] and its onComplete calls
        // next(i + 1). With two pictures, next(2) hides the loader and submits "k0,k1".
        fun next(index: Int) {
            if (index >= paths.size) {
                hideLoading()
                // The contact field is read now, after the uploads, not when submit was tapped.
                viewModel.submitReport(
                    otherId,
                    reason,
                    keys.joinToString(","),
                    reasonType,
                    binding.etContact.text.toString().trim()
                )
                return
            }
            QiniuUploader.uploadImageUrl(paths[index], UserPrefs.getCurrentUserId(), object : UploadCallback {
                override fun onProgress(key: String, percent: Double) {}

                override fun onComplete(url: String) {
                    keys.add(url)
                    next(index + 1)
                }

                // No later index is uploaded, and the keys gathered so far are never submitted; a
                // new submit starts again from the first picture.
                override fun onError() {
                    hideLoading()
                    ToastHelper.showToast(getString(R.string.public_upload_error))
                }
            })
        }
        next(0)
    }
}
