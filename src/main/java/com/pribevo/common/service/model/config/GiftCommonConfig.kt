/*
 * Holds one nullable gold amount, declared var so it can change after construction.
 */
package com.pribevo.common.service.model.config

data class GiftCommonConfig(
    var largeLuckyGiftGold: Int?,
)
