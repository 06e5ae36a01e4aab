/*
 * Defines the exchange for the order detail screen: the view asks for loadData with an order id,
 * and the presenter answers with progress, the detail bean or a message.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

public interface MakeOrderDetailContract {
    interface Presenter extends MyBasePresenter {
        void loadData(String id);
    }

    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean status);

        void refreshData(OrderOfflineDetailBean data);

        void showMsg(int msgId);
        void showMsg(String msg);



    }


}
