/*
 * Status wrapper with one typed payload. isDataOK() only checks for a non-null payload, so callers
 * pair it with isAllSuccess() to tell an empty success from a failure.
 */
package com.zalsator.store.model;

/**
 * 返回单个对象：{"data":{...}}
 */
public class NetBeanWrapper<T> extends NetBaseWrapper
{
    private T data;

    public NetBeanWrapper()
    {
    }

    public NetBeanWrapper(boolean netErr, String netErrMsg)
    {
        super(netErr, netErrMsg);
    }

    public T getData()
    {
        return data;
    }

    public void setData(T data)
    {
        this.data = data;
    }

    public boolean isDataOK()
    {
        return data != null;
    }
}
