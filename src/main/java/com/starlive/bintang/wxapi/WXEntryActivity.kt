package com.starlive.bintang.wxapi

import android.app.Activity
import android.os.Bundle
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.event.ThirdEvent
import com.pribevo.common.bus.event.ThirdEvents
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's way back into the app (the open SDK's `<package>.wxapi.WXEntryActivity`): WeChat starts it with
 * its answer to a share, which goes on the THIRD_EVENT bus (resCode = WeChat's errCode, extra = the request's
 * transaction), where the screens wait for it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            LiveDataBus.post(LiveDataBus.THIRD_EVENT, ThirdEvent(ThirdEvents.COMMAND_WX_SHARE, resp.errCode, resp.transaction))
        }
    }
}
