/*
 * Holds one bus event as an integer type with optional status, id, name and icon values.
 */
package com.pribevo.common.bus.busevent

data class NormalBusBean(
    val type: Int,
    val status: Int,
    val id: Long,
    val name: String,
    val icon: String
) {
    /**
     * 事件类型
     */
    companion object {
        const val TYPE_GROUP_LINK = 1
        const val TYPE_DOWNLOAD_CALLBACK = 2  //下载回调
        const val TYPE_CLOSE_OTHERS_ROOM = 3 //关闭其他房间
        const val TYPE_LAST_GIFT = 4 //上一个选中礼物
    }

    /**
     * 构造方法
     */
    constructor(type: Int) : this(type, 0, 0, "")
    constructor(type: Int, status: Int) : this(type, status, 0, "")
    /**
     * Shorter constructors chain into this one, so omitted status and id become 0, and omitted
     * name and icon become empty.
     */
    constructor(type: Int, status: Int, id: Long, name: String) : this(type, status, id, name, "")
}
