/*
 * Declares the login request the screen sends to its presenter and the callbacks it gets back:
 * progress, the switch to the main frame on success, and messages.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;

/**
 * Contract between the login screen and its presenter.
 */
public interface LoginContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean status);

        /**
         * Called once the login succeeded and the token user is set on the application.
         */
        void showMainFramActivity();

        void showErrorFrag();

        /**
         * Receives the server's error text when login fails.
         */
        void showMsg(String msg);

        void showMsg(int stringRes);
    }

    interface Presenter extends MyBasePresenter {
        void loginClient(ReqUserBean reqUserBean);
    }
}
