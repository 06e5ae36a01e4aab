/*
 * Runs two loader jobs for the settings screen: fetching support info, which holds the about-us
 * URL, and logging out with a token. The public methods start a job with restartLoader, putting
 * any argument in a Bundle. onCreateLoader builds the loader that matches the id. onLoadFinished
 * first checks for an auth-code error, then hands the result to the view.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.loader.LogOutLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetAboutUsLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class SettingPresenter implements SettingConstract.Presenter, LoaderManager.LoaderCallbacks {
    private static final int LOADER_TAG = 1; // 获取关于我们
    private static final int LOG_OUT = 2;// 退出登录
    private SettingConstract.View mView;
    private LoaderManager mLoaderManager;

    public SettingPresenter(@NonNull SettingConstract.View homeView, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if (id == LOADER_TAG) {
            loader = new GetAboutUsLoader(mView.getContext());
        } else if (id == LOG_OUT) {
            // Reads the key that logOut writes. A token passed as null reaches LogOutLoader as
            // null.
            String token = args.getString("bundleData");
            loader = new LogOutLoader(mView.getContext(), token);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // This check runs for both jobs, before the id is looked at.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        int loaderId = loader.getId();
        if (loaderId == LOADER_TAG) {
            NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;
            // loadFinished is signalled before the outcome is checked, so it runs on success and
            // failure alike.
            mView.loadFinished();
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    SupportInfoBean supportInfoBean = result.getData();
                    mView.loadSuccess(supportInfoBean);
                } else {
                    // Empty data is reported with a toast directly rather than through the view.
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                String errMsg = result.getAllErrMSg();
                mView.showErrMsg(errMsg);
            }
        } else if (loaderId == LOG_OUT) {
            NetBaseWrapper result = (NetBaseWrapper) data;
            // Logout is judged only by network success; no data is read from the reply.
            if (result.isNetSuccess()) {
                mView.logOutOK();
            } else {
                mView.showErrMsg(result.getAllErrMSg());
            }
        }
    }


    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getAboutUs() {
        Bundle args = new Bundle();
        mLoaderManager.restartLoader(LOADER_TAG, args, this);
    }

    @Override
    public void logOut(String token) {
        Bundle args = new Bundle();
        args.putString("bundleData", token);
        // Restarting discards any earlier logout loader, so repeated calls each send a fresh
        // request.
        mLoaderManager.restartLoader(LOG_OUT, args, this);
    }
}
