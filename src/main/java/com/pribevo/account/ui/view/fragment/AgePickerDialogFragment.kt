/*
 * Shows a bottom dialog with a picker wheel of ages 18 to 65 and reports the chosen age to a
 * listener when the picker closes. Factory.show puts the fragment into a container under the tag
 * pickerAge. initView then reads the starting age from the arguments, and initData builds the
 * labels, finds the starting index and opens the picker. Scrolling updates selectedAge, and the
 * picker's dismiss handler removes the 岁 suffix, calls onAgeSelected and dismisses the fragment.
 */
package com.pribevo.account.ui.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountDialogAgePickerBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class AgePickerDialogFragment : BaseDialogFragment<AccountDialogAgePickerBinding>() {
    var listener: OnAgeSelectedListener? = null
    private val ageList = ArrayList<String>()

    /**
     * Holds a bare number from the arguments at first, such as "30", and a label such as "30岁"
     * after a scroll. The dismiss handler reports "30" in both cases.
     */
    private var selectedAge: String? = null
    /**
     * Stays 0, which is age 18, when the given age is not a plain number from 18 to 65.
     */
    private var selectedIndex: Int = 0
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun getLayoutId(): Int = R.layout.account_dialog_age_picker

    override fun initView() {
        rootView = binding.root
        val args = arguments
        if (args != null) {
            val str = args.getString("age", "30")
            selectedAge = str.toString()
        }
    }

    override fun initData() {
        // 生成从 18 到 65 岁的年龄列表
        for (i in 18..65) {
            if (selectedAge == i.toString()) {
                // For example, the argument "25" matches when i = 25, giving index 7, which is the
                // position of "25岁".
                selectedIndex = i - 18 // 计算出选中项的索引位置
            }
            ageList.add("${i}岁")
        }
        showPicker()
    }

    private fun showPicker() {
        // Nothing is shown if the fragment is no longer attached to an activity.
        activity?.let {
            val contentContainer = rootView?.findViewById<ViewGroup>(R.id.container)
            OptionsPickerBuilder(it) { option1, _, _, _ ->
                onPickerSelect(option1) // 选择年龄
            }.setLayoutRes(R.layout.public_pickerview_city) { v ->
                onPickerViewInflated(v)
            }
                .setContentTextSize(15)
                .setTitleSize(20)
                .setBgColor(ContextCompat.getColor(it, R.color.public_backgroundColor))
                .setTextColorOut(ContextCompat.getColor(it, R.color.public_grey_waller_text))
                .setTextColorCenter(ContextCompat.getColor(it, R.color.white))
                .setDividerColor(ContextCompat.getColor(it, R.color.public_line))
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .setDecorView(contentContainer)
                .setOptionsSelectChangeListener { options1, _, _ ->
                    // 实时监听年龄滚动
                    selectedAge = ageList[options1]
                }
                .build<String>().run {
                    // If the user closes the picker without scrolling, selectedAge still holds the
                    // argument value, and that value is what gets reported.
                    setPicker(ageList)
                    // 默认选中位置
                    setSelectOptions(selectedIndex)
                    // 回传所选年龄并关闭
                    setOnDismissListener { _ ->
                        val age = (selectedAge ?: "30").replace("岁", "")
                        // The age is reported only here. So any dismissal, including a tap outside
                        // the picker, which setOutSideCancelable allows, delivers the current age.
                        listener?.onAgeSelected(age)
                        this@AgePickerDialogFragment.dismiss()
                    }

                    // 显示
                    show()
                }
        }
    }

    private fun onPickerViewInflated(v: View) {
        // 无需额外处理
    }

    private fun onPickerSelect(options1: Int) {
        // 年龄由滚动监听记录，此处无需处理
    }

    /**
     * The age arrives as digits only, such as "42".
     */
    interface OnAgeSelectedListener {
        fun onAgeSelected(age: String)
    }

    companion object Factory {
        /**
         * Only the age goes into the arguments. The listener is a plain field.
         */
        fun newInstance(
            age: String,
            listener: OnAgeSelectedListener?,
        ): AgePickerDialogFragment {
            val fragment = AgePickerDialogFragment()
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putString("age", age)
            fragment.arguments = bundle
            return fragment
        }

        fun show(
            fragmentManager: FragmentManager,
            @IdRes viewId: Int,
            age: String,
            listener: OnAgeSelectedListener?,
        ) {
            // If a fragment is already added under the tag, the call does nothing, and the age and
            // listener passed in are ignored.
            var fragment: Fragment? = fragmentManager.findFragmentByTag("pickerAge")
            if (fragment?.isAdded == true) {
                return
            }
            // A fragment found by the tag but not added is reused with its earlier age and
            // listener.
            if (fragment == null) {
                fragment = newInstance(age, listener)
            }
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.dialog_from_bottom_anim_in,
                    R.anim.dialog_from_bottom_anim_out,
                )
                .replace(viewId, fragment, "pickerAge")
                .commitAllowingStateLoss()
        }
    }
}
