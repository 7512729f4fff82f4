/*
 * Holds current and maximum active points with mutable box and scene-task lists, parcelable for
 * passing between Android components.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * All properties are var, so equals and hashCode shift whenever fields or list contents change.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TaskBean(
    var curActivePoint: Int,
    var maxActivePoint: Int,
    var magicBoxList: ArrayList<MagicBox>,
    var sceneTaskList: ArrayList<SceneTask>

) : Parcelable
