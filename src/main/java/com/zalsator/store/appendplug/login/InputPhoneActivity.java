/*
 * First screen of the phone check: it takes a phone number, validates it locally, and asks the
 * presenter whether the number belongs to a member. For either forget-password type the field is
 * editable; for other types it is filled with the logged-in user's phone and locked. On a positive
 * answer, phoneExist writes the phone into the PasswordBundleBean and forwards that bean to the
 * verification-code screen under the same "bundleData" key. A missing member or an error ends in a
 * toast.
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
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

public class InputPhoneActivity extends BaseToolBarTitleActivity implements InputPhoneContract.View {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Typed as the concrete presenter, which also has getTechnicalSupport.
     */
    private InputPhonePresenter presenter;
    /**
     * Created on the first setProgressIndicator call with the getting-code text; setLoadFinish and
     * onStop hide it.
     */
    private MaterialDialog materialDialog;

    private PasswordBundleBean passwordBundleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        presenter = new InputPhonePresenter(this,getSupportLoaderManager());
        ButterKnife.bind(InputPhoneActivity.this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            passwordBundleBean = bundle.getParcelable("bundleData");
            String title = passwordBundleBean.getTitle();
            if(!TextUtils.isEmpty(title)){
                setToolbarTitle(title);
            }
            String type = passwordBundleBean.getType();
            // Either forget-password type leaves the field editable, so the user can enter any
            // number.
            if ( Constants.FORGET_PASSWORD_TYPE.equals(type) || Constants.C_FORGET_PASSWORD_TYPE.equals(type) ) {
                et_input.setEnabled(true);
            } else {
                // Other types take the phone from the application's token user bean and disable
                // the field, so the number cannot be changed.
                MyApplication application = (MyApplication) getApplication();
                String phone = application.getTokenUserBean().getUser().getPhone();
                et_input.setText(phone);
                et_input.setEnabled(false);
            }
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_getcode)
    public void goGetCode(){
        String strPhone = et_input.getText().toString();
        // Empty input and a number rejected by CheckLogicUtil.isPhone each stop with a toast; only
        // a passing number reaches the presenter.
        if(Strings.isNullOrEmpty(strPhone)){
            showMsg(R.string.toast_err_phone_empty);
        }else if(!CheckLogicUtil.isPhone(strPhone)) {
            showMsg(R.string.toast_err_phone_illage);
        }else{
            ReqUserBean reqUserBean = new ReqUserBean();
            // The number goes in the login field, not the phone field, for the existence check.
            reqUserBean.setLogin(strPhone);
            presenter.isPhoneExist(reqUserBean);
        }
    }
    @Override
    public void setProgressIndicator(boolean active) {
        // The presenter shows this before the lookup loader starts and hides it when the result
        // arrives.
        if (materialDialog == null )
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.getting_verification_code));
        if ( active ) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void setLoadFinish() {
        // The presenter calls this after every loader result, so the dialog is hidden whichever
        // branch ran.
        materialDialog.hide();
    }

    @Override
    public void getTechnicalSupportOK(SupportInfoBean bean) {

    }

    @Override
    public void phoneExist() {
        // Reads the field again at answer time; for non-forget types the field is disabled, so
        // this is the stored phone.
        String strPhone = et_input.getText().toString();
        Intent intent = new Intent(this,InputVerificationCodeActivity.class);
        // Changes the same bean received in initView, so title, type and inner type pass through
        // to the next screens unchanged.
        passwordBundleBean.setPhone(strPhone);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",passwordBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void phoneNotExist() {
        ToastUtil.showToast(this,getString(R.string.this_num_not_member));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int strId) {
        ToastUtil.showToast(this,getString(strId));
    }

    @Override
    public void setPresenter(InputPhoneContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any showing dialog when the screen stops.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
