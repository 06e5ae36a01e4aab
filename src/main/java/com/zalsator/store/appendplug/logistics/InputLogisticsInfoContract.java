/*
 * Declares the ship step's single request and the view callbacks for progress, load end, success
 * and messages.
 */
package com.zalsator.store.appendplug.logistics;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;

/**
 * Shipping an order: changeOrderStatus sends the company and tracking number; success arrives in
 * View.changeStatusSuccess, a failure in View.showMsg.
 */
public interface InputLogisticsInfoContract {

    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean status);

        /**
         * Called before the outcome callback on every result.
         */
        void loadFinished();

        void changeStatusSuccess();

        void showMsg(String msg);

        void showMsg(int stringRes);
    }

    interface Presenter extends MyBasePresenter {

        /**
         * orderId and reqBean travel to the loader together in one Bundle.
         */
        void changeOrderStatus(String orderId, ReqModifyOrder reqBean);
    }
}
