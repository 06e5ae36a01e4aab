/*
 * Runs two requests through one LoaderManager and tells them apart by loader id: 1 asks the server
 * to send a code, 2 checks the typed code. Both requests put the ReqUserBean in a Bundle and
 * restart their loader, and onCreateLoader picks the loader class by id. onLoadFinished hides the
 * progress and handles a session error. It then reports by id and always calls setLoadFinish.
 */
package com.zalsator.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.loader.GetVerificationCodeLoader;
import com.zalsator.store.model.loginmodel.loader.VerifyCodeLoader;
import com.google.common.base.Preconditions;

/**
 * Requests a verification code and checks the one the user typed. Uses raw LoaderCallbacks; only
 * the status of each result is read, so both are handled as NetBaseWrapper.
 */
public class InputVerificationCodePresenter implements InputVerificationCodeContract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * The ids differ, so a send and a check can be pending at once without replacing each other.
     */
    private static final int GET_VERIFICATION_CODE = 1;
    private static final int VERIFY_CODE = 2;

    private InputVerificationCodeContract.View mView;
    private LoaderManager mLoaderManager;

    public InputVerificationCodePresenter(@NonNull InputVerificationCodeContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "view cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Stays null for any id other than the two handled below.
        Loader loader = null;
        mView.setProgressNoInterrupt(true);
        // Both loaders read the same key, which getVerificationCode and isVerificationCodeOK both
        // write.
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        if (id == GET_VERIFICATION_CODE) {
            loader = new GetVerificationCodeLoader(mView.getContext(), reqUserBean);
        } else if (id == VERIFY_CODE) {
            loader = new VerifyCodeLoader(mView.getContext(), reqUserBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.setProgressNoInterrupt(false);
        NetBaseWrapper result = (NetBaseWrapper) data;
        // Types 2 and 5 send the token, so an expired session can show up here.
        if (result.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(result.getAllErrMSg());
        }
        // The id of the finished loader tells which request this result answers.
        int id = loader.getId();
        if (id == GET_VERIFICATION_CODE) {
            // A sent code needs no callback; only a failure is shown.
            if (!result.isAllSuccess()) {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == VERIFY_CODE) {
            if (result.isAllSuccess()) {
                mView.verifyCodeSuccess();
            } else if (!result.isNetSuccess()) {
                // No answer from the server: say why instead of blaming the code.
                mView.showMsg(result.getNetErrMsg());
            } else {
                // A reply that reached the server but was not a success ends here.
                mView.verifyCodeError();
            }
        }
        // Runs for both ids and every outcome.
        mView.setLoadFinish();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getVerificationCode(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        mLoaderManager.restartLoader(GET_VERIFICATION_CODE, bundle, this);
    }

    @Override
    public void isVerificationCodeOK(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        // Restarting id 2 leaves a pending send on id 1 untouched.
        mLoaderManager.restartLoader(VERIFY_CODE, bundle, this);
    }
}
