/*
 * Resolves the language id and localized strings, with detectLanguageId returning 2 whatever the
 * system locale is. String lookups prefer the top activity and fall back to the application, and
 * the id-to-name map is built once from those lookups.
 */
package com.pribevo.commonsdk.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseApplication
import java.util.HashMap
import java.util.Locale

object LanguageUtil {

    fun getLanguageId(): Int {

        return detectLanguageId()
    }

    fun setLanguageId(id: Int) {
    }

    fun getRegionName(): String {
        // Only id 1 maps to China, so an id of 2 yields Indonesia.
        return if (getLanguageId() == 1) "China" else "Indonesia"
    }

    private val indonesiaLocale: Locale by lazy {
        Locale("in", "ID")
    }

    private fun detectLanguageId(): Int {
        // The system language is read only for the debug log and does not change the returned id.
        val defaultLanguageName: String = Locale.getDefault().language
        DebugLog.logLongDebug("LANGUAGE_ID", "defaultLanguageName = $defaultLanguageName")

        val isChinese: Boolean = defaultLanguageName == Locale.SIMPLIFIED_CHINESE.language

        // 语言固定为 2，不随系统语言切换
        val languageId = 2

        setLanguageId(languageId)

        return languageId
    }

    /**
     * The map is built on first access and never rebuilt. If a Throwable occurs during a lookup,
     * it is printed and the map keeps only the entries added before it.
     */
    private val languageNameMap: HashMap<Int, String> by lazy {
        val map: HashMap<Int, String> = HashMap()

        try {
            map[1] = getLocalizedString(R.string.common_chinese_zh)
            map[2] = BaseApplication.instance.getString(R.string.common_chinese_tw)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        map
    }

    fun getLanguageNames(): HashMap<Int, String> {

        // Returns the shared mutable instance, so any change a caller makes is seen by all
        // callers.
        return languageNameMap
    }

    @JvmStatic
    fun getLocalizedString(@StringRes id: Int): String {
        return try {
            val currentActivity = ActivityStack.getTopActivity()
            // Falls back to the application when no activity is on the stack. Any Exception falls
            // back to StringUtils.
            currentActivity?.getString(id) ?: BaseApplication.instance.getString(id)
        } catch (e: Exception) {
            e.printStackTrace()
            StringUtils.getString(id)
        }
    }
}
