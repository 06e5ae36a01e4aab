/*
 * After-sale refund detail screen. It binds order, payment and refund text views plus a product
 * list inside a NestedScrollView. initView fills the list with one RefundBean that holds three
 * empty product beans and shows it through RefundListAdapter. None of the text views get values
 * here. Clicking the consult_detail view opens ConsultListActivity.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.refund.consult.list.ConsultListActivity;
import com.zalsator.store.appendplug.refund.refundlist.RefundListAdapter;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;

import java.util.ArrayList;
import java.util.List;

//申请售后

public class RefundDetailActivity extends BaseToolBarTitleActivity implements RefundDetailContract.View{
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.detail_phone)
    TextView phone;
    @BindView(R.id.detail_addr)
    TextView addr;
    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.use_cash)
    TextView useCash;
    @BindView(R.id.use_score)
    TextView useScore;
    @BindView(R.id.donate_score)
    TextView donateScore;
    @BindView(R.id.fee_charging)
    TextView feeCharging;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    /**
     * Built in initView from a one-element list; nothing else in this class touches it afterwards.
     */
    private RefundListAdapter recycleAdapter;
    @BindView(R.id.refund_id)
    TextView refundId;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.refund_cash)
    TextView refundCash;
    @BindView(R.id.refund_time)
    TextView refundTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        // The layout manager is set before the adapter is attached below, so the list can lay out
        // its rows.
        initRecycleView();
        List<RefundBean> dataList = new ArrayList<>();
        RefundBean storeBean=new RefundBean();
        List<OrderManagerProdBean> prodBeanList=new ArrayList<>();
        // Three empty product beans give the single refund entry three product rows.
        for (int j=0;j<3;j++){
            OrderManagerProdBean prodBean=new OrderManagerProdBean();
            prodBeanList.add(prodBean);
        }
        storeBean.setProductList(prodBeanList);
        dataList.add(storeBean);
        recycleAdapter=new RefundListAdapter(this);
        recycleAdapter.setList(dataList);
        myRecycleView.setAdapter(recycleAdapter);

        scrollView.setNestedScrollingEnabled(true);
        // Nested scrolling is turned off on the inner list, so drags on it are handled by the
        // outer scroll view and the whole page scrolls as one.
        myRecycleView.setNestedScrollingEnabled(false);

        // Returns the outer view to its top after the list content has been set.
        scrollView.smoothScrollTo(0,0);
    }
    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.refund_aftersale);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    @OnClick(R.id.consult_detail)
    public void showConsultList(){
        // Explicit intent with no extras, so the negotiation list receives nothing about this
        // refund.
        Intent intent=new Intent();
        intent.setClass(this,ConsultListActivity.class);
        startActivity(intent);
    }

    @Override

    public void setPresenter(RefundDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
