// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: WXAPIFactory. There is
// no WeChat app here, so the IWXAPI it makes reports WeChat as missing (API level 0), sends
// nothing and never answers: nothing is ever paid through WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        // The context and appId are ignored here, whereas WeChat's factory keeps them to register
        // with and call the WeChat app.
        return new NoWeChatApi();
    }

    private static final class NoWeChatApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
