/*
 * Defines the contract between the order-detail screen and its presenter. The presenter's requests
 * each take an order id, and their results come back through View callbacks.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;

public interface OrderManagerDetailContract {
    interface View extends MyBaseView<Presenter>{

        /**
         * The activity ignores this and drives its own overlay.
         */
        void setProgressIndicator(boolean active);

        void loadFinished();

        void refreshData(OrderDetailBean bean);

        void getLogisticsInfoSuccess(ShipBean shipBean);

        void modifyOrderOK();

        void showMsg(String msg);

        void showMsg(int stringId);


    }

    interface Presenter extends MyBasePresenter{

        /**
         * Answered by refreshData, or by a message on failure.
         */
        void getOrderDetail(String orderId);

        /**
         * Answered by getLogisticsInfoSuccess.
         */
        void getSendOutInfo(String orderId);

        /**
         * Answered by modifyOrderOK.
         */
        void modifyOrder(String orderId, ReqModifyOrder reqBean);

    }

}
