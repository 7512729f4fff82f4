/*
 * Base view model exposing an Int LiveData that only subclasses can write, plus loading and error
 * fields that start at 0; clearing is logged with the subclass name.
 */
package com.pribevo.commonsdk.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.DebugLog

/**
 * ViewModel基类
 *
 */
abstract class BaseViewModel() : ViewModel() {

    protected val mutableLiveData = MutableLiveData<Int>()

    /**
     * Read-only view of mutableLiveData for observers.
     */
    val liveData: LiveData<Int>
        get() = mutableLiveData

    val loadingState = ObservableItemField<Int>()

    val errorState = ObservableItemField<Int>()

    init {
        loadingState.updateValue(0)//初始值为0
        errorState.updateValue(0)//初始值为0
    }

    override fun onCleared() {
        super.onCleared()
        DebugLog.logLiveInfo("${javaClass.simpleName}:onCleared()")
    }
}
