package com.pribevo.mine.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.NobilityBean
import com.pribevo.commonsdk.base.BaseViewModel

class MyNobilityViewModel: BaseViewModel() {


    fun loadNobility(onSuccess: (NobilityBean?) -> Unit) {
        // the block runs with the API service as its receiver
        launchInViewModel {
            getNobilityLevelInfo().also {
                // The data field is passed through as is, so callers must handle a null bean.
                onSuccess(it.data)
            }
        }
    }


}
