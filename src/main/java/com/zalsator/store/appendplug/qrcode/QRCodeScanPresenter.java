/*
 * Runs a two-step lookup after a scan, with both steps on the support LoaderManager.
 * loadQRCodeContent starts the first loader, which turns the encoded string into a content bean.
 * If that bean is a customer code with an id, a second loader fetches the customer, and the result
 * goes to showCreateOrder. Both loaders receive their input under the "bundleData" key, and
 * onCreateLoader picks the loader class by id. A failure at either step ends in a single view
 * message, and an auth-code error also raises a dialog when the view's context is a BaseActivity.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeContentLoader;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.loader.LoadCustomerUserLoader;
import com.zalsator.store.util.Constants;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public class QRCodeScanPresenter implements QRCodeScanConstract.Presenter,LoaderManager.LoaderCallbacks<NetBeanWrapper>{

    /**
     * Loader ids let onCreateLoader and onLoadFinished tell the two lookup steps apart, so they
     * must stay distinct.
     */
    private final static int LOAD_QRCODE = 1;
    private final static int LOAD_USERINFO = 2;

    private QRCodeScanConstract.View mView;
    private LoaderManager mLoaderManager;

    public QRCodeScanPresenter(@NonNull QRCodeScanConstract.View mView, @NonNull LoaderManager loaderManager) {
        this.mView = Preconditions.checkNotNull(mView, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The view has no presenter until this runs, so the view must build this object before it
        // forwards any scan.
        this.mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        // Stays null for any id other than the two constants.
        Loader mLoader=null;
        if (id==LOAD_QRCODE){
            // Reads args without a null check, so callers must always pass a Bundle holding
            // "bundleData"; both restartLoader calls here do.
            mLoader = new LoadQRCodeContentLoader(mView.getContext(),args.getString("bundleData"));
        }else if(id == LOAD_USERINFO){
            mLoader = new LoadCustomerUserLoader(mView.getContext(),args.getString("bundleData"));
        }
        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {
        // The dialog is raised for either loader and does not return, so the step checks below
        // still run and may also show a message.
        if (data.isAuthcodeError()){
            if (mView.getContext() instanceof BaseActivity){
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }

        if (loader.getId()==LOAD_QRCODE){
            // Checks run in order: a request failure shows the server's message, then missing data
            // shows a local resource string; each one stops the flow.
            if(!data.isAllSuccess()){
                mView.showMsg(data.getAllErrMSg());
                return;
            }

            if(!data.isDataOK()){
                mView.showMsg(R.string.toast_qrcode_content_err);
                return;
            }

            QRCodeContentBean qrCodeContentBean =(QRCodeContentBean)data.getData();
            // Only a customer-type code with a non-empty id moves on; any other type, or a
            // customer code with a null or empty id, shows the type error instead.
            if(Constants.QRCODE_TYPE_CUSTOMER.equals(qrCodeContentBean.getType()) && !Strings.isNullOrEmpty(qrCodeContentBean.getId())){
                Bundle bundle = new Bundle();
                bundle.putString("bundleData",qrCodeContentBean.getId());
                // restartLoader drops any earlier user-info loader, so a second scan fetches fresh
                // data instead of replaying the old result.
                mLoaderManager.restartLoader(LOAD_USERINFO,bundle,this);
            }else{
                mView.showMsg(R.string.toast_qrcode_type_err);
                return;
            }

        }else if(loader.getId()==LOAD_USERINFO){

            if(!data.isAllSuccess()){
                mView.showMsg(data.getAllErrMSg());
                return;
            }

            if(!data.isDataOK()){
                mView.showMsg(R.string.toast_user_content_err);
                return;
            }
            // The cast relies on the LOAD_USERINFO loader delivering a CustomerUser payload.
            CustomerUser customerUser =(CustomerUser) data.getData();
            mView.showCreateOrder(customerUser);

        }

    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper> loader) {
    }

    @Override
    public void loadQRCodeContent(String qrcodeStr) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",qrcodeStr);
        // restartLoader (not initLoader) means each call starts a new lookup, even when the same
        // code is scanned twice.
        mLoaderManager.restartLoader(LOAD_QRCODE,bundle,this);
    }

}
