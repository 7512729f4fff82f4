/*
 * Integer result observer that calls DisplayUtils.logout2 only for 1, ignoring null and other
 * values.
 */
package com.pribevo.account.ui.view.activity

import androidx.lifecycle.Observer

import com.pribevo.common.utils.DisplayUtils

internal object ResultObserver : Observer<Int?> {
        override fun onChanged(value: Int?) {
            if (value == 1) {
                DisplayUtils.logout2()
            }
        }
    }
