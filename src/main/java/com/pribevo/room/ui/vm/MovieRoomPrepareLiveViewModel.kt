/*
 * Holds prepare-screen state in data-binding ObservableFields: micReady starts as false, and the
 * current user is read from UserPrefs once, at construction, into a private field with no
 * accessor.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel

@StabilityInferred(parameters = 0)
class MovieRoomPrepareLiveViewModel : BaseViewModel() {

    val micReady = ObservableField<Boolean>()
    private val currentUser = ObservableField<UserInfo>()

    init {
        currentUser.set(UserPrefs.getUserInfo())
        micReady.set(false)
    }
}
