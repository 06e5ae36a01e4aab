/*
 * Pairs the presenter and view for reporting a finished payment: the view receives its presenter,
 * calls updateResult with order ID and payment type, and gets errors through showMsg.
 */
package com.zalsator.store.wxapi;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public class UpdatePayResultConstract {

    public interface Presenter extends MyBasePresenter {

        void updateResult(String orderID, String payType);
    }

    public interface View extends MyBaseView<Presenter> {

        void showMsg(int errid);

        void showMsg(String content);
    }
}
