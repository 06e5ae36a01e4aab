/*
 * Final step of the password flow: it checks the two typed passwords and sends the new one to the
 * presenter. The request also carries the verification code and phone held in the
 * PasswordBundleBean received under "bundleData". When the presenter reports success through
 * passwordIsOK, the bean's inner type picks the next screen. The bean is expected in the launching
 * intent, because setPassword and passwordIsOK both read fields from it.
 */
package com.zalsator.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.PasswordUtil;
import com.zalsator.store.util.ToastUtil;

/**
 * Acts as the View side of InputPasswordContract; the presenter built in onCreate does its network
 * work through this activity's support LoaderManager.
 */
public class InputPasswordActivity extends BaseToolBarTitleActivity implements InputPasswordContract.View {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm)
    EditText et_confirm;
    /**
     * Set only in onCreate; setPresenter below ignores its argument, so this field is the
     * reference every call uses.
     */
    private InputPasswordContract.Presenter presenter;
    /**
     * Built on the first setProgressNoInterrupt call and reused afterwards; onStop hides it.
     */
    private MaterialDialog materialDialog;

    /**
     * Carries title, type, phone, verification code and inner type from the earlier screens, read
     * in initView, setPassword and passwordIsOK.
     */
    private PasswordBundleBean passwordBundleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_password);
        presenter = new InputPasswordPresenter(this,getSupportLoaderManager());
        // Binding has to happen before initView, which passes the bound toolbar to initToolbar.
        ButterKnife.bind(InputPasswordActivity.this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            passwordBundleBean = bundle.getParcelable("bundleData");
            String title = passwordBundleBean.getTitle();
            // The title from the bean replaces the default toolbar title only when it is
            // non-empty.
            if(!TextUtils.isEmpty(title)){
                setToolbarTitle(title);
            }
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void setPassword(){
        String strPassword = et_password.getText().toString();
        String strConfirm = et_confirm.getText().toString();
        // Checks run in order and stop at the first failure: both fields filled, the password
        // accepted by PasswordUtil.isPassWord, then an exact match. For example, "abc123" and
        // "abc124" get past the first two checks if the format allows them, then fail the match.
        // The confirm field gets no format check of its own, since it must equal the password.
        if(TextUtils.isEmpty(strPassword) || TextUtils.isEmpty(strConfirm)){
            ToastUtil.showToast(this, getString(R.string.password_not_empty));
        }else if(!PasswordUtil.isPassWord(strPassword)) {
            ToastUtil.showToast(this, getString(R.string.input_password_desc));
        }else if(!strPassword.equals(strConfirm)) {
            ToastUtil.showToast(this, getString(R.string.verification_password_twice));
        }else{
            ReqPasswordBean passwordBean = new ReqPasswordBean();
            passwordBean.setPassword(strPassword);
            // The code typed on the verification screen travels in the bean and is sent together
            // with the new password.
            passwordBean.setVcode(passwordBundleBean.getVerifyCode());
            // Type and phone go as separate arguments; the password and code go as the request
            // object.
            presenter.modifyPassword(passwordBundleBean.getType(),passwordBundleBean.getPhone(),passwordBean);
        }

    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void setLoadFinish() {

    }

    @Override
    public void passwordIsOK() {
        Intent intent = new Intent();
        // Inner type maps to the next screen: 1 settings, 2 and 4 order pay info, 3 main tabs with
        // a marker extra, 5 return balance. Any other value, say 7, lands on LoginActivity.
        if (passwordBundleBean.getInnerType() == 1 ) {
            intent.setClass(this, SettingActivity.class);
        } else if ( passwordBundleBean.getInnerType() == 2 ) {
            intent.setClass(this, OrderPayInfoActivity.class);
        } else if ( passwordBundleBean.getInnerType() == 3 ) {
            intent.setClass(this, MainFrameTabActivity.class);
            Bundle bundle = new Bundle();
            // The main tab screen receives this int under the same "bundleData" key.
            bundle.putInt("bundleData", MainFrameTabActivity.MODIFY_PASSWORD_BACK_HOME);
            intent.putExtras(bundle);
        } else if ( passwordBundleBean.getInnerType() == 4 ) {
            //去确认够买
            intent.setClass(this, OrderPayInfoActivity.class);
        } else if ( passwordBundleBean.getInnerType() == 5 ) {
            intent.setClass(this, ReturnBalanceActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int strId) {

    }

    @Override
    public void setPresenter(InputPasswordContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {
        // The dialog is created once with the in-progress text, then shown or hidden on later
        // calls.
        if (materialDialog == null )
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        if ( isShow ) {
            materialDialog.show();
        } else {
            // hide keeps the instance, so the next show reuses the same dialog.
            materialDialog.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the dialog when the screen stops, so it is not left on display.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
