/*
 * LiveData observer that converts each value to Int through Number and hands it to onIntChanged.
 */
package com.pribevo.room.ui.view.fragment

import androidx.lifecycle.Observer

object IntChangeObserver : Observer<Any> {
    override fun onChanged(value: Any) {
        // A value that is not a Number throws ClassCastException here.
        val unreadCount = (value as Number).toInt()
        onIntChanged(unreadCount)
    }

    fun onIntChanged(unreadCount: Int) {
    }
}
