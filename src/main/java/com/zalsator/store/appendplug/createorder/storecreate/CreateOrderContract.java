/*
 * Defines the two sides of the store order-creation screen. The presenter accepts a phone lookup
 * and an order-creation request. The view gets back member results, progress state, messages, and
 * the created order's payment details.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

public interface CreateOrderContract {
    interface View extends MyBaseView<Presenter> {
        /**
         * The presenter passes null here when the lookup succeeds but finds no member.
         */
        void isMemberNameExist(ResponseUserBean resp);

        void setProgressIndicator(boolean isShow);

        void updateUI(ReqGenerateOfflineOrder data);

        void showProdCate();

        void showMsg(String msg);

        void showMsg(int resid);

        void showClearDialog();

        boolean checkVertify();

        void clearInputText();

        /**
         * Called with the created order once the create request succeeds and returns data.
         */
        void showPayInfo(OrderOfflineDetailBean data);
    }

    interface Presenter extends MyBasePresenter {
        void getMemberNameByPhone(ReqUserBean phone);

        void createOrder(ReqGenerateOfflineOrder data);
    }
}
