/*
 * Immutable event pairing a code with a pro value, compared by both fields.
 */
package com.pribevo.common.service.model.config

data class UpdateEvent(val code: Int, val pro: Int)
