/*
 * Loads user information through the login repository and always returns a NetBeanWrapper. Any
 * thrown exception is replaced by an error wrapper with a localized message.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取用户信息，userId为空时是当前登录用户
 */
public class GetUserInfoLoader extends BaseSupportLoader<NetBeanWrapper<UserInfoBean>>{
    private LoginModuleRepository loginModuleRepository;
    private String userId;

    public GetUserInfoLoader(Context context, String userId) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        // Stored as given, null or empty included, and passed unchanged to getUserInfo.
        this.userId = userId;
    }

    @Override
    public NetBeanWrapper<UserInfoBean> loadInBackground() {
        NetBeanWrapper<UserInfoBean> result;
        try {
            result = loginModuleRepository.getUserInfo(userId);
        } catch (SocketTimeoutException | SocketException e){
            // This catch sits above IOException because both socket exceptions subclass it. A
            // connect or read timeout therefore reports exception_net_timeout, not exception_io.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // The final catch also takes unchecked exceptions, so loadInBackground never throws.
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
