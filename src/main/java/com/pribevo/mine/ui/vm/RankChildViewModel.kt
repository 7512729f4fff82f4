/*
 * Loads a paged rank list into topList through RequestLauncher, keeping the next page number to
 * ask for in currentPage.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.Top
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import exception.EmptyDataException

class RankChildViewModel : BaseViewModel() {
    val topList: ObservableAdapterList<Top> = ObservableAdapterList()
    var currentPage: Int = 1

    fun loadRankList(anchorMemberId: String, type: Int, isRefresh: Boolean) {
        RequestLauncher.launchInViewModel(this, showLoading = true, refresh = isRefresh) {
            // A refresh restarts from page 1 before the request, so a non-empty first page leaves
            // currentPage at 2.
            if (isRefresh) currentPage = 1
            val result = getLuckyRankList(type, currentPage, anchorMemberId)
            val list = result.data as ArrayList<Top>
            if (list.isNotEmpty()) {
                currentPage++
                if (isRefresh) topList.setNewData(list) else topList.addAll(list)
            } else {
                // An empty page clears the list only if nothing was loaded yet; only a refresh
                // turns emptiness into EmptyDataException, so an empty load-more just ends
                // quietly.
                if (currentPage == 1) topList.clear()
                if (isRefresh) throw EmptyDataException()
            }
        }
    }
}
