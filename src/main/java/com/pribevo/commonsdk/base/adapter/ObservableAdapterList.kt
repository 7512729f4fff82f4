package com.pribevo.commonsdk.base.adapter

import androidx.databinding.ObservableArrayList

/**
 * The list a SingleTypeAdapter or MultiTypeAdapter shows. The adapter observes it, so every
 * change made here reaches the RecyclerView without notify calls.
 */
open class ObservableAdapterList<T> : ObservableArrayList<T>() {

    /**
     * Replaces the whole content; null leaves the list empty.
     */
    fun setNewData(list: Collection<T>?) {
        clear()
        if (list != null) addAll(list)
    }
}
