/*
 * Fetches the shop's payment QR code image in the background. Its only input is the token the
 * repository reads itself, so the loader takes nothing but a context. Errors become a
 * NetBeanWrapper with a localized message picked by exception type: timeout, I/O or default.
 */
package com.zalsator.store.model.qrcode.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.QRCodeModuleRepository;
import com.zalsator.store.model.qrcode.data.QRCodeBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 获取店铺收款二维码
 */
public class LoadQRCodeLoader extends BaseSupportLoader<NetBeanWrapper<QRCodeBean>> {

    private QRCodeModuleRepository repository;

    public LoadQRCodeLoader(Context context) {
        super(context);
        // The application context is kept so that the repository holds no Activity reference.
        repository = new QRCodeModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<QRCodeBean> loadInBackground() {
        NetBeanWrapper<QRCodeBean> result;
        try {
            result = repository.loadQRCode();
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
