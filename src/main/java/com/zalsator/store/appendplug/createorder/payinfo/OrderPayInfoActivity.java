/*
 * Pays an order's platform fee in three steps. onCreate reads the PayUseBean, creates the
 * presenter (which registers itself through setPresenter), and starts the Alipay thread; initView
 * then triggers the first load of points and balances. Every edit to the points or store-money
 * field recomputes the amount still due. The confirm button checks that amount and opens the
 * password dialog, whose answer builds the pay request in inputPassword. payResult then branches
 * on the pay type: Alipay runs on the worker thread and reports back through the presenter, WeChat
 * hands off to its app, and a balance payment goes straight to paySuccess.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.appendplug.createorder.payfinished.PayFinishedActivity;
import com.zalsator.store.appendplug.mine.recharge.PayResult;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 订单支付：店铺支付线下订单的平台服务费。积分（100积分抵1元）和店铺余额先抵扣，余下的用余额、支付宝或
 * 微信支付，都要输入支付密码；付清后到支付完成页。
 * Started with bundleData = PayUseBean; InputPasswordActivity comes back here with no extras after
 * the pay password is changed, so the manifest makes this screen singleTask and the order is kept.
 */
public class OrderPayInfoActivity extends BaseToolBarTitleActivity implements OrderPayInfoContract.View,
        PayPasswordFragment.InputPasswordListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.pay_info_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.pay_info_money_text)
    TextView pay_info_money_text;
    @BindView(R.id.pay_info_money_platform)
    TextView pay_info_money_platform;
    @BindView(R.id.use_score)
    EditText use_score;
    @BindView(R.id.pay_info_score_use)
    TextView pay_info_score_use;
    @BindView(R.id.pay_type_list)
    RecyclerView recyclerView;
    @BindView(R.id.pay_type_shop_settlement_llyt)
    LinearLayout settlementLlyt;
    @BindView(R.id.pay_type_shop_settlement_division)
    View settlementDivision;
    @BindView(R.id.pay_info_shop_money)
    EditText useShopMoney;
    @BindView(R.id.pay_info_shop_use)
    TextView useShopDesc;

    /**
     * Parallel arrays indexed by adapter position. Position 0 must stay the balance type, because
     * onBindViewHolder adds the balance to row 0.
     */
    private static final String[] PAY_TYPES = {Constants.PROD_TYPE_BALANCE, Constants.PROD_TYPE_ALIPAY, Constants.PROD_TYPE_WXPAY};
    private static final int[] PAY_TYPE_NAMES = {R.string.pay_type_balance, R.string.recharge_money_type_alipay, R.string.recharge_money_type_wx};

    private OrderPayInfoContract.Presenter presenter;
    private PayUseBean payUseBean;
    private UserInfoBean userInfo;
    /**
     * Defaults to balance and changes only when a row in PayTypeAdapter is tapped.
     */
    private String payType = Constants.PROD_TYPE_BALANCE;
    /**
     * Created on first use in setProgressNoInterrupt and reused after that.
     */
    private MaterialDialog materialDialog;
    // Alipay's PayTask blocks, so it runs on this thread; its answer comes back through myHandler.
    private Handler payThreadHandler;
    private MyHandler myHandler;
    /**
     * Used both to check the WeChat app's API level and to send the pay request.
     */
    private IWXAPI msgApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_info);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // A missing extras Bundle and a missing key both leave payUseBean null.
        payUseBean = bundle == null ? null : (PayUseBean) bundle.getParcelable("bundleData");
        if (payUseBean == null) {
            // Nothing to pay for (only InputPasswordActivity starts this screen without an order).
            finish();
            return;
        }
        // Not stored here: the constructor calls setPresenter, which fills presenter. It must
        // therefore run before anything calls onRefresh.
        new OrderPayInfoPresenter(this, getSupportLoaderManager());
        myHandler = new MyHandler(this);
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // A dedicated looper thread for Alipay's blocking call; onDestroy stops it.
        HandlerThread thread = new HandlerThread("Alipay");
        thread.start();
        payThreadHandler = new Handler(thread.getLooper());
        // Runs last because it posts onRefresh, which needs the presenter.
        initView();
    }

    private void initView() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.order_pay_title);
        setBackBtnStatus(true);

        pay_info_money_text.setText(getString(R.string.money_head) + payUseBean.getPrice());
        pay_info_money_platform.setText(getString(R.string.money_head) + getFee());
        // Both fields share afterTextChanged, so editing either one refreshes the amount due.
        use_score.addTextChangedListener(this);
        useShopMoney.addTextChangedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PayTypeAdapter());
        showRealPay();

        mSwipeRefreshLayout.setSwipeableChildren(R.id.pay_info_scrollview, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load of points and balances; pull-to-refresh reuses the same call.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * The order detail sends the platform fee as platformPay, the create-order screen as bbtFee.
     */
    private String getFee() {
        return Strings.isNullOrEmpty(payUseBean.getPlatformPay()) ? payUseBean.getBbtFee() : payUseBean.getPlatformPay();
    }

    /**
     * Parses loosely: "12a" gives 0 and " 3.5 " gives 3.5. text must not be null, since trim is
     * called on it.
     */
    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private String getPoint() {
        String point = use_score.getText().toString().trim();
        // Blank input becomes "0" for both the calculation and the request.
        return point.isEmpty() ? "0" : point;
    }

    /**
     * Store money counts only while the store-balance row is shown.
     */
    private String getStoreMoney() {
        String money = CalUtil.appZernOnBothSides(useShopMoney.getText().toString().trim());
        // A hidden row or a blank field gives "0", so an amount typed before the row was hidden is
        // ignored.
        return settlementLlyt.getVisibility() != View.VISIBLE || money.isEmpty() ? "0" : money;
    }

    /**
     * The fee less the points (100 a yuan) and the store money; below zero when they cover more.
     */
    private BigDecimal getRestToPay() {
        // Points move two places left, so 100 points make 1.00. Example: fee 10.00, 250 points and
        // store money 3 give 10.00 − 2.50 − 3 = 4.50, rounded half-up to cents.
        return decimal(getFee()).subtract(decimal(getPoint()).movePointLeft(2)).subtract(decimal(getStoreMoney()))
                .setScale(2, RoundingMode.HALF_UP);
    }

    private void showRealPay() {
        BigDecimal rest = getRestToPay();
        // A negative rest is shown as 0.00; PayBtnClick refuses it rather than paying it.
        realPay.setText(getString(R.string.money_head) + (rest.signum() < 0 ? "0.00" : rest.toPlainString()));
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void onRefresh() {
        presenter.getUserInfo();
    }

    @OnClick(R.id.pay_info_confirm_btn)
    public void PayBtnClick() {
        // Deductions larger than the fee are refused before the password is asked for.
        if (getRestToPay().signum() < 0) {
            showMsg(R.string.pay_info_deduct_too_much);
            return;
        }
        // WeChat needs its app installed, and this is checked before the password dialog opens.
        if (Constants.PROD_TYPE_WXPAY.equals(payType) && !AndroidUtils.isWeixinAvilible(this)) {
            showMsg(R.string.wxapp_no_install);
            return;
        }
        // The pay password comes back through inputPassword.
        PayPasswordFragment.newInstance().show(getSupportFragmentManager(), "password");
    }

    @Override
    public void inputPassword(String passwd) {
        // Recomputed from the fields as they are now.
        BigDecimal rest = getRestToPay();
        ReqPay reqPay = new ReqPay();
        reqPay.setBillType("2");
        reqPay.setOrderId(payUseBean.getOrderID());
        reqPay.setPoint(getPoint());
        reqPay.setStoreMoney(getStoreMoney());
        reqPay.setPassword(passwd);
        // Nothing left after the deductions: settled at once, whatever pay type is picked.
        String type = rest.signum() > 0 ? payType : Constants.PROD_TYPE_BALANCE;
        reqPay.setPayType(type);
        // WeChat gets the amount reformatted by CalUtil.formatWXPay. The other types send the
        // plain two-decimal string, for example "4.50", or "0.00" when nothing is left.
        reqPay.setMoney(Constants.PROD_TYPE_WXPAY.equals(type) ? CalUtil.formatWXPay(rest.toPlainString()) : rest.toPlainString());
        presenter.pay(reqPay);
    }

    @Override
    public void refreshUserInfo(UserInfoBean userInfoBean) {
        // Stored so that setProgressIndicator knows data has loaded and the adapter can show the
        // balance.
        userInfo = userInfoBean;
        scrollView.setVisibility(View.VISIBLE);
        no_data_layout.setVisibility(View.GONE);
        pay_info_score_use.setText(getString(R.string.pay_info_score_use, userInfoBean.getAvailPoint()));
        useShopDesc.setText(getString(R.string.pay_info_shop_use, userInfoBean.getStoreBalance()));
        // The store-balance row only shows when there is store balance to use.
        int storeRow = CalUtil.lessThan("0", userInfoBean.getStoreBalance()) ? View.VISIBLE : View.GONE;
        settlementLlyt.setVisibility(storeRow);
        settlementDivision.setVisibility(storeRow);
        // Rebinds row 0 so the balance appears beside the balance option.
        recyclerView.getAdapter().notifyDataSetChanged();
        // Recomputed because the store row may just have been hidden, which drops its money from
        // the total.
        showRealPay();
    }

    @Override
    public void payResult(PayInfoBean payInfoBean, ReqPay reqPay) {
        if (Constants.PROD_TYPE_ALIPAY.equals(reqPay.getPayType())) {
            // Without a sign nothing can be handed to Alipay, and the order stays unpaid.
            if (payInfoBean.getAlipay() == null || Strings.isNullOrEmpty(payInfoBean.getAlipay().getSign())) {
                showMsg(R.string.pay_info_alipay_err);
                return;
            }
            final String sign = payInfoBean.getAlipay().getSign();
            final String payOrderId = payInfoBean.getAlipay().getOut_trade_no();
            payThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Blocks the Alipay thread until the Alipay screen returns its result string.
                    String result = new PayTask(OrderPayInfoActivity.this).pay(sign.trim(), true);
                    // Only result status "9000" counts as paid; any other status is shown as not
                    // finished.
                    final boolean paid = "9000".equals(new PayResult(result).getResultStatus());
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (paid) {
                                // Tells the server of the payment; paySuccess follows only if that
                                // call succeeds.
                                presenter.updatePayResult(payOrderId, Constants.PAY_TYPE_ALI);
                            } else {
                                showMsg(R.string.pay_not_finished);
                            }
                        }
                    });
                }
            });
        } else if (Constants.PROD_TYPE_WXPAY.equals(reqPay.getPayType())) {
            PayInfoBean.WechatpayBean bean = payInfoBean.getWechatpay();
            if (bean == null) {
                showMsg(R.string.pay_info_wxpay_err);
            } else if (msgApi.getWXAppSupportAPI() >= 570425345) {
                // As for a recharge: WXPayEntryActivity gets the answer and reports it paid.
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.packageValue = bean.getPackageValue();
                req.nonceStr = bean.getNonce_str();
                req.timeStamp = bean.getTimeStamp();
                req.sign = bean.getSign();
                // Joins attach, money and timestamp with commas into the request's extData.
                req.extData = bean.getAttach() + "," + bean.getMoney() + "," + bean.getTimeStamp();
                msgApi.sendReq(req);
            } else {
                showMsg(R.string.wxapp_no_install);
            }
        } else {
            // Balance: already settled by the pay request.
            paySuccess();
        }
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent(this, PayFinishedActivity.class);
        Bundle bundle = new Bundle();
        // Passes the fee, not the amount actually charged, to the finish screen.
        bundle.putString("bundleData", getFee());
        intent.putExtras(bundle);
        startActivity(intent);
        // Finished so that Back from the finish screen does not return here.
        finish();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
        // Until the points and balances have loaded the page shows the empty state.
        if (!active && userInfo == null) {
            // Only before the first successful load; a failed refresh after that keeps the old
            // figures on screen.
            scrollView.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // hide rather than dismiss keeps the dialog for the next call.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void setPresenter(OrderPayInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the store money is rewritten by convertPrice; an edit to the points field just
        // reruns the calculation.
        String money = useShopMoney.getText().toString();
        String newMoney = CalUtil.convertPrice(money);
        // Writing back re-enters here once with the tidied text, which then stays as it is.
        if (!newMoney.equals(money)) {
            useShopMoney.setText(newMoney);
            useShopMoney.setSelection(newMoney.length());
        }
        showRealPay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog whenever the screen stops.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished early for lack of an order, since the thread was never
        // started.
        if (payThreadHandler != null) {
            // quitSafely stops the Alipay thread once work already due has run. A result posted
            // after that is dropped by MyHandler because the activity is finishing.
            payThreadHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Pay types as a single-choice list; the balance row also shows the balance once loaded.
     */
    private class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The built-in single-choice row is a CheckedTextView, hence the cast.
            CheckedTextView view = (CheckedTextView) holder.itemView;
            String name = getString(PAY_TYPE_NAMES[position]);
            // Row 0 is the balance type, and its balance shows only after userInfo has loaded.
            if (position == 0 && userInfo != null) {
                name += " " + getString(R.string.money_head_with_space, userInfo.getBalance());
            }
            view.setText(name);
            view.setChecked(PAY_TYPES[position].equals(payType));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the type and redraws every row so that only one stays checked.
                    payType = PAY_TYPES[position];
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return PAY_TYPES.length;
        }
    }

    /**
     * Runs posted work on the main thread, but only while its activity is alive: an answer that
     * arrives after the screen has gone is dropped. The activity is held weakly.
     */
    public static class MyHandler extends Handler {
        /**
         * Held weakly so a pending post does not keep a closed activity in memory.
         */
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            // Bound to the main looper, whatever thread constructs it.
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                super.dispatchMessage(msg);
            }
        }
    }
}
