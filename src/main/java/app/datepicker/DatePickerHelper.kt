/*
 * Opens a themed date picker on the given activity, preset to a date taken from a string. The
 * string is parsed into year, month and day parts that are applied to a Calendar. The builder
 * takes its colors from app resources and is passed to the showDatePicker extension, whose window
 * is shown and then set to that calendar.
 */
package app.datepicker

import android.app.Activity
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.utils.BirthdayUtils
import java.util.Calendar
import app.view.showDatePicker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

object DatePickerHelper {


    fun showDatePicker(
        activity: Activity,
        dateInit: String,
        onTimeSelectListener: OnTimeSelectListener,
        age: Int = 18
    ) {
        val calendar = Calendar.getInstance()
        try {
            val list = BirthdayUtils.parseDateParts(dateInit)
            // Calendar months are zero-based, so a month part of 6 becomes month index 5, which
            // Calendar reads as June.
            calendar[list[0], list[1] - 1] = list[2]
        } catch (e: Exception) {
            // Any failure, including too few parts, leaves the calendar at the current time, so
            // the picker still opens.
            e.printStackTrace();
        }
        val builder = TimePickerBuilder(activity, onTimeSelectListener)
            .setContentTextSize(20)
            .setSubmitColor(activity.resources.getColor(R.color.button))
            .setCancelColor(activity.resources.getColor(R.color.public_subtitle_text2))
            .setTitleBgColor(activity.resources.getColor(R.color.white))
            .setBgColor(activity.resources.getColor(R.color.white))
            .setTextColorOut(activity.resources.getColor(R.color.public_subtitle_text2))
            .setTextColorCenter(activity.resources.getColor(R.color.public_subtitle_text))
            .setDividerColor(activity.resources.getColor(R.color.public_black_5))
            .setLineSpacingMultiplier(2F)
            .setCenterLabel(true)
            .setOutSideCancelable(true)
        // age is passed through to showDatePicker and defaults to 18.
        val datePopWin = builder.showDatePicker(true, 1970, 0, 1, age)
        datePopWin.show()
        datePopWin.setDate(calendar)
    }
}
