/*
 * View model that adds no state or methods to BaseViewModel.
 */
package com.pribevo.room.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class StartLiveStreamViewModel : BaseViewModel() {}
