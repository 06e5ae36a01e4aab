/*
 * Shows one page of refunds in a RecyclerView that can be pulled to refresh, with start and end
 * time views that it hands to the base time-select fragment. onCreateView binds the views and
 * creates the adapter. initDataIntoView then fills the adapter and attaches it, so it depends on
 * onCreateView having run first. A pull runs onRefresh, which stops the indicator through a round
 * trip to the UI thread. Tapping a row opens RefundDetailActivity.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RefundListFragment extends BaseTimeSelectFragment implements RecycleClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    /**
     * Released by the base class through getBinder, so it must stay the same Unbinder that came
     * from onCreateView.
     */
    private Unbinder bind;
    private RefundListAdapter recycleAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_refund_list, null);
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        initRecycleView();
        // Both the list and the empty-data layout are registered, so the pull gesture works
        // whether or not rows are showing.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter is created here but only attached to the RecyclerView in initDataIntoView.
        recycleAdapter = new RefundListAdapter(getActivity());
        recycleAdapter.setOnItemClickListener(this);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Called when the SwipeRefreshLayout is being pulled
     *
     */
    private void initiateRefresh() {
        // The worker thread loads nothing. It only posts straight back to the UI thread, where the
        // indicator can be changed, so every pull ends right away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result is passed because onRefreshComplete ignores its argument.
                        onRefreshComplete(null);
                    }
                });
            }
        }).start();
    }

    /**
     * Turns off the refresh indicator.
     *
     * @param result
     */
    private void onRefreshComplete(List<String> result) {
        // Turn off the progress bar
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndTimeView() {
        return tv_end_time;
    }

    @Override
    public void onTimeChange(long startTime, long endTime) {

    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Builds twenty default-constructed RefundBeans, each with three empty
        // OrderManagerProdBeans, so the list always shows 20 rows whatever time range is selected.
        List<RefundBean> dataList = new ArrayList<>();
        for (int i = 0; i < 20; i ++) {
            RefundBean storeBean = new RefundBean();
            List<OrderManagerProdBean> prodBeanList = new ArrayList<>();
            for (int j = 0; j < 3; j ++) {
                OrderManagerProdBean prodBean = new OrderManagerProdBean();
                prodBeanList.add(prodBean);
            }
            storeBean.setProductList(prodBeanList);
            dataList.add(storeBean);
        }
        recycleAdapter.setList(dataList);
        recyclerView.setAdapter(recycleAdapter);
    }

    @Override
    public void onItemClick(View view) {
        // A row's view becomes its adapter position. The detail screen below is then started with
        // no extras, so every row opens the same empty detail screen.
        int position = recyclerView.getChildAdapterPosition(view);
        recycleAdapter.getItem(position);
        Intent intent = new Intent(getContext(), RefundDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onRefresh() {
        initiateRefresh();
    }
}
