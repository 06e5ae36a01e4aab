/*
 * Runs the phone-existence lookup in the background as a loader. It sends the request given at
 * construction to the login repository. Any exception from that lookup is turned into an error
 * wrapper carrying a localized message, so loadInBackground returns a wrapper instead of throwing.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class IsPhoneExistLoader extends BaseSupportLoader<NetListBeanWrapper<ResponseUserBean>>{
    private LoginModuleRepository loginModuleRepository;
    private ReqUserBean reqUserBean;

    public IsPhoneExistLoader(Context context, ReqUserBean reqUserBean) {
        super(context);
        // The repository gets the application context, not the one passed in, so it is not tied to
        // that context's lifetime.
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        this.reqUserBean = reqUserBean;
    }

    @Override
    public NetListBeanWrapper<ResponseUserBean> loadInBackground() {
        NetListBeanWrapper<ResponseUserBean> netListBeanWrapper;
        try {
            netListBeanWrapper = loginModuleRepository.isPhoneExist(reqUserBean);
        } catch (SocketTimeoutException | SocketException e){
            e.printStackTrace();
            netListBeanWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            netListBeanWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            netListBeanWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return netListBeanWrapper;
    }
}
