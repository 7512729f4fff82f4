/*
 * Shows a bottom-anchored list of text choices with an optional title and reports which row was
 * tapped. The companion's show packs the title and menu into the fragment arguments, adds the
 * dialog through a transaction with slide animations, and returns it so the caller can attach an
 * OnItemSelectListener. When the view is built, initView reads the arguments back, fills
 * BottomSheetAdapter, and wires row taps to the listener, followed by dismissal. onStart then
 * stretches the window across the bottom of the screen.
 */
package com.pribevo.commonsdk.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.view.setThrottledClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.databinding.BottomSheetBinding
import com.pribevo.commonsdk.databinding.ItemBottomSheetBinding

class BottomSheet : BaseDialogFragment<BottomSheetBinding>() {
    companion object {
        fun show(
            childFragmentManager: FragmentManager,
            menu: Array<String>,
            title: String? = null
        ): BottomSheet {
            val dialog = createInstance(title, menu)
            // commitAllowingStateLoss does not throw if the host has already saved its state, so
            // show can be called late in the host's lifecycle.
            childFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.dialog_from_bottom_anim_in, R.anim.dialog_from_bottom_anim_out
            ).add(dialog, "BottomSheet").commitAllowingStateLoss()
            return dialog
        }

        @JvmStatic
        private fun createInstance(title: String?, menu: Array<String>?): BottomSheet {
            return BottomSheet().apply {
                arguments = Bundle().apply {
                    // The title key is left out when null, so getString in initView yields null
                    // and the title text falls back to an empty string.
                    if(title != null) putString("title", title)
                    putStringArray("menu", menu)
                }
            }
        }
    }

    interface OnItemSelectListener {
        /***
         * @param position 点击的列表的下标
         * @param item 点击项文字
         */
        fun onItemSelected(position: Int, item: String)
    }

    /**
     * hasTitle only decides whether the first row's divider is drawn.
     */
    class BottomSheetAdapter(
        private val items: List<String>,
        private var hasTitle: Boolean
    ) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ViewDataBinding>>(
            R.layout.item_bottom_sheet, items.toMutableList()
        ) {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
            val binding = holder.dataBinding as? ItemBottomSheetBinding
            if (binding != null) {
                binding.menuText.text = item
                // With no title, the first row's divider is hidden. For example, rows 0, 1 and 2
                // show dividers only on 1 and 2; with a title, all three show it.
                binding.divider.visibility =
                    if (!hasTitle && holder.layoutPosition == 0) View.GONE else View.VISIBLE
            }
        }
    }

    private var menu: Array<String>? = null
    /**
     * The listener is kept only in this field, not in the arguments, so it must be set on the
     * instance that show returns.
     */
    private var listener: OnItemSelectListener? = null
    private var title: String? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Window sizing is skipped while the activity is finishing.
        activity?.takeIf {
            !it.isFinishing
        }?.apply {
            val dm = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(dm)
            // The window is full width, as tall as its content, pinned to the bottom edge, with a
            // 0.7 dim behind it. The attributes are assigned back so the window applies them.
            dialog?.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.7F
                gravity = Gravity.BOTTOM
            }.also {
                dialog?.window?.attributes = it
            }
        }
    }

    override fun initView() {
        title = arguments?.getString("title")
        menu = arguments?.getStringArray("menu")
        binding.tvClose.setThrottledClickListener {
            dismissAllowingStateLoss()
        }
        val datas = menu?.toMutableList() ?: mutableListOf()
        // The title counts as present only when it is non-null and non-empty.
        val adapter = BottomSheetAdapter(datas, !TextUtils.isEmpty(title))
        binding.menuList.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            listener?.onItemSelected(position, if (position < datas.size) datas[position] else "")
            dismissAllowingStateLoss()
        }
        binding.headInfo = title
        binding.titleText.text = title ?: ""
    }

    override fun initData() {}
}
