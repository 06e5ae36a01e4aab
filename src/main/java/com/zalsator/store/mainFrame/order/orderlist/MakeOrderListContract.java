/*
 * Defines both sides of the order-list screen: the presenter starts a first-page load or a
 * next-page load from a request bean, and the view receives the refreshed page, an appended page,
 * messages and a request to open an item's detail.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

public interface MakeOrderListContract {
    interface Presenter extends MyBasePresenter {
        void loadList(ReqOrderManagerListBean reqBean);

        void loadMoreList(ReqOrderManagerListBean reqBean);
    }

    interface View extends MyBaseLoadMoreView<Presenter> {
        void refreshData(List<OrderOfflineManagerItemBean> data);

        void loadMoreData(List<OrderOfflineManagerItemBean> data);

        void showMsg(String msg);

        void showMsg(int msg);

        void showDetail(OrderOfflineManagerItemBean bean);
    }
}
