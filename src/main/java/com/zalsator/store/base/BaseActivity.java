/*
 * Gives every screen toasts through ToastUtil, one reusable progress dialog and the relogin
 * dialog. Each dialog is kept in a field, so repeat calls reuse or skip it and onDestroy can close
 * whichever is still showing. On confirm, the relogin path clears the user in MyApplication, which
 * also clears ServiceGenerator's authcode. It then deletes the saved token and user rows and
 * starts over at the login screen.
 */
package com.zalsator.store.base;

import android.content.ComponentName;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.util.ToastUtil;

/**
 * Base of every screen: toasts, one non-cancellable progress dialog, and the "log in again"
 * dialog the presenters show when the server rejects the authcode.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Started by name, so this class does not depend on the login screen's classes.
     */
    private static final String LOGIN_ACTIVITY = "com.zalsator.store.appendplug.login.LoginActivity";

    /**
     * Built on first use and kept for the activity's life; later calls change its text in place.
     */
    private MaterialDialog noInterruptDialog;
    /**
     * Replaced by a new dialog each time; the field is used only to tell whether one is already
     * showing.
     */
    private MaterialDialog authcodeErrDialog;

    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showMsg(int msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Shows a progress dialog that neither back nor an outside touch closes; only
     * hidenMaterialDialog does. A second call while it shows only changes the text.
     */
    public void showNoInterruptDialog(String msg) {
        if (noInterruptDialog == null) {
            noInterruptDialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .progress(true, 0)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        } else {
            noInterruptDialog.setContent(msg);
        }
        // Showing a dialog on an activity that is finishing can fail with a bad window token, so
        // it is skipped.
        if (!isFinishing() && !noInterruptDialog.isShowing()) {
            noInterruptDialog.show();
        }
    }

    public void showNoInterruptDialog(int msg) {
        showNoInterruptDialog(getString(msg));
    }

    public void hidenMaterialDialog() {
        // Does nothing if the dialog was never made or is already hidden.
        if (noInterruptDialog != null && noInterruptDialog.isShowing()) {
            noInterruptDialog.dismiss();
        }
    }

    /**
     * The login has expired for good (authcode refused). Confirming clears the logged-in user and
     * opens the login screen as the only task. Several loaders may fail at once, so a dialog
     * already showing is not stacked again.
     */
    public void showAuthcodeErrDialog(String msg) {
        // Nothing is shown on a finishing activity, and nothing is stacked onto a relogin dialog
        // already showing.
        if (isFinishing() || (authcodeErrDialog != null && authcodeErrDialog.isShowing())) {
            return;
        }
        authcodeErrDialog = new MaterialDialog.Builder(this)
                .title(R.string.authcode_err_title)
                .content(msg == null || msg.isEmpty() ? getString(R.string.authcode_err_content) : msg)
                .positiveText(R.string.authcode_err_relogin)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 登录已失效：清掉内存和本地保存的登录信息
                        MyApplication app = (MyApplication) getApplication();
                        // Clearing the user also clears the authcode that ServiceGenerator holds.
                        app.setTokenUserBean(null);
                        // Both stored tables are emptied, so the saved token and user go along
                        // with the in-memory ones.
                        app.getDaoSession().getTokenUserDBBeanDao().deleteAll();
                        app.getDaoSession().getUserDBBeanDao().deleteAll();
                        Intent intent = new Intent();
                        // Because the class is named by a string, moving or renaming the login
                        // class breaks this only when it runs, not when it compiles.
                        intent.setComponent(new ComponentName(BaseActivity.this, LOGIN_ACTIVITY));
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task
                        // before the login screen starts; CLEAR_TASK has no effect without
                        // NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Dialogs still attached to a destroyed window would leak it.
        if (noInterruptDialog != null && noInterruptDialog.isShowing()) {
            noInterruptDialog.dismiss();
        }
        if (authcodeErrDialog != null && authcodeErrDialog.isShowing()) {
            authcodeErrDialog.dismiss();
        }
        super.onDestroy();
    }
}
