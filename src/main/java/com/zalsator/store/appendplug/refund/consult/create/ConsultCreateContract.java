/*
 * Pairs a presenter type and a view type for the new-negotiation screen; neither adds anything to
 * the shared base interfaces.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**
 *  新建协商
 */

public interface ConsultCreateContract {

    interface Presenter extends MyBasePresenter {

    }

    interface View extends MyBaseView<Presenter> {

    }
}
