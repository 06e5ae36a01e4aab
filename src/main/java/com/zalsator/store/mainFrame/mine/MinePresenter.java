/*
 * Drives the mine tab through LoaderManager. getTechnicalSupport() and getUserInfo() restart a
 * loader under their own id. onCreateLoader then builds the matching loader and tells the view a
 * load started. onLoadFinished ends the view's loading state, raises the auth-code dialog when
 * needed, and routes the result by loader id to the view. The view and the LoaderManager are fixed
 * at construction, and the presenter is the callback for every load it starts.
 */
package com.zalsator.store.mainFrame.mine;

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
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetTechnicalSupportLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

/**
 * Loads the support info and the user info for the mine tab, each under its own loader id.
 */
public class MinePresenter implements MineConstract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * These ids are tested both when a loader is created and when its result arrives, so they must
     * stay distinct. If the two ids matched, a user-info result would be handled as support info.
     */
    private static final int LOAD_TECHNICAL_SUPPORT = 1;
    private static final int LOAD_USER_INFO = 2;

    private MineConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * The presenter registers itself with the view here, so the view holds its presenter before
     * any load can start. A null argument fails at once with the given message.
     */
    public MinePresenter(@NonNull MineConstract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Any id other than the two constants leaves this null, so no loader is built for it.
        Loader loader = null;
        mView.loadStart();
        if (id == LOAD_TECHNICAL_SUPPORT) {
            loader = new GetTechnicalSupportLoader(mView.getContext());
        } else if (id == LOAD_USER_INFO) {
            // Reads back the user id that getUserInfo() stored under this key. getUserInfo()
            // always passes a bundle, so args is not null on this path.
            String userId = args.getString("bundleData");
            loader = new GetUserInfoLoader(mView.getContext(), userId);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.loadFinished();
        // The cast assumes both loaders deliver a NetBaseWrapper subtype, which lets the shared
        // auth-code check run before the id-specific cast.
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // The fragment's context is its activity, which shows the dialog; the per-id handling
        // still runs after it.
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        int id = loader.getId();
        // Each branch is chosen in the same order. A failed status goes to showErrMsg() with the
        // local or server message. A success with null data only shows a toast. Otherwise the data
        // goes to the view.
        if (id == LOAD_TECHNICAL_SUPPORT) {
            NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    mView.loadSuccess(result.getData());
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showErrMsg(result.getAllErrMSg());
            }
        } else if (id == LOAD_USER_INFO) {
            NetBeanWrapper<UserInfoBean> result = (NetBeanWrapper<UserInfoBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    mView.loadUserInfoSuccess(result.getData());
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showErrMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getTechnicalSupport() {
        Bundle bundle = new Bundle();
        // restartLoader drops any running or cached load for this id and starts fresh, so each
        // call fetches again instead of reusing the result cached by the loader. onCreateLoader
        // never reads the empty bundle for this id.
        mLoaderManager.restartLoader(LOAD_TECHNICAL_SUPPORT, bundle, this);
    }

    @Override
    public void getUserInfo(String id) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateLoader, or the loader is created with a null
        // user id.
        bundle.putString("bundleData", id);
        mLoaderManager.restartLoader(LOAD_USER_INFO, bundle, this);
    }
}
