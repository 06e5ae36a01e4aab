/*
 * Pairs a presenter that has a single loadQRCode request with a view that shows progress, an image
 * URL through refreshData, or a message as text or a string resource.
 */
package com.zalsator.store.appendplug.qrcode;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public class QRCodeShowConstract {

    public interface Presenter extends MyBasePresenter {

        void loadQRCode();
    }

    public interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean active);

        /**
         * Shows the store's QR code image found at this URL.
         */
        void refreshData(String qrcodeUrl);

        void showMsg(String msg);

        void showMsg(int stringRes);
    }
}
