/*
 * Form field description whose input holds Compose state and stays null until it is assigned after
 * construction.
 */
package com.pribevo.common.service.model.mine

import androidx.compose.runtime.MutableState

data class InputParam(
    val param: String, val label: String, val hint: String, var input: MutableState<String>? = null
)
