/*
 * Drives the offline-order detail screen through two loaders: one fetches an order's details and
 * the other submits a review decision. Each public method packs the order id, and for a review
 * also the request, into a Bundle under "bundleData" and "bundleDataSecond", then restarts a
 * loader. onCreateLoader reads those keys back, and onLoadFinished sends each result to the view
 * according to the loader id. The review path shows an uninterruptible progress indicator when its
 * loader is created and hides it when the result arrives.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineDetailLoader;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineModifyLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class OfflineOrderDetailPresenter implements OfflineOrderDetailConstract.Presenter, LoaderManager.LoaderCallbacks {

  /**
   * These ids pick the loader type in onCreateLoader and the result handling in onLoadFinished.
   */
  private static final int LOAD_DETAIL_LOADER = 1;
  private static final int PASS_LOADER = 2;

  /**
   * The self wrapped View implementation
   */
  private OfflineOrderDetailConstract.View mView;
  /**
   * The LoaderManager used to start the loaders
   */
  private LoaderManager mLoaderManager;

  /**
   * Constructor of the Presenter
   */
  public OfflineOrderDetailPresenter(@NonNull OfflineOrderDetailConstract.View homeView, @NonNull LoaderManager loaderManager) {
    mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
    mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
    // The view gets its presenter only after both fields are checked and assigned.
    mView.setPresenter(this);
  }

  /**
   * An id other than the two constants returns a null loader.
   */
  @Override
  public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
    Loader loader = null;
    if (id == LOAD_DETAIL_LOADER) {
      // args is never null on the two paths shown here because both public methods always pass a
      // Bundle.
      String orderId = args.getString("bundleData");
      loader = new OrderOfflineDetailLoader(mView.getContext(), orderId);
    } else if (id == PASS_LOADER) {
      mView.setProgressNoInterrupt(true);
      String orderId = args.getString("bundleData");
      ReqModifyOfflineOrder reqBean = args.getParcelable("bundleDataSecond");
      loader = new OrderOfflineModifyLoader(mView.getContext(), orderId, reqBean);
    }
    return loader;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    // loadFinished() runs for every result, whether or not it succeeded, before any branching.
    mView.loadFinished();
    NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
    // 处理登录异常情况
    if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mView.getContext();
      activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
    }
    int id = loader.getId();
    if (id == LOAD_DETAIL_LOADER) {
      NetBeanWrapper<OrderOfflineDetailBean> result = (NetBeanWrapper) data;
      // There are three outcomes: success with data refreshes the view, success with empty data
      // shows a toast, and failure shows the combined error message.
      if (result.isAllSuccess()) {
        if (result.isDataOK()) {
          OrderOfflineDetailBean bean = result.getData();
          mView.refreshData(bean);
        } else {
          ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
        }
      } else {
        mView.showMsg(result.getAllErrMSg());
      }
    } else if (id == PASS_LOADER) {
      // This hides the indicator that onCreateLoader showed, on success and on failure.
      mView.setProgressNoInterrupt(false);
      NetBaseWrapper result = (NetBaseWrapper) data;
      if (result.isAllSuccess()) {
        mView.passSuccess();
      } else {
        mView.showMsg(result.getAllErrMSg());
      }
    }
  }

  /**
   * No data from the loaders is kept here, so there is nothing to release.
   */
  @Override
  public void onLoaderReset(Loader loader) {

  }

  @Override
  public void getOfflineOrderDetail(String orderId) {
    Bundle bundle = new Bundle();
    bundle.putString("bundleData", orderId);
    // restartLoader discards any earlier loader with this id, so every call fetches again instead
    // of reusing a cached result.
    mLoaderManager.restartLoader(LOAD_DETAIL_LOADER, bundle, OfflineOrderDetailPresenter.this);
  }

  @Override
  public void passOfflineOrder(String orderId, ReqModifyOfflineOrder reqBean) {
    Bundle bundle = new Bundle();
    bundle.putString("bundleData", orderId);
    bundle.putParcelable("bundleDataSecond", reqBean);
    mLoaderManager.restartLoader(PASS_LOADER, bundle, OfflineOrderDetailPresenter.this);
  }
}
