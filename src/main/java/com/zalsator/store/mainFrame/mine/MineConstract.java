/*
 * Splits the mine tab into a view and a presenter. The presenter fetches support info and user
 * info. The view is told when loading starts and finishes, and receives each result or an error
 * message.
 */
package com.zalsator.store.mainFrame.mine;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

/**
 * Contract between the mine tab and its presenter. The fragment's own getContext serves the view.
 */
public interface MineConstract {
    interface View extends MyBaseView<Presenter> {
        void loadStart();

        void loadFinished();

        /**
         * The support info; the tab keeps its phone for the service-phone row.
         */
        void loadSuccess(SupportInfoBean bean);

        void loadUserInfoSuccess(UserInfoBean bean);

        void showErrMsg(String msg);
    }

    interface Presenter extends MyBasePresenter {
        void getTechnicalSupport();

        /**
         * An empty id means the logged-in user.
         */
        void getUserInfo(String id);
    }
}
