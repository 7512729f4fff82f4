// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// base of the message-row view holders. The constructor with a binding lets the subclass put its
// content into getContainer() through addContainer(); bindData keeps the row's message.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {

    /** The row's root view group; its context is the list's context. */
    protected ViewGroup parent;
    protected ChatBaseMessageViewHolderBinding baseViewBinding;
    protected int type;
    protected ChatMessageBean currentMessage;

    public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.baseViewBinding = viewBinding;
        this.parent = viewBinding.getRoot();
        this.type = viewType;
        addContainer();
    }

    public ChatBaseMessageViewHolder(@NonNull View view) {
        super(view);
        this.parent = view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** Called once from the constructor; subclasses inflate their content into getContainer(). */
    public void addContainer() {
    }

    public ViewGroup getContainer() {
        return baseViewBinding != null ? baseViewBinding.messageContainer : parent;
    }

    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        this.currentMessage = data;
    }
}
