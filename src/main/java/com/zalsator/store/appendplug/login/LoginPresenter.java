/*
 * loginClient packs the ReqUserBean into a Bundle and restarts loader 1, and onCreateLoader shows
 * progress and builds a LoginLoader from it. onLoadFinished hides progress. Only when both the
 * request and its data check pass does it store the TokenUserBean on MyApplication and then ask
 * the view to open the main frame. Otherwise it shows the error text.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginLoader;
import com.google.common.base.Preconditions;

/**
 * Sends the login request through a loader. On success it keeps the token user on the
 * application, since nothing else sets it after a login, and then lets the view open the main
 * frame.
 */
public class LoginPresenter implements LoginContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<TokenUserBean>> {
    /**
     * This is the only loader id here, so each login restart replaces any attempt still running.
     */
    private static final int LOGIN_CLIENT = 1;

    private LoginContract.View mView;
    private LoaderManager mLoaderManager;

    public LoginPresenter(@NonNull LoginContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // LoginActivity keeps the presenter only through this call.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<TokenUserBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        return new LoginLoader(mView.getContext(), reqUserBean);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<TokenUserBean>> loader, NetBeanWrapper<TokenUserBean> data) {
        mView.setProgressIndicator(false);
        // A successful reply without usable data counts as a failure and falls to the message
        // branch.
        if (data.isAllSuccess() && data.isDataOK()) {
            // The cast needs the application object to be a MyApplication, or it throws
            // ClassCastException.
            MyApplication application = (MyApplication) mView.getContext().getApplicationContext();
            application.setTokenUserBean(data.getData());
            mView.showMainFramActivity();
        } else {
            // There is no finish callback in this contract, so the message is the only failure
            // signal.
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<TokenUserBean>> loader) {

    }

    @Override
    public void loginClient(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        mLoaderManager.restartLoader(LOGIN_CLIENT, bundle, this);
    }
}
