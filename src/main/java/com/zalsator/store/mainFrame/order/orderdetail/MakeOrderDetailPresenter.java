/*
 * Loads one order's detail through a LoaderManager and reports back to the view. loadData puts the
 * id in a Bundle under "bundleData" and restarts loader 1, so each call discards the previous load
 * and onCreateLoader builds a new OrderOfflineDetailLoader with that id. When a result arrives the
 * spinner is stopped, an auth code error opens a dialog if the context is a BaseActivity, and then
 * success with data refreshes the view, success without data shows a toast, and failure passes the
 * error text to showMsg.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineDetailLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

/*
* 线下代下单详情
* */
public class MakeOrderDetailPresenter implements MakeOrderDetailContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<OrderOfflineDetailBean>> {
    private static final int LOAD_REFRESH_DETAIL = 1;
    private MakeOrderDetailContract.View mView;
    private LoaderManager mLoaderManager;
    public MakeOrderDetailPresenter(@NonNull MakeOrderDetailContract.View view, @NonNull LoaderManager loaderManager) {
        // Both arguments are required; the constructor then registers itself with the view, so
        // creating the presenter is all a view needs to do.
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }
    @Override
    public Loader<NetBeanWrapper<OrderOfflineDetailBean>> onCreateLoader(int id, Bundle args) {
        Bundle bundle=args;
        // args is the bundle built in loadData, so this key must match the one written there.
        String orderID = bundle.getString("bundleData");
        return new OrderOfflineDetailLoader(mView.getContext(), orderID);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader, NetBeanWrapper<OrderOfflineDetailBean> data) {
        mView.setProgressIndicator(false);

        // The auth code check does not return, so the success or error branch below still runs
        // afterwards.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();

            activity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                mView.refreshData(data.getData());
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader) {

    }

    @Override
    public void loadData(String id) {
        Bundle bundle=new Bundle();
        bundle.putString("bundleData", id);
        mLoaderManager.restartLoader(LOAD_REFRESH_DETAIL, bundle, this);
    }
}
