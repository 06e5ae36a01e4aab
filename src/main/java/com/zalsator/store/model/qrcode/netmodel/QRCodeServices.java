package com.zalsator.store.model.qrcode.netmodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * 二维码接口
 */
public interface QRCodeServices {

    /**
     * 获取店铺收款二维码
     */
    @GET("/bbt-api/v2/qrcode")
    Call<NetBeanWrapper<QRCodeBean>> loadQRCode(@Header("token") String token);

    /**
     * 解析扫到的二维码，code为扫描文本的base64
     */
    @GET("/bbt-api/v2/qrcode/content/{\"code\":\"{code}\"}")
    Call<NetBeanWrapper<QRCodeContentBean>> loadQRCodeContent(@Header("token") String token, @Path("code") String code);
}
