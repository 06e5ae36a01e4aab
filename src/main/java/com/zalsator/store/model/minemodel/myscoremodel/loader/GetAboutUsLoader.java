/*
 * Fetches support info through MyScoreModuleRepository in the loader's background load. Every
 * exception is turned into a NetBeanWrapper carrying a localized message, so the caller gets a
 * result object instead of a thrown error. It requests the same support info as
 * GetTechnicalSupportLoader, and the about-us address is read from its url_store field.
 */
package com.zalsator.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.MyScoreModuleRepository;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取关于我们的网页地址
 */
public class GetAboutUsLoader extends BaseSupportLoader<NetBeanWrapper<SupportInfoBean>> {

    private MyScoreModuleRepository repository;

    public GetAboutUsLoader(Context context) {
        super(context);
        // Built from the application context rather than the given one, so the repository is not
        // tied to the calling screen's context.
        repository = new MyScoreModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> loadInBackground() {
        NetBeanWrapper<SupportInfoBean> result;
        // The socket exceptions are caught first because both are IOException subclasses, and a
        // catch listed after IOException would not compile. The last catch also covers runtime
        // failures from the call.
        try {
            result = repository.getSupportInfo();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Timeouts and other socket errors share one timeout message; the stack trace is
            // printed before the exception is replaced.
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
