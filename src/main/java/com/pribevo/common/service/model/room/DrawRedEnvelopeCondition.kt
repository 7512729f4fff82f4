/*
 * Describes one condition for drawing a red envelope, pairing its id and display text with a gift
 * icon and a gift count.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DrawRedEnvelopeCondition(val drawRedEnvelopeConditionId : String,
                                    val drawRedEnvelopeConditionText : String,
                                    val giftIcon : String,
                                    val giftCount : Int)
