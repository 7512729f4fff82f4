package com.pribevo.common.service.model.gift

/**
 * A tag shown on a gift tile; id names the kind (for example "gift_label_hot"), icon is its image.
 */
data class GiftLabelBean(
    val id: String?,
    val icon: String?
)
