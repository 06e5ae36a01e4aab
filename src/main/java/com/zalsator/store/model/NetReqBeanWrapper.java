/*
 * Wraps a request payload under a data field. The payload is set once in the constructor and has
 * no accessor.
 */
package com.zalsator.store.model;

/**
 * 请求体包装：{"data":{...}}
 */
public class NetReqBeanWrapper<T>
{
    private T data;

    public NetReqBeanWrapper(T data)
    {
        this.data = data;
    }
}
