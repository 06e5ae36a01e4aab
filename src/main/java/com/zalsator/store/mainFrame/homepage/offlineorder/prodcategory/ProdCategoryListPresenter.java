/*
 * Drives four category operations through one LoaderManager, each under its own loader id: a
 * keyword fetch, and a read, a clear and an insert on the stored category list. Each public method
 * packs any argument under "bundleData" and restarts its loader. onCreateLoader turns the id back
 * into the matching loader, and onLoadFinished uses the same id to route the result to one view
 * callback. The view's progress indicator is switched on when a loader is created and off when any
 * result arrives.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.loader.ClearProdCategoryListDBLoader;
import com.zalsator.store.model.orderofflinemanager.loader.GetProdCategoryListDBLoader;
import com.zalsator.store.model.orderofflinemanager.loader.GetProdCategoryListLoader;
import com.zalsator.store.model.orderofflinemanager.loader.InsertProdCategoryIntoDBLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class ProdCategoryListPresenter implements ProdCategoryListContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdCategoryBean>> {

    /**
     * These loader ids must stay distinct because onCreateLoader and onLoadFinished both branch on
     * them.
     */
    private static final int REFRESH_TAG = 1;

    private static final int GET_TAG = 2;

    private static final int DELETE_TAG = 3;

    private static final int INSERT_TAG = 4;

    private ProdCategoryListContract.View mView;
    private LoaderManager mLoaderManager;

    public ProdCategoryListPresenter(@NonNull ProdCategoryListContract.View orderManagerView,
                                @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdCategoryBean>> onCreateLoader(int id, Bundle args) {
        // Runs for every loader created, whatever its id, and is undone by the matching call in
        // onLoadFinished.
        mView.setProgressIndicator(true);
        Loader ret = null;

        if (id == REFRESH_TAG) {
            String keyword = args.getString("bundleData");
            ret = new GetProdCategoryListLoader(mView.getContext(), keyword);
        } else if (id == GET_TAG) {
            ret = new GetProdCategoryListDBLoader(mView.getContext());
        } else if (id == DELETE_TAG) {
            ret = new ClearProdCategoryListDBLoader(mView.getContext());
        } else if (id == INSERT_TAG) {
            ProdCategoryBean prodCategoryBean = args.getParcelable("bundleData");
            ret = new InsertProdCategoryIntoDBLoader(mView.getContext(), prodCategoryBean);
        }
        // Returns null for an unknown id; this class only ever restarts the four ids above.
        return ret;

    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdCategoryBean>> loader, NetListBeanWrapper<ProdCategoryBean> data) {
        mView.setProgressIndicator(false);

        List<ProdCategoryBean> list = null;
        int id = loader.getId();
        if (id == REFRESH_TAG) {
            // A fetch has three outcomes: success with a usable list goes to refreshList, success
            // without one shows an empty-data toast, and failure sends the server's error text to
            // showMsg.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    list = data.getList();
                    mView.refreshList(list);
                } else
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            } else {
                mView.showMsg(data.getAllErrMSg());
            }
        } else if (id == GET_TAG) {
            // Failed reads and empty lists are dropped silently, so the view keeps what it already
            // shows.
            if (data.isAllSuccess() && data.isDataListOK()) {
                list = data.getList();
                mView.getProdCateFromDBOK(list);
            }
        } else if (id == DELETE_TAG) {
            // Clear and insert report only success; a failed result gives the view no callback.
            if (data.isAllSuccess()) {
                mView.deleteProdCateOK();
            }
        } else if (id == INSERT_TAG) {
            if (data.isAllSuccess()) {
                mView.insertProdCateOK();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdCategoryBean>> loader) {

    }

    @Override
    public void refreshList(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", keyWord);
        // restartLoader replaces any fetch still running under this id, so when searches overlap
        // only the newest keyword's result is delivered.
        mLoaderManager.restartLoader(REFRESH_TAG, bundle, this);
    }

    @Override
    public void inserProdCateIntoDB(ProdCategoryBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        mLoaderManager.restartLoader(INSERT_TAG, bundle, this);
    }

    @Override
    public void getProdCateListFromDB() {
        Bundle bundle = new Bundle();
        // The read and clear loaders take no arguments, but an empty bundle is passed anyway.
        mLoaderManager.restartLoader(GET_TAG, bundle, this);
    }

    @Override
    public void deleteProdCateListFromDB() {
        Bundle bundle = new Bundle();
        mLoaderManager.restartLoader(DELETE_TAG, bundle, this);
    }

}
