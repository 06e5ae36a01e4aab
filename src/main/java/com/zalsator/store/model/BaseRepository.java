/*
 * Shared helpers for repositories. They unwrap a Retrofit response into the app's result wrappers,
 * turning a failed HTTP status or a missing body into a local network-error wrapper. They also
 * turn a stored login record into its in-memory form while keeping every status field.
 */
package com.zalsator.store.model;

import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;

import java.io.IOException;

import retrofit2.Response;

/**
 * 检查网络返回，http失败或没有返回体时转为网络错误
 */
public class BaseRepository
{
    /**
     * A 404 reply yields netErr true and the message "HTTP 404", so isAllSuccess() is false and
     * getAllErrMSg() gives "HTTP 404". A 200 reply with no body yields "HTTP 200". The two
     * siblings below follow the same rule for list and bare replies.
     */
    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response) throws IOException
    {
        if (response.isSuccessful() && response.body() != null)
            return response.body();
        return new NetBeanWrapper<>(true, "HTTP " + response.code());
    }

    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response) throws IOException
    {
        if (response.isSuccessful() && response.body() != null)
            return response.body();
        return new NetListBeanWrapper<>(true, "HTTP " + response.code());
    }

    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response) throws IOException
    {
        if (response.isSuccessful() && response.body() != null)
            return response.body();
        return new NetBaseWrapper(true, "HTTP " + response.code());
    }

    // 数据库对象转为内存中的登录信息
    protected NetBeanWrapper<TokenUserBean> convertDBBean(NetBeanWrapper<TokenUserDBBean> dbResult)
    {
        // copyStatus carries over success, errcode, errmsg, netErr, netErrMsg and extraObj. A null
        // payload stays null, so isDataOK() is false on the converted result.
        NetBeanWrapper<TokenUserBean> result = new NetBeanWrapper<>();
        result.copyStatus(dbResult);
        result.setData(dbResult.getData() == null ? null : dbResult.getData().convert());
        return result;
    }
}
