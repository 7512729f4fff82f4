/*
 * Factory that builds a new RoomQuickInputAdapter over a new mutable list on each call.
 */
package com.pribevo.room.ui.view.fragment

object QuickInputAdapterCreator : () -> com.pribevo.room.ui.view.adapter.RoomQuickInputAdapter {
    override fun invoke(): com.pribevo.room.ui.view.adapter.RoomQuickInputAdapter {
        return com.pribevo.room.ui.view.adapter.RoomQuickInputAdapter(mutableListOf()) // 添加一个默认的空列表
    }
}
