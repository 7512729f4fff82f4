// Stand-in for the WeChat app (package com.tencent.mm), which this host lacks: the activity that WeChat's open
// SDK (com.tencent.mm.opensdk, the served SDK) starts with a request. Not a library class.
//
// WeChat is absent until a test's own call installs it: the test puts the package com.tencent.mm in the
// package manager (Robolectric's ShadowPackageManager), where the SDK's isWXAppInstalled looks, and sets what
// WeChat's user does with what is shared (answer: SUCCESS sends it, CANCEL backs out; null: nobody answers).
// It keeps each share request it gets (received()) and answers as WeChat does: through the SDK's own channel
// (MMessageActV2) it starts the sharing app's <package>.wxapi.WXEntryActivity with a SendMessageToWX.Resp
// (ERR_OK or ERR_USER_CANCEL) that carries the request's transaction.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import sharetarget.ShareTargets;

public class WXEntryActivity extends Activity {

    /** What WeChat's user does with a share: set by the test that installs WeChat (null: nobody answers). */
    public static volatile ShareTargets.Answer answer;

    private static final List<SendMessageToWX.Req> RECEIVED = new ArrayList<>();

    public static synchronized List<SendMessageToWX.Req> received() {
        return new ArrayList<>(RECEIVED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        ShareTargets.Answer user = answer;
        if (user != null && extras != null && extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            SendMessageToWX.Req req = new SendMessageToWX.Req(extras);
            synchronized (WXEntryActivity.class) {
                RECEIVED.add(req);
            }
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = user == ShareTargets.Answer.SUCCESS ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.transaction = req.transaction;
            Bundle back = new Bundle();
            resp.toBundle(back);
            back.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = extras.getString("_mmessage_appPackage");
            args.content = extras.getString("_mmessage_content");
            args.bundle = back;
            MMessageActV2.send(this, args);
        }
        finish();
    }
}
