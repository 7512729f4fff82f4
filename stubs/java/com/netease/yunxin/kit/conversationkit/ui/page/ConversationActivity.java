// Stand-in for the NetEase Yunxin conversation kit (conversationkit-ui; not served here, built on the
// native IM SDK): the conversation list page (route key imkit://conversation/conversation.page). One row
// per account the logged-in one has chatted with, latest first: its name and the unread count; a tap
// opens the P2P chat page. Built in code: the kit's layouts are not part of the app.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.standin.NimCore;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ConversationActivity extends AppCompatActivity {

    public static final String ROUTE = "imkit://conversation/conversation.page";

    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.removeAllViews();
        String me = NimCore.get().account();
        if (me == null) {
            return;
        }
        for (String other : NimCore.get().contacts(me)) {
            Object name = NimCore.get().userInfo(other).get(UserInfoFieldEnum.Name);
            String shown = name == null ? other : name.toString();
            int unread = NimCore.get().unreadCount(me, other);
            TextView row = new TextView(this);
            row.setText(unread > 0 ? shown + " (" + unread + ")" : shown);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> XKitRouter.withKey(ChatP2PActivity.ROUTE)
                    .withParam("chat_account", new UserInfo(other, shown, null)).withContext(this).navigate());
            list.addView(row);
        }
    }
}
