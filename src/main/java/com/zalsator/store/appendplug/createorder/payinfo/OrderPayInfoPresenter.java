/*
 * Runs the order-pay screen's three network calls through a LoaderManager, with one loader id per
 * call. Each public method restarts its loader with its arguments in a Bundle. onCreateLoader
 * turns the id back into the matching loader and switches a progress indicator on; onLoadFinished
 * switches it off and passes the outcome to the view. The constructor registers itself with the
 * view, so creating it is enough to wire the screen.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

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
import com.zalsator.store.model.paymodel.loader.UpdatePayResultLoader;
import com.google.common.base.Preconditions;

/**
 * Raw LoaderCallbacks, so results arrive as Object and are cast according to the loader id.
 */
public class OrderPayInfoPresenter implements OrderPayInfoContract.Presenter, LoaderManager.LoaderCallbacks {
    private static final int LOAD_USER_INFO_TAG = 1;    // 获取积分和余额
    private static final int PAY_TAG = 2;               // 支付
    private static final int UPDATE_PAY_RESULT_TAG = 3; // 第三方支付完成后通知服务器
    private OrderPayInfoContract.View mView;
    private LoaderManager mLoaderManager;

    public OrderPayInfoPresenter(@NonNull OrderPayInfoContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // The user-info load uses the pull-to-refresh spinner; pay and update use the blocking
        // dialog.
        if (id == LOAD_USER_INFO_TAG) {
            mView.setProgressIndicator(true);
            loader = new GetUserInfoLoader(mView.getContext(), "");
        } else if (id == PAY_TAG) {
            mView.setProgressNoInterrupt(true);
            // Reads the ReqPay that pay() put into the Bundle.
            ReqPay reqPay = args.getParcelable("bundleData");
            loader = new PayLoader(mView.getContext(), reqPay);
        } else if (id == UPDATE_PAY_RESULT_TAG) {
            mView.setProgressNoInterrupt(true);
            loader = new UpdatePayResultLoader(mView.getContext(), args.getString("bundleData"),
                    args.getString("bundleDataSecond"));
        }
        // Stays null for an unknown id.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Every result is read as a NetBaseWrapper first. An auth-code error therefore shows its
        // dialog whichever call produced it, and the handling for that id below still runs.
        NetBaseWrapper result = (NetBaseWrapper) data;
        if (result.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(result.getAllErrMSg());
        }
        if (loader.getId() == LOAD_USER_INFO_TAG) {
            mView.setProgressIndicator(false);
            NetBeanWrapper<UserInfoBean> userInfo = (NetBeanWrapper<UserInfoBean>) data;
            // Success with usable data refreshes the screen. Success without it shows the
            // empty-data message, and a failure shows the server's error text.
            if (userInfo.isAllSuccess() && userInfo.isDataOK()) {
                mView.refreshUserInfo(userInfo.getData());
            } else if (userInfo.isAllSuccess()) {
                mView.showMsg(R.string.require_data_is_empty);
            } else {
                mView.showMsg(userInfo.getAllErrMSg());
            }
        } else if (loader.getId() == PAY_TAG) {
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<PayInfoBean> payInfo = (NetBeanWrapper<PayInfoBean>) data;
            if (payInfo.isAllSuccess() && payInfo.isDataOK()) {
                // The request comes back as the result's extra object and is cast to ReqPay for
                // payResult.
                mView.payResult(payInfo.getData(), (ReqPay) payInfo.getExtraObj());
            } else if (payInfo.isAllSuccess()) {
                mView.showMsg(R.string.require_data_is_empty);
            } else {
                mView.showMsg(payInfo.getAllErrMSg());
            }
        } else if (loader.getId() == UPDATE_PAY_RESULT_TAG) {
            mView.setProgressNoInterrupt(false);
            // Any success reports the order as paid; no data is needed.
            if (result.isAllSuccess()) {
                mView.paySuccess();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getUserInfo() {
        mLoaderManager.restartLoader(LOAD_USER_INFO_TAG, new Bundle(), this);
    }

    @Override
    public void pay(ReqPay reqPay) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqPay);
        // restartLoader replaces an earlier pay loader with the same id, and that earlier loader's
        // result is not delivered.
        mLoaderManager.restartLoader(PAY_TAG, bundle, this);
    }

    @Override
    public void updatePayResult(String payOrderId, String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", payOrderId);
        bundle.putString("bundleDataSecond", payType);
        mLoaderManager.restartLoader(UPDATE_PAY_RESULT_TAG, bundle, this);
    }
}
