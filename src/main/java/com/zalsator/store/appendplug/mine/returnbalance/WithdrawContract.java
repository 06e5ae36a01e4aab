/*
 * Declares the view and presenter pair for creating a withdrawal. The presenter loads the current
 * cash information and submits a create request. The view receives loading states, the loaded
 * CashInfoBean, the created result, a switch to the withdrawal list, or a message given either as
 * text or as a string resource.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;

public interface WithdrawContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean isLoading);

        void refreshData(CashInfoBean data);

        void setProgressNoInterrupt(boolean isLoading);

        void showWithdrawList();

        void showWithdrawSuccess(CreateCashInfoBean createCashInfoBean);

        void setLoadingBalancePay(boolean b);

        void showMsg(String msg);

        void showMsg(int resId);
    }

    interface Presenter extends MyBasePresenter {
        void loadWithdraw();
        void createWithdraw(ReqCreateWithdrawBean reqBean);
    }
}
