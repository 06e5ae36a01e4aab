/*
 * modifyPassword stores the request bean, packs type and phone into a Bundle and restarts loader
 * 1. onCreateLoader then shows the non-interruptible progress and builds a ModifyPasswordLoader
 * from both sources. onLoadFinished hides the progress, raises the session dialog on an auth-code
 * error, and reports either success or the error text. It always ends with setLoadFinish.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.loader.ModifyPasswordLoader;
import com.google.common.base.Preconditions;

/**
 * Sends the new password with the verification code and reports whether the server took it.
 */
public class InputPasswordPresenter implements InputPasswordContract.Presenter, LoaderManager.LoaderCallbacks<NetBaseWrapper> {
    /**
     * Restarting with the same id replaces any request still running, so only the latest
     * submission reports back.
     */
    private static final int MODIFY_PASSWORD = 1;

    private InputPasswordContract.View mView;
    private LoaderManager mLoaderManager;
    /**
     * ReqPasswordBean is not Parcelable, so it waits here for onCreateLoader, which restartLoader
     * calls at once.
     */
    private ReqPasswordBean reqPasswordBean;

    public InputPasswordPresenter(@NonNull InputPasswordContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        mView.setProgressNoInterrupt(true);
        // These keys must match the ones modifyPassword writes; a missing key yields null.
        String type = args.getString("bundleData");
        String phone = args.getString("bundleDataAppend");
        return new ModifyPasswordLoader(mView.getContext(), type, phone, reqPasswordBean);
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        mView.setProgressNoInterrupt(false);
        // Types 2 and 5 send the token, so an expired session can show up here.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            mView.passwordIsOK();
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
        // Runs on both branches, after the outcome callback.
        mView.setLoadFinish();
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) {
        // Each call overwrites the previous bean, so a later submission replaces the data of an
        // earlier one.
        this.reqPasswordBean = reqPasswordBean;
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", type);
        bundle.putString("bundleDataAppend", phone);
        // The Bundle is handed to onCreateLoader as args, and any loader already running under
        // this id is replaced.
        mLoaderManager.restartLoader(MODIFY_PASSWORD, bundle, this);
    }
}
