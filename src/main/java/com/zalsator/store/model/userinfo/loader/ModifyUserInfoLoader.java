/*
 * Submits a profile change in the background: loadInBackground passes reqBean to
 * UserInfoModuleRepository.modifyUserInfo, which wraps it in NetReqBeanWrapper and returns a bare
 * NetBaseWrapper. Any exception is printed and mapped to a new NetBaseWrapper with a localized
 * message: timeout for socket errors, I/O for other IOExceptions, default otherwise.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.userinfo.UserInfoModuleRepository;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 修改个人信息
 */
public class ModifyUserInfoLoader extends BaseSupportLoader<NetBaseWrapper> {

    private UserInfoModuleRepository repository;
    private ReqModifyUserBean reqBean;

    public ModifyUserInfoLoader(Context context, ReqModifyUserBean reqBean) {
        super(context);
        repository = new UserInfoModuleRepository(context.getApplicationContext());
        // The loader does not check that exactly one field is set; whatever the bean holds is
        // sent.
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            result = repository.modifyUserInfo(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
