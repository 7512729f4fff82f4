/*
 * Gathers app-wide helpers in one singleton object. They map levels, guard types and VIP values to
 * drawables, stitch per-digit images into one bitmap for a digit string, resolve relative image
 * paths against the API base URL, and parse JSON and colors with null or default fallbacks; they
 * also run logout, restart and the report picker. Most lookups read ConfigCache lists on each call
 * and return null or a default when the list is missing or has no match. State kept across calls
 * is bitmapCache, filled in the background by loadNobilityBitmaps and read by getCachedBitmap, and
 * the reportNames/reportList pair, fetched once by loadReportsAndShow and read by
 * showReportPicker. Resources and services come from BaseApplication.instance, so the application
 * must exist before any helper runs.
 */
package com.pribevo.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.pribevo.common.R
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.main.RoomTag
import com.pribevo.common.service.model.mine.ReportRES
import com.pribevo.commonsdk.R as SdkR
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.BirthdayUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.BottomSheet
import com.tencent.mmkv.MMKV
import app.network2.ApiConfig
import com.bumptech.glide.request.RequestOptions
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用工具方法集合
 */
object DisplayUtils {
    // 拼音首字母查找表
    private val pinyinAreaCodes = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
        3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    )
    private val pinyinInitials = arrayOf(
        "a", "b", "c", "d", "e", "f", "g", "h", "j", "k", "l", "m", "n", "o", "p",
        "q", "r", "s", "t", "w", "x", "y", "z"
    )
    private val highlightColors = arrayOf("#ffba00", "#ff389a", "#1aaaf3")

    /**
     * Puts the text on the system clipboard as plain text and shows the copy-success toast; any
     * exception thrown on the way makes it return false and skips the toast.
     */
    @JvmStatic
    fun copyToClipboard(copyStr: String): Boolean {
        return try {
            // The lookup goes through the application context, so the helper works without an
            // Activity.
            val clipboardManager =
                BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            //将文本内容放到系统剪贴板里。
            val clip: ClipData = ClipData.newPlainText("Label", copyStr)
            clipboardManager?.setPrimaryClip(clip)
            ToastHelper.showStringRes(R.string.public_copy_success)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * 根据进场特效ID查找对应的进场特效url
     */
    @JvmStatic
    fun getEnterEffectUrl(effectId: Int?, isUrl: Boolean): String? {
        // Returns the first enter-room animation config whose effectId equals the argument, then
        // picks its url when isUrl is true or its effectIcon otherwise. A null effectId never
        // matches, and a null cache list or no match gives null.
        return ConfigCache.enterRoomAnimTypes
            ?.firstOrNull { effectId != null && effectId == it.effectId }
            ?.let { config ->
                if (isUrl) config.url else config.effectIcon
            }
    }

    /**
     * Loads the drawable through ContextCompat with the application context, so a missing resource
     * id surfaces as the exception ContextCompat raises, not as null.
     */
    @JvmStatic
    fun getDrawableById(resId: Int): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.instance, resId)
    }

    /**
     * Returns the cached bitmap for a nobility level. On a miss it starts loadNobilityBitmaps,
     * which only schedules background downloads, so the second lookup right after usually still
     * returns null and the image shows up on a later call.
     */
    @JvmStatic
    fun getCachedBitmap(nobilityLevel: Int?): Bitmap? {
        // Returns before touching the map because ConcurrentHashMap rejects null keys.
        if (nobilityLevel == null) return null
        if (bitmapCache[nobilityLevel] == null) {
            loadNobilityBitmaps()
        }
        return bitmapCache[nobilityLevel]
    }


    /**
     * Parses json into the given class through GsonUtils; any parse exception is printed and
     * turned into a null result, so callers must handle null for malformed input.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        try {
            return GsonUtils.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Guards logout2 against running twice; within this object it is only ever set to true.
     */
    var loggingOut = false

    /**
     * Logs the current user out. It clears the cached free gift, wipes the per-user MMKV store,
     * removes the current-user key from the default store, logs out of the IM provider and opens
     * the login screen, in that order.
     */
    @JvmStatic
    fun logout2() {
        // The flag is set before any work, so a second call, even one made from inside the steps
        // below, returns at once.
        if (loggingOut) return
        loggingOut = true

        ConfigCache.freeGift = null

        // The id is read before the current-user key is removed below.
        val userId = UserPrefs.currentUserId
        // The per-user store is named by the id's decimal text, so for id 1024 the store "1024" is
        // cleared; ids of zero or below skip this step.
        if (userId > 0L) {
            MMKV.mmkvWithID(userId.toString()).clearAll()
        }

        // 彻底清除用户
        MMKV.defaultMMKV().removeValueForKey("CURRENT_USER_ID")

        RouteNavigator.imProvider.logout()

        RouteNavigator.openLogin()
    }

    /**
     * Same as fromJson but takes a reflective Type, so generic targets such as a list of a model
     * class can be parsed; failures print and return null.
     */
    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? {
        try {
            return GsonUtils.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Parses a color string with Color.parseColor and falls back to opaque white when it throws.
     * For example "#ff389a" gives that pink, while "ff389a" without the hash or an empty string
     * gives white.
     */
    @JvmStatic
    fun parseColorSafe(color: String): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#FFFFFFFF") // 默认白色
        }
    }

    /**
     * Picks the up drawable for a positive result, the down drawable for a negative one and the
     * normal drawable for zero.
     */
    @JvmStatic
    fun getNumTrendDrawable(result: Int): Drawable? {
        return if (result > 0) getDrawableById(R.drawable.public_num_up) else if (result < 0) getDrawableById(R.drawable.public_num_down) else getDrawableById(
            R.drawable.public_num_normal
        )
    }

    /**
     * Returns true as soon as any tag has roomTagType 7; a null or empty list gives false.
     */
    @JvmStatic
    fun hasVipRoomTag(roomTags: List<RoomTag>?): Boolean {
        roomTags?.forEach {
            if (it.roomTagType == 7) {
                return true
            }
        }
        return false
    }

    /**
     * Finds the first nobility config whose level equals the argument and returns its name. Since
     * the match uses ==, a null level matches a config whose nobility is also null.
     */
    @JvmStatic
    fun getNobilityName(nobilityLevel: Int?): String? {
        return ConfigCache.nobilityLevelConfigs?.find { config ->
            config.nobility == nobilityLevel
        }?.nobilityName
    }

    /**
     * Maps a level to one of ten room backgrounds in bands of ten. The half-open ranges give 1–10,
     * 11–20 … 81–90, and the last band spans 91–10000. For example, 25 falls in 21..<31 and gets
     * the 21–30 background. Null becomes 0, and 0, negatives and values above 10000 all get the
     * 1–10 background.
     */
    @JvmStatic
    fun getRoomLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.room_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.room_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.room_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.room_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.room_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.room_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.room_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.room_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.room_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.room_level_bg_91_100
        } else {
            R.drawable.room_level_bg_1_10 // 默认背景
        }
    }

    /**
     * Same lookup as getDrawableById, kept as a separate entry point.
     */
    @JvmStatic
    fun getDrawableCompat(resId: Int): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.instance, resId)
    }

    /**
     * Anchor-level variant of getRoomLevelBg with the same bands and the same 1–10 fallback for
     * null, zero, negative and over-10000 levels.
     */
    @JvmStatic
    fun getAnchorLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.public_anchor_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.public_anchor_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.public_anchor_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.public_anchor_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.public_anchor_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.public_anchor_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.public_anchor_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.public_anchor_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.public_anchor_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.public_anchor_level_bg_91_100
        } else {
            R.drawable.public_anchor_level_bg_1_10 // 默认背景
        }
    }

    /**
     * Decodes the style-1 digit image for a character. Each call decodes a fresh bitmap from
     * resources with no caching, and any character other than '0' to '9' gives null, which callers
     * skip.
     */
    private fun getGiftNumBitmap(char: Char): Bitmap? {
        return when (char) {
            '0' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num0
                )
            }

            '1' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num1
                )
            }

            '2' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num2
                )
            }

            '3' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num3
                )
            }

            '4' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num4
                )
            }

            '5' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num5
                )
            }

            '6' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num6
                )
            }

            '7' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num7
                )
            }

            '8' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num8
                )
            }

            '9' -> {
                return BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift_num9
                )
            }

            else -> null
        }
    }


    @JvmStatic
    fun parseImageUri(uri: String?): Uri {
        val uriStr = uri ?: ""
        return if (uriStr.startsWith("http") || uriStr.startsWith("res://") || uriStr.startsWith("android.resource://")
        ) {
            uriStr.toUri()
        } else {
            val str = ApiConfig.getBaseUrl() + uriStr
            str.toUri()
        }
    }

    /**
     * Returns the placeholder avatar from application resources.
     */
    @JvmStatic
    fun getDefaultAvatar(): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_default_avatar)
    }

    /**
     * General user-level variant of the ten-band background lookup; null, zero, negative and
     * over-10000 levels get the 1–10 background.
     */
    @JvmStatic
    fun getLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.public_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.public_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.public_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.public_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.public_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.public_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.public_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.public_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.public_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.public_level_bg_91_100
        } else {
            R.drawable.public_level_bg_1_10
        }
    }

    /**
     * Draws count distinct integers from start..end inclusive with a partial Fisher–Yates shuffle.
     * Each picked slot is overwritten by the last unpicked value and the pool shrinks by one, so
     * no value repeats. An inverted range or a request larger than the range gives an empty array.
     */
    @JvmStatic
    fun randomSample(start: Int, end: Int, count: Int): IntArray {
        var nums = end - start + 1
        return if (end < start || count > nums) {
            IntArray(0) // 当总数小于请求数量时，返回空数组
        } else {
            // For start 1, end 5, count 2: the pool is [1,2,3,4,5]. Picking index 1 yields 2 and
            // the pool becomes [1,5,3,4] with nums 4, so the next pick can only come from those
            // four values.
            val source = IntArray(nums) { it + start }
            val result = IntArray(count)
            val random = Random()
            for (i in 0 until count) {
                // The remainder of nextInt by nums lies between -(nums-1) and nums-1, so its
                // absolute value is always a valid index into the live part of the pool.
                val index = kotlin.math.abs(random.nextInt() % nums)
                result[i] = source[index]
                source[index] = source[--nums] // 将已选元素替换为数组末尾元素
            }
            result
        }
    }

    /**
     * Scans the gift config list and returns the icon of the first gift with this id, or an empty
     * string when the list is null or nothing matches.
     */
    @JvmStatic
    fun getGiftIcon(giftId: Int): String {
        ConfigCache.getGifts()?.forEach {
            if (it.giftId == giftId) {
                return it.icon
            }
        }
        return ""
    }

    /**
     * Converts dp to pixels with the screen density and adds 0.5 before truncation so positive
     * values round to nearest. For example, 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val scale = BaseApplication.instance.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Parses a "yyyy-MM-dd" birthday and delegates to BirthdayUtils for the age. Null or empty
     * text, a null parse result and any parse exception all give 18.
     */
    @JvmStatic
    fun calcAge(birthday: String?): Int {
        if (birthday.isNullOrEmpty()) {
            return 18 // 默认值
        }
        return try {
            // A new formatter is created on each call because SimpleDateFormat keeps mutable
            // state. parse(String) reads from the start and may ignore trailing text, so
            // "1990-05-12 08:00" parses as 12 May 1990.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val birthDate = sdf.parse(birthday) ?: return 18
            BirthdayUtils.calculateAge(birthDate)
        } catch (e: Exception) {
            18 // 默认值
        }
    }

    /**
     * Returns the token icon drawable from application resources.
     */
    @JvmStatic
    fun getTokenIcon(): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_icon_token)
    }

    /**
     * Style-2 digit images; same contract as getGiftNumBitmap: a fresh decode per call and null
     * for non-digits.
     */
    private fun getGift2NumBitmap(char: Char): Bitmap? {
        return when (char) {
            '0' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num0
                )
            }

            '1' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num1
                )
            }

            '2' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num2
                )
            }

            '3' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num3
                )
            }

            '4' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num4
                )
            }

            '5' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num5
                )
            }

            '6' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num6
                )
            }

            '7' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num7
                )
            }

            '8' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num8
                )
            }

            '9' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift2_num9
                )
            }

            else -> null
        }
    }

    /**
     * String counterpart of parseImageUri with the same prefix rules, except that null or blank
     * input returns an empty string rather than the bare base URL.
     */
    @JvmStatic
    fun resolveImageUrl(url: String?): String {
        if (url.isNullOrBlank()) return ""
        return if (url.startsWith("http") || url.startsWith("res://") || url.startsWith("android.resource://")
        ) {
            url
        } else {
            ApiConfig.getBaseUrl() + url
        }
    }

    /**
     * Delegates to ScreenUtils for the screen height in pixels.
     */
    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    /**
     * Style-3 digit images; same contract as the other digit decoders.
     */
    private fun getGift3NumBitmap(char: Char): Bitmap? {
        return when (char) {
            '0' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num0
                )
            }

            '1' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num1
                )
            }

            '2' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num2
                )
            }

            '3' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num3
                )
            }

            '4' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num4
                )
            }

            '5' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num5
                )
            }

            '6' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num6
                )
            }

            '7' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num7
                )
            }

            '8' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num8
                )
            }

            '9' -> {
                BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.gift3_num9
                )
            }

            else -> null
        }
    }

    /**
     * 获取数字bitmap
     */
    private fun getNumBitmap(char: Char): Bitmap? {
        // Default digit set; unlike the gift styles it also maps the lowercase 'x' character, so
        // strings such as "x99" render a multiplier sign.
        return when (char) {
            '0' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num0
            )

            '1' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num1
            )

            '2' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num2
            )

            '3' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num3
            )

            '4' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num4
            )

            '5' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num5
            )

            '6' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num6
            )

            '7' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num7
            )

            '8' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num8
            )

            '9' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_num9
            )

            'x' -> BitmapFactory.decodeResource(
                BaseApplication.instance.getResources(),
                R.drawable.public_numx
            )

            else -> null
        }
    }

    /**
     * 字符串转数字bitmap
     */
    @JvmStatic
    fun renderNumberBitmap(num: String): Bitmap? {
        // Collects a bitmap for each character that has one, summing widths and keeping the
        // tallest height so the merged image fits every glyph. For "x12" the width is the three
        // glyph widths added and the height is the largest of the three. Characters without an
        // image are skipped.
        val bitmaps = ArrayList<Bitmap>()
        var width = 0
        var height = 0

        for (char in num) {
            getNumBitmap(char)?.let {
                if (height < it.height) {
                    height = it.height
                }
                width = width + it.width
                bitmaps.add(it)
            }
        }
        return mergeBitmaps(bitmaps, width, height)
    }

    /**
     * Maps guard type 2 and 3 to their own avatar icons; null, 0, 1 and every other value get the
     * month icon.
     */
    @JvmStatic
    fun getGuardAvatarIcon(type: Int?): Int {
        val userType = type ?: 0

        return when (userType) {
            2 -> R.drawable.public_guard_avatar_icon_quarter
            3 -> R.drawable.public_guard_avatar_icon_year
            else -> R.drawable.public_guard_avatar_icon_month
        }
    }


    /**
     * Returns the default icon drawable from application resources.
     */
    @JvmStatic
    fun getDefaultIcon(): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.instance, R.drawable.public_default_icon)
    }

    /**
     * Finishes every tracked activity first so the splash screen opened next starts with an empty
     * back stack.
     */
    @JvmStatic
    fun restartToLogin() {
        finishAllActivities()
        RouteNavigator.openSplash()
    }

    /**
     * Report labels and their source records share one index order, so a picker position can be
     * looked up in both lists; once set, these are not fetched again in this object.
     */
    var reportNames: ArrayList<String>? = null
    var reportList: ArrayList<ReportRES>? = null

    /**
     * Shows the bottom sheet of report names when they are loaded and does nothing otherwise. On
     * selection it takes the label and report type at the same index and opens the report detail
     * screen.
     */
    private fun showReportPicker(fragmentManager: FragmentManager, memberId: String, type: Int) {
        if (reportNames != null) {
            BottomSheet.show(
                fragmentManager,
                reportNames!!.toTypedArray(),
                TextFormatter.getStringRes(R.string.mine_report)
            )
                .setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
                    override fun onItemSelected(index: Int, text: String) {
                        val reportName = reportNames!![index] // 举报名称
                        // A missing list or a null type falls back to report type 0.
                        val reportId = reportList?.get(index)?.reportType ?: 0 // 举报类型
                        RouteNavigator.openReportDetail(reportName, memberId, type, reportId)
                    }
                })
        }
    }

    /**
     * Nobility level to decoded message icon; filled only by loadNobilityBitmaps and read by
     * getCachedBitmap. Writes happen on the main dispatcher, and the concurrent map lets reads
     * come from any thread.
     */
    private val bitmapCache = ConcurrentHashMap<Int?, Bitmap>()

    /**
     * Fetches the report types once in the view model's scope, fills both report lists, then shows
     * the picker. Later calls show the picker straight from the stored lists. A null response
     * still leaves reportNames as an empty list, which counts as loaded.
     */
    @JvmStatic
    fun loadReportsAndShow(
        vm: BaseViewModel,
        fm: FragmentManager,
        memberId: String,
        type: Int
    ) {
        if (reportNames == null) {
            RequestLauncher.launchInViewModel(vm) {
                reportList = getReportTypes().data
                reportNames = arrayListOf()
                reportList?.forEach {
                    // Null names become empty strings so reportNames keeps the same length and
                    // order as reportList.
                    reportNames?.add(it.reportName ?: "")
                }
                showReportPicker(fm, memberId, type)
            }
        } else {
            showReportPicker(fm, memberId, type)
        }
    }


    /**
     * Draws the bitmaps left to right on a new ARGB_8888 canvas, each with its top at y = 0, so
     * shorter glyphs are top-aligned. The caller must pass a width at least the sum of their
     * widths and a height at least the tallest one; a null or empty list returns null.
     */
    private fun mergeBitmaps(bitmaps: ArrayList<Bitmap>?, width: Int, height: Int): Bitmap? {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var left = 0f
        for (bitmapObj in bitmaps) {
            canvas.drawBitmap(bitmapObj, left, 0f, null)
            left += bitmapObj.width
        }
        return bitmap
    }

    /**
     * Delegates to BarUtils for the navigation bar height.
     */
    fun getNavigationBarHeight(): Int = BarUtils.getNavBarHeight()

    /**
     * Adds a fragment without a container under the given tag, first removing any fragment already
     * using that tag so only one copy exists. Both commits allow state loss, so they also run
     * after the host has saved its state, at the cost of losing the change if that state is
     * restored. A null manager does nothing.
     */
    @JvmStatic
    fun addFragmentByTag(
        fragmentManager: FragmentManager?,
        fragment: Fragment,
        tag: String
    ) {
        fragmentManager?.let {
            val existingFragment = it.findFragmentByTag(tag)
            if (existingFragment != null) {
                fragmentManager.beginTransaction()
                    .remove(existingFragment)
                    .commitAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Calls finish on every activity ActivityStack reports, in its order.
     */
    @JvmStatic
    fun finishAllActivities() {
        val activities = ActivityStack.activities
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * Mine-screen variant of the ten-band anchor background; out-of-range and null levels get the
     * 1–10 image.
     */
    @JvmStatic
    fun getMineAnchorLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.mine_anchor_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.mine_anchor_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.mine_anchor_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.mine_anchor_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.mine_anchor_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.mine_anchor_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.mine_anchor_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.mine_anchor_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.mine_anchor_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.mine_anchor_level_bg_91_100
        } else {
            R.drawable.mine_anchor_level_bg_1_10
        }
    }

    /**
     * Returns the public-message icon path of the first nobility config whose level equals the
     * argument, or null; this is the same path that loadNobilityBitmaps downloads into
     * bitmapCache.
     */
    @JvmStatic
    fun getPubMsgIcon(nobilityLevel: Int?): String? {
        return ConfigCache.nobilityLevelConfigs?.find { config ->
            config.nobility == nobilityLevel
        }?.pubMsgIcon
    }

    /**
     * Type 0 gives the public message background, 1 the month badge and 2 the quarter badge; every
     * other value, negatives included, gets the year badge.
     */
    @JvmStatic
    fun getGuardBadge(type: Int): Drawable? {
        return when (type) {
            0 -> ContextCompat.getDrawable(
                BaseApplication.instance,
                R.drawable.room_public_message_bg
            )

            1 -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.room_guard_month)
            2 -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.room_guard_quatrer)
            else -> ContextCompat.getDrawable(BaseApplication.instance, R.drawable.room_guard_year)
        }
    }

    /**
     * Room-screen anchor variant of the ten-band background with the same 1–10 fallback.
     */
    @JvmStatic
    fun getRoomAnchorLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.room_anchor_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.room_anchor_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.room_anchor_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.room_anchor_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.room_anchor_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.room_anchor_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.room_anchor_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.room_anchor_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.room_anchor_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.room_anchor_level_bg_91_100
        } else {
            R.drawable.room_anchor_level_bg_1_10
        }
    }

    /**
     * Mine-screen user-level variant of the ten-band background with the same 1–10 fallback.
     */
    @JvmStatic
    fun getMineLevelBg(level: Int?): Int {
        val userLevel: Int = level ?: 0

        return if (userLevel in 1..<11) {
            R.drawable.mine_level_bg_1_10
        } else if (userLevel in 11..<21) {
            R.drawable.mine_level_bg_11_20
        } else if (userLevel in 21..<31) {
            R.drawable.mine_level_bg_21_30
        } else if (userLevel in 31..<41) {
            R.drawable.mine_level_bg_31_40
        } else if (userLevel in 41..<51) {
            R.drawable.mine_level_bg_41_50
        } else if (userLevel in 51..<61) {
            R.drawable.mine_level_bg_51_60
        } else if (userLevel in 61..<71) {
            R.drawable.mine_level_bg_61_70
        } else if (userLevel in 71..<81) {
            R.drawable.mine_level_bg_71_80
        } else if (userLevel in 81..<91) {
            R.drawable.mine_level_bg_81_90
        } else if (userLevel in 91..<10001) {
            R.drawable.mine_level_bg_91_100
        } else {
            R.drawable.mine_level_bg_1_10
        }
    }

    /**
     * @param multi 数字图片样式（1、2、3）
     */
    @JvmStatic
    fun renderNumberBitmapByType(num: String, multi: Int): Bitmap? {
        // Same stitching as renderNumberBitmap but picks the digit set by multi. A style other
        // than 1, 2 or 3 yields no images and therefore null, as does a string with no digits.
        val bitmaps = ArrayList<Bitmap>()
        var width = 0
        var height = 0
        for (char in num) {
            val bitmap = when (multi) {
                1 -> getGiftNumBitmap(char)
                2 -> getGift2NumBitmap(char)
                3 -> getGift3NumBitmap(char)
                else -> null
            }
            bitmap?.let {
                if (height < it.height) {
                    height = it.height
                }
                width = width + it.width
                bitmaps.add(it)
            }
        }
        return mergeBitmaps(bitmaps, width, height)
    }

    /**
     * Cuts text longer than maxLength to its first maxLength characters and appends "..."; null or
     * empty input gives an empty string. For example, "abcdef" with 4 gives "abcd...".
     */
    @JvmStatic
    fun truncate(text: String?, maxLength: Int): String {
        if (text.isNullOrEmpty()) {
            return ""
        }
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * Starts one IO coroutine per nobility config that has a level and no cached image yet. Each
     * coroutine blocks on Glide to download the icon and then stores it on the main dispatcher.
     * Calls made before a download finishes start another download for the same level, and the
     * later result overwrites the earlier one.
     */
    fun loadNobilityBitmaps() {
        ConfigCache.nobilityLevelConfigs?.forEach { config ->
            if (config.nobility != null && bitmapCache[config.nobility] == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val bitmap = withContext(Dispatchers.IO) {
                            // Int.MIN_VALUE is the value Glide uses as Target.SIZE_ORIGINAL, so
                            // the icon is decoded at its source size; get() blocks, which is why
                            // this runs on the IO dispatcher.
                            Glide.with(BaseApplication.instance)
                                .asBitmap()
                                .load(resolveImageUrl(config.pubMsgIcon))
                                .apply(
                                    RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE)
                                )
                                .submit()
                                .get()
                        }
                        withContext(Dispatchers.Main) {
                            bitmapCache[config.nobility] = bitmap
                        }
                    } catch (e: Exception) {
                        // A failed download leaves the level uncached, so the next getCachedBitmap
                        // miss retries it.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A positive level sets the VIP name color, while zero or negative sets colorRes or, when that
     * is null, the common text color. A null level leaves the current color untouched, so a
     * recycled view keeps whatever color it had.
     */
    fun setNameColor(textView: TextView, @DrawableRes nobilityLevel: Int?, colorRes: Int?) {
        val defaultColor = colorRes ?: SdkR.color.public_text
        if (nobilityLevel != null) {
            if (nobilityLevel > 0) {
                textView.setTextColor(ContextCompat.getColor(textView.context, SdkR.color.public_vip_color))
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        defaultColor
                    )
                )
            }
        }
    }

    /**
     * 设置VIP图标显示逻辑
     * @param imageView VIP图标ImageView
     * @param vip VIP等级
     */
    fun setVipIcon(imageView: ImageView, vip: Int?) {
        // A null vip leaves visibility and image as they are; zero or below hides the icon. Values
        // 1 and 2 use the month image, and 3 and every higher value use the year image.
        if (vip != null) {
            if (vip > 0) {
                imageView.visibility = View.VISIBLE
                when (vip) {
                    1, 2 -> imageView.setImageResource(R.drawable.public_vip_month)
                    3 -> imageView.setImageResource(R.drawable.public_vip_year)
                    else -> imageView.setImageResource(R.drawable.public_vip_year)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * 设置字体
     * @param textView TextView
     * @param fileName assets中的字体文件路径
     */
    fun setFontFromAssets(textView: TextView, fileName: String) {
        // Creates the typeface from the asset path on each call; a missing or unreadable file
        // throws, which is printed and leaves the current font in place.
        try {
            val typeFace = Typeface.createFromAsset(
                BaseApplication.instance.getAssets(),
                fileName
            )
            if (typeFace != null) {
                textView.typeface = typeFace
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 禁用RecyclerView的Item动画
     */
    fun disableItemAnimations(recyclerView: RecyclerView) {
        // All four durations are zeroed first, so if the cast below fails because there is no
        // animator or it is not a SimpleItemAnimator, the exception is caught and those settings
        // still stand.
        try {
            recyclerView.itemAnimator?.addDuration = 0
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.itemAnimator?.moveDuration = 0
            recyclerView.itemAnimator?.removeDuration = 0
            (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
