/*
 * Loads a single QR code image for the show screen. loadQRCode restarts a loader with no
 * arguments, and onCreateLoader turns the progress indicator on. onLoadFinished turns it off, then
 * either passes the bean's image address to refreshData or shows an error message. An auth-code
 * error also raises a dialog when the view's context is a BaseActivity.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeLoader;
import com.google.common.base.Preconditions;

public class QRCodeShowPresenter implements QRCodeShowConstract.Presenter,LoaderManager.LoaderCallbacks<NetBeanWrapper<QRCodeBean>> {

    private final static int LOAD_QRCODE = 1;

    private QRCodeShowConstract.View mView;
    private LoaderManager mLoaderManager;

    public QRCodeShowPresenter(@NonNull QRCodeShowConstract.View mView,@NonNull LoaderManager loaderManager){
        this.mView = Preconditions.checkNotNull(mView, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.mView.setPresenter(this);
    }


    @Override
    public void loadQRCode() {
        // Passing null args works because onCreateLoader ignores both id and args.
        mLoaderManager.restartLoader(LOAD_QRCODE,null,this);
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<QRCodeBean>> loader) {
    }

    @Override
    public Loader<NetBeanWrapper<QRCodeBean>> onCreateLoader(int id, Bundle args) {
        // Each restart creates a new loader, so the indicator is shown for every load request.
        mView.setProgressIndicator(true);
        return new LoadQRCodeLoader(mView.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<QRCodeBean>> loader, NetBeanWrapper<QRCodeBean> data) {
        // Hidden before any check, so the indicator clears on every outcome, error paths included.
        mView.setProgressIndicator(false);
        if (data.isAuthcodeError()){
            if (mView.getContext() instanceof BaseActivity){
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }
        if(!data.isAllSuccess()){
            mView.showMsg(data.getAllErrMSg());
            return;
        }

        // A successful response with unusable data falls through to a fixed English message rather
        // than a string resource.
        if(!data.isDataOK()){
            mView.showMsg("qrcode content bean is error");
            return;
        }
        QRCodeBean qrCodeBean =data.getData();

        mView.refreshData(qrCodeBean.getImage());
    }

}
