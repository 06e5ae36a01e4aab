/*
 * Drives the withdrawal screen through two loader jobs told apart by id: one fetches cash info and
 * one creates a withdrawal from a request bean. The public methods start a job with restartLoader
 * and pass this object as the callbacks. onCreateLoader then builds the matching loader and turns
 * on that job's busy indicator. onLoadFinished turns the indicator off and routes the result to
 * the view. Both loaders are created with the view's context.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.model.cashverify.loader.CashInfoLoader;
import com.zalsator.store.model.cashverify.loader.GenerateCashOrderLoader;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.google.common.base.Preconditions;

public class WithdrawPresenter implements WithdrawContract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * These ids are shared between the restartLoader calls and the callbacks, which read
     * loader.getId() to know whose result arrived.
     */
    private static final int LOAD_WITHDRAW_INFO = 1;// 取现信息
    private static final int CREATE_WITHDRAW_INFO = 2;// 创建取现信息
    private WithdrawContract.View mView;
    private LoaderManager mLoaderManager;

    public WithdrawPresenter(@NonNull WithdrawContract.View view, @NonNull LoaderManager manager) {
        mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(manager, "loaderManager cannot be null!");

        // Hands this presenter back to the view so the view can call loadWithdraw and
        // createWithdraw.
        mView.setPresenter(this);
    }


    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle args) {
        // An id other than the two constants returns null.
        Loader loader = null;
        if (id == LOAD_WITHDRAW_INFO) {
            mView.setProgressIndicator(true);
            loader = new CashInfoLoader(mView.getContext());
        } else if (id == CREATE_WITHDRAW_INFO) {
            mView.setLoadingBalancePay(true);
            // The "bundleData" key must match the one createWithdraw writes, or reqBean is null.
            ReqCreateWithdrawBean reqBean = args.getParcelable("bundleData");
            loader = new GenerateCashOrderLoader(mView.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // The auth-code dialog is raised for either job, and only when the view's context is a
        // BaseActivity. The per-job handling below still runs afterwards.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        if (loader.getId() == LOAD_WITHDRAW_INFO) {
            mView.setProgressIndicator(false);
            NetBeanWrapper<CashInfoBean> withdrawInfo = (NetBeanWrapper<CashInfoBean>) data;
            // A result needs both an overall success and usable data. A successful reply with no
            // data shows require_data_is_empty instead of refreshing.
            if (withdrawInfo.isAllSuccess()) {
                if (withdrawInfo.isDataOK()) {
                    mView.refreshData(withdrawInfo.getData());
                } else {
                    mView.showMsg(mView.getContext().getString(R.string.require_data_is_empty));
                }
            } else {
                mView.showMsg(withdrawInfo.getAllErrMSg());
            }
        } else if (loader.getId() == CREATE_WITHDRAW_INFO) {
            mView.setLoadingBalancePay(false);
            NetBeanWrapper<CreateCashInfoBean> createWithdrawData = (NetBeanWrapper<CreateCashInfoBean>) data;
            if (createWithdrawData.isAllSuccess()) {
                if (createWithdrawData.isDataOK()) {
                    mView.showWithdrawSuccess(createWithdrawData.getData());
                } else {
                    mView.showMsg(mView.getContext().getString(R.string.require_data_is_empty));
                }
            } else {
                mView.showMsg(createWithdrawData.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void loadWithdraw() {
        Bundle bundle = new Bundle();
        // restartLoader drops any earlier loader with this id, so each call fetches again instead
        // of reusing a cached result.
        mLoaderManager.restartLoader(LOAD_WITHDRAW_INFO, bundle, this);
    }

    @Override
    public void createWithdraw(ReqCreateWithdrawBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(CREATE_WITHDRAW_INFO, bundle, this);
    }

}
