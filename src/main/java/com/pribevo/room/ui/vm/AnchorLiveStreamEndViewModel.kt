/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.pribevo.room.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class AnchorLiveStreamEndViewModel : BaseViewModel()
