/*
 * A view model that adds no state or methods to its base class.
 */
package com.pribevo.room.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class RoomVipGiftViewModel : BaseViewModel() {

}
