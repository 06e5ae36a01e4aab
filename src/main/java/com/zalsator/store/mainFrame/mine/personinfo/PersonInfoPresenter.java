/*
 * Runs the personal-info screen's three server requests: profile update, image upload and profile
 * load. Each has its own Loader id and goes through restartLoader, which calls onCreateLoader and
 * later onLoadFinished. Arguments travel in a Bundle under the key "bundleData". Results are cast
 * to NetBaseWrapper types and passed to the View's success callbacks or showMsg. Because of this,
 * PersonInfoActivity can chain the calls: upload, then modify with the returned URL, then reload.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.model.imageupload.loader.UploadImageLoader;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.loader.ModifyUserInfoLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class PersonInfoPresenter implements PersonInfoConstract.Presenter,
        LoaderManager.LoaderCallbacks {

    /**
     * Loader ids; each must be distinct because onLoadFinished uses the id to choose how to read
     * the result.
     */
    private static final int MODIFY_USER_INFO = 1;
    private static final int UPLOAD_IMG = 2;
    private static final int LOAD_USER_INFO_TAG = 3;

    private PersonInfoConstract.View mView;
    private LoaderManager mLoaderManager;

    public PersonInfoPresenter(@NonNull PersonInfoConstract.View view, @NonNull LoaderManager loaderManager) {
        // Guava's checkNotNull throws a NullPointerException with the given message when an
        // argument is null.
        this.mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        // Registers this presenter with the view at construction, so the view is linked before any
        // request starts.
        mView.setPresenter(this);
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if (id == MODIFY_USER_INFO) {
            // Every request stores its argument under "bundleData", so these reads must match the
            // keys set in the three request methods below.
            ReqModifyUserBean bean = args.getParcelable("bundleData");
            loader = new ModifyUserInfoLoader(mView.getContext(), bean);
            mView.setProgressIndicator(true);
        } else if (id == UPLOAD_IMG) {
            mView.setProgressIndicator(true);
            String url = args.getString("bundleData");
            loader = new UploadImageLoader(mView.getContext(), url);
        } else if (id == LOAD_USER_INFO_TAG) {
            String userId = args.getString("bundleData");
            loader = new GetUserInfoLoader(mView.getContext(), userId);

        }
        // An unknown id yields a null loader.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Progress is hidden first for every result, including a profile load that never showed
        // it.
        mView.setProgressIndicator(false);
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // An auth-code error opens the activity's error dialog, but dispatch below still runs and
        // may also show the error text through showMsg.
        if (netBaseWrapper.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
            }
        }
        int id = loader.getId();
        if (id == MODIFY_USER_INFO) {
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.modifyUserInfoSuccess();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }

        } else if (id == UPLOAD_IMG) {
            NetBeanWrapper<ImageUploadBean> result = (NetBeanWrapper<ImageUploadBean>) data;

            if (result.isAllSuccess()) {
                // isAllSuccess covers the request status and isDataOK the payload; a success with
                // no usable data shows the empty-data toast instead of calling the view.
                if (result.isDataOK()) {
                    ImageUploadBean uploadBean = result.getData();
                    String url = uploadBean.getUrl();  //new url
                    mView.uploadImgSuccess(url);

                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }

            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == LOAD_USER_INFO_TAG) {
            NetBeanWrapper<UserInfoBean> result = (NetBeanWrapper<UserInfoBean>) data;
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    UserInfoBean bean = result.getData();
                    mView.loadUserInfoSuccess(bean);
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                String allErrMSg = result.getAllErrMSg();
                mView.showMsg(allErrMSg);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void modifyUserInfo(ReqModifyUserBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader drops any loader already running under this id, so a new request replaces
        // one still in flight.
        mLoaderManager.restartLoader(MODIFY_USER_INFO, bundle, this);
    }

    @Override
    public void uploadImg(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", url);
        mLoaderManager.restartLoader(UPLOAD_IMG, bundle, this);
    }

    @Override
    public void getUserInfo(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", id);
        mLoaderManager.restartLoader(LOAD_USER_INFO_TAG, bundle, this);
    }
}
