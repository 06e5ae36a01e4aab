/*
 * Sends a password change through the repository, passing the password type and the phone
 * alongside the ReqPasswordBean body. It returns a NetBaseWrapper whatever happens.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 修改登录密码或支付密码
 */
public class ModifyPasswordLoader extends BaseSupportLoader<NetBaseWrapper>{
    private LoginModuleRepository loginModuleRepository;
    private String type;
    private String phone;
    private ReqPasswordBean reqPasswordBean;

    public ModifyPasswordLoader(Context context, String type, String phone, ReqPasswordBean reqPasswordBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.type = type;
        this.phone = phone;
        // All three values are stored as given and handed to modifyPassword in the same order.
        this.reqPasswordBean = reqPasswordBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            // The password and vcode travel in the body bean, while the type and phone are
            // separate arguments to the repository.
            result = loginModuleRepository.modifyPassword(type, phone, reqPasswordBean);
        } catch (SocketTimeoutException | SocketException e){
            // This catch is handled before IOException because both socket types are its
            // subclasses; a timeout therefore gives exception_net_timeout.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // The catch-all turns any remaining failure into exception_default.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
