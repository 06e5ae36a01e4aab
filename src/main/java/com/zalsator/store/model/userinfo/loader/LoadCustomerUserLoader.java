/*
 * Fetches a customer by id off the main thread: loadInBackground calls
 * UserInfoModuleRepository.loadCustomerUser and returns its wrapper. Thrown exceptions are printed
 * and replaced by a NetBeanWrapper with a string-resource message. Socket errors, other I/O errors
 * and everything else each get their own text.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.userinfo.UserInfoModuleRepository;
import com.zalsator.store.model.userinfo.data.CustomerUser;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 根据id获取顾客信息（扫顾客二维码后）
 */
public class LoadCustomerUserLoader extends BaseSupportLoader<NetBeanWrapper<CustomerUser>> {

    private UserInfoModuleRepository repository;
    private String id;

    public LoadCustomerUserLoader(Context context, String id) {
        super(context);
        repository = new UserInfoModuleRepository(context.getApplicationContext());
        // id is stored as given and read only when the load runs.
        this.id = id;
    }

    @Override
    public NetBeanWrapper<CustomerUser> loadInBackground() {
        NetBeanWrapper<CustomerUser> result;
        try {
            // The catches put the socket exceptions before IOException, which they extend, so
            // those exceptions get the timeout message.
            result = repository.loadCustomerUser(id);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
