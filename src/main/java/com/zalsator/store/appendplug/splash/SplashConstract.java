/*
 * Defines the splash contract: the presenter loads the stored token user, and the view receives it
 * and shows messages.
 */
package com.zalsator.store.appendplug.splash;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;

public class SplashConstract {
    interface Presenter extends MyBasePresenter{
        void loadTokenUser();
    }

    interface View extends MyBaseView<Presenter> {
        void finishLoadUserInfo(TokenUserBean loginInfoBean);
        void showMsg(int msg);
        void showMsg(String msg);
    }
}
