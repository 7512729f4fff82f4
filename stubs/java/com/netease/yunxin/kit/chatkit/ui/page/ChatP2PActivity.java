// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// the P2P chat page (route key imkit://chat/p2pChat.page, param chat_account: the partner's UserInfo).
// The partner's name, the conversation (a custom message whose type has a registered view holder is
// drawn by it, any other message as its text) and an input bar with a send button, in a ChatView that
// ChatUIConfig.chatViewCustom may adjust. Opening the page marks the conversation read; messages of
// the conversation are added as they arrive. Built in code: the kit's layouts are not part of the app.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimCore;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.List;

public class ChatP2PActivity extends AppCompatActivity {

    public static final String ROUTE = "imkit://chat/p2pChat.page";

    private UserInfo partner;
    private LinearLayout list;

    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage m : messages) {
            if (m.getSessionType() == SessionTypeEnum.P2P && partner.getAccount().equals(m.getSessionId())) {
                add(m);
            }
        }
        NIMClient.getService(MsgService.class).clearUnreadCount(partner.getAccount(), SessionTypeEnum.P2P);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partner = (UserInfo) getIntent().getSerializableExtra("chat_account");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(partner.getName());
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        ChatView chatView = new ChatView(this);
        // This stub puts every message row into a plain ScrollView as it arrives and loads the
        // whole history up front, unlike the kit, whose message list is a RecyclerView.
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        chatView.getMessageLayout().addView(scroll);
        LinearLayout bar = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("Message");
        Button send = new Button(this);
        send.setText("Send");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);
        chatView.getChatBottomLayout().addView(bar);
        root.addView(chatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatViewCustom != null) {
            config.chatViewCustom.customizeChatLayout(chatView);
        }
        String me = NimCore.get().account();
        if (me != null) {
            for (IMMessage m : NimCore.get().history(me, partner.getAccount())) {
                add(m);
            }
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(partner.getAccount(), SessionTypeEnum.P2P);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            IMMessage message = MessageBuilder.createTextMessage(partner.getAccount(), SessionTypeEnum.P2P, text);
            // In this stub a sent message shows only after the SDK reports success, and a failed
            // or thrown send leaves no trace but the kept input text; the kit's own chat page
            // lists the message at once with a sending state and marks it failed on error.
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    add(message);
                    input.setText("");
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        super.onDestroy();
    }

    private void add(IMMessage m) {
        MsgAttachment attachment = m.getAttachment();
        if (attachment instanceof CustomAttachment) {
            Class<? extends ChatBaseMessageViewHolder> holder =
                    ChatKitClient.getCustomViewHolder(((CustomAttachment) attachment).getCustomType());
            if (holder != null) {
                try {
                    ChatBaseMessageViewHolderBinding row = ChatBaseMessageViewHolderBinding.inflate(getLayoutInflater(), list, false);
                    holder.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class)
                            .newInstance(row, ((CustomAttachment) attachment).getCustomType())
                            .bindData(new ChatMessageBean(new IMMessageInfo(m)), null);
                    list.addView(row.getRoot());
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        TextView row = new TextView(this);
        row.setText(attachment instanceof CustomAttachment ? ((CustomAttachment) attachment).getContent() : m.getContent());
        row.setPadding(24, 12, 24, 12);
        boolean theirs = m instanceof NimCore.P2PMessage && ((NimCore.P2PMessage) m).from.equals(partner.getAccount());
        row.setGravity(theirs ? Gravity.START : Gravity.END);
        list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
