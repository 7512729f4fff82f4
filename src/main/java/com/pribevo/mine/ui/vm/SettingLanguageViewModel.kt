/*
 * Offers a language-change call that invokes its success callback right away.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class SettingLanguageViewModel : BaseViewModel() {
    
    fun changeLanguage(index: Int, onSuccess: () -> Unit, onFail: () -> Unit) {
        onSuccess()
    }
}
