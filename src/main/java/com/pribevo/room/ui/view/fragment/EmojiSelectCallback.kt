package com.pribevo.room.ui.view.fragment

import com.pribevo.common.service.model.config.EmojiConfigBean

interface EmojiSelectCallback {

    /**
     * 选中某个表情
     *
     * @param index position表情的index，即表情所在位置，非表情的itemType
     * @param emoji 选中的表情
     */
    fun onEmojiSelected(index: Int, emoji: EmojiConfigBean)

}
