/*
 * Pairs the consult list's presenter and view: the view can ask for a confirm dialog or open a new
 * consult.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**
 *  协商详情
 */

public interface ConsultListContract {

    interface Presenter extends MyBasePresenter {

    }

    interface View extends MyBaseView<Presenter> {

        void showConfirmDialog();

        void showConsultCreate();
    }
}
