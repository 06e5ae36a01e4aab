/*
 * Declares what the phone step asks of its presenter and the callbacks the view gets back. The
 * presenter checks whether a number is registered and fetches support info.
 */
package com.zalsator.store.appendplug.login;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

/**
 * Contract between the phone step of the password flow and its presenter.
 */
public interface InputPhoneContract {
    interface View extends MyBaseView<Presenter> {
        void setProgressIndicator(boolean active);

        void setProgressNoInterrupt(boolean isShow);

        /**
         * Called after every load result, success or not.
         */
        void setLoadFinish();

        /**
         * Receives the support details requested by getTechnicalSupport.
         */
        void getTechnicalSupportOK(SupportInfoBean bean);

        /**
         * phoneExist and phoneNotExist are the two outcomes of isPhoneExist.
         */
        void phoneExist();

        void phoneNotExist();

        void showMsg(String msg);

        void showMsg(int strId);
    }

    interface Presenter extends MyBasePresenter {
        void isPhoneExist(ReqUserBean reqUserBean);

        void getTechnicalSupport();
    }
}
