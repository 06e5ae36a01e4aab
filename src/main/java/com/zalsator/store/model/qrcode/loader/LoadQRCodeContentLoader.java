/*
 * Resolves scanned QR code text in the background: loadInBackground passes code to
 * QRCodeModuleRepository.loadQRCodeContent and returns the wrapper, whose type and id tell the
 * caller what was scanned. Exceptions are printed and replaced by a wrapper whose resource message
 * depends on the exception class.
 */
package com.zalsator.store.model.qrcode.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.QRCodeModuleRepository;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 解析扫到的二维码，code为扫描文本的base64
 */
public class LoadQRCodeContentLoader extends BaseSupportLoader<NetBeanWrapper<QRCodeContentBean>> {

    private QRCodeModuleRepository repository;
    private String code;

    public LoadQRCodeContentLoader(Context context, String code) {
        super(context);
        repository = new QRCodeModuleRepository(context.getApplicationContext());
        this.code = code;
    }

    @Override
    public NetBeanWrapper<QRCodeContentBean> loadInBackground() {
        NetBeanWrapper<QRCodeContentBean> result;
        try {
            // The socket catch must come before the IOException catch, since both socket
            // exceptions extend IOException.
            result = repository.loadQRCodeContent(code);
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
