/*
 * Sends a completed payment's order ID and payment type to the server through a support-library
 * Loader and shows any error on the view. updateResult packs both values into a Bundle and
 * restarts loader 1. onCreateLoader unpacks them into an UpdatePayResultLoader, and onLoadFinished
 * reports a failure's message. A successful update shows nothing.
 */
package com.zalsator.store.wxapi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.paymodel.loader.UpdatePayResultLoader;
import com.google.common.base.Preconditions;

public class UpdatePayResultPresenter implements UpdatePayResultConstract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    private UpdatePayResultConstract.View mView;
    private LoaderManager mLoaderManager;
    private static final int UPDATE_PAY_RESULT = 1;

    /**
     * Hands itself to the view via setPresenter, so the view's presenter is set as soon as this
     * constructor returns.
     */
    public UpdatePayResultPresenter(@NonNull UpdatePayResultConstract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        // Any ID other than UPDATE_PAY_RESULT yields null.
        Loader<NetBaseWrapper> loader = null;
        if (id == UPDATE_PAY_RESULT) {
            // These keys must match the ones written in updateResult.
            String payCode = args.getString("bundleData");
            String payType = args.getString("bundleDataAppend");
            loader = new UpdatePayResultLoader(mView.getContext(), payCode, payType);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper wrapper) {
        if (loader.getId() == UPDATE_PAY_RESULT) {
            // Only a failed result reaches the view, as the combined error message.
            if (!wrapper.isAllSuccess()) {
                mView.showMsg(wrapper.getAllErrMSg());
            }
        }
    }

    @Override
    public void updateResult(String orderID, String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderID);
        bundle.putString("bundleDataAppend", payType);
        // restartLoader, unlike initLoader, drops any earlier load with this ID and runs again
        // with the new bundle, so each call sends the latest order.
        mLoaderManager.restartLoader(UPDATE_PAY_RESULT, bundle, this);
    }
}
