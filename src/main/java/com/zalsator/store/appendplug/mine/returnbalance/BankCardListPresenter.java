/*
 * Runs the bank card list, delete and add requests as LoaderManager loaders and reports each
 * outcome to a single View. Each public method packs its argument under "bundleData" and restarts
 * the loader for its id. onCreateLoader turns progress on and builds the matching loader;
 * onLoadFinished turns progress off and calls either the success callback or showMsg. Each
 * activity creates its own instance, so the same code serves both the list screen and the add
 * form.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.loader.BankCardAddLoader;
import com.zalsator.store.model.cashverify.loader.BankCardDeleteLoader;
import com.zalsator.store.model.cashverify.loader.CashInfoLoader;
import com.google.common.base.Preconditions;

public class BankCardListPresenter implements BankCardListConstract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * These ids choose the loader in onCreateLoader and, through loader.getId(), the branch in
     * onLoadFinished, so each one must stay distinct.
     */
    private static final int GET_BANK_CARD_LIST = 0x1;
    private static final int DELETE_BANK_CARD = 0x2;
    private static final int ADD_BANK_CARD = 0x3;

    private BankCardListConstract.View mView;
    private LoaderManager mLoaderManager;

    public BankCardListPresenter(@NonNull BankCardListConstract.View mView, @NonNull LoaderManager loaderManager) {
        // A null argument throws NullPointerException here. setPresenter is called last, so the
        // view receives a presenter whose fields are already set.
        this.mView = Preconditions.checkNotNull(mView, "StreetViewConstract cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if (id == GET_BANK_CARD_LIST) {
            mView.setProgressIndicator(true);
            loader = new CashInfoLoader(mView.getContext());
        } else if (id == DELETE_BANK_CARD) {
            // Delete alone uses the non-interrupt progress call, and that is the only progress
            // call BankCardListActivity implements.
            mView.setProgressNoInterrupt(true);
            CardListBean bean = args.getParcelable("bundleData");
            loader = new BankCardDeleteLoader(mView.getContext(), bean);
        } else if (id == ADD_BANK_CARD) {
            mView.setProgressIndicator(true);
            CardListBean bean = args.getParcelable("bundleData");
            loader = new BankCardAddLoader(mView.getContext(), bean);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // An auth-code error shows the base activity's dialog, and processing still continues into
        // the id branches below.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        int id = loader.getId();
        if (id == GET_BANK_CARD_LIST) {
            mView.setProgressIndicator(false);
            // Only the list branch reads data out of the result; delete and add check the success
            // flag alone.
            NetBeanWrapper<CashInfoBean> result = (NetBeanWrapper<CashInfoBean>)data;
            if (result.isAllSuccess()){
                CashInfoBean cashInfoBean = result.getData();
                mView.getBankCardListOK(cashInfoBean);
            }else {
                mView.showMsg(result.getAllErrMSg());
            }

        } else if (id == DELETE_BANK_CARD) {
            mView.setProgressNoInterrupt(false);
            NetBaseWrapper result = (NetBaseWrapper)data;
            if (result.isAllSuccess()){
                mView.deleteBankCardOK();
            }else {
                mView.showMsg(result.getAllErrMSg());
            }

        }else if (id == ADD_BANK_CARD) {
            mView.setProgressIndicator(false);
            NetBeanWrapper<CardListBean> result = (NetBeanWrapper<CardListBean>)data;
            if (result.isAllSuccess()){
                mView.addBankCardOK();
            }else {
                mView.showMsg(result.getAllErrMSg());
            }

        }
    }

    @Override
    public void getBankCardList() {
        Bundle bundle = new Bundle();
        // Unlike initLoader, restartLoader builds a new loader even if one with this id has
        // already finished, so each call sends a fresh request.
        mLoaderManager.restartLoader(GET_BANK_CARD_LIST, bundle, this);
    }

    @Override
    public void deleteBankCard(CardListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        mLoaderManager.restartLoader(DELETE_BANK_CARD, bundle, this);
    }

    @Override
    public void addBankCard(CardListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        mLoaderManager.restartLoader(ADD_BANK_CARD, bundle, this);
    }
}
