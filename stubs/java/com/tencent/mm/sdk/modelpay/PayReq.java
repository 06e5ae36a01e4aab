// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: PayReq, a payment
// request for the WeChat app. Only the members the app calls.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    /**
     * Handed back unchanged in PayResp.extData.
     */
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
