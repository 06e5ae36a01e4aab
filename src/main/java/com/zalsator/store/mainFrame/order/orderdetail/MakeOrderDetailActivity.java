/*
 * Shows one order's details: the order passed in the intent under "bundleData" supplies only its
 * id, and a MakeOrderDetailPresenter loads the full detail. Creating the presenter registers it
 * through setPresenter, after which a posted runnable turns on the refresh spinner and starts the
 * first load. Pull-to-refresh repeats that load through onRefresh. The presenter answers through
 * setProgressIndicator and refreshData, which either fills the text views from the detail bean or
 * swaps in the empty layout.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.BPayBean;
import com.zalsator.store.model.ordermanager.data.PayBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

/**
 * 线下代客下单详情
 */
public class MakeOrderDetailActivity extends BaseToolBarTitleActivity implements MakeOrderDetailContract.View,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;
    @BindView(R.id.tv_prod_name)
    TextView tv_prod_name;
    @BindView(R.id.tv_expense_count)
    TextView tv_expense_count;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.use_shop)
    TextView useShop;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_platform_charge)
    TextView tv_platform_charge;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.order_user_name)
    TextView order_user_name;

    @BindView(R.id.order_offline_detail_scrov)
    NestedScrollView scrollView;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;


    private MakeOrderDetailContract.Presenter presenter;
    /**
     * Row object read from the launching intent; only its id is used, on every refresh.
     */
    private OrderOfflineManagerItemBean item;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);
        //初始化toolbar
        initToolbar(toolbar);
        setToolbarTitle(R.string.make_order_detail);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry this parcelable, because onRefresh reads its id on every
        // load.
        item = bundle.getParcelable("bundleData");

        // The constructor calls setPresenter on this activity, so the presenter field is set
        // before the posted refresh below runs.
        new MakeOrderDetailPresenter(this, getSupportLoaderManager());

        // Passes the ids of the detail scroll view and the empty layout, the two views that
        // refreshData toggles between.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.order_offline_detail_scrov,R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner without calling the listener, so onRefresh is
        // called explicitly to start the first load; posting runs both once the layout is
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });

    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshData(OrderOfflineDetailBean data) {
        // A null detail switches to the empty layout; otherwise the scroll view is made visible
        // before its fields are filled.
        if (data!=null) {
            convertList();
            updateUI(data);
        }else {
            convertNoData();
        }
    }

    @Override
    public void setPresenter(MakeOrderDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the activity itself, which the presenter uses to build its loader, show toasts and
     * test for BaseActivity on an auth code error.
     */
    @Override
    public Context getContext() {
        return this;
    }
    public void convertNoData() {
        this.no_data_layout.setVisibility(android.view.View.VISIBLE);
        this.scrollView.setVisibility(android.view.View.GONE);
    }

    public void convertList() {
        this.no_data_layout.setVisibility(android.view.View.GONE);
        this.scrollView.setVisibility(android.view.View.VISIBLE);
    }
    @Override
    public void onRefresh() {
        presenter.loadData(item.getId());
    }

    private void updateUI(OrderOfflineDetailBean data) {
        // Nested objects may be absent: status and product fall back to empty text instead of
        // failing.
        tv_state.setText(data.getStatus()!=null?data.getStatus().getName():"");
        //消费金额
        tv_order_price.setText(data.getPrice());
        //顾客名字
        order_user_name.setText(data.getName());
        //订单id;
        tv_order_id.setText(data.getId() );
        //会员手机号
        tv_phone.setText(data.getPhone());
        //会员名字
        tv_name.setText(data.getRealName());
        //时间
        tv_time.setText(AndroidUtils.getConvTime(data.getTime()));
        //产品名称
        tv_prod_name.setText(data.getProduct()!=null?data.getProduct().getName():"");
        //类别
        tv_prod_category.setText(data.getProduct()!=null?data.getProduct().getTypeName():"");
        tv_expense_count.setText(data.getProduct()!=null?data.getProduct().getSales():"");
        // The order type picks the payment source, pay for one constant and bPay for the other;
        // for any other type the payment views keep their previous text.
        if(data.getType().equals(Constants.CUSTOME_MAKE_ORDER)){
            PayBean pay= data.getPay();
            //实付现金
            tv_money.setText(pay!=null?getString(R.string.money_head)+pay.getCash():"");
            tv_balance.setText(pay!=null?getString(R.string.money_head)+pay.getBalance():"");
            // The shop amount stays blank when the store value is null or empty, so a value of ""
            // never shows the money prefix on its own.
            useShop.setText(pay!=null&&!Strings.isNullOrEmpty(pay.getStore())?getString(R.string.money_head)+pay.getStore():"");
            tv_use_score.setText(pay!=null?pay.getPoint():"");
            tv_give_score.setText(pay!=null?pay.getGivenPoint():"");
            tv_platform_charge.setText(pay!=null?getString(R.string.money_head)+pay.getBbtFee():"");
            tv_pay_way.setText(pay!=null?pay.getTypeName():"");
        }else if(data.getType().equals(Constants.STORE_MAKE_ORDER)){
            BPayBean bPayBean= data.getbPay();
            tv_money.setText(bPayBean!=null?getString(R.string.money_head)+bPayBean.getCash():"");
            tv_balance.setText(bPayBean!=null?getString(R.string.money_head)+bPayBean.getBalance():"");
            useShop.setText(bPayBean!=null&&!Strings.isNullOrEmpty(bPayBean.getStore())?getString(R.string.money_head)+bPayBean.getStore():"");
            tv_use_score.setText(bPayBean!=null?bPayBean.getPoint():"");
            tv_give_score.setText(bPayBean!=null?bPayBean.getGivenPoint():"");
            tv_platform_charge.setText(bPayBean!=null?getString(R.string.money_head)+bPayBean.getBbtFee():"");
            tv_pay_way.setText(bPayBean!=null?bPayBean.getTypeName():"");
        }

    }
}
