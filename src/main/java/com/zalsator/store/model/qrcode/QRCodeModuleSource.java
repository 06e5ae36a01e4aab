/*
 * Both queries return a single-object wrapper and may throw IOException, which the QR code loaders
 * turn into error wrappers.
 */
package com.zalsator.store.model.qrcode;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;

import java.io.IOException;

/**
 * 二维码：店铺收款码和扫码内容解析
 */
public interface QRCodeModuleSource {

    NetBeanWrapper<QRCodeBean> loadQRCode() throws IOException;

    NetBeanWrapper<QRCodeContentBean> loadQRCodeContent(String code) throws IOException;
}
