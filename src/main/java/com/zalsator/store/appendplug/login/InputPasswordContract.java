/*
 * Declares the calls in each direction for setting a new password. The presenter takes the type,
 * phone and request bean, and the view hears back through progress, finish, success and message
 * callbacks.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;

/**
 * Contract between the last step of the password flow and its presenter.
 */
public interface InputPasswordContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean active);

        void setProgressNoInterrupt(boolean isShow);

        void setLoadFinish();

        /**
         * Signals that the server accepted the new password.
         */
        void passwordIsOK();

        void showMsg(String msg);

        void showMsg(int strId);
    }

    interface Presenter extends MyBasePresenter {
        /**
         * type is the flow's password type ("1" find, "2" change login, "5" change pay), phone
         * the number the code was sent to.
         */
        void modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean);
    }
}
