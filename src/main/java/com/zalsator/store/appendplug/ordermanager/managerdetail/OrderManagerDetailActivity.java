/*
 * Shows one order's full detail and lets the user ship it or look up its logistics. initView takes
 * the order id from the launching intent and calls getDetailData, which asks the presenter to load
 * the detail and shows a progress overlay. The presenter answers through the View callbacks:
 * refreshData fills the screen, getLogisticsInfoSuccess opens the tracking page, and loadFinished
 * hides the overlay. In refreshData the order's status id decides which of the ship button, the
 * logistics button and the payment block are visible. The ship button opens the logistics-input
 * screen, whose result can trigger another getDetailData.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.logistics.InputLogisticsInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen showing one order's details. It reads the order id from the launching intent and reloads
 * whenever the logistics-input screen returns result code Constants.RESPONSE_FROM_INPUT_LOGISTICS_INFO.
 */
public class OrderManagerDetailActivity extends BaseToolBarTitleActivity implements OrderManagerDetailContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.detail_name)
    TextView name;
    @BindView(R.id.detail_phone)
    TextView phone;
    @BindView(R.id.detail_addr)
    TextView addr;

    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;
    private OrderManagerDetailAdapter recycleAdapter;

    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.use_cash)
    TextView useCash;
    @BindView(R.id.use_shop)
    TextView useShop;
    @BindView(R.id.use_score)
    TextView useScore;
    @BindView(R.id.donate_score)
    TextView donateScore;
    @BindView(R.id.fee_charging)
    TextView feeCharging;

    @BindView(R.id.pay_type)
    TextView payType;

    @BindView(R.id.check_logistics)
    Button checkLogistics;
    @BindView(R.id.shipping_prod)
    Button shippingProd;

    @BindView(R.id.order_detail_payinfo)
    LinearLayout ll_pay_info;

    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    
    @BindView(R.id.progress)
    RelativeLayout progress;
    
    private OrderManagerDetailPresenter presenter;
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_manager_detail);
        // The presenter is built before binding; its constructor only calls setPresenter, which
        // touches no views.
        presenter = new OrderManagerDetailPresenter(this, getSupportLoaderManager());
        // Binding must come after setContentView and before initToolbar and initView, because
        // those use the bound fields, which are null until then.
        ButterKnife.bind(this);
        initToolbar();
        initView();
        
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    private void initView(){
        initRecycleView();
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry an OrderManagerStoreBean under this key, or the id
        // lookup throws; only its id is kept, and everything else is reloaded from the server.
        OrderManagerStoreBean originItem = bundle.getParcelable("ORDER_MANAGE_DETAIL");
        orderId = originItem.getId();
        // The adapter has to exist before getDetailData, since refreshData hands it the product
        // list.
        recycleAdapter = new OrderManagerDetailAdapter(this);
        myRecycleView.setAdapter(recycleAdapter);

        scrollView.setNestedScrollingEnabled(true);
        // Turning off the list's own nested scrolling lets the outer NestedScrollView scroll the
        // whole page, list included, as one piece.
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);// keep the scroll view at the top
        getDetailData();
    }

    private void initRecycleView(){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);

    }

    private void initToolbar(){
        initToolbar(myToolbar);
        setToolbarTitle(R.string.order_manager_detail_title);
        setBackBtnStatus(true);
    }

    /**
     * Called at start-up and again after logistics input; each call reloads the detail under the
     * same loader id, and loadFinished later hides the overlay shown here.
     */
    public void getDetailData(){
        presenter.getOrderDetail(orderId);
        showProgress();
    }

    @OnClick(R.id.shipping_prod)
    public void inputShippingInfo(){
        Intent intent = new Intent(this, InputLogisticsInfoActivity.class);
        Bundle bundle = new Bundle();
        // The input screen gets only the order id; it does not get the loaded detail.
        bundle.putString("INPUT_LOGISTICS_ORDER_ID", orderId);
        intent.putExtras(bundle);
        // The request code is not checked in onActivityResult; only the result code decides whether
        // to reload.
        startActivityForResult(intent, Constants.REQUEST_FROM_INPUT_LOGISTICS_INFO);
    }

    @OnClick(R.id.check_logistics)
    public void getLogisticsInof(){
        // No overlay is shown for this request; the shipping URL comes back through
        // getLogisticsInfoSuccess.
        presenter.getSendOutInfo(orderId);
    }

    /**
     * Intentionally empty: the overlay is driven by showProgress and hideProgress instead.
     */
    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void loadFinished() {
        hideProgress();
    }



    @Override
    public void refreshData(OrderDetailBean bean) {
        // The status, address and status id are read without null checks, so the detail must
        // include them.
        orderStatus.setText(bean.getStatus().getName());
        name.setText(getString(R.string.consignee) + bean.getAddr().getName());
        // The address parts are joined with no separators, for example province + city + region +
        // street, all after the shipping-address label.
        addr.setText(getString(R.string.shipping_address) + bean.getAddr().getProvinceName()+ bean.getAddr().getCityName()
                + bean.getAddr().getRegionName() + bean.getAddr().getAddress());
        phone.setText(bean.getAddr().getPhone());

        // The adapter works with store beans, so the detail's id, time and products are wrapped in
        // a single-element list.
        OrderManagerStoreBean storeBean = new OrderManagerStoreBean();
        storeBean.setId(orderId);
        storeBean.setTime(bean.getTime());
        storeBean.setProductList(bean.getProduct());
        List<OrderManagerStoreBean> list = new ArrayList<>();
        list.add(storeBean);
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();

        // The order total is shown after the currency prefix string.
        realPay.setText(getString(R.string.money_head) + bean.getPrice());
        // Payment info may be missing, e.g. for an unpaid order.
        if (bean.getPay() != null) {
            useCash.setText(getString(R.string.use_balance2) + getString(R.string.money_head) + bean.getPay().getBalance());
            // When the store amount is null or empty, the label shows with no currency prefix and
            // no value.
            String moneyFromShop = bean.getPay().getStore();
            useShop.setText(getString(R.string.use_shop_money)
                    + (Strings.isNullOrEmpty(moneyFromShop) || bean.getPay() == null ?
                    "" : getString(R.string.money_head) + bean.getPay().getStore()));
            useScore.setText(getString(R.string.use_score_num) + bean.getPay().getPoint());
            donateScore.setText(getString(R.string.give_score_num) + bean.getPay().getGivenPoint());
            feeCharging.setText(getString(R.string.platform_collect_fee) + bean.getPay().getBbtFee());

            payType.setText(getString(R.string.pay_type) + bean.getPay().getTypeName());
        }

        // Worked case: for status ORDER_FOR_SEND the ship button shows, the logistics button hides
        // and the payment block shows; for ORDER_HAVE_CANCEL all three hide.
        if(bean.getStatus().getId().equals(Constants.ORDER_FOR_SEND)){
            shippingProd.setVisibility(android.view.View.VISIBLE);
        }else {
            shippingProd.setVisibility(android.view.View.GONE);
        }


        // Logistics can be checked for every status except obligation, for-send and cancelled.
        if(bean.getStatus().getId().equals(Constants.ORDER_OBLIGATION)
            || bean.getStatus().getId().equals(Constants.ORDER_FOR_SEND)
            ||bean.getStatus().getId().equals(Constants.ORDER_HAVE_CANCEL)){
            checkLogistics.setVisibility(android.view.View.GONE);
        }else {
            checkLogistics.setVisibility(android.view.View.VISIBLE);
        }

        // The payment block is hidden for obligation and cancelled orders and shown for any other
        // status.
        if(bean.getStatus().getId().equals(Constants.ORDER_OBLIGATION)
                || bean.getStatus().getId().equals(Constants.ORDER_HAVE_CANCEL)){
            ll_pay_info.setVisibility(android.view.View.GONE);
        }else {
            ll_pay_info.setVisibility(android.view.View.VISIBLE);
        }

    }

    @Override
    public void getLogisticsInfoSuccess(ShipBean shipBean) {
        String url = shipBean.getShipUrl();
        // With a null or empty URL nothing opens and no message is shown.
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(this, BaseTitleHtmlActivity.class);
            Bundle bundle = new Bundle();
            // The HTML screen reads the page URL from bundleData and its title from
            // bundleDataAppend.
            bundle.putString("bundleData", url);
            bundle.putString("bundleDataAppend", getString(R.string.logistics_info));
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void modifyOrderOK() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Does nothing here; the presenter shows string-resource messages itself through ToastUtil.
     */
    @Override
    public void showMsg(int stringId) {

    }

    @Override
    public void setPresenter(OrderManagerDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // The presenter uses this context to build its loaders and to decide whether to show the
        // auth-code dialog.
        return this;
    }
    
    public void showProgress(){
        progress.setVisibility(android.view.View.VISIBLE);
    }

    public void hideProgress(){
        progress.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with that result reloads the detail; other results leave the screen as it
        // was.
        if(resultCode == Constants.RESPONSE_FROM_INPUT_LOGISTICS_INFO){ //刷新界面
            getDetailData();
        }
    }
}
