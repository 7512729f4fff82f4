package com.pribevo.common.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.R
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.BirthdayUtils
import com.tencent.mmkv.MMKV
import app.view.dpToPx
import app.view.formatCount
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextFormatter {
    private val thresholds = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
        3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558,
        4684, 4925, 5249, 5590
    )

    private val letters = arrayOf(
        "a", "b", "c", "d", "e", "f", "g", "h", "j", "k",
        "l", "m", "n", "o", "p", "q", "r", "s", "t", "w",
        "x", "y", "z"
    )

    @JvmStatic
    fun joinWithDash(prefix: String?, suffix: String?): String {
        return "$prefix-$suffix"
    }

    @JvmStatic
    fun formatPkPoints(input: String?): String {
        val formatted = trimTrailingZeros(input ?: "0")
        val template = getStringRes(R.string.public_pk_point_format)
        return String.format(template, formatted)
    }

    @JvmStatic
    fun formatMultiplierText(num: String): String {
        return "x$num"
    }

    @JvmStatic
    fun double2Integer(value: Double?): Int? {
        return value?.toInt()
    }

    @JvmStatic
    fun getChatRoomName(name: String): String {
        val mmkv = MMKV.mmkvWithID("CURRENT_USER_ID")
        val savedName = mmkv.decodeString("CHAT_ROOM_NAME")
        // 如果没有名称，则使用默认名称
        val roomName = if (savedName.isNullOrEmpty()) {
            String.format(getStringRes(R.string.public_chat_room_name), name)
        } else {
            savedName
        }
        return roomName
    }

    fun formatMinuteSecond(remaining: Long): String {
        if (remaining <= 0L) return "00:00"

        // remaining is in milliseconds; 125000 gives "02:05".
        val totalSeconds = remaining / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60  // 计算秒部分

        // Minutes wrap at 60, so whole hours are not shown: 62 minutes also shows "02".
        val minutesStr = minutes % 60
        val secondsStr = seconds

        val s = secondsStr.toString()
        val m = minutesStr.toString()

        val secondsFormatted = if (secondsStr < 10) "0$s" else s
        val minutesFormatted = if (minutesStr < 10) "0$m" else m

        return "$minutesFormatted:$secondsFormatted"
    }

    fun formatElapsed(elapsed: Long): String {
        val SECOND = 1000L
        val MINUTE = 60 * SECOND
        val HOUR = 60 * MINUTE
        val DAY = 24 * HOUR

        val builder = StringBuilder()
        // Each unit is the remainder after the larger ones: 90061000 ms gives 1 day, 1 hour, 1
        // minute, 1 second.
        val day = elapsed / DAY
        val hour = (elapsed - day * DAY) / HOUR
        val minute = (elapsed - day * DAY - hour * HOUR) / MINUTE
        val second = (elapsed - day * DAY - hour * HOUR - minute * MINUTE) / SECOND

        // A unit is printed once elapsed reaches it, and every smaller unit follows even when
        // zero. Exactly one hour prints hour 1, minute 0 and second 0. Seconds are always printed.
        if (elapsed >= DAY) {
            builder.append(String.format(getStringRes(R.string.public_time_day), day.toString()))
        }
        if (elapsed >= HOUR) {
            builder.append(String.format(getStringRes(R.string.public_time_hour), hour.toString()))
        }
        if (elapsed >= MINUTE) {
            builder.append(String.format(getStringRes(R.string.public_time_minute), minute.toString()))
        }
        builder.append(String.format(getStringRes(R.string.public_time_second), second.toString()))

        return builder.toString()
    }

    @JvmStatic
    fun formatBlacklistDate(timestamp: Long): String {
        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one.
        // The device time zone applies.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm").format(timestamp)
        return String.format(
            BaseApplication.instance.getString(R.string.public_blacklist_date),
            format
        )
    }

    @JvmStatic
    fun formatAmountText(num: String?): String {
        val s = try {
            // Null or unparseable input reaches formatCount as null. If that throws, the raw
            // input, or "0", is shown.
            num?.toDoubleOrNull().formatCount()
        } catch (e: Exception) {
            e.printStackTrace()
            num ?: "0"
        }
        return s
    }

    @JvmStatic
    fun trimTrailingZeros(s: String): String {
        // Only runs when a dot follows at least one char, so "100" keeps its zeros. "12.500"
        // becomes "12.5", and "12.0" becomes "12" once the bare dot is dropped. A leading dot, as
        // in ".50", is left as is.
        return if (s.indexOf(".") > 0) {
            s.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "")
        } else {
            s
        }
    }

    @JvmStatic
    fun getFollowText(iIsFollower: Int): String {
        // Any value other than 0 counts as already following.
        return getStringRes(if ( iIsFollower== 0) R.string.public_add_follow else R.string.public_has_follow
        )
    }

    @JvmStatic
    fun getGenderText(id: Int): String {
        return when (id) {
            1 -> getStringRes(R.string.public_woman)
            2 -> getStringRes(R.string.public_man)
            else -> getStringRes(R.string.public_input_null)
        }
    }

    @JvmStatic
    fun getMicStatusText(status: Int): String {
        return when (status) {
            0 -> getStringRes(R.string.room_invite)
            1 -> getStringRes(R.string.room_wait_accept)
            2 -> getStringRes(R.string.room_wait_on_mic)
            3 -> getStringRes(R.string.room_in_mic_now)
            else -> ""
        }
    }

    @JvmStatic
    fun stripTrailingZeros2(num: String?): String {
        // toPlainString keeps "100" as "100" rather than "1E+2", and "1.500" becomes "1.5". Null
        // counts as "0"; non-numeric input throws.
        return BigDecimal(num ?: "0").stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun padNumber(original: String?): String {
        if (original.isNullOrEmpty()) return ""

        // toPlainString keeps "100" from becoming "1E+2" after stripping. Input must be numeric,
        // since nothing here catches the BigDecimal exception.
        val cleaned = BigDecimal(original).stripTrailingZeros().toPlainString()
        val length = cleaned.length

        // Values longer than 8 chars are grouped instead: "123456789" becomes "123.456.789".
        if (length > 8) {
            return normalizeNumber(cleaned)
        }

        // The result is a leading "0" plus zero padding to 8 digits, 9 chars in all: "123" becomes
        // "000000123".
        val padding = 8 - length
        val pad0 = "0"

        val builder = StringBuilder()
        builder.append("0")

        for (i in 0 until padding) {
            builder.append(pad0)
        }

        return builder.append(cleaned).toString()
    }

    private fun normalizeNumber(input: String?): String {
        if (input.isNullOrEmpty()) return input ?: "0"

        val number = addThousandSeparators(input)
        val str = number.replace(",", ".")

        return str
    }

    // 每三位添加千分符
    private fun addThousandSeparators(input: String?): String {
        var result = ""
        try {
            val s = input ?: ""
            var separator = ""
            var str = s
            if (s.contains(".")) {
                separator = s.substring(s.indexOf("."), s.length)
                str = s.substring(0, s.indexOf("."))
            }
            // Groups of three are cut from the reversed integer part so they count from the right.
            // "1234567.89" reverses to "7654321" and splits into "765,432,1". Reversed back, that
            // is "1,234,567", and ".89" is reattached.
            val longResult: String = StringBuilder(str).reverse().toString()

            for (i in 0 until longResult.length) {
                val end = i * 3 + 3
                if (end > longResult.length) {
                    result += longResult.substring(i * 3, longResult.length)
                    break
                } else {
                    val pre = longResult.substring(i * 3, end)
                    result += "$pre,"
                }
            }
            // When the digit count is a multiple of three, the loop leaves a trailing comma, e.g.
            // "654,321,".
            if (result.endsWith(",")) {
                result = result.substring(0, result.length - 1)
            }
            result = StringBuilder(result).reverse().toString() + separator
        } catch (e: Exception) {
            e.printStackTrace()
            result = input ?: "0"
        }
        return result
    }

    @JvmStatic
    fun parseDateToInt(dateStr: String?): Int {
        if (dateStr.isNullOrEmpty()) return 0
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
            BirthdayUtils.calculateAge(date)
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun formatSuccessCount(count: Int?): String {
        return String.format(getStringRes(R.string.public_success), count?:0)
    }

    @JvmStatic
    fun formatDatePrefix(date: String?, isLongFormat: Boolean): String {
        if (date.isNullOrEmpty()) {
            return getStringRes(R.string.public_secret)
        }

        // Unlike formatDateOrSecret, a date not in yyyy-MM-dd form throws here instead of falling
        // back.
        val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val constellation = BirthdayUtils.getConstellation(parsedDate)

        // true takes the first 2 chars of the constellation, false the first 3.
        return constellation.substring(0, if (isLongFormat) 2 else 3)
    }

    @JvmStatic 
    fun formatDateOrSecret(date: String?): String {
        if (date.isNullOrEmpty()) return getStringRes(R.string.public_secret)
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd").parse(date)
            BirthdayUtils.calculateAge(parsed).toString()
        } catch (e: Exception) {
            getStringRes(R.string.public_secret)
        }
    }

    /** The name some bindings use for parseDateToInt. */
    @JvmStatic
    fun getAgeFromBirth(date: String?): Int = parseDateToInt(date)

    @JvmStatic
    fun containsPunctuation(string: String): Boolean {
        val p: Pattern = Pattern.compile("[`!@#\$%^&*()+=|{}':;,\\[\\].<>/?~！￥…（）—【】‘；：”“’。，、？-]")
        // Each char is matched alone against the class, which covers ASCII and full-width
        // punctuation. An empty string returns false.
        for (i in string.indices) {
            val m: Matcher = p.matcher(string[i].toString())
            if (m.matches()) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        val DAY = 24 * 60 * 60 * 1000L
        val HOUR = 60 * 60 * 1000L
        val MIN = 60 * 1000L

        // Comparisons are strict, so exactly one day falls to the hour branch and shows 24, and 90
        // minutes shows 1 hour. One minute or less yields the public_0_day text.
        return when {
            duration > DAY -> String.format(
                getStringRes(R.string.public_time_day),
                (duration / DAY).toString()
            )

            duration > HOUR -> String.format(
                getStringRes(R.string.public_time_hour),
                (duration / HOUR).toString()
            )

            duration > MIN -> String.format(
                getStringRes(R.string.public_time_minute),
                (duration / MIN).toString()
            )

            else -> getStringRes(R.string.public_0_day)
        }
    }

    @JvmStatic
    fun getOpenStatusText(status: String?, opened: Boolean?): String {
        // Only an explicit false for opened forces the not-opened text; null does not.
        return if (StringUtils.isEmpty(status) || opened == false) {
            getStringRes(R.string.public_not_yet_opened)
        } else {
            status.toString()
        }
    }

    @JvmStatic
    fun formatRemainingReward(amount: String?): String {
        return StringBuilder().append("剩余奖励：")
            .append(formatAmountText(amount ?: "")).toString()
    }

    @JvmStatic
    fun formatSeconds(sec: Int): String {
        return sec.toString() + "s"
    }

    @JvmStatic
    fun formatPkRate(rate: String?): String {
        val rateStr = trimTrailingZeros(rate ?: "0")
        val template = getStringRes(R.string.public_pk_rate_format)
        // "%" goes in as an argument, so the template prints a literal percent without needing
        // "%%".
        return String.format(template, rateStr, "%")
    }

    @JvmStatic 
    fun formatDateTime(timestamp: Long): String {
        return SimpleDateFormat("yyyy.MM.dd HH:mm").format(timestamp)
    }

    @JvmStatic
    fun formatHms(count: Long): String {
        // count is in seconds; Long values beyond the Int range lose their high bits here.
        val c = count.toInt()
        var hour = 0
        var minute = 0
        var second = 0
        // 3725 gives "01:02:05" and 125 gives "00:02:05". Each field is zero-padded to at least
        // two digits.
        when {
            c >= 3600 -> {
                hour = c / 3600
                second = c % 3600
                if (second != 0) {
                    if (second >= 60) {
                        minute = second / 60
                        second %= 60
                        if (second == 0) {
                            second = 0
                        }
                    }
                } else {
                    second = 0
                }
            }
            else -> {
                minute = c / 60
                second = c % 60
                if (second == 0) {
                    second = 0
                }
            }
        }
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()
        val builder = StringBuilder()
        builder.append(hourStr).append(':')
        builder.append(minuteStr).append(':')
        builder.append(secondStr)
        return builder.toString()
    }

    @JvmStatic
    fun formatCount(num: Int?): String {
        return num.formatCount()
    }

    @JvmStatic
    fun formatPublicId(value: Long): String = String.format(
        BaseApplication.instance.getString(R.string.public_id), value)

    @JvmStatic 
    fun formatYuan(value: Double): String = String.format(
        BaseApplication.instance.getString(R.string.public_recharge_yuan_double), formatDecimal(value))

    @JvmStatic
    fun formatLevel(level: Int?): String = "Lv$level"

    @JvmStatic
    fun formatIdLabel(id: String): String = "ID:$id"

    @JvmStatic 
    fun formatTotalReward(amount: String?): String = "总奖励：${formatAmountText(amount ?: "")}"

    /**
     * A null value defaults to 1.
     */
    @JvmStatic
    fun formatRoomTip(value: Int?): String = getFormattedString(R.string.room_tip_text3, value ?: 1)

    @JvmStatic
    fun formatAdminListTitle(count: Int?): String = String.format(
        getStringRes(R.string.public_admin_list_title), count ?: 0)

    @JvmStatic
    fun formatUserListTitle(count: Int?): String = String.format(
        getStringRes(R.string.public_user_list_title), count ?: 0)

    /**
     * A null value gives the text "null", not an empty string.
     */
    @JvmStatic
    fun stringOfLong(value: Long?): String = value.toString()

    @JvmStatic
    fun integerToString(value: Int?): String = value.toString()

    @JvmStatic
    fun formatDecimal(value: Double?): String {
        return try {
            // FLOOR rounds toward negative infinity: 1234.567 gives "1,234.56" and -1.234 gives
            // "-1.24". Separators follow the default locale.
            DecimalFormat().apply {
                maximumFractionDigits = 2
                groupingSize = 3
                roundingMode = RoundingMode.FLOOR
            }.format(value ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
            (value ?: 0).toString()
        }
    }

    /** A star balance, written as formatDecimal writes it. */
    @JvmStatic
    fun formatStar(value: Double?): String = formatDecimal(value)

    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return "--"
        val length = phone.length
        // Eleven or more chars keep indexes 0..2 and 7..10, so "13812345678" becomes
        // "138****5678". Anything after index 10 is dropped, and shorter input is returned
        // unmasked.
        return if (length >= 11) {
            "${phone.substring(0..2)}****${phone.substring(7..10)}"
        } else phone
    }

    @JvmStatic
    fun formatAmount(l: Long?): String = l.formatCount()

    @JvmStatic
    fun truncate(text: String?, maxLen: Int): String {
        // take throws on a negative maxLen, and the catch then returns the text unchanged.
        return try {
            when {
                text != null && text.length > maxLen -> text.take(maxLen) + "..."
                text != null -> text
                else -> ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            text ?: ""
        }
    }

    @JvmStatic
    fun truncateTo8(text: String?): String {
        // Unlike truncate, text of exactly 8 chars also gets "...".
        return if (text != null && text.length >= 8) "${text.substring(0, 8)}..." else (text ?: "")
    }

    @JvmStatic 
    fun formatCountX(count: Int): String = "x$count"

    @JvmStatic
    fun formatMultiplier(multiplier: Int): String = "x$multiplier"

    /**
     * Unread-message badge text: empty for null or 0, the count up to 99, and "99+" above that.
     */
    @JvmStatic
    fun formatMsgCount(count: Int?): String = when {
        count == null || count <= 0 -> ""
        count > 99 -> "99+"
        else -> count.toString()
    }

    /**
     * Free-gift count text: empty for null or 0, otherwise written as formatCountX writes it ("x3").
     */
    @JvmStatic
    fun formatGiftNum(num: Int?): String = if (num == null || num <= 0) "" else formatCountX(num)

    @JvmStatic
    fun formatDouble(value: Double?): String = value.formatCount()

    @JvmStatic
    fun formatConnecting(connectingCount: Int?, prefix: String?): String {
        return if (connectingCount != null) {
            // A null count gives "", zero shows the prefix, and any other count shows the count
            // without the prefix.
            if (connectingCount == 0) "${prefix}正在连麦…"
            else " 等${connectingCount}人正在连麦…"
        } else ""
    }

    @JvmStatic 
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

    @JvmStatic 
    fun isNotEmpty(str: String?): Boolean = !isEmpty(str)

    @JvmStatic
    fun formatPkAddition(rate: String?): String {
        // The '%' is appended after formatting, so it never passes through String.format.
        return StringBuilder()
            .append(String.format(getStringRes(R.string.room_pk_addition), trimTrailingZeros(rate ?: "0")))
            .append('%').toString()
    }

    @JvmStatic 
    fun getStarText(value: Int, type: Int): String = if (type == 2) "新人专享" else String.format(
        BaseApplication.instance.getString(R.string.public_send_star), value)

    @JvmStatic 
    fun parseIntOrZero(num: String?): Int {
        return try {
            // Null, non-numeric and out-of-Int-range input all end up as 0.
            num!!.toInt()
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic 
    fun formatExpireDate(timestamp: Long): String {
        return try {
            val dateStr = SimpleDateFormat("yyyy-MM-dd").format(Date(timestamp))
            dateStr + getStringRes(R.string.public_expire)
        } catch (e: Exception) {
            // On failure "0" is returned instead of a date.
            e.printStackTrace()
            "0"
        }
    }

    @JvmStatic
    fun buildTimeRangeSpan(time: String?): SpannableString {
        // Always "00:00~" plus the current local time, e.g. "00:00~14:05", which is 11 chars.
        val text = "00:00~" + SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        return try {
            if (text.isEmpty()) return SpannableString("")
            var spannableString = SpannableString(time?.replace("$", text) ?: "")
            val findIndices = findIndices(time ?: "", "$")
            // Coloring applies only when the template holds exactly two "$" marks and passes this
            // length check. Otherwise the replaced text comes back uncolored.
            if (findIndices != null && findIndices.size == 2 && spannableString.length >= findIndices[1] + text.length * 2 - 1) {
                // Each "$" becomes the 11-char range, so text after the first one moves right by
                // 10. The first span covers [i0, i0+11) and the second starts at i1+10. With "$"
                // at 1 and 3, the spans are 1..12 and 13..24.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F757A1")),
                    findIndices[0],
                    findIndices[0] + text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F757A1")),
                    findIndices[1] + text.length - 1,
                    findIndices[1] + text.length * 2 - 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString = SpannableString(time?.replace("$", text) ?: "")
            }
            spannableString
        } catch (e: Exception) {
            e.printStackTrace()
            SpannableString(time?.replace("$", text) ?: "")
        }
    }

    @JvmStatic
    fun buildCongratsSpan(anchorName: String?, monsterName: String?): SpannableStringBuilder {
        return SpanUtils()
            .append("恭喜")
            .append(truncate(anchorName ?: "", 4))
            .setForegroundColor(Color.parseColor("#FFEA7E"))
            .append("直播间成功将")
            .append(monsterName ?: "")
            .setForegroundColor(Color.parseColor("#ABF3FF"))
            .append("击退")
            .create()
    }

    @JvmStatic
    fun buildOpenBoxSpan(nick: String?, boxName: String?): SpannableStringBuilder {
        return SpanUtils()
            .append("恭喜")
            .append(truncate(nick, 4))
            .setForegroundColor(Color.parseColor("#EB4848"))
            .append("开启")
            .append(boxName ?: "天赐宝箱")
            .setForegroundColor(Color.parseColor("#EB4848"))
            .append("获得")
            .create()
    }

    @JvmStatic
    fun buildXSpan(prefix: String?, multiplier: String?): SpannableStringBuilder {
        return SpanUtils()
            .append(prefix ?: "")
            .append("x$multiplier")
            .setForegroundColor(Color.parseColor("#F757A1"))
            .create()
    }

    @JvmStatic
    fun buildRankSpan(type: Int, rank: String): SpannableStringBuilder {
        return if (type == 1) {
            SpanUtils().append("伤害排名第")
                .append(rank)
                .setFontSize(dpToPx(24))
                .setForegroundColor(Color.parseColor("#EB4848"))
                .append("名 奖励")
                .create()
        } else {
            SpanUtils().append("最后")
                .append("1")
                .setFontSize(dpToPx(24))
                .setForegroundColor(Color.parseColor("#EB4848"))
                .append("击")
                .append(" 奖励")
                .create()
        }
    }

    @JvmStatic
    fun roomRewardText(value: String?): String = "房间奖励：${formatAmountText(value ?: "")}"

    @JvmStatic
    fun buildRatioSpan(a: Double, b: Double): SpannableStringBuilder {
        return SpanUtils()
            .append(trimTrailingZeros(a.toInt().toString()))
            .setForegroundColor(Color.parseColor("#F757A1"))
            .append("/")
            .append(trimTrailingZeros(b.toInt().toString()))
            .create()
    }

    @JvmStatic
    fun buildClaimSpan(type: Int, num: Int, id: Int): SpannableStringBuilder {
        return if (type == 0) {
            SpanUtils().append("x$num")
                .setForegroundColor(Color.parseColor("#FFFE72"))
                .create()
        } else {
            SpanUtils().append("明日领取")
                .append("x$id")
                .setForegroundColor(Color.parseColor("#FFFE72"))
                .create()
        }
    }

    @JvmStatic
    fun formatPropCountdown(count: Int?): String = String.format(
        getStringRes(R.string.room_start_prop_countdown), count)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return try {
            val activity = ActivityStack.getTopActivity()
            activity?.getString(resId, *formatArgs)
                ?: BaseApplication.instance.getString(resId, *formatArgs)
        } catch (e: Exception) {
            e.printStackTrace()
            StringUtils.getString(resId, *formatArgs)
        }
    }

    /** The name some screens use for getStringRes. */
    @JvmStatic
    fun getString(@StringRes resId: Int): String = getStringRes(resId)

    @JvmStatic
    fun getStringRes(@StringRes resId: Int): String {
        return try {
            // Resolved through the top activity when one exists, else through the application. Any
            // failure falls back to StringUtils.getString.
            val activity = ActivityStack.getTopActivity()
            activity?.getString(resId)
                ?: BaseApplication.instance.getString(resId)
        } catch (e: Exception) {
            e.printStackTrace()
            StringUtils.getString(resId)
        }
    }

    fun findIndices(str: String, key: String): List<Int>? {
        val indices = mutableListOf<Int>()
        // Every index is tested, so overlapping matches count: "aaa" with key "aa" gives [0, 1].
        // Case is ignored, and the result is empty rather than null when nothing matches.
        for (i in str.indices) {
            if (str.regionMatches(i, key, 0, key.length, ignoreCase = true)) {
                indices.add(i)
            }
        }
        return indices
    }
}
