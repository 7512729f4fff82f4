/*
 * Shows the bag records in a list bound to viewModel.records. loadRecords fills that list and
 * calls back; the callback redraws the list and shows the empty image and text when nothing came
 * back. The style is set in onCreate and the window is sized in onStart.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftRecordDialogFragmentBinding
import com.pribevo.gift.mvvm.view.adapter.GiftRecordAdapter
import com.pribevo.gift.mvvm.viewmodel.GiftRecordViewModel

/**
 * The gift-bag record (RouteNavigator.showGiftRecordDialog): what came into the bag and what was sent
 * from it, newest first as the server lists them. A tap above the sheet closes it.
 */
@Route(path = "/gift/GiftRecordDialogFragment")
class GiftRecordDialogFragment : BaseDialogFragment<GiftRecordDialogFragmentBinding>() {

    private val viewModel: GiftRecordViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.gift_record_dialog_fragment

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.rvGiftRecord.layoutManager = LinearLayoutManager(context)
        // The adapter reads viewModel.records directly, so the load callback only needs to redraw.
        binding.rvGiftRecord.adapter = GiftRecordAdapter(requireContext(), viewModel.records)
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
        // state has been saved.
        binding.vContent.setSafeClickListener { dismissAllowingStateLoss() }
    }

    override fun initData() {
        viewModel.loadRecords { records ->
            binding.rvGiftRecord.adapter?.notifyDataSetChanged()
            val empty = if (records.isEmpty()) View.VISIBLE else View.GONE
            binding.ivEmpty.visibility = empty
            binding.tvEmpty.visibility = empty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; it is stretched to the whole screen and pinned to
        // the bottom.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
