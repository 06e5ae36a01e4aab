/*
 * Defines the contract between the scan screen and its presenter: the presenter looks up a scanned
 * code string, and the view answers with a message or opens order creation for the found customer.
 */
package com.zalsator.store.appendplug.qrcode;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.userinfo.data.CustomerUser;

public class QRCodeScanConstract {

    interface Presenter extends MyBasePresenter{
        //加载二维码内容
        void loadQRCodeContent(String qrcodeStr);
    }

    interface View extends MyBaseView<Presenter> {

        void showMsg(int encodeErrStringResource);

        void showMsg(String msg);

        void showCreateOrder(CustomerUser result);

    }
}
