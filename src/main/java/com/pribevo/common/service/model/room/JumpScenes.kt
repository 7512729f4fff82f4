/*
 * Pairs each jump scene with a string name and an integer code.
 */
package com.pribevo.common.service.model.room

enum class JumpScenes(val named: String, val value: Int) {
    //0 普通的跳房   1 怪物玩法跳房
    Normal("NORMAL", 0),
    Monster("MONSTER", 1)
}
