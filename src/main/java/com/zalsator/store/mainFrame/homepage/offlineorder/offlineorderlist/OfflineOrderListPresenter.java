/*
 * Runs offline order list requests through the LoaderManager and reports the results to the list
 * view. refreshList and loadMoreList put the request under "bundleData" and restart the loader
 * with id 1 or 2. onCreateLoader turns the progress indicator on and builds an
 * OrderOfflineManagerListLoader for that request. onLoadFinished turns the indicator off and, by
 * loader id, passes the list to the view's refreshList or loadMoreList, or shows a toast or
 * message instead.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * 线下订单列表presenter实现类
 */

public class OfflineOrderListPresenter implements OfflineOrderListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>> {
    /**
     * Separate ids let a refresh and a load-more run side by side, and the id tells onLoadFinished
     * which view method gets the data.
     */
    private static final int REFRESH_TAG = 1;                // 下拉刷新子列表loader标识
    private static final int LOAD_MORE_TAG = 2;                // 加载更多子列表loader标识

    private OfflineOrderListContract.View mView;
    private LoaderManager mLoaderManager;
    public OfflineOrderListPresenter(@NonNull OfflineOrderListContract.View orderManagerView, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers itself with the view during construction, so the view must already exist here.
        orderManagerView.setPresenter(OfflineOrderListPresenter.this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader = null;
        if (id == REFRESH_TAG) { // 下拉刷新创建 Loader
            // Both branches build the same loader; only the loader id differs, and that id is what
            // routes the result later.
            ReqOrderManagerListBean bean = args.getParcelable("bundleData");
            loader = new OrderOfflineManagerListLoader(mView.getContext(), bean);
        } else if (id == LOAD_MORE_TAG) {
            ReqOrderManagerListBean bean = args.getParcelable("bundleData");
            loader = new OrderOfflineManagerListLoader(mView.getContext(), bean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader, NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        mView.setProgressIndicator(false);

        // The auth-code dialog does not end handling; the id-based dispatch below still runs.
        if (data.isAuthcodeError()) {
            if (mView.getContext()instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) (mView.getContext());
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }
        int id = loader.getId();
        // 刷新列表
        if (id == REFRESH_TAG) {
            // A successful response without a usable list only shows a toast, leaving the view's
            // rows and no-data state as they were.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<OrderOfflineManagerItemBean> list = data.getList();
                    mView.refreshList(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        } else if (id == LOAD_MORE_TAG) {// 加载更多
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    if (data.isDataListOK()) {
                        List<OrderOfflineManagerItemBean> list = data.getList();
                        mView.loadMoreList(list);
                    } else {
                        ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                    }
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }

    @Override
    public void refreshList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader replaces any loader already running under this id, so a new refresh
        // supersedes one still in flight rather than waiting for it.
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(LOAD_MORE_TAG, bundle, this);
    }
}
