/*
 * Collects a rejection reason for an offline order and submits it. The order id and a parcelable
 * request object come from the launching intent. On commit the typed reason is written into that
 * request and handed to RejectPresenter, which runs the update through a loader and calls back
 * into this view. On success the screen opens CheckResultActivity with a success message and
 * finishes; on failure the presenter calls showMsg. Progress shows only through the
 * non-interrupting dialog because the normal indicator is left empty.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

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
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.util.DialogUtils;

public class RejectActivity extends BaseToolBarTitleActivity implements RejectConstract.View {

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private ReqModifyOfflineOrder reqBean;

    private String orderId;

    private RejectPresenter presenter;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_activity);
        // The presenter is built before the views are bound. Its constructor calls setPresenter,
        // which is empty here, so this field is the presenter that gets used.
        presenter = new RejectPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_reject);
        setBackBtnStatus(true);

        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("REJECT_ORDER_ID");
        // commit changes reqBean in place, so a second commit after a failure reuses the same
        // object with the new reason.
        reqBean = bundle.getParcelable("REJECT_ORDER_PARAM");
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String reason = et_input.getText().toString();
        // An empty reason sends nothing and shows no message. Text made only of spaces still
        // passes this check.
        if (TextUtils.isEmpty(reason))
            return;

        reqBean.setRejectReason(reason);
        presenter.rejectOfflineOrder(orderId, reqBean);
    }

    @Override
    public void refreshData(OrderOfflineDetailBean bean) {

    }

    @Override
    public void setProgressIndicator(boolean active) {
        //暂时为空,屏蔽正常的等待框
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        if (materialDialog == null)
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void rejectSuccess() {
        Intent intent = new Intent(this, CheckResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CHECK_RESULT_DESC", getString(R.string.success_order_has_reject));
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here means going back from the result screen does not return to the reason
        // form.
        finish();
    }

    @Override
    public void setPresenter(RejectConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding the dialog is handed to DialogUtils when the screen stops. materialDialog is
        // still null here if no request was ever sent.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
