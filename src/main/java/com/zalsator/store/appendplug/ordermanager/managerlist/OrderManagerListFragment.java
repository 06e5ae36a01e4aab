/*
 * Shows the order list for one status, with pull-to-refresh, paging and a time range. It is also
 * used inside OrderManagerSearchActivity, where a keyword drives the list instead of the time
 * range. The status comes from the ORDER_MANAGE_TAG argument, and requests go to an
 * OrderManagerListContract.Presenter, which answers through refreshList, loadMoreList and
 * setProgressIndicator. currentPage is the last page loaded: a refresh resets it to 1 and each
 * load-more answer advances it. Tapping a row opens OrderManagerDetailActivity with that row's
 * order.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class OrderManagerListFragment extends BaseTimeSelectFragment implements RecycleClickListener,
        OrderManagerListContract.View,LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;
    private Unbinder bind;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private OrderManagerListAdapter recycleAdapter;
    /**
     * Pages start at 1; autoLoadMore asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Status filter sent with every time-range refresh and every load-more request; stays empty
     * when the fragment has no arguments.
     */
    private String type= "";

    private OrderManagerListContract.Presenter orderPresenter;
    /**
     * Only searchKeyword uses this request: it is created on the first search, and its page and
     * keyword are overwritten on each later search.
     */
    private ReqOrderManagerListBean reqBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);

        bind = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("ORDER_MANAGE_TAG");
        }

        initTimeTab();
        initRecycleView();
        // Only these two children count for the swipe gesture, so pulling works both over the list
        // and over the empty-state layout.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The presenter gets this fragment as its view along with the fragment's LoaderManager; it
        // is created last, after the views it updates are bound.
        orderPresenter = new OrderManagerListPresenter(this,getLoaderManager());
    }

    private void initRecycleView() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recycleAdapter = new OrderManagerListAdapter(getActivity());
        recycleAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(recycleAdapter);
        recyclerView.setCanLoadMore(true);
        recyclerView.setLoadMoreListener(this);
    }

    /**
     * Starts a first-page load for the current time range, this tab's status and an empty keyword.
     */
    private void initiateRefresh() {
        final ReqOrderManagerListBean reqBean = new ReqOrderManagerListBean();
        // The selected start and end times come from the base time selector and are sent as
        // decimal strings.
        reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
        currentPage = 1;
        reqBean.setPage(String.valueOf(currentPage));
        reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        reqBean.setKeyWord("");
        reqBean.setStatus(type);
        orderPresenter.refreshList(reqBean);
    }

    public void searchKeyword(String keyword){
        // Ignores empty keywords, calls made before the views are bound, and calls made while a
        // refresh is running.
        if (TextUtils.isEmpty(keyword) || mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing()){
            return;
        }

        if (reqBean == null){
            reqBean = new ReqOrderManagerListBean();
            reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        currentPage = 1;
        reqBean.setPage(String.valueOf(currentPage));
        reqBean.setKeyWord(keyword);
        orderPresenter.refreshList(reqBean);
    }

    @Override
    public void autoLoadMore() {
        // Skipped while the refresh spinner shows. The search screen pages by keyword; otherwise
        // paging uses the time range. Example: after a refresh currentPage is 1, so page "2" is
        // requested; loadMoreList then sets currentPage to 2, and the next call asks for 3.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            final ReqOrderManagerListBean reqBean = new ReqOrderManagerListBean();
            FragmentActivity activity = getActivity();
            if(activity instanceof OrderManagerSearchActivity){
                OrderManagerSearchActivity searchActivity = (OrderManagerSearchActivity) activity;
                reqBean.setKeyWord(searchActivity.getKeyword());
            } else {
                reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
                reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
            }
            reqBean.setPage(String.valueOf(currentPage+1));
            reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqBean.setStatus(type);

            orderPresenter.loadMoreList(reqBean);
        }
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
        initiateRefresh();

    }


    @Override
    protected Unbinder getBinder() {
        return bind;
    }


    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Loads only when nothing is shown yet, so coming back to a tab that already has rows
        // keeps them; post runs onRefresh later on the UI thread instead of inside this call.
        if (recycleAdapter == null || recycleAdapter.getItemCount() == 0){
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    OrderManagerListFragment.this.onRefresh();

                }
            });

        }
    }

    @Override
    public void onItemClick(View view) {
        // Every row of an order, whether title, product or sum, carries that order's outPosition,
        // so any of them opens the same detail.
        int position = recyclerView.getChildAdapterPosition(view);
        BaseProdListAdapter.ConverType item = recycleAdapter.getItem(position);
        int outPosition = item.getOutPosition();
        OrderManagerStoreBean originItem = recycleAdapter.getOriginItem(outPosition);
        Intent intent = new Intent(getContext(), OrderManagerDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole order is passed as a Parcelable extra under ORDER_MANAGE_DETAIL.
        bundle.putParcelable("ORDER_MANAGE_DETAIL", originItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {
        // Returning false leaves long presses unconsumed.
        return false;
    }


    @Override
    public void setPresenter(OrderManagerListContract.Presenter presenter) {
        // Replaces the presenter created in initView.
        orderPresenter = presenter;

    }

    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<OrderManagerStoreBean> data) {

        // A null result keeps the previous rows, but the empty state and the load-more flag are
        // still updated below.
        if (data != null ) {
            recycleAdapter.setList(data);
            recycleAdapter.notifyDataSetChanged();
        }
        if (recycleAdapter.getItemCount()>0) {
            convertList();
        }else {
            convertNoData();
        }

        // LoadMoreUtils.isCanLoadMore decides from the returned page whether further paging is
        // allowed.
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(data));
    }

    @Override
    public void loadMoreList(List<OrderManagerStoreBean> data) {
        // Advances even for an empty or null page, so the next request asks for the page after it.
        currentPage++;
        if ( data != null && data.size() > 0) {

            recycleAdapter.addList(data);
            recycleAdapter.notifyDataSetChanged();
        }
        if (recycleAdapter.getItemCount()>0) {
            convertList();
        }else {
            convertNoData();
        }
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(data));
    }

    /**
     * This and convertList switch between the empty-state layout and the list, leaving exactly one
     * of them visible.
     */
    public void  convertNoData(){
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void  convertList(){
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        // On the search screen pull-to-refresh only stops the spinner; that list is filled by
        // searchKeyword and paging.
        if (activity instanceof OrderManagerSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }
}
