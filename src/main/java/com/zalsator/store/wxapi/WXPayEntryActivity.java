/*
 * The screen that receives WeChat's payment result. onCreate and onNewIntent pass the incoming
 * intent to the WeChat API, which calls back onResp. onResp splits the response's extData into
 * order ID, amount and time, fills the result texts, and on success forwards the order ID to the
 * presenter for a server update. The presenter is built in onCreate before handleIntent, since
 * onResp relies on it.
 */
package com.zalsator.store.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseToolBarTitleActivity implements IWXAPIEventHandler, UpdatePayResultConstract.View {

	private static final String TAG = "WXPayEntryActivity";
	@BindView(R.id.my_toolbar)
	Toolbar toolbar;

	@BindView(R.id.pay_icon)
	ImageView pay_icon;

	@BindView(R.id.tv_desc1)
	TextView tv_desc1;
	@BindView(R.id.tv_desc2)
	TextView tv_desc2;
	@BindView(R.id.tv_desc3)
	TextView tv_desc3;

	private IWXAPI api;
	private UpdatePayResultConstract.Presenter presenter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_recharge_result);
		ButterKnife.bind(this);
		initToolbar(toolbar);
		setToolbarTitle(R.string.recharge_result);
		setBackBtnStatus(true);
		// The presenter's constructor calls setPresenter on this activity, so the new object
		// needn't be stored here.
		new UpdatePayResultPresenter(this, getSupportLoaderManager());

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Comes after binding and presenter setup because onResp writes to the bound views and
        // calls the presenter.
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent current for later reads, then handles the new intent the same way as in
		// onCreate.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onPayFinish, ok ");
		if(req.getType() == 0){
            Log.d(TAG, "onPayFinish, ok ");
        }
	}

	@Override
	public void onResp(BaseResp resp) {
		PayResp payResp = (PayResp) resp;
		// extData: order id, amount, timestamp in seconds
		String extContent = payResp.extData;
		String curMoney = null;
		String curOrderID = null;
		if (!Strings.isNullOrEmpty(extContent)) {
			// Example: "A123,1000,1500" gives order "A123" and amount "1000", which is formatted
			// by CalUtil.formatBackWXPay. The time "1500" becomes "1500000" once three zeros are
			// appended, turning seconds into milliseconds for getConvTime.
			String[] contents = extContent.split(",");
			curOrderID = contents[0];
			if (!Strings.isNullOrEmpty(contents[1])) {
				curMoney = CalUtil.formatBackWXPay(contents[1]);
			}
			tv_desc2.setText(AndroidUtils.getConvTime(contents[2]+"000"));
			tv_desc3.setText(R.string.recharge_money_type_wx);
		}

		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// 5: pay response
		if(resp.getType() == 5){
			// Any errCode other than 0 shows the failure icon and text and sends nothing to the
			// server; curMoney is null here whenever extData was empty.
			if (resp.errCode == 0) {
				Log.d(TAG, "onPayFinish, ok ");
				pay_icon.setImageResource(R.drawable.icon_ok);
				tv_desc1.setText(getString(R.string.recharge_money_success, curMoney));
				// An empty order ID, as when extData is empty or begins with a comma, skips the
				// server update.
				if (!Strings.isNullOrEmpty(curOrderID)) {
					presenter.updateResult(curOrderID, Constants.PAY_TYPE_WX);
				}
			} else {
				pay_icon.setImageResource(R.drawable.icon_failure);
				tv_desc1.setText(getString(R.string.recharge_money_fail, curMoney));
			}
		}
	}

	/**
	 * Wired to the finish button by the view binding's click listener.
	 */
	@OnClick(R.id.btn_over)
	public void clickFinishBtn() {
		finish();
	}

	@Override
	protected int getActionBarMenu() {
		return 0;
	}

	@Override
	public void setPresenter(UpdatePayResultConstract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public Context getContext() {
		return this;
	}
}
