/*
 * Links the online-order list screen to its presenter. Requests carry a ReqOrderManagerListBean,
 * and the view gets back order lists, a finished signal and messages as text or as a string
 * resource.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.util.List;

/**
 * Online order list: refreshList results arrive in View.refreshList, loadMoreList results in
 * View.loadMoreList.
 */
public interface OrderManagerListContract {

    interface Presenter extends MyBasePresenter {

        void refreshList(ReqOrderManagerListBean reqBean);

        void loadMoreList(ReqOrderManagerListBean reqBean);
    }

    interface View extends MyBaseLoadMoreView<Presenter> {

        void refreshList(List<OrderManagerStoreBean> list);

        void loadMoreList(List<OrderManagerStoreBean> list);

        /**
         * The presenter calls this after every result, success or failure, before any list is
         * delivered.
         */
        void loadFinished();

        void showMsg(String msg);

        void showMsg(int stringRes);
    }
}
