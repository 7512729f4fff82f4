/*
 * Extensions and data-binding adapters for views: debounced click listeners built on ClickUtils, a
 * date picker forced into a bottom-sheet style, a warning snackbar with an extra inflated view,
 * and adapters that set margins, integer text, visibility and an enabled look from layout
 * attributes. The click helpers are layered: setThrottledClickListener wraps the callback in a
 * debouncing listener, the two aliases use its defaults, and setSafeClickListener adds pressed
 * feedback first. showDatePicker returns the picker already passed through applyBottomDialogStyle,
 * so callers only need to show it.
 */
@file:JvmName("ViewExtensionsKt")

package app.view

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bigkoo.pickerview.R as PickerViewR
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.pribevo.commonsdk.R

import java.util.Calendar

import kotlin.math.roundToInt

fun View.setThrottledClickListener(
    delay: Long = 500L,
    ignoreRepeat: Boolean = true,
    call: (View) -> Unit
) {
    // The callback gets the view this was set on, not the listener's argument; the delay in
    // milliseconds and the flag go straight to the ClickUtils debouncing listener.
    setOnClickListener(object : ClickUtils.OnDebouncingClickListener(ignoreRepeat, delay) {
        override fun onDebouncingClick(v: View?) =
            call(this@setThrottledClickListener)
    })
}

/** The throttled click under the name several screens import. */
fun View.setClickListener(call: (View) -> Unit) = setThrottledClickListener(call = call)

/** The same throttled click, on a sheet's root (a tap beside its buttons closes it). */
fun View.setRootClickListener(call: (View) -> Unit) = setThrottledClickListener(call = call)

fun View.clearViewState() {
    // Registers scale and alpha feedback that the view shows while pressed.
    ClickUtils.applyPressedViewScale(this)
    ClickUtils.applyPressedViewAlpha(this)
}


fun View.setSafeClickListener(
    delay: Long = 500L,
    ignoreRepeat: Boolean = true,
    call: (View) -> Unit
) {
    clearViewState()
    setThrottledClickListener(delay, ignoreRepeat, call)
}

fun TimePickerBuilder.showDatePicker(
    showDay: Boolean,
    year: Int,
    month: Int,
    day: Int,
    yearsBack: Int
): TimePickerView {
    val date = Calendar.getInstance()
    val date1 = Calendar.getInstance()
    date.set(year, month, day)
    // The range starts at the given date (month zero-based, as Calendar uses) and ends today moved
    // back yearsBack years, so yearsBack 18 ends it 18 years before today.
    date1.set(date1[Calendar.YEAR] - yearsBack, date1[Calendar.MONTH], date1[Calendar.DAY_OF_MONTH])

    // The six flags show year and month columns, the day column only when showDay is true, and no
    // hour, minute or second.
    val pvTime = this.setType(booleanArrayOf(true, true, showDay, false, false, false))
        .setCenterLabel(true)
        .setLineSpacingMultiplier(2F)
        .setRangeDate(date, date1)
        .build()!!
    return pvTime.applyBottomDialogStyle()
}

/**
 * 统一处理 TimePickerView 的贴底弹出样式。
 */
fun TimePickerView.applyBottomDialogStyle(): TimePickerView {
    val dialog = getDialog()
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ).apply {
        leftMargin = 0
        rightMargin = 0
    }
    // The container spans the full width at the bottom with no side margins, and the window slides
    // in from the bottom with the picker's animation.
    getDialogContainerLayout().layoutParams = params
    dialog.window?.apply {
        setWindowAnimations(PickerViewR.style.picker_view_slide_anim)
        setGravity(Gravity.BOTTOM)
    }
    return this
}

fun SnackbarUtils.showWarningSnackbar(context: Context, text: String) {
    // Inflated with no parent, so its own root layout params are dropped; addView supplies a
    // width-matching 50 dp height instead.
    val snackbarView = LayoutInflater.from(context).inflate(R.layout.public_snackbar_warn, null)
    snackbarView.findViewById<TextView>(R.id.tv_warning).text = text
    setBgColor(ColorUtils.getColor(R.color.white))
        .show(true)
    snackbarView.rotation = 180f
    SnackbarUtils.addView(
        snackbarView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(50))
    )
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottom(view: View, bottom: Float) {
    // The cast throws when the view's params are not margin params; the other three margins are
    // kept and the value is rounded to whole pixels.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.marginStart,
        params.topMargin,
        params.marginEnd,
        bottom.roundToInt()
    )
    view.layoutParams = params
}

@BindingAdapter("android:layout_marginTop")
fun setLayoutMarginTop(view: View, top: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.marginStart,
        top.roundToInt(),
        params.marginEnd,
        params.bottomMargin
    )
    view.layoutParams = params
}

@BindingAdapter("android:layout_marginEnd")
fun setLayoutMarginEnd(view: View, end: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.marginStart,
        params.topMargin,
        end.roundToInt(),
        params.bottomMargin
    )
    view.layoutParams = params
}

@BindingAdapter("android:layout_marginStart")
fun setLayoutMarginStart(view: View, start: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        start.roundToInt(),
        params.topMargin,
        params.marginEnd,
        params.bottomMargin
    )
    view.layoutParams = params
}

@BindingAdapter("intText")
fun setIntText(itemView: TextView, integer: Int?) {
    // A null value shows "0".
    itemView.text = (integer ?: 0).toString()
}

@BindingAdapter("goneVisible")
fun setGoneVisible(itemView: View, visible: Boolean) {
    itemView.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["btnEnable"], requireAll = true)
fun setButtonEnabled(view: View, isEnabled: Boolean) {
    // Only alpha and clickability change, so a dimmed view at 0.5 alpha stops taking clicks while
    // isEnabled stays as it was.
    if (isEnabled) {
        view.alpha = 1f
        view.isClickable = true
    } else {
        view.alpha = 0.5f
        view.isClickable = false
    }
}
