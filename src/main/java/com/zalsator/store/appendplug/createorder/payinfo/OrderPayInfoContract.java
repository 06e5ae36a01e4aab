/*
 * Pairs the order-pay screen with its presenter. The view asks for user info and payments through
 * Presenter, and the presenter answers through refreshUserInfo, payResult, paySuccess or showMsg.
 * The progress, context and setPresenter calls the presenter also uses come from
 * MyBaseAllLoadMoreView.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

/**
 * 订单支付页：读取可用的积分和余额，支付订单的平台服务费
 */
public class OrderPayInfoContract {

    public interface Presenter extends MyBasePresenter {

        /**
         * Answers through refreshUserInfo, or through showMsg on failure.
         */
        void getUserInfo();

        /**
         * A balance payment is settled by this call; Alipay and WeChat get their pay info back.
         */
        void pay(ReqPay reqPay);

        /**
         * Reports an Alipay or WeChat payment as paid, so the server settles the order.
         */
        void updatePayResult(String payOrderId, String payType);
    }

    public interface View extends MyBaseAllLoadMoreView<Presenter> {

        void refreshUserInfo(UserInfoBean userInfoBean);

        /**
         * reqPay is the request that was sent, so the view can branch on its pay type.
         */
        void payResult(PayInfoBean payInfoBean, ReqPay reqPay);

        void paySuccess();

        void showMsg(int msgId);

        void showMsg(String msg);
    }
}
