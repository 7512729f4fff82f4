// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// the chat page layout: a message area above a bottom (input) area that callers may hide or fill.
package com.netease.yunxin.kit.chatkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {

    private final FrameLayout messageLayout;
    private final FrameLayout chatBottomLayout;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new FrameLayout(context);
        chatBottomLayout = new FrameLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(chatBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getMessageLayout() {
        return messageLayout;
    }

    public FrameLayout getChatBottomLayout() {
        return chatBottomLayout;
    }
}
