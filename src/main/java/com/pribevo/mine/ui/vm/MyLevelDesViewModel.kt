/*
 * Runs the level-config request in the view model's launch scope and hands the returned data list
 * to the caller's onSuccess callback.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.LevelDesBean
import com.pribevo.commonsdk.base.BaseViewModel

class MyLevelDesViewModel: BaseViewModel() {

    fun loadLevelDes(onSuccess: (ArrayList<LevelDesBean>) -> Unit) {
        launchInViewModel {
            getLevelConfigList().also {
                onSuccess(it.data)
            }
        }
    }
}
