package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

/**
 * Holds only the presenter and view contract for the offline order detail screen. The class itself
 * has no members.
 */
public class OfflineOrderDetailConstract {

  /**
   * This specifies the contract between the view and the presenter.
   */
  interface Presenter extends MyBasePresenter {
    /**
     * 获取离线订单详情
     * */
    void getOfflineOrderDetail(String orderId);

    /**
     * 审核离线订单
     * */
    void passOfflineOrder(String orderId, ReqModifyOfflineOrder reqBean);

  }

  /**
   * This specifies the contract between the view and the presenter.
   */
  interface View extends MyBaseAllLoadMoreView<Presenter> {

    void refreshData(OrderOfflineDetailBean offlineManagerBean);

    /**
     * Called only after the approve request reports full success.
     */
    void passSuccess();

    void loadFinished();

    void showMsg(int id);

    void showMsg(String allErrMSg);
  }

}
