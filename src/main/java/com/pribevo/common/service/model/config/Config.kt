/*
 * Wraps the goods configuration as a non-null list, which may be empty.
 */
package com.pribevo.common.service.model.config

data class Config(
    val goods_config: List<GoodsConfigData>,
)
