/*
 * Repository base that keeps the login token in step with server responses. Each checkResponse
 * override first compares the "token" header of the request that produced the response with the
 * token held in MyApplication's token user bean. On a difference it writes the new value into that
 * bean and into the first stored TokenUserDBBean row. Only then does BaseRepository run its usual
 * checks. The auth code getter and setter go through the same application bean.
 */
package com.zalsator.store.model;

import android.content.Context;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.google.common.base.Strings;

import java.io.IOException;

import retrofit2.Response;

/**
 * 继承BaseRepository
 * 实现token判断和修改
 */
public class BaseTokenRepository extends BaseRepository
{
    private MyApplication myApplication;
    /**
     * A null context is accepted and leaves myApplication null, which most helpers below check
     * for. Any other context that is not MyApplication is rejected.
     */
    public BaseTokenRepository(Context context)
    {
        if (context != null)
        {
            if (!(context instanceof MyApplication))
                throw new IllegalArgumentException("param context is not instanceof MyApplication error");
            myApplication = (MyApplication) context;
        }
    }

    protected String getToken()
    {
        String token = null;
        if (myApplication.getTokenUserBean() != null)
        token = myApplication.getTokenUserBean().getToken();
        return token;
    }

    protected void updateToken(String token)
    {
        if (myApplication != null && myApplication.getTokenUserBean() != null)
        myApplication.getTokenUserBean().setToken(token);
    }

    protected String getAuthCode()
    {
        // Gives two different empty results: "" when there is no application, and null when the
        // application holds no token user bean.
        return myApplication == null ? "" : (myApplication.getTokenUserBean() == null ? null : myApplication.getTokenUserBean().getAuthcode());
    }

    protected void updateAuthCode(String authcode)
    {
        if (myApplication != null && myApplication.getTokenUserBean() != null)
            myApplication.getTokenUserBean().setAuthcode(authcode);
    }

    protected DaoSession getDaoSession()
    {
        return myApplication == null ? null : myApplication.getDaoSession();
    }

    @Override
    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response) throws IOException
    {
        // The token is synced before super runs, so it is stored even if the base check then
        // throws.
        updateCheckResponseToken(response);
        return super.checkResponseBean(response);
    }

    @Override
    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response) throws IOException
    {
        updateCheckResponseToken(response);
        return super.checkResponseList(response);
    }

    @Override
    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response) throws IOException
    {
        updateCheckResponseToken(response);
        return super.checkResponseBase(response);
    }

    // 判断返回中token和本地token是否一致，不一致就更新一致
    protected synchronized void updateCheckResponseToken(Response response)
    {
        if (myApplication != null && response.isSuccessful())
        {
            // raw().request() is the request as finally sent. A resend carrying a refreshed
            // "token" header from ServiceGenerator.TokenInterceptor is therefore what gets
            // compared here.
            String curToken = response.raw().request().header("token");
            if (!Strings.isNullOrEmpty(curToken) && !curToken.equals(getToken()))
            {
                updateToken(curToken);
                TokenUserDBBeanDao tokenUserDBBeanDao = myApplication.getDaoSession().getTokenUserDBBeanDao();
                // Only the first row of the table is rewritten, and only when the table holds at
                // least one row.
                if (tokenUserDBBeanDao.count() > 0)
                {
                    TokenUserDBBean tokenUserDBBean = tokenUserDBBeanDao.loadAll().get(0);
                    tokenUserDBBean.setToken(curToken);
                    tokenUserDBBean.update();
                }
            }
        }
    }
}
