/*
 * changeOrderStatus puts the order id and request bean in a Bundle and restarts loader 1, and
 * onCreateLoader reads both back under the same keys to build a ChangeOrderStatusLoader.
 * onLoadFinished clears progress and signals loadFinished before anything else. It then raises the
 * session dialog on an auth-code error and ends with either changeStatusSuccess or the error text.
 */
package com.zalsator.store.appendplug.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.loader.ChangeOrderStatusLoader;
import com.google.common.base.Preconditions;

/**
 * Runs the ship request (order status change) as a loader and reports the result to the view.
 */
public class InputLogisticsInfoPresenter implements InputLogisticsInfoContract.Presenter,
        LoaderManager.LoaderCallbacks<NetBaseWrapper> {
    /**
     * There is only one id, so a new request replaces one still running.
     */
    private static final int CHANGE_STATUS_TAG = 1;

    private InputLogisticsInfoContract.View mView;
    private LoaderManager mLoaderManager;

    public InputLogisticsInfoPresenter(@NonNull InputLogisticsInfoContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "logisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        String orderId = args.getString("bundleData");
        // The bean comes back through getParcelable, which matches the putParcelable call that
        // stored it under this key.
        ReqModifyOrder reqBean = args.getParcelable("bundleDataSecond");
        return new ChangeOrderStatusLoader(mView.getContext(), orderId, reqBean);
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        mView.setProgressIndicator(false);
        // Called ahead of the outcome, so the view's finish handling runs before it sees success
        // or failure; the login-flow presenters call theirs last.
        mView.loadFinished();
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            ((BaseActivity) mView.getContext()).showAuthcodeErrDialog(data.getAllErrMSg());
        }
        // An auth-code error still reaches this check after the dialog.
        if (data.isAllSuccess()) {
            mView.changeStatusSuccess();
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void changeOrderStatus(String orderId, ReqModifyOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        bundle.putParcelable("bundleDataSecond", reqBean);
        mLoaderManager.restartLoader(CHANGE_STATUS_TAG, bundle, this);
    }
}
