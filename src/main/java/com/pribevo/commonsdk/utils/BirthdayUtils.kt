/*
 * Date helpers: age from a birth date, zodiac sign lookup from two parallel month tables, random
 * birth dates for a given age, and small parsing and formatting utilities. Sign names are read
 * through LanguageUtil once, when the object is first used, so they keep the language that was
 * active at that moment.
 */
package com.pribevo.commonsdk.utils

import com.pribevo.commonsdk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.min

object BirthdayUtils {
    /**
     * Index i is the sign whose range starts in month index i on the day held in
     * constellationStartDays[i], so the order must match that table.
     */
    private val constellationNames = arrayOf(
        LanguageUtil.getLocalizedString(R.string.public_aquarius),
        LanguageUtil.getLocalizedString(R.string.public_pisces),
        LanguageUtil.getLocalizedString(R.string.public_aries),
        LanguageUtil.getLocalizedString(R.string.public_taurus),
        LanguageUtil.getLocalizedString(R.string.public_gemini),
        LanguageUtil.getLocalizedString(R.string.public_cancer),
        LanguageUtil.getLocalizedString(R.string.public_leo),
        LanguageUtil.getLocalizedString(R.string.public_virgo),
        LanguageUtil.getLocalizedString(R.string.public_libra),
        LanguageUtil.getLocalizedString(R.string.public_scorpio),
        LanguageUtil.getLocalizedString(R.string.public_sagittarius),
        LanguageUtil.getLocalizedString(R.string.public_capricorn)
    )

    // 各月星座交界日，早于该日属于上一个星座
    private val constellationStartDays = intArrayOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22)

    /**
     * Given a birthday,return the age with respect to today.If null,return 18 by default
     */
    @JvmStatic
    fun calculateAge(birthdayDate: Date?):Int {
        //calculate age
        var age = 18
        // A null date keeps the default of 18; a date later than the current time fails the
        // require with IllegalArgumentException.
        birthdayDate?.apply {
            val calendar = Calendar.getInstance()

            require(!calendar.time.before(this)) { "The birthDay is before Now.It's unbelievable!" }

            val yearNow = calendar[Calendar.YEAR]
            val monthNow = calendar[Calendar.MONTH] + 1  // 注意此处，Calendar.MONTH返回值键值为实际月份减一，即0-11
            val dayOfMonthNow = calendar[Calendar.DAY_OF_MONTH]

            calendar.time = birthdayDate!!
            val yearBirthday = calendar[Calendar.YEAR]
            val monthBirthday = calendar[Calendar.MONTH] + 1
            val dayOfMonthBirthday = calendar[Calendar.DAY_OF_MONTH]

            // 先大致赋值
            age = yearNow - yearBirthday
            // 原本计算岁数就是当前日期与生日的年之差，即周岁
            // 如果当前月份小于出生月份，或月份相等但天数小于出生那天的天数，则周岁减1
            if ((monthNow <= monthBirthday)) {
                if (monthNow == monthBirthday) {
                    if (dayOfMonthNow < dayOfMonthBirthday) age--
                } else {
                    age--
                }
            }
        }
        return age
    }

    fun isLeapYear(year: Int): Boolean {
        // 规定被4整除而不能被100整除或被400整除的年份为闰年。
        return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
    }


    /**
     * 将秒转换成 时:分:秒 格式 # 00:02:21
     * @param timeIn 秒数
     */
    fun formatDuration(timeIn: Int): String {
        var time = timeIn
        var minute = 0
        var hour = 0
        // 3725 seconds become 62 minutes and 5 seconds, then 1 hour and 2 minutes, printed as
        // 01:02:05.
        if (time >= 60) {
            minute = time / 60
            time %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        return ("${if (hour >= 10) "$hour" else "0$hour"}:"
                + "${if (minute >= 10) "$minute" else "0$minute"}:"
                + if (time >= 10) "$time" else "0$time")
    }

    fun getConstellation(birthDay: Date?): String {
        if (birthDay == null) return ""
        val cd = Calendar.getInstance()
        cd.time = (birthDay)
        val month = cd.get(Calendar.MONTH)
        var day = cd.get(Calendar.DAY_OF_MONTH)

        // Before the month's start day the date belongs to the previous month's sign: month index
        // 0 with day 10 gives -1, which wraps to the last name, while day 25 gives index 0.
        if (day < constellationStartDays[month]) {
            day = month - 1
        } else {
            day = month
        }
        return if (day >= 0) constellationNames[day] else constellationNames[11]
    }

    fun parseDateParts(date: String): List<Int> {
        // Expects at least three numeric parts separated by hyphens; fewer parts or a non-number
        // throws, and a string 12-3-4 yields [12, 3, 4].
        val dateSplit = date.split("-")
        return mutableListOf<Int>().apply {
            add(dateSplit[0].toInt())
            add(dateSplit[1].toInt())
            add(dateSplit[2].toInt())
        }
    }

    fun randomDateOfAge(age: Int): String {
        if (age < 0) throw IllegalArgumentException("age can not be less than zero !!!")
        val today = Calendar.getInstance()

        val todayYear = today.get(Calendar.YEAR)
        val todayDays = today.get(Calendar.DAY_OF_YEAR)

        val minYear = todayYear - age

        // The birth year is either todayYear - age or one year earlier; the day-of-year range
        // chosen below keeps the resulting age exactly at age.
        val year = (minYear - 1..minYear).random()
        today.set(Calendar.YEAR, year)

        val maxDays = if(isLeapYear(year)) 366 else 365

        // With age 30 and today at day 100, the later year picks days 1 to 100, so this year's
        // birthday has passed, while the earlier year picks days 101 to its last day, not yet
        // reached. The min calls keep both ranges inside a 365-day year when today is day 366.
        if(minYear == year) {
            val minDays = 1
            val days = (minDays..(min(todayDays, maxDays))).random()
            today.set(Calendar.DAY_OF_YEAR, days)
        } else {
            val minDays = min(todayDays + 1, maxDays)
            val days = (minDays..maxDays).random()
            today.set(Calendar.DAY_OF_YEAR, days)
        }

        return SimpleDateFormat("yyyy-MM-dd").format(today.time)
    }
}
