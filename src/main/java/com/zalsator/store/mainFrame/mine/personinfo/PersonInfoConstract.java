/*
 * Defines the two sides of the personal-info screen: the View receives progress changes, messages
 * and each request's result, and the Presenter takes the update, upload and load requests.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

public class PersonInfoConstract {
    interface View extends MyBaseView<Presenter> {

        void setProgressIndicator(boolean status);

        void showMsg(String msg);

        void showMsg(int msgId);

        void loadFinished();

        void modifyUserInfoSuccess();

        void uploadImgSuccess(String url);

        void loadUserInfoSuccess(UserInfoBean bean);

    }

    interface Presenter extends MyBasePresenter {

        void modifyUserInfo(ReqModifyUserBean reqBean);

        void uploadImg(String url);

        void getUserInfo(String id);

    }
}
