/*
 * Pairs a view that can open order creation or order search with a presenter that adds nothing
 * beyond the base presenter.
 */
package com.zalsator.store.mainFrame.order;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

public interface MakeOrderContract {
    interface View extends MyBaseView<Presenter> {
        void showCreateOrder();
        void showSearchOrder();
    }

    interface Presenter extends MyBasePresenter {

    }
}
