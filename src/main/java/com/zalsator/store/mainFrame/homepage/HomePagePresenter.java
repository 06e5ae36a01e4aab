/*
 * Drives the home page View through Android loaders: loadFunctionList and modifyFuncStatus restart
 * loaders with fixed ids, onCreateLoader builds the matching loader, and onLoadFinished routes
 * each network result back by loader id. The list result switches off the View's progress
 * indicator and either delivers the list or shows a message; the status result is only checked and
 * logged. The constructor registers the presenter with the View, which holds it from then on.
 */
package com.zalsator.store.mainFrame.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.functionmodel.loader.FunctionModifyModuleLoader;
import com.zalsator.store.model.functionmodel.loader.FunctionModuleListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Listens to user actions from the UI ({@link HomePageFragment}), retrieves the data and updates
 * the UI as required.
 * <p/>
 */

public class HomePagePresenter implements HomePageConstract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    /**
     * These ids tie restartLoader calls to the id checks in onCreateLoader and onLoadFinished, so
     * they must stay distinct.
     */
    private static final int HOME_PAGE_LOADER = 11;
    private static final int HOME_PAGE_STATUS_LOADER = 12;
    /**
     * Bundle key for the function id; it and "bundleData" must match between modifyFuncStatus and
     * onCreateLoader.
     */
    private static final String MODIFY_STATUS_ID = "modifyStatusID";

    @NonNull
    private final HomePageConstract.View mView;
    @NonNull
    private final LoaderManager mLoaderManager;

    public HomePagePresenter(@NonNull HomePageConstract.View homeView, @NonNull LoaderManager
            loaderManager) {
        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if (id == HOME_PAGE_LOADER) {
            // The spinner is turned on only when the list loader is created, and turned off in
            // onLoadFinished when its result arrives; any unknown id returns a null loader.
            mView.setProgressIndicator(true);
            loader = new FunctionModuleListLoader(mView.getContext());
        }else if(id == HOME_PAGE_STATUS_LOADER){
            // Reads the id and request bean from the bundle filled by modifyFuncStatus, which
            // always passes a non-null bundle.
            loader = new FunctionModifyModuleLoader(mView.getContext(),args.getString
                    (MODIFY_STATUS_ID),(ReqFuncStatusBean) args.getParcelable("bundleData"));
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        // An auth-code error shows the activity's dialog for either loader, and handling then
        // continues below for the same result.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (loader.getId() == HOME_PAGE_LOADER) {
            // The cast relies on the list loader delivering a NetListBeanWrapper.
            NetListBeanWrapper<FunctionModuleBean> curData = (NetListBeanWrapper<FunctionModuleBean>) data;
            mView.setProgressIndicator(false);
            // Overall failure shows the combined error text; success whose list fails isDataListOK
            // shows require_data_is_empty and leaves the grid unchanged; otherwise the list
            // reaches refreshData.
            if (curData.isAllSuccess()) {
                if (curData.isDataListOK()) {
                    List<FunctionModuleBean> list = curData.getList();
                    mView.refreshData(list);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(curData.getAllErrMSg());
            }
        }else if(loader.getId() == HOME_PAGE_STATUS_LOADER){
            // A failed status change is only logged; the View is not told.
            if (!data.isAllSuccess()) {
                Log.w("HOME_PAGE_STATUS_LOADER", "" + data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void loadFunctionList() {
        Bundle bundle = new Bundle();
        // The list loader takes no arguments, so the bundle is empty; restartLoader drops a
        // running list load and starts a new one.
        mLoaderManager.restartLoader(HOME_PAGE_LOADER, bundle, this);
    }

    @Override
    public void modifyFuncStatus(String id, ReqFuncStatusBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString(MODIFY_STATUS_ID,id);
        bundle.putParcelable("bundleData",reqBean);
        // Restarting means a second tap before the first request finishes replaces it, so only the
        // latest request's result reaches onLoadFinished.
        mLoaderManager.restartLoader(HOME_PAGE_STATUS_LOADER, bundle, this);
    }


}
