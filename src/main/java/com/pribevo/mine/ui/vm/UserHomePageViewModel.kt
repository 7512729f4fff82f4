/*
 * Declares a view model that adds nothing beyond what BaseViewModel supplies.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class UserHomePageViewModel : BaseViewModel() {

}
