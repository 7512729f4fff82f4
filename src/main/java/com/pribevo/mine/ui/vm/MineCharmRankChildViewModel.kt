/*
 * Puts the charm ranking's top entries into an adapter list and sets loadingState: 1 when entries
 * exist, -2 for a null bean, a null list or an empty list.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.mine.Top
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList

class MineCharmRankChildViewModel : BaseViewModel(){
    val topList = ObservableAdapterList<Top>()

    fun updateTop(bean: CharmContributionBean?){
        bean?.top?.let {
            if(it.isNotEmpty()){
                topList.setNewData(it)
                loadingState.updateValue(1)
            } else {
                // The earlier topList contents are left in place here.
                loadingState.updateValue(-2)
            }
        }?: let {
            loadingState.updateValue(-2)
        }
    }
}
