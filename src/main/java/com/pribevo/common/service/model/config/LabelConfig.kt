/*
 * Groups a mutable java.util.ArrayList of LabelData entries under one string key.
 */
package com.pribevo.common.service.model.config

import java.util.ArrayList

data class LabelConfig(
    val value: ArrayList<LabelData>,
    val key: String
)
