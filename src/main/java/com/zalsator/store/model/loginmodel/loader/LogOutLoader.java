/*
 * Sends the logout request for a token captured at construction and reports the outcome as a
 * NetBaseWrapper. Every exception is converted into an error wrapper.
 */
package com.zalsator.store.model.loginmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.LoginModuleRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 注销登录，用传入的token(调用方启动后马上清空了内存中的登录信息)
 */
public class LogOutLoader extends BaseSupportLoader<NetBaseWrapper>{
    private LoginModuleRepository loginModuleRepository;
    private String token;

    public LogOutLoader(Context context, String token) {
        super(context);
        loginModuleRepository = new LoginModuleRepository(context.getApplicationContext());
        // The token is never reread, so changes to the stored login after this point do not alter
        // the request.
        this.token = token;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            result = loginModuleRepository.logOut(token);
        } catch (SocketTimeoutException | SocketException e){
            // This catch is ordered before IOException, which both socket types extend; a timeout
            // maps to exception_net_timeout.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Catches everything else, so the loader always delivers a result.
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
