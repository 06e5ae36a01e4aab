/*
 * Holds the server's status fields for a reply together with a local network-error state. Callers
 * test isAllSuccess() for full success and read getAllErrMSg() for the message from whichever side
 * failed. The (netErr, netErrMsg) constructor builds a failure that has no server fields at all.
 */
package com.zalsator.store.model;

/**
 * 网络返回的基础包装：{"success":"0","errcode":"...","errmsg":"..."}
 * success为"0"表示成功；netErr等本地字段不参与序列化
 */
public class NetBaseWrapper
{
    private String success;
    private String errcode;
    private String errmsg;
    private transient boolean netErr;
    private transient String netErrMsg;
    private transient Object extraObj;

    public NetBaseWrapper()
    {
    }

    public NetBaseWrapper(boolean netErr, String netErrMsg)
    {
        this.netErr = netErr;
        this.netErrMsg = netErrMsg;
    }

    public void setSuccess(String success)
    {
        this.success = success;
    }

    /**
     * Returns true for any reply that arrived, even one whose success field is not "0".
     */
    public boolean isNetSuccess()
    {
        return !netErr;
    }

    public boolean isAllSuccess()
    {
        // A local failure always wins: when netErr is true this is false, whatever success holds.
        return !netErr && "0".equals(success);
    }

    public String getNetErrCode()
    {
        return errcode;
    }

    // authcode失效，需要重新登录
    public boolean isAuthcodeError()
    {
        return "1002".equals(errcode);
    }

    public String getNetErrMsg()
    {
        return netErr ? netErrMsg : errmsg;
    }

    /**
     * getAllErrMSg() checks whether netErrMsg is non-null, while getNetErrMsg() checks netErr. For
     * new NetBaseWrapper(true, "HTTP 500") both return "HTTP 500". For a server reply both return
     * errmsg.
     */
    public String getAllErrMSg()
    {
        return netErrMsg != null ? netErrMsg : errmsg;
    }

    public void setExtraObj(Object extraObj)
    {
        this.extraObj = extraObj;
    }

    public Object getExtraObj()
    {
        return extraObj;
    }

    // 复制返回状态（转换数据类型时用）
    void copyStatus(NetBaseWrapper from)
    {
        success = from.success;
        errcode = from.errcode;
        errmsg = from.errmsg;
        netErr = from.netErr;
        netErrMsg = from.netErrMsg;
        extraObj = from.extraObj;
    }
}
