// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: PayResp, the WeChat
// app's answer to a PayReq. Only the members the app calls.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    /**
     * The request's extData.
     */
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
