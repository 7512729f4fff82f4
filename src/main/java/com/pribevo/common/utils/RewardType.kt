/*
 * Maps each reward kind to a numeric string code and a private lowercase name.
 */
package com.pribevo.common.utils

enum class RewardType(val value:String, private val named:String){
    EGG("1000","egg"),
    ALCHEMY("999","alchemy")
}
