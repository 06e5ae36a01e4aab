/*
 * Middle screen of the flow: it sends a verification code to the phone held in the
 * PasswordBundleBean, lets the user type that code, and asks the presenter to check it. One code
 * request goes out automatically from initView, and another each time the resend button is tapped;
 * each request starts a countdown on that button. On verifyCodeSuccess the typed code is stored in
 * the bean, which then moves on to InputPasswordActivity under "bundleData". A wrong code ends in
 * a toast.
 */
package com.zalsator.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.MyCountTimer;
import com.zalsator.store.util.ToastUtil;

public class InputVerificationCodeActivity extends BaseToolBarTitleActivity implements InputVerificationCodeContract.View {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private InputVerificationCodePresenter presenter;

    /**
     * Runs the countdown on the resend button, built with normal and light text colors; onDestroy
     * cancels it.
     */
    private MyCountTimer timeCount;

    private PasswordBundleBean passwordBundleBean;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_verification_code);
        ButterKnife.bind(InputVerificationCodeActivity.this);
        // Both the bindings and the presenter must exist before initView, because initView calls
        // getCode, which uses the presenter and the timer on the bound button.
        presenter = new InputVerificationCodePresenter(this,getSupportLoaderManager());
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        // The timer is built before the bundle is read, because getCode at the end of initView
        // starts it.
        timeCount = new MyCountTimer(btn_getcode, ContextCompat.getColor(this,R.color.main_tab_text_normal),ContextCompat.getColor(this,R.color.app_text_color_light));
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            passwordBundleBean = bundle.getParcelable("bundleData");
            String title = passwordBundleBean.getTitle();
            if(!TextUtils.isEmpty(title)){
                setToolbarTitle(title);
            }
            // The description puts the bean's phone between two string resources.
            tv_desc.setText(getString(R.string.input_verification_code_title1) +
                    passwordBundleBean.getPhone() +
                    getString(R.string.input_verification_code_title2));
            // The first code goes out as soon as the screen opens, without a tap.
            getCode();
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_getcode)
    public void getCode(){
        ReqUserBean reqUserBean = new ReqUserBean();
        reqUserBean.setPhone(passwordBundleBean.getPhone());
        reqUserBean.setType(passwordBundleBean.getType());
        presenter.getVerificationCode(reqUserBean);
        // The countdown starts right after the request is handed to the presenter, not when the
        // request succeeds.
        timeCount.start();
    }

    @OnClick(R.id.btn_go_password)
    public void goSetPassword(){
        String vertCode = et_input.getText().toString();
        // Only emptiness is checked here; the presenter's answer decides between verifyCodeSuccess
        // and verifyCodeError.
        if(TextUtils.isEmpty(vertCode)){
            ToastUtil.showToast(this,getString(R.string.verification_code_not_empty));
            return;
        }
        ReqUserBean reqUserBean = new ReqUserBean();
        // The check sends type, typed code and phone together.
        reqUserBean.setType(passwordBundleBean.getType());
        reqUserBean.setCode(vertCode);
        reqUserBean.setPhone(passwordBundleBean.getPhone());
        presenter.isVerificationCodeOK(reqUserBean);
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void setLoadFinish() {
    }

    @Override
    public void verifyCodeSuccess() {
        // Reads the field at success time, so an edit made while the check ran is the code that
        // moves on.
        String strVertCode = et_input.getText().toString();
        Intent intent = new Intent(this,InputPasswordActivity.class);
        passwordBundleBean.setVerifyCode(strVertCode);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", passwordBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void verifyCodeError() {
        ToastUtil.showToast(this,getString(R.string.verification_code_error));
    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int strId) {

    }

    @Override
    public void setPresenter(InputVerificationCodeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {
        // The dialog is created once with the in-progress text and reused on later calls.
        if (materialDialog == null )
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        if ( isShow ) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the dialog when the screen stops, so it is not left on display.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    protected void onDestroy() {
        // A running resend countdown would go on holding the button of this closed screen.
        timeCount.cancel();
        super.onDestroy();
    }
}
