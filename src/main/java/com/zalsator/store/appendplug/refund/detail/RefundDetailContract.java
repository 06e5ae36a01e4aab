/*
 * Pairs the refund detail presenter and view; the view's only extra action opens the consult list.
 */
package com.zalsator.store.appendplug.refund.detail;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**
 *  申请售后
 */

public interface RefundDetailContract {

    interface Presenter extends MyBasePresenter {

    }

    interface View extends MyBaseView<Presenter> {

        void showConsultList();
    }
}
