/*
 * Defines the product list's MVP contract. The presenter fetches with a ReqProdManagerListBean, a
 * fresh fetch through refreshManagerList and a further page through loadMoreProdManagerList. The
 * view receives ProdManagerBean lists, messages and QR code requests.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.util.List;

/**
 * MVP contract of the product list: the first page goes to refreshData, later pages to
 * loadMoreData.
 */
public interface ProdManageContract {

    interface Presenter extends MyBasePresenter {
        void refreshManagerList(ReqProdManagerListBean reqBean);

        void loadMoreProdManagerList(ReqProdManagerListBean reqBean);
    }

    interface View extends MyBaseLoadMoreView<Presenter> {
        void refreshData(List<ProdManagerBean> data);

        void loadMoreData(List<ProdManagerBean> data);

        void showMsg(String msg);

        /**
         * Takes a string resource id, unlike the String overload.
         */
        void showMsg(int msg);

        /**
         * Opens the QR code of a product on sale.
         */
        void showQRCodeFrag(ProdManagerBean bean);
    }
}
