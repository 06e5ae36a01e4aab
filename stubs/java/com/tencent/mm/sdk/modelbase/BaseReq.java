// Stand-in for the WeChat open SDK (libammsdk), which no registry serves: BaseReq, the base of
// requests sent to the WeChat app. Only the members the app calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /**
     * The request kind; 5 is a pay request.
     */
    public abstract int getType();
}
