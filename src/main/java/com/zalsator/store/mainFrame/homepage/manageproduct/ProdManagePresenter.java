/*
 * Runs product list requests through a LoaderManager, where refresh and load-more each restart a
 * loader under their own id. The request bean travels in a Bundle under "bundleData".
 * onCreateLoader turns the progress indicator on and builds a LoadProdManagerListLoader, and
 * onLoadFinished turns it off again. It then shows an auth-code dialog when needed and routes the
 * list by loader id to refreshData or loadMoreData, or reports an empty or failed result instead.
 * The constructor registers this presenter with its view.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.model.prodmanager.loader.LoadProdManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class ProdManagePresenter implements ProdManageContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdManagerBean>> {
    /**
     * The loader id is the only thing that tells onLoadFinished whether to replace the list or
     * append to it.
     */
    private static final int LOAD_REFRESH_PROD_MANAGER = 1;
    private static final int LOAD_MORE_PROD_MANAGER = 2;
    private ProdManageContract.View mView;
    private LoaderManager mLoaderManager;

    public ProdManagePresenter(@NonNull ProdManageContract.View mView, @NonNull LoaderManager loaderCallback) {
        // Guava's checkNotNull throws NullPointerException with the given message when either
        // argument is null.
        this.mView = Preconditions.checkNotNull(mView, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderCallback, "loaderManager cannot be null!");
        this.mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdManagerBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // Both request methods here pass a bundle holding this key, so args is not null for these
        // ids.
        ReqProdManagerListBean reqBean = args.getParcelable("bundleData");
        return new LoadProdManagerListLoader(mView.getContext(), reqBean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdManagerBean>> loader, NetListBeanWrapper<ProdManagerBean> data) {
        mView.setProgressIndicator(false);
        // The auth-code check does not depend on the success branch, so the same error text can
        // also appear through showMsg below.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mView.getContext();
            baseActivity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                // Any id other than the refresh id is treated as load-more.
                if (loader.getId() == LOAD_REFRESH_PROD_MANAGER) {
                    mView.refreshData(data.getList());
                } else {
                    mView.loadMoreData(data.getList());
                }
            } else {
                // In this branch the view receives no data, so currentPage is not advanced and the
                // load-more flag keeps its previous value.
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }


    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdManagerBean>> loader) {

    }

    @Override
    public void refreshManagerList(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader drops any existing loader with this id and starts a new one with the new
        // bundle. The load-more loader has a different id, so it is not cancelled by this call.
        mLoaderManager.restartLoader(LOAD_REFRESH_PROD_MANAGER, bundle, this);
    }


    @Override
    public void loadMoreProdManagerList(ReqProdManagerListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(LOAD_MORE_PROD_MANAGER, bundle, this);

    }
}
