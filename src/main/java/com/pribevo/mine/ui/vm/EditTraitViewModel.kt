/*
 * Builds selectable impression tags from the cached tag config and sends the chosen tags for the
 * member in memberId to the server. loadLabels feeds the picker, saveTraits takes the picked list
 * back, and updateTitleBar drives the header.
 */
package com.pribevo.mine.ui.vm

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R
import profile.ProfileTagBean
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class EditTraitViewModel : BaseViewModel() {

    // ========== Observable Fields ==========
    val titleBar: ObservableItemField<PartialHeaderViewModel> = ObservableItemField()

    // ========== Other Properties ==========
    val memberId: ObservableItemField<Long> = ObservableItemField()

    fun loadLabels(success: (flowTags: ArrayList<ProfileTagBean>) -> Unit) {
        // If the cached tags are null, nothing is built and success is never called.
        ConfigCache.impressionTags?.let { tagsList ->

            val flowTags: ArrayList<ProfileTagBean> = arrayListOf()

            for (bean in tagsList) {
                val textColorRed = bean.labelId.toInt()
                val labelNameStr = bean.name
                // Unselected colors come from resources and are the same for every tag; only the
                // selected background varies per tag.
                val bgColor = ContextCompat.getColor(BaseApplication.instance, R.color.public_text66)
                val textColor = ContextCompat.getColor(BaseApplication.instance, R.color.public_grayColor)
                val whiteColor = ContextCompat.getColor(BaseApplication.instance, R.color.white)

                val newItem = ProfileTagBean(
                    textColor = bgColor,
                    bgColor = textColor,
                    selectTextColor = whiteColor,
                    selectBgColor = Color.parseColor(bean.color),
                    tagId = textColorRed,
                    text = labelNameStr
                )
                flowTags.add(newItem)
            }
            success(flowTags)
        }
    }

    fun saveTraits(list: ArrayList<ProfileTagBean>, success: () -> Unit) {
        launchInViewModel {
            val labelIds = JsonArray()
            val labelNames = JsonArray()
            // Ids and names are added in the same order, so index i of labelIds matches index i of
            // labelNames.
            list.forEach {
                labelIds.add(it.tagId)
                labelNames.add(it.text)
            }
            val params = JsonObject()
            params.addProperty("memberId", memberId.value)
            params.add("labelIds", labelIds)
            params.add("labelNames", labelNames)
            it.addImpressionLabel(params)
            // Runs only after addImpressionLabel returns; if that call throws, success is skipped.
            success()
        }
    }


    // ========== Methods ==========
    fun updateTitleBar(pageTitle: String, rightButtonText: String, btState: Int) {
        titleBar.updateValue(PartialHeaderViewModel(pageTitle, rightButtonText, btState))
    }
}
