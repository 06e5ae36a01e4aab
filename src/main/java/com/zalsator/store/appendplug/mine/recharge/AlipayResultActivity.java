/*
 * Shows the outcome of an Alipay recharge. onCreate reads two extras: "bundleData", the raw pay
 * result wrapped in PayResult, and "bundleDataAppend", a comma-joined order id, money and time
 * string that RechargeMoneyActivity builds. initView picks the success or failure icon and text
 * from the result status. On success with an order id, it passes that id to the presenter. The
 * Done button only closes the screen.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.wxapi.UpdatePayResultConstract;
import com.zalsator.store.wxapi.UpdatePayResultPresenter;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

public class AlipayResultActivity extends BaseToolBarTitleActivity implements UpdatePayResultConstract.View {
    private static final String TAG = "WXPayEntryActivity";
    private PayResult payResult;
    private UpdatePayResultConstract.Presenter presenter;
    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.tv_desc1) TextView tv_desc1;
    @BindView(R.id.tv_desc2) TextView tv_desc2;
    @BindView(R.id.tv_desc3) TextView tv_desc3;
    @BindView(R.id.pay_icon) ImageView pay_icon;
    private String resultAppend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_recharge_result);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.recharge_result);
        setBackBtnStatus(true);

        // The presenter is not kept from this call; the presenter field is filled only through
        // setPresenter, and initView uses it only after a successful payment.
        new UpdatePayResultPresenter(this, getSupportLoaderManager());

        Bundle bundle = this.getIntent().getExtras();
        // getExtras is read without a null check, so this screen must be started with an extras
        // bundle, as RechargeMoneyActivity does.
        payResult = new PayResult(bundle.getString("bundleData"));
        resultAppend = bundle.getString("bundleDataAppend");
        initView();
    }

    private void initView() {
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        String orderId = null;
        String money = null;
        // With no append data, orderId and money stay null, the time and type lines keep their
        // layout text, and no result is reported. Example: "A1,12.50,1700000000" gives orderId A1,
        // money 12.50 and time "1700000000000", the third field scaled by 1000 through the
        // appended zeros.
        if (!Strings.isNullOrEmpty(resultAppend)) {
            String[] ret = resultAppend.split(",");
            orderId = ret[0];
            money = ret[1];
            tv_desc2.setText(AndroidUtils.getConvTime(ret[2] + "000"));
            tv_desc3.setText(R.string.recharge_money_type_alipay);
        }
        // Only status "9000" counts as success; any other status, null included, takes the failure
        // branch.
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.d(TAG, "onPayFinish, ok ");
            pay_icon.setImageResource(R.drawable.icon_ok);
            tv_desc1.setText(getString(R.string.recharge_money_success, money));
            // 上报给服务器
            if (!Strings.isNullOrEmpty(orderId)) { presenter.updateResult(orderId, Constants.PAY_TYPE_ALI); }
        }
        else {
            pay_icon.setImageResource(R.drawable.icon_failure);
            tv_desc1.setText(getString(R.string.recharge_money_fail, money));
            // Status "8000" still shows the failure icon and text, and adds a short toast on top.
            if (TextUtils.equals(resultStatus, "8000")) {
                Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_over)
    public void clickFinishBtn() {
        finish();
    }

    @Override
    protected int getActionBarMenu() { return 0; }

    @Override
    public void setPresenter(UpdatePayResultConstract.Presenter presenter) { this.presenter = presenter; }

    @Override
    public Context getContext() { return this; }
}
