/*
 * Login screen that checks the typed phone and password, builds a login request and passes it to
 * the presenter, which reports back through the View callbacks to show progress, toasts or the
 * main screen. The presenter field is set only in setPresenter, so login() depends on that call
 * having been made after onCreate builds the presenter. The progress dialog is created on first
 * use, reused by later calls, and hidden again in onStop.
 */
package com.zalsator.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

public class LoginActivity extends BaseToolBarTitleActivity implements LoginContract.View {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_passwd)
    EditText loginPasswd;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    /**
     * Assigned only in setPresenter. The presenter built in onCreate is not stored here directly.
     */
    private LoginContract.Presenter loginPresenter;
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before initView, which hands the bound toolbar to initToolbar.
        // Without this the toolbar would still be null.
        ButterKnife.bind(this);
        new LoginPresenter(this, getSupportLoaderManager());
        initView();
    }

    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.login);
        setBackBtnStatus(false);
    }

    @OnClick(R.id.btn_login)
    public void login(){
        String phone = loginPhone.getText().toString();
        String passwd = loginPasswd.getText().toString();
        if(Strings.isNullOrEmpty(phone)){
            showMsg(R.string.toast_err_phone_empty);
        }
        else if(Strings.isNullOrEmpty(passwd)){
            showMsg(R.string.toast_err_passwd_empty);
        }
        else if(!CheckLogicUtil.isPhone(phone)){
            showMsg(R.string.toast_err_phone_illage);
        }
        else {
            ReqUserBean reqUserBean = new ReqUserBean();
            reqUserBean.setPassword(passwd);
            reqUserBean.setPhone(phone);
            reqUserBean.setType("0");
            loginPresenter.loginClient(reqUserBean);
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword(){
        Intent intent = new Intent(this, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean dataBundle = new PasswordBundleBean();
        dataBundle.setTitle(getString(R.string.find_password));
        dataBundle.setType(Constants.FORGET_PASSWORD_TYPE);
        bundle.putParcelable("bundleData",dataBundle);
        intent.putExtras(bundle);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(getContext(),null,getString(R.string.in_the_login));
        }
        if(status){
            materialDialog.show();
        }
        else {
            materialDialog.hide();
        }
    }

    @Override
    public void showMainFramActivity() {
        Intent intent = new Intent(this, MainFrameTabActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this,stringRes);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        loginPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

}
