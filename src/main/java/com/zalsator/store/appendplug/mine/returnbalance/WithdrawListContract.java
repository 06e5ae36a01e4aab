/*
 * Defines the contract between the withdrawal list fragment and WithdrawListPresenter. The
 * presenter accepts a request for page 1, a request for a later page, and a status change for one
 * record. The view receives each page, the progress of a blocking operation, the changed record,
 * or an error message.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;

import java.util.List;

public interface WithdrawListContract {
    interface View extends MyBaseLoadMoreView<Presenter> {

        /**
         * In the fragment, refreshData replaces the rows, while loadMoreData appends them and
         * advances the page counter.
         */
        void refreshData(List<CashVerifyBean> data);

        void loadMoreData(List<CashVerifyBean> data);

        void setProgressNoInterrupt(boolean isLoading);

        void modifySuccess(CashVerifyBean cashVerifyBean);

        void showMsg(String msg);

        void showMsg(int resId);
    }

    interface Presenter extends MyBasePresenter {
        void refreshList(ReqCashListBean reqCashListBean);

        void loadMoreList(ReqCashListBean reqCashListBean);

        /**
         * The record and its change request travel together, so the changed record can be returned
         * to the view through modifySuccess.
         */
        void modifyStatus(CashVerifyBean value, ReqModifyCashBean reqModifyCashBean);
    }
}
