/*
 * Asks the login repository to send a verification code for the given request bean. Every outcome
 * is wrapped in a NetBaseWrapper, so no exception reaches the caller.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取验证码(type, phone)
 */
public class GetVerificationCodeLoader extends BaseSupportLoader<NetBaseWrapper>{
    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    public GetVerificationCodeLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        // The bean is kept by reference, so changes made to it before loadInBackground runs are
        // seen by the request.
        this.reqUserBean = reqUserBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            result = loginModuleRepository.getVerificaionCode(reqUserBean);
        } catch (SocketTimeoutException | SocketException e){
            // Socket failures are caught first because they are IOException subclasses. For
            // example, a timeout yields exception_net_timeout, while other I/O errors yield
            // exception_io.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any remaining exception, checked or not, becomes exception_default.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
