/*
 * Carries two separate non-null lists, DressUpBean entries and EnterRoomConfig entries, without
 * linking them.
 */
package com.pribevo.common.service.model.mine

import com.pribevo.common.service.model.config.EnterRoomConfig
import java.util.ArrayList

data class DressUpListBean(
    val beautifulAccountList: ArrayList<DressUpBean>,
    val beautifulAccountConfigList: ArrayList<EnterRoomConfig>
)
