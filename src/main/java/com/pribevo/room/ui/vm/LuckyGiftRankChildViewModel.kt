/*
 * Loads a paged lucky-gift ranking for one anchor and splits it between three top-slot fields and
 * an observable list. Each loadRank call fetches the current page inside launchInViewModel. A
 * refresh resets the page and refills the slots and the list, while a later call appends to the
 * list. The page counter is shared across calls and advances only after a non-empty page.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.Top
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import exception.EmptyDataException

class LuckyGiftRankChildViewModel : BaseViewModel() {
    var page = 1
    val rankList = ObservableAdapterList<Top>()
    val firstRank = ObservableItemField<Top>()
    val secondRank = ObservableItemField<Top>()
    val thirdRank = ObservableItemField<Top>()

    fun loadRank(anchorMemberId: String, type: Int, isRefresh: Boolean) {
        launchInViewModel(
            showLoading = true,
            refresh = isRefresh
        ) {
            if (isRefresh) {
                page = 1
            }
            val rankListData =
                getLuckyRankList(type, page, anchorMemberId).data
            if (rankListData.isNotEmpty()) {
                // Advancing only when data arrives means an empty page is requested again with the
                // same number on the next call.
                page++
                if (isRefresh) {
                    // On refresh the first three entries fill the top slots, the rest go to the list
                    when (rankListData.size) {
                        1 -> {
                            firstRank.updateValue(rankListData.removeAt(0))
                        }
                        2 -> {
                            firstRank.updateValue(rankListData.removeAt(0))
                            secondRank.updateValue(rankListData.removeAt(0))
                        }
                        in 3..Int.MAX_VALUE -> {
                            firstRank.updateValue(rankListData.removeAt(0))
                            secondRank.updateValue(rankListData.removeAt(0))
                            thirdRank.updateValue(rankListData.removeAt(0))
                        }
                    }
                    // Gets only what is left after the removals above: for five entries that is
                    // the last two, and for three or fewer it is an empty list.
                    rankList.setNewData(rankListData)
                } else {
                    rankList.addAll(rankListData)
                }
            } else {
                // page is still 1 only when nothing has loaded since the last reset, so the list
                // is emptied when a first page comes back with no results.
                if (page == 1) {
                    rankList.clear()
                }
                if (isRefresh) {
                    // Thrown only on refresh; an empty load-more page ends without error and
                    // leaves the list unchanged.
                    throw EmptyDataException()
                }
            }
        }
    }
}
