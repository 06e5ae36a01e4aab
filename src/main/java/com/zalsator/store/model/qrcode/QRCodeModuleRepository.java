/*
 * Two blocking requests against QRCodeServices share one pattern: create the service through
 * ServiceGenerator, attach the stored token, execute on the calling thread and pass the Response
 * to the inherited checkResponseBean. The shop code call sends only the token, while the content
 * call also places code in the request path.
 */
package com.zalsator.store.model.qrcode;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;
import com.zalsator.store.model.qrcode.netmodel.QRCodeServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 二维码的网络实现，请求会阻塞，只能在后台线程调用
 */
public class QRCodeModuleRepository extends BaseTokenRepository implements QRCodeModuleSource {

    public QRCodeModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<QRCodeBean> loadQRCode() throws IOException {
        QRCodeServices services = ServiceGenerator.createService(QRCodeServices.class);
        Call<NetBeanWrapper<QRCodeBean>> call = services.loadQRCode(getToken());
        Response<NetBeanWrapper<QRCodeBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBeanWrapper<QRCodeContentBean> loadQRCodeContent(String code) throws IOException {
        QRCodeServices services = ServiceGenerator.createService(QRCodeServices.class);
        // code goes into the call exactly as received and is not encoded here, so any base64
        // preparation must happen before this method.
        Call<NetBeanWrapper<QRCodeContentBean>> call = services.loadQRCodeContent(getToken(), code);
        Response<NetBeanWrapper<QRCodeContentBean>> response = call.execute();
        return checkResponseBean(response);
    }
}
