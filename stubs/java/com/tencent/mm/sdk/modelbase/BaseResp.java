// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: BaseResp, the base of
// answers the WeChat app sends back. Only the members the app calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /**
     * 0 means success.
     */
    public int errCode;

    /**
     * The answer kind; 5 answers a pay request.
     */
    public abstract int getType();
}
