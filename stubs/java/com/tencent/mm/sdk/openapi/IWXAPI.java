// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: IWXAPI, the app's
// handle on the WeChat app. Only the members the app calls.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * The installed WeChat app's API level; 0 when there is none. Pay needs 570425345 or more.
     */
    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /**
     * Passes an answer the WeChat app started this app with to the handler; false when the
     * intent holds none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
