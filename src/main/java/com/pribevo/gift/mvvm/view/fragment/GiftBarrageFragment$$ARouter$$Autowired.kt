package com.pribevo.gift.mvvm.view.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's argument injection for GiftBarrageFragment (ARouter finds this class by its name): the
 * route's arguments, as RouteNavigator.getGiftBarrageFragment writes them, into the fields. A missing
 * key keeps the field's value.
 */
class `GiftBarrageFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val fragment = target as GiftBarrageFragment
        val args = fragment.arguments ?: return
        fragment.isPkNow = args.getBoolean("isPkNow", fragment.isPkNow)
        fragment.audioMute = args.getBoolean("audioMute", fragment.audioMute)
        fragment.inRoom = args.getBoolean("inRoom", fragment.inRoom)
        fragment.roomType = args.getInt("roomType", fragment.roomType)
    }
}
