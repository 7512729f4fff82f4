/*
 * MutableLiveData whose updateValue sets the value synchronously, so it must be called on the main
 * thread.
 */
package com.pribevo.commonsdk.base.bean

import androidx.lifecycle.MutableLiveData

class ObservableItemField<T> : MutableLiveData<T>() {

    fun updateValue(value: T?) {
        this.value = value
    }

    fun peekValue(): T? {
        return super.getValue()
    }
}
