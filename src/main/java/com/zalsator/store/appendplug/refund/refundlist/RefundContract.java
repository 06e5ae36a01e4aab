/*
 * Pairs the refund list presenter with a view that receives loaded OrderManagerStoreBean lists
 * through refreshData. The presenter declares nothing beyond MyBasePresenter.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.List;

/**
 *  退款列表
 */

public interface RefundContract {

    interface Presenter extends MyBasePresenter {

    }

    interface View extends MyBaseView<Presenter> {

        void refreshData(List<OrderManagerStoreBean> data);
    }
}
