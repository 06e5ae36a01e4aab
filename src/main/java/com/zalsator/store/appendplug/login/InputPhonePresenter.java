/*
 * Runs the two network requests behind the phone screen through the support LoaderManager and
 * reports their results to the view. isPhoneExist and getTechnicalSupport each restart a loader
 * under its own id, passing the request in a Bundle. onCreateLoader builds the matching loader,
 * and onLoadFinished casts the result by id and calls back into the view. Each finished load ends
 * with setLoadFinish, whatever its outcome.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.loginmodel.loader.IsPhoneExistLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetTechnicalSupportLoader;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Uses raw LoaderCallbacks, so results arrive as Object and are cast according to the loader id.
 */
public class InputPhonePresenter implements InputPhoneContract.Presenter,LoaderManager.LoaderCallbacks {
    private LoaderManager mLoaderManager ;
    private InputPhoneContract.View mView;
    /**
     * Loader ids tell the callbacks apart; LOGIN_CLIENT is the phone-existence check.
     */
    private static final int LOGIN_CLIENT = 1;
    private static final int GET_TECHNICAL_SUPPORT = 2;
    public InputPhonePresenter(@NonNull InputPhoneContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Hands itself to the view; the phone activity's setPresenter ignores it.
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if (id == LOGIN_CLIENT) {
            // The progress dialog appears only for the phone check; the support request shows no
            // indicator.
            mView.setProgressIndicator(true);
            // Reads the request that isPhoneExist stored under "bundleData".
            ReqUserBean reqUserBean = args.getParcelable("bundleData");
            loader = new IsPhoneExistLoader(mView.getContext(),reqUserBean);
        } else if (id == GET_TECHNICAL_SUPPORT) {
            loader = new GetTechnicalSupportLoader(mView.getContext());
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();
        if (id == LOGIN_CLIENT) {
            mView.setProgressIndicator(false);
            NetListBeanWrapper<ResponseUserBean> result = (NetListBeanWrapper<ResponseUserBean>) data;
            // Both the overall success flag and the list check must pass; otherwise the network
            // error message is shown.
            if (result.isAllSuccess() && result.isDataListOK()) {
                List<ResponseUserBean> userBeanList = result.getData().getList();
                // The phone counts as a member only if the returned list is non-empty. An empty
                // list means not a member.
                if(userBeanList != null && userBeanList.size() > 0){
                    mView.phoneExist();
                }else{
                    mView.phoneNotExist();
                }
            } else {
                mView.showMsg(result.getNetErrMsg());
            }
        } else if (id == GET_TECHNICAL_SUPPORT) {
            // Support info arrives as a single-bean wrapper, unlike the list wrapper used for the
            // phone check.
            NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;
            if (result.isAllSuccess()) {
                SupportInfoBean supportInfoBean = result.getData();
                mView.getTechnicalSupportOK(supportInfoBean);
            } else {
                mView.showMsg(result.getNetErrMsg());
            }
        }

        // Runs after both branches, so the view can hide its progress in one place.
        mView.setLoadFinish();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void isPhoneExist(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqUserBean);
        // restartLoader replaces any earlier loader with this id, so each tap starts a fresh
        // request instead of reusing an old result.
        mLoaderManager.restartLoader(LOGIN_CLIENT, bundle, this);
    }

    @Override
    public void getTechnicalSupport() {
        Bundle bundle = new Bundle();
        // The bundle is empty because the support loader is built from the context alone.
        mLoaderManager.restartLoader(GET_TECHNICAL_SUPPORT,bundle,this);
    }

}
