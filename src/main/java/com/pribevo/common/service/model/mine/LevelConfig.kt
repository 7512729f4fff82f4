/*
 * Pairs a level number with a string value, and equality covers both fields.
 */
package com.pribevo.common.service.model.mine

data class LevelConfig(val level: Int, val value: String)
