/*
 * Loads the stored login data through a LoaderManager and passes the result to the splash view.
 * The constructor registers itself with the view through setPresenter, so creating it is enough to
 * wire the two together. loadTokenUser restarts loader 1, which creates a LoginDBLoader.
 * onLoadFinished then stores the bean on the application only when the wrapper reports both full
 * success and valid data. In every other case it passes null, which the view treats as no
 * logged-in user.
 */
package com.zalsator.store.appendplug.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.loader.LoginDBLoader;
import com.google.common.base.Preconditions;

/**
 * Loads the stored login data and passes it to the splash UI.
 */
public class SplashPresenter implements SplashConstract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<TokenUserBean>> {

    private static final int LOAD_LOGIN_DB = 1;

    private SplashConstract.View mLoginView;
    private LoaderManager mLoaderManager;

    public SplashPresenter(@NonNull SplashConstract.View loginView,
                           @NonNull LoaderManager loaderManager) {
        // Both arguments are checked before setPresenter is called, so a null argument throws here
        // before the view is touched.
        mLoginView = Preconditions.checkNotNull(loginView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mLoginView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<TokenUserBean>> onCreateLoader(int id, Bundle args) {
        return new LoginDBLoader(mLoginView.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<TokenUserBean>> loader, NetBeanWrapper<TokenUserBean> data) {
        TokenUserBean tokenUserBean = null;
        // Both checks must pass. Otherwise tokenUserBean stays null and the application's stored
        // user is left unchanged.
        if(data.isAllSuccess() && data.isDataOK()){
            tokenUserBean = data.getData();
            MyApplication application = (MyApplication) mLoginView.getContext().getApplicationContext();
            application.setTokenUserBean(tokenUserBean);
        }
        mLoginView.finishLoadUserInfo(tokenUserBean);
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<TokenUserBean>> loader) {

    }


    @Override
    public void loadTokenUser() {
        Bundle bundle = new Bundle();
        // restartLoader throws away any earlier loader with this id, so each call reads the
        // database again instead of reusing an old result. The empty bundle is not read by
        // onCreateLoader.
        mLoaderManager.restartLoader(LOAD_LOGIN_DB, bundle, this);
    }
}
