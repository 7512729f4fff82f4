/*
 * Backs the blacklist settings screen: it sets the header title, pages through the blacklist and
 * removes entries. Each load builds a request from pageIndex and pageSize when its block runs,
 * maps every returned entry to a BlackListItem, and either replaces or extends blacklistItems. The
 * pageIndex state is shared by all loads. Removal sets mutableLiveData to 2 once updateBlack
 * returns.
 */
package com.pribevo.mine.ui.vm

import exception.EmptyDataException
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R

class SettingBlacklistViewModel: BaseViewModel() {
    private var pageIndex = 1
    private val pageSize = 20
    val titleField = ObservableItemField<PartialHeaderViewModel>()
    val blacklistItems = ObservableAdapterList<BlackListItem>()

  fun loadTitle() {
    titleField.updateValue(PartialHeaderViewModel(BaseApplication.instance.getString(R.string.public_blacklist)))
  }

    /**
     * A refresh restarts at page 1 and replaces the list, while a load-more appends rows. For
     * example, after two pages pageIndex is 3, and a refresh that succeeds leaves it at 2.
     */
    fun loadBlacklist(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        launchInViewModel(
            showLoading = isRefresh,
            block = {
                val json = JsonObject().apply {
                    addProperty("pageIndex", pageIndex)
                    addProperty("pageSize", pageSize)
                }
                val it= getBlacklist(json)
                val items = it.data
                if (items.isNotEmpty()){
                    val itemList = mutableListOf<BlackListItem>()
                    items.forEach {
                        itemList.add(BlackListItem(it))
                    }
                    // This only advances after a non-empty page, so an empty load-more asks for
                    // the same page next time.
                    pageIndex++
                    if (isRefresh) {
                        blacklistItems.setNewData(itemList)
                    } else {
                        blacklistItems.addAll(itemList)
                    }
                } else {
                    // When pageIndex is still 1, no page has loaded since the last reset, so any
                    // stale rows are dropped.
                    if (pageIndex == 1) {
                        blacklistItems.clear()
                    }

                    // An empty first page is reported as an error so the empty state is shown
                    if (isRefresh) {
                        // An empty load-more returns without error and leaves the list untouched.
                        throw EmptyDataException()
                    }
                }
            }
        )
    }

    /**
     * The list is not changed here; callers react to the value 2 that is posted after a successful
     * updateBlack.
     */
    fun removeFromBlacklist(targetId:String) {
        val requestBody = JsonObject().apply {
            addProperty("targetId", targetId)
        }
        launchInViewModel(
            block = {
          updateBlack(requestBody)
          ToastHelper.showToast(BaseApplication.instance.getString(R.string.mine_operate_success))
          mutableLiveData.value = 2
        }
        )

    }
}
