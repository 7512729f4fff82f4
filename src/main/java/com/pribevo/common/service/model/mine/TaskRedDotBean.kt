/*
 * Carries one nullable red-dot flag, where null stays distinct from false.
 */
package com.pribevo.common.service.model.mine

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TaskRedDotBean(
    val redFlag: Boolean?
)
