/*
 * Splits the home tab into a view and a presenter. The presenter loads the function list and
 * reports when a function is opened. The view shows progress, a FunctionModuleBean list, messages,
 * and the QR code and scan screens.
 */
package com.zalsator.store.mainFrame.homepage;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.util.List;

/**
 * Contract between the home tab (function grid) and its presenter.
 */
public interface HomePageConstract {

    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean status);

        void refreshData(List<FunctionModuleBean> data);

        void showMsg(String msg);

        /**
         * Takes a string resource id instead of the text itself.
         */
        void showMsg(int stringRes);

        //二维码收款
        void showQRCode();

        //扫码下单
        void showQRScan();
    }

    interface Presenter extends MyBasePresenter {

        void loadFunctionList();

        /**
         * Tells the server the function was opened (status "2" = read).
         */
        void modifyFuncStatus(String id, ReqFuncStatusBean reqBean);
    }
}
