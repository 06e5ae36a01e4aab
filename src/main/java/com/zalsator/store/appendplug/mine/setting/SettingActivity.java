/*
 * Settings screen with three list rows: change login password, change pay password and about us,
 * plus a logout button. The two password rows open InputPhoneActivity with a PasswordBundleBean.
 * The about-us row opens AboutUsHtmlActivity with a URL that SettingPresenter fetches when the
 * screen starts. Logout asks for confirmation first, then sends the token to the presenter. It
 * then clears the stored user and restarts the app at LoginActivity in a fresh task.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

public class SettingActivity extends BaseToolBarTitleActivity implements
        AdapterView.OnItemClickListener, SettingConstract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    @BindView(R.id.listview)
    ListView listView;

    /**
     * The presenter is kept here because setPresenter is empty. The presenter's constructor calls
     * it but nothing is stored through it.
     */
    private SettingPresenter presenter;
    /**
     * Stays null until loadSuccess runs. If the fetch fails it remains null and the about-us row
     * does nothing.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The presenter needs this activity as its view and its context for building loaders.
        this.presenter = new SettingPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.setting);
        setBackBtnStatus(true);

        SettingAdapter settingAdapter = new SettingAdapter(this);
        listView.setAdapter(settingAdapter);
        listView.setOnItemClickListener(this);
        // The fetch is asynchronous, and its URL reaches loadSuccess later.
        presenter.getAboutUs();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * 0 修改登录密码
     * 1 修改支付密码
     * 2 关于我们
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Positions follow the row order of SettingAdapter. Reordering the adapter changes which
        // action each row runs.
        if (position == 0) {// 登录密码
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);
            Bundle bundle = new Bundle();
            PasswordBundleBean pbb = new PasswordBundleBean();
            pbb.setTitle(getString(R.string.change_login_password));
            pbb.setType(Constants.CHANGE_PASSWORD_TYPE);
            // The two password rows build the same bundle under "bundleData" and differ only in
            // title, type and inner type.
            pbb.setInnerType(3);
            bundle.putParcelable("bundleData", pbb);
            intent.putExtras(bundle);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 1) {// 支付密码
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);
            Bundle bundle = new Bundle();
            PasswordBundleBean pbb = new PasswordBundleBean();
            pbb.setTitle(getString(R.string.change_pay_password));
            pbb.setType(Constants.CHANGE_PAY_PASSWORD_TYPE);
            pbb.setInnerType(1);
            bundle.putParcelable("bundleData", pbb);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 2) {// 关于我们
            // A tap before the URL has loaded, or after it came back empty, is ignored.
            if (!Strings.isNullOrEmpty(url)) {
                Intent intent = new Intent(this, AboutUsHtmlActivity.class);
                intent.putExtra("bundleData", url);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setPresenter(SettingConstract.Presenter presenter) {

    }


    @OnClick(R.id.btn_logout)
    public void logOut() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_log_out));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));

        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                MyApplication myApplication = (MyApplication) getApplication();
                // The token must be read before setTokenUserBean(null) below, since the user bean
                // is cleared right after.
                String token = myApplication.getTokenUserBean().getToken();
                presenter.logOut(token);
                myApplication.setTokenUserBean(null);
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes this screen and the others in the
                // task, so back cannot return to them after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "logout");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean supportInfoBean) {
        // Only the store URL is kept from the support info.
        url = supportInfoBean.getUrl_store();
    }

    @Override
    public void logOutOK() {

    }

    @Override
    public void showErrMsg(String errMsg) {

    }


}
