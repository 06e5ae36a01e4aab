/*
 * Collects a typed reason for turning down one CashVerifyBean and submits it through a
 * WithdrawListPresenter, which is built with this activity as its view. The bean arrives as the
 * parcelable extra bundleData. commit builds a ReqModifyCashBean with the reject status and the
 * reason, and the presenter answers through the WithdrawListContract.View callbacks below. On
 * modifySuccess the activity returns RESULT_OK with the same bean under bundleData and finishes,
 * so the launcher must start it for a result to see the outcome. One lazily created progress
 * dialog is shared by setProgressNoInterrupt and onStop.
 */
package com.zalsator.store.appendplug.cashverify;

import android.app.Activity;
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
import com.zalsator.store.appendplug.mine.returnbalance.WithdrawListContract;
import com.zalsator.store.appendplug.mine.returnbalance.WithdrawListPresenter;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.Constants;

import java.util.List;

public class CashRejectActivity extends BaseToolBarTitleActivity  implements
        WithdrawListContract.View{


    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private WithdrawListContract.Presenter presenter;
    private CashVerifyBean modifyCashBean;
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_activity);
        presenter   = new WithdrawListPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.withdraw_reject);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        // This bean is stored unchanged and used twice: it goes to modifyStatus, and modifySuccess
        // hands it back to the caller instead of the bean it receives.
        modifyCashBean = bundle.getParcelable("bundleData");
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_commit)
    public void commit(){
        String reason = et_input.getText().toString();
        // An empty reason sends no request and shows no message, so the button has no visible
        // effect until text is entered.
        if(!TextUtils.isEmpty(reason)){
            ReqModifyCashBean reqModifyCashBean = new ReqModifyCashBean();
            reqModifyCashBean.setStatus(Constants.WITHDRAW_STATUS_QY_REJECT);
            reqModifyCashBean.setReason(reason);
            presenter.modifyStatus(modifyCashBean,reqModifyCashBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    /**
     * The list callbacks from the shared contract are left empty here, since this screen changes a
     * single item.
     */
    @Override
    public void refreshData(List<CashVerifyBean> data) {

    }

    @Override
    public void loadMoreData(List<CashVerifyBean> data) {

    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // Created on first use, so show and hide always act on the same dialog instance.
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(getContext(),null,getString(R.string.is_doing));
        }
        if(active){
            materialDialog.show();
        }else{
            materialDialog.hide();
        }
    }

    @Override
    public void modifySuccess(CashVerifyBean returnBalanceBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",modifyCashBean);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void setPresenter(WithdrawListContract.Presenter presenter) {
        this.presenter = presenter;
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
