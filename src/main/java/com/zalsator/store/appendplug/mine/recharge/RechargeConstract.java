/*
 * Declares the contract for the recharge screen. The view hands the presenter a ReqPay to create
 * an order and asks it for user info. The presenter answers through the view's refresh, progress,
 * success and message methods. The outer class holds no state.
 */
package com.zalsator.store.appendplug.mine.recharge;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

public class RechargeConstract {

    public interface Presenter extends MyBasePresenter {

        void getUserInfo();

        /**
         * Creates a recharge order on the server; its pay info comes back through refreshRecharge.
         */
        void sendRechargReq(ReqPay logicData);
    }

    public interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean active);

        void setProgressNoInterrupt(boolean active);

        void showRechargeSuccess();

        void refreshUserInfo(UserInfoBean userInfoBean);

        void refreshRecharge(PayInfoBean payInfoBean, ReqPay logicData);

        /**
         * The two overloads take either a string resource id or ready text.
         */
        void showMsg(int errid);

        void showMsg(String content);
    }
}
