/*
 * Lets the user top up their balance with Alipay or WeChat Pay. onCreate binds the views and
 * creates a RechargePresenter, which registers itself through setPresenter. Each onStart and each
 * pull-to-refresh then asks it for user info, which comes back in refreshUserInfo to show the
 * balance. The commit button builds a ReqPay from the typed amount and the checked payment box and
 * hands it to the presenter, whose reply arrives in refreshRecharge. There an Alipay order runs on
 * a private HandlerThread and opens AlipayResultActivity with the result, while a WeChat order is
 * sent as a PayReq through the IWXAPI created in onCreate.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class RechargeMoneyActivity extends BaseToolBarTitleActivity implements TextWatcher, RechargeConstract.View, SwipeRefreshLayout.OnRefreshListener, IWXAPIEventHandler {
    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.et_input) EditText et_input;
    @BindView(R.id.btn_commit) Button btn_commit;
    @BindView(R.id.checkbox_wechart) CheckBox checkBox_wechart;
    @BindView(R.id.checkbox_alipay) CheckBox checkBox_alipay;
    @BindView(R.id.recharge_balance) TextView recharge_balance;
    @BindView(R.id.nestedscorllview) NestedScrollView nestedscorllview;
    @BindView(R.id.swiperefresh) MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private RechargeConstract.Presenter presenter;
    /**
     * Bound to the looper of the "Alipay" HandlerThread started in onCreate; Alipay payments are
     * posted here, and the looper is quit in onDestroy.
     */
    private Handler myHandler;
    /**
     * Created on first use by setProgressNoInterrupt and reused afterwards; it is shown while a
     * pay request loads and is hidden again in onStop.
     */
    private MaterialDialog materialDialog;
    private UserInfoBean curBean;

    // 微信接口
    private IWXAPI msgApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_money);
        ButterKnife.bind(this);
        // The constructor calls setPresenter, so presenter is non-null from here on, before any
        // refresh or click can use it.
        new RechargePresenter(this, getSupportLoaderManager());

        initView();

        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Start the event loop of Alipay
        HandlerThread thread = new HandlerThread("Alipay");
        thread.start();
        // The Handler is bound to the new thread's looper, so Runnables posted to it run off the
        // UI thread.
        myHandler = new Handler(thread.getLooper());
    }

    private void initView() {
        // toolbar
        initToolbar(toolbar);
        setToolbarTitle(R.string.fund_money);
        setBackBtnStatus(true);

        // Commit starts disabled; afterTextChanged enables it only for a positive amount.
        btn_commit.setEnabled(false);
        et_input.addTextChangedListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.nestedscorllview});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting waits until the layout is attached, so the spinner can show. onRefresh is called
        // directly because setRefreshing does not fire the listener. This runs on every onStart,
        // so coming back from the result screen reloads the balance.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * A tap on a row only moves the check over from the other box; tapping the row that is already
     * selected does nothing, so these handlers never leave both boxes unchecked.
     */
    @OnClick(R.id.rl_wechart)
    public void wechartPay() {
        if (checkBox_alipay.isChecked()) {
            checkBox_wechart.setChecked(true);
            checkBox_alipay.setChecked(false);
        }
    }

    @OnClick(R.id.rl_alipay)
    public void alipay() {
        if (checkBox_wechart.isChecked()) {
            checkBox_wechart.setChecked(false);
            checkBox_alipay.setChecked(true);
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }


    // TextWatcher
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    @Override
    public void afterTextChanged(Editable editable) {
        // Example: typing "5" enables commit, while an empty field, or one that CalUtil.lessThan
        // does not rank above "0", disables it. When convertPrice changes the text, setText
        // re-enters this method, and the equality check ends the loop once the text matches its
        // converted form.
        String money = et_input.getText().toString();
        if ((!TextUtils.isEmpty(money)) && CalUtil.lessThan("0", money)) {
            btn_commit.setEnabled(true);
            String newMoney = CalUtil.convertPrice(money);
            if (!newMoney.equals(money)) {
                et_input.setText(newMoney);
            }
        }
        else {
            btn_commit.setEnabled(false);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onDestroy() {
        // Quitting the looper ends the "Alipay" thread, which would otherwise outlive the
        // activity. quitSafely, available from API 18, first delivers messages already due, while
        // quit drops everything still queued.
        if (myHandler != null) {
            if (AndroidUtils.isSupportVersion(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                myHandler.getLooper().quitSafely();
            }
            else {
                myHandler.getLooper().quit();
            }
        }
        super.onDestroy();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // The dialog is built once and only hidden, not dismissed, so later requests reuse the
        // same instance.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if (active)
            materialDialog.show();
        else
            materialDialog.hide();
    }

    @Override
    public void showRechargeSuccess() {

    }

    @Override
    public void refreshUserInfo(UserInfoBean userInfoBean) {
        curBean = userInfoBean;
        recharge_balance.setText(getString(R.string.money_head_with_space, curBean.getBalance()));
    }

    @OnClick(R.id.btn_commit)
    public void btnClick() {
        ReqPay logicData = new ReqPay();
        logicData.setBillType(Constants.PAY_INFO_TOPUP);	    // 充值款

        String money = et_input.getText().toString();
        // The amount is checked before the pay type, so an invalid amount is reported even when
        // WeChat is not installed.
        if (!CheckLogicUtil.isValidMoney(money)) {
            showMsg(R.string.recharge_money_value_err);
            return;
        }

        if (checkBox_alipay.isChecked()) {
            logicData.setMoney(money);
            logicData.setPayType(Constants.PAY_TYPE_ALI);
        }
        else if (checkBox_wechart.isChecked()) {
            // WeChat also needs its app installed and an amount that CalUtil.formatWXPay can
            // convert. An empty result aborts with an error, and the converted string, not the
            // typed one, goes into the request.
            if (!AndroidUtils.isWeixinAvilible(this)) {
                showMsg(R.string.wxapp_no_install);
                return;
            }
            money = CalUtil.formatWXPay(money);
            if (Strings.isNullOrEmpty(money)) {
                showMsg(R.string.pay_money_wxpay_err);
                return;
            }
            logicData.setMoney(money);
            logicData.setPayType(Constants.PAY_TYPE_WX);
        }
        // The presenter sends the request through a loader and replies through refreshRecharge or
        // showMsg.
        presenter.sendRechargReq(logicData);
    }

    @Override
    public void refreshRecharge(final PayInfoBean payInfoBean, final ReqPay logicData) {
        if (Constants.PAY_TYPE_ALI.equals(logicData.getPayType())) {
            // Without an Alipay block or with an empty sign, no payment starts and only an error
            // message is shown.
            if (payInfoBean.getAlipay() == null || Strings.isNullOrEmpty(payInfoBean.getAlipay().getSign())) {
                showMsg(R.string.pay_info_alipay_err);
            }
            else {
                final String sign = payInfoBean.getAlipay().getSign();
                // Comma-joined out_trade_no, money and timestamp, in the order
                // AlipayResultActivity splits them into order id, money and time.
                final String skipParam = payInfoBean.getAlipay().getOut_trade_no() + "," + payInfoBean.getAlipay().getMoney() + "," + payInfoBean.getAlipay().getTimeStamp();
                // PayTask.pay blocks until the payment ends, so it runs on the Alipay
                // HandlerThread; the result screen is started from that thread once pay returns.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(RechargeMoneyActivity.this);
                        // 调用支付接口，获取支付结果
                        String result = alipay.pay(sign.trim(), true);

                        Intent intent = new Intent();
                        intent.setClass(RechargeMoneyActivity.this, AlipayResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleData", result);
                        bundle.putString("bundleDataAppend", skipParam);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        }
        else if (Constants.PAY_TYPE_WX.equals(logicData.getPayType())) {
            PayInfoBean.WechatpayBean bean = payInfoBean.getWechatpay();
            if (bean == null) {
                showMsg(R.string.pay_info_wxpay_err);
            }
            else {
                // 判断支付接口是否可用
                boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;
                // Only an app whose reported API level reaches the fixed threshold gets the
                // request; otherwise the toast just shows "false".
                if (isPaySupported) {
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.packageValue = bean.getPackageValue();
                    req.nonceStr = bean.getNonce_str();
                    req.timeStamp = bean.getTimeStamp();
                    req.sign = bean.getSign();
                    // extData joins attach, money and timestamp with commas, the same shape the
                    // Alipay path hands to AlipayResultActivity.
                    req.extData = bean.getAttach() + "," + bean.getMoney() + "," + bean.getTimeStamp();
                    msgApi.sendReq(req);
                }
                else {
                    Toast.makeText(this, String.valueOf(isPaySupported), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void setPresenter(RechargeConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture and from onStart; each call restarts the user-info loader.
        presenter.getUserInfo();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("BaseActivity", "onPayFinish, ok ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("BaseActivity", "onPayFinish, ok ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog so it is not left showing while the activity is hidden, for
        // example behind the Alipay result screen.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
