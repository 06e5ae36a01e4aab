/*
 * Pairs the settings view with a presenter that fetches the about-us info and sends a logout.
 * Results come back as loadSuccess, logOutOK or an error text, and loadStart and loadFinished
 * drive the progress display.
 */
package com.zalsator.store.appendplug.mine.setting;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

/**
 * Contract of the settings presenter. Public because MainFrameTabActivity also implements the
 * view, to send a logout.
 */
public interface SettingConstract {
    /**
     * These are members of an interface, so View and Presenter are implicitly public and static.
     */
    interface View extends MyBaseView<Presenter> {
        void loadStart();

        void loadFinished();

        /**
         * Carries the "about us" page address in url_store.
         */
        void loadSuccess(SupportInfoBean supportInfoBean);

        void logOutOK();

        void showErrMsg(String errMsg);
    }

    interface Presenter extends MyBasePresenter {
        void getAboutUs();

        /**
         * The token is passed in because the caller clears the logged-in user right after.
         */
        void logOut(String token);
    }
}
