/*
 * Pairs the reject screen with its presenter: the presenter takes an order id and a request object
 * to submit a rejection, and the view exposes callbacks for success, data refresh and messages.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

public class RejectConstract {

    interface Presenter extends MyBasePresenter {
        void rejectOfflineOrder(String orderId, ReqModifyOfflineOrder reqBean);
    }

    interface View extends MyBaseAllLoadMoreView<Presenter> {
        void refreshData(OrderOfflineDetailBean bean);

        void rejectSuccess();

        void showMsg(String msg);

        void showMsg(int msgId);
    }
}
