/*
 * Holds the selected index into two parallel five-entry arrays of power titles and descriptions.
 * title and description stay empty until updateSelection copies the entries at selectedIndex.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class CardPowerViewModel: BaseViewModel(){

    var avatarFrame : String? = null
    var selectedIndex = 0
        set(value) {
            field = value
        }
    private var defaultIndex = 1
    var title = ""
        private set
    var description = ""
        private set

    private val powerTitles = arrayOf(
        "激活特效",
        "會員頭像框",
        "會員標籤",
        "開通效果",
        "發言特權"
    )

    private val powerDescriptions = arrayOf(
        "會員專屬激活效果",
        "會員專屬頭像框",
        "會員專屬標籤",
        "會員開通飄屏",
        "會員專屬發言字色"
    )

    fun updateSelection() {
        // An index outside 0..4 throws here, before either field changes.
        title = powerTitles[selectedIndex]
        description = powerDescriptions[selectedIndex]
    }
}
