/*
 * Runs order-list requests through the LoaderManager and hands the results back to the view.
 * loadList and loadMoreList pack the request bean into a Bundle and restart one of two loaders,
 * whose id later tells onLoadFinished whether to replace or append the list. The view's progress
 * indicator is turned on when a loader is created and off when it finishes.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.loader.MakeOrderListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class MakeOrderListPresenter implements MakeOrderListContract.Presenter,
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>> {

    private MakeOrderListContract.View mView;

    /**
     * Separate ids let restartLoader replace a pending refresh or a pending next-page load
     * independently of each other.
     */
    private static final int LOAD_REFRESH_OFFLINE_ORDER = 1;
    private static final int LOAD_MORE_OFFLINE_ORDER = 2;

    private LoaderManager mLoaderManager;

    public MakeOrderListPresenter(@NonNull MakeOrderListContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The presenter registers itself with the view while being built, so creating it is enough
        // to connect the two.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // The request is read back under the same "bundleData" key that loadList and loadMoreList
        // write.
        ReqOrderManagerListBean reqOrderManagerListBean = args.getParcelable("bundleData");
        Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader = new MakeOrderListLoader(mView.getContext(),
                reqOrderManagerListBean);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader,
                               NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        mView.setProgressIndicator(false);

        // An auth-code error shows a dialog only when the view's context is a BaseActivity, and
        // processing still falls through to the success check below.
        if (data.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }

        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                // Any id other than the refresh id is treated as a next-page load.
                if (loader.getId() == LOAD_REFRESH_OFFLINE_ORDER) {
                    mView.refreshData(data.getList());
                } else {
                    mView.loadMoreData(data.getList());
                }
            } else {
                // A successful reply whose list check fails gives only a toast; the view's list
                // and paging state stay unchanged.
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }

    @Override
    public void loadList(ReqOrderManagerListBean reqBean) {
        Bundle bundleData = new Bundle();
        bundleData.putParcelable("bundleData", reqBean);

        mLoaderManager.restartLoader(LOAD_REFRESH_OFFLINE_ORDER, bundleData, this);
    }

    @Override
    public void loadMoreList(ReqOrderManagerListBean reqBean) {
        Bundle bundleData = new Bundle();
        bundleData.putParcelable("bundleData", reqBean);

        mLoaderManager.restartLoader(LOAD_MORE_OFFLINE_ORDER, bundleData, this);
    }
}
