/*
 * Drives signature editing with a counter capped at 32. initSign sets the header, loads the stored
 * user and shows a 0/32 counter. updateCount rewrites the counter for a given length. saveSign
 * sends the text to the member-update API, and inside the launched block, after the request line,
 * it caches the text and posts 1 on mutableLiveData.
 */
package com.pribevo.mine.ui.vm

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class EditSignViewModel: BaseViewModel() {

    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val signCountField = ObservableItemField<SpannableStringBuilder>()
    val userInfoField = ObservableItemField<UserInfo>()

    var sign = ""

    fun updateCount(size: Int) {
        // Caps the shown count, so a size of 40 displays 32/32, while negative sizes pass through
        // unchanged.
        var count = size
        if (count > 32) {
            count = 32
        }
        signCountField.updateValue(
            SpanUtils()
                .append(count.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.public_text))
                .append("/32")
                .create()
        )
    }

    fun initSign() {
        titleField.updateValue(PartialHeaderViewModel(
            TextFormatter.getStringRes(R.string.public_sign),
            TextFormatter.getStringRes(R.string.public_save)
        ))

        UserPrefs.userInfo?.let {
            userInfoField.updateValue(it)
        }

        // The starting counter colors its digits with mine_text_blue, while updateCount uses
        // public_text, so the color changes on the first update.
        signCountField.updateValue(
            SpanUtils()
                .append("0")
                .setForegroundColor(ColorUtils.getColor(R.color.mine_text_blue))
                .append("/32")
                .create()
        )
    }

    fun saveSign(manifesto: String) {
        val params = JsonObject()
        params.addProperty("sign", manifesto)
        RequestLauncher.launchInViewModel(this) { api ->
            api.updateMemberInfo(params)
            sign = manifesto
            mutableLiveData.value = 1
        }
    }
}
