/*
 * Groups four read-only strings into one value object with generated equality.
 */
package com.pribevo.common.service.model.room

data class RedEnveloperDrawInfo(val nick:String, val drawStar:String, val icon:String, val memberId:String)
