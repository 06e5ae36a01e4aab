/*
 * Runs the recharge screen's two network calls through the LoaderManager and reports the results
 * back to the view. getUserInfo and sendRechargReq each restart a loader under their own id.
 * onCreateLoader builds the matching loader and turns on that call's progress indicator.
 * onLoadFinished turns the indicator off and passes the data, or an error message, to the view.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.loader.PayLoader;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.google.common.base.Preconditions;

public class RechargePresenter implements RechargeConstract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * Loader ids: onCreateLoader and onLoadFinished branch on them, and restartLoader with the
     * same id replaces any earlier load of that kind.
     */
    private static final int LOAD_USER_INFO_TAG			        = 1;		// 获取用户信息
    private static final int SEND_PAY_INFO_TAG					= 2;
    private RechargeConstract.View mView;
    private LoaderManager 		mLoaderManager;


    /**
     * Both arguments go through checkNotNull, and the presenter registers itself on the view so
     * the view can call back into it.
     */
    public RechargePresenter(@NonNull RechargeConstract.View view, @NonNull LoaderManager loaderManager) {
        this.mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }


    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle args) {
        // An id other than the two known ones returns a null loader.
        Loader loader = null;
        if (id == LOAD_USER_INFO_TAG) {
            mView.setProgressIndicator(true);
            loader = new GetUserInfoLoader(mView.getContext(), "");
        }
        else if (id == SEND_PAY_INFO_TAG) {
            mView.setProgressNoInterrupt(true);
            // The request travels under the key "bundleData", the same key sendRechargReq writes.
            ReqPay logicData = args.getParcelable("bundleData");
            loader = new PayLoader(mView.getContext(), logicData);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper)o;
        // A bad auth code triggers a dialog when the view's context is a BaseActivity; handling
        // then still goes on to the per-id branch below.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        if (loader.getId() == LOAD_USER_INFO_TAG) {
            mView.setProgressIndicator(false);
            NetBeanWrapper<UserInfoBean> userInfo = (NetBeanWrapper<UserInfoBean>) o;
            // isAllSuccess with data passes the data on; success without data shows the empty-data
            // message; any failure shows the combined error text.
            if (userInfo.isAllSuccess()) {
                if (userInfo.isDataOK()) {
                    UserInfoBean userInfoBean = userInfo.getData();
                    mView.refreshUserInfo(userInfoBean);
                }
                else {
                    mView.showMsg(R.string.require_data_is_empty);
                }
            }
            else {
                mView.showMsg(userInfo.getAllErrMSg());
            }
        }
        else if (loader.getId() == SEND_PAY_INFO_TAG) {
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<PayInfoBean> payInfo = (NetBeanWrapper<PayInfoBean>) o;
            if (payInfo.isAllSuccess()) {
                if (payInfo.isDataOK()) {
                    PayInfoBean payInfoBean = payInfo.getData();
                    // The extra object is cast to ReqPay so refreshRecharge can branch on its pay
                    // type.
                    mView.refreshRecharge(payInfoBean, (ReqPay) payInfo.getExtraObj());
                }
                else {
                    mView.showMsg(R.string.require_data_is_empty);
                }
            }
            else {
                mView.showMsg(payInfo.getAllErrMSg());
            }
        }
    }

    @Override
    public void getUserInfo() {
        Bundle bundle = new Bundle();
        // The bundle is empty because the user-info loader takes no arguments; restarting the
        // loader fetches anew on every refresh.
        mLoaderManager.restartLoader(LOAD_USER_INFO_TAG, bundle, this);
    }

    @Override
    public void sendRechargReq(ReqPay logicData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", logicData);
        mLoaderManager.restartLoader(SEND_PAY_INFO_TAG, bundle, this);
    }
}
