/*
 * Declares the two requests of the code step, sending a code and checking one. It also declares
 * the view callbacks that report progress, the check's outcome and messages.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

/**
 * Contract between the verification-code step and its presenter.
 */
public interface InputVerificationCodeContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean active);

        void setProgressNoInterrupt(boolean isShow);

        /**
         * Called after every result of either request.
         */
        void setLoadFinish();

        /**
         * Called when the check succeeds; a failure to reach the server goes to showMsg instead of
         * verifyCodeError.
         */
        void verifyCodeSuccess();

        /**
         * The server turned the code down.
         */
        void verifyCodeError();

        void showErrorFrag();

        void showMsg(String msg);

        void showMsg(int strId);
    }

    interface Presenter extends MyBasePresenter {
        /**
         * Asks the server to send a code; the request carries phone and type.
         */
        void getVerificationCode(ReqUserBean reqUserBean);

        /**
         * Checks a code; the request carries phone, type and code.
         */
        void isVerificationCodeOK(ReqUserBean reqUserBean);
    }
}
