package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

/**
 * 线下订单view presenter
 */


public interface OfflineOrderListContract {
    /**
     * Starts list loads; results return through View.refreshList and View.loadMoreList.
     */
    interface Presenter extends MyBasePresenter {

        // 刷新获取List
        void refreshList(ReqOrderManagerListBean reqBean);

        // 加载更多
        void loadMoreList(ReqOrderManagerListBean reqBean);

    }

    /**
     * refreshList replaces the shown rows and loadMoreList appends a page. loadFinished may be a
     * no-op in an implementation.
     */
    interface View extends MyBaseLoadMoreView<Presenter> {

        void refreshList(List<OrderOfflineManagerItemBean> list); // 刷新列表

        // 加载更多
        void loadMoreList(List<OrderOfflineManagerItemBean> list);

        // 加载完毕，设置相关控件的状态，比如加载控件消失
        void loadFinished();

        // 这个方法用于显示从 Presenter 层传来的信息
        void showMsg(String msg);

        void showMsg(int stringRes);

    }
}
