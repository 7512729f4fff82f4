/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package com.pribevo.mine.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class EditPersonInfoViewModel: BaseViewModel()
