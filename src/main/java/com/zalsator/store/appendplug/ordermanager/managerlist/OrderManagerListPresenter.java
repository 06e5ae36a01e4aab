/*
 * Fetches pages of online orders through a LoaderManager and routes each result to the view.
 * refreshList and loadMoreList wrap the request in a Bundle and restart a loader, and
 * onCreateLoader unpacks it into an OrderManagerListLoader. onLoadFinished checks for errors and
 * empty data, then hands the list on by loader id. The view must accept setPresenter while this
 * object is still being constructed.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.loader.OrderManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

/**
 * Loads pages of online orders. Refresh and load-more use separate loader ids so their results
 * are told apart in onLoadFinished.
 */
public class OrderManagerListPresenter implements OrderManagerListContract.Presenter,
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderManagerStoreBean>> {
    private static final int REFRESH_TAG = 1;
    private static final int LOAD_MORE_TAG = 2;

    private OrderManagerListContract.View mView;
    private LoaderManager mLoaderManager;

    public OrderManagerListPresenter(@NonNull OrderManagerListContract.View view, @NonNull LoaderManager loaderManager) {
        // Guava's checkNotNull throws NullPointerException with this message, so a missing view
        // fails at construction rather than on the first load.
        mView = Preconditions.checkNotNull(view, "orderManagerView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderManagerStoreBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // This key must match the one that refreshList and loadMoreList use.
        ReqOrderManagerListBean bean = args.getParcelable("bundleData");
        return new OrderManagerListLoader(mView.getContext(), bean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderManagerStoreBean>> loader,
                               NetListBeanWrapper<OrderManagerStoreBean> data) {
        mView.setProgressIndicator(false);
        mView.loadFinished();
        // The auth dialog opens only when the view's context is a BaseActivity; the checks below
        // still run afterwards.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            ((BaseActivity) mView.getContext()).showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (!data.isAllSuccess()) {
            mView.showMsg(data.getAllErrMSg());
        } else if (!data.isDataListOK()) {
            ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
        } else if (loader.getId() == REFRESH_TAG) {
            mView.refreshList(data.getList());
        } else {
            mView.loadMoreList(data.getList());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderManagerStoreBean>> loader) {

    }

    @Override
    public void refreshList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader drops a running load with the same id, so the latest request wins.
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Separate ids mean a load-more doesn't cancel a running refresh, or the reverse. Only a
        // newer request of the same kind replaces one already running.
        mLoaderManager.restartLoader(LOAD_MORE_TAG, bundle, this);
    }
}
