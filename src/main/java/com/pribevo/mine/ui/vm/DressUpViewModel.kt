/*
 * Backs the dress-up account screen. loadList pages accounts into an observable list and flags
 * when a refresh finds none, toggleAccountStatus flips one account's status after the server call,
 * and initTitle sets the header. pageIndex is the shared paging cursor: a refresh resets it to 1
 * and each non-empty page advances it.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.DressUpBean
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R

/**
 * Description: 我的装扮
 */
class DressUpViewModel : BaseViewModel() {
    var title: ObservableItemField<PartialHeaderViewModel> = ObservableItemField()
        private set

    val dressUpList = ObservableAdapterList<DressUpBean>()

    val emptyState = MutableLiveData<Boolean>()

    private val pageSize = 20
    private var pageIndex = 1


    fun toggleAccountStatus(accountId: String) {
        val requestBody = JsonObject().apply {
            addProperty("accountId", accountId)
        }
        // The list only changes after enableBeautifulAccount returns without throwing, and every
        // entry with a matching accountId is flipped.
        launchInViewModel(block = {
            enableBeautifulAccount(requestBody)

            dressUpList.forEachIndexed { position, dressUpBean ->
                if (dressUpBean.accountId == accountId) {
                    // Status alternates between 0 and 1; any other value becomes 0.
                    dressUpBean.status = if (dressUpBean.status == 0) 1 else 0
                    dressUpList[position] = dressUpBean
                }
            }

            ToastHelper.showToast(
                BaseApplication.instance.getString(
                    R.string.mine_operate_success
                )
            )
        })
    }

    fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }

        // The loading indicator shows only for refreshes. Example: a refresh requests page 1; if
        // that page has items, pageIndex becomes 2 for the next loadList(false).
        launchInViewModel(showLoading = isRefresh, block = {
            val requestBody = JsonObject().apply {
                addProperty("pageIndex", pageIndex)
                addProperty("pageSize", pageSize)
            }

            listDressUpAccounts(requestBody).data.beautifulAccountList.let {
                if (it.isNotEmpty()) {
                    pageIndex++

                    if (isRefresh) {
                        dressUpList.setNewData(it)
                    } else {
                        dressUpList.addAll(it)
                    }
                    emptyState.value = false

                } else if (isRefresh) {
                    dressUpList.clear()
                    emptyState.value = true
                }
            }
        })

    }


    fun initTitle() {
        title.updateValue(
            PartialHeaderViewModel("我的装扮")
        )
    }


}
