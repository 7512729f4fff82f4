/*
 * Maps four games to their string identifiers, held in each entry's value.
 */
package com.pribevo.common.service.model.game

enum class GameIds(var value: String) {
    GOLDEN_EGG("1000"), CATCH_DOLL("1001"), THREE_KINGDOMS("1002"), SLOTS("1003")
}
