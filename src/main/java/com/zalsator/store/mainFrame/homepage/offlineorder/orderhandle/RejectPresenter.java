/*
 * Runs an offline-order modification for a rejection through the Android loader framework.
 * rejectOfflineOrder packs the order id and the request into a Bundle and restarts loader 1.
 * onCreateLoader unpacks them into an OrderOfflineModifyLoader and shows a progress dialog, and
 * onLoadFinished hides it and passes success or the error text to the view. An auth-code error
 * also opens a dialog on the hosting BaseActivity.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineModifyLoader;
import com.google.common.base.Preconditions;

public class RejectPresenter implements RejectConstract.Presenter, LoaderManager.LoaderCallbacks {

    private static final int REJECT_LOADER = 1;
    private RejectConstract.View mView;
    private LoaderManager mLoaderManager;

    public RejectPresenter(@NonNull RejectConstract.View homeView,
                                 @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers with the view, although RejectActivity's setPresenter ignores it.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        mView.setProgressNoInterrupt(true);
        Loader ret = null;

        // Any other id returns null; this class only ever restarts REJECT_LOADER.
        if (id == REJECT_LOADER) {
            String orderId = args.getString("bundleData");
            ReqModifyOfflineOrder reqBean = args.getParcelable("bundleDataSecond");
            ret = new OrderOfflineModifyLoader(mView.getContext(), orderId, reqBean);
        }
        return ret;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.setProgressNoInterrupt(false);
        NetBaseWrapper wrapper =  (NetBaseWrapper) data;
        // This check runs before the loader-id branch, so after an auth-code dialog the result
        // still goes on to the success or failure handling below.
        if (wrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity){
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(wrapper.getAllErrMSg());
        }
        if (loader.getId() == REJECT_LOADER) {
            NetBaseWrapper result =  (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.rejectSuccess();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void rejectOfflineOrder(String orderId, ReqModifyOfflineOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        bundle.putParcelable("bundleDataSecond", reqBean);
        // restartLoader drops any earlier loader with this id and starts a new one with the fresh
        // bundle, so each commit sends a new request instead of getting back a cached result.
        mLoaderManager.restartLoader(REJECT_LOADER, bundle, this);
    }
}
