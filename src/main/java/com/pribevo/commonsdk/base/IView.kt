/*
 * A lifecycle owner that can show loading with an optional message.
 */
package com.pribevo.commonsdk.base

import androidx.lifecycle.LifecycleOwner

interface IView : LifecycleOwner {
    fun showLoading(message: String = "")
}
