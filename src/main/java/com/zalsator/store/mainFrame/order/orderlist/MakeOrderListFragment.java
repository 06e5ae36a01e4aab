/*
 * Shows one status tab of the order list, filtered by a start and end date chosen through the
 * time-select base class. Date changes and pull-to-refresh reset the shared request bean to the
 * first page and ask the presenter for a fresh list, while reaching the list's end asks for page
 * currentPage + 1. The presenter answers through refreshData or loadMoreData, which update the
 * adapter, switch between list and empty layout, and keep paging on only while full pages arrive.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.order.orderdetail.MakeOrderDetailActivity;
import com.zalsator.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

import org.joda.time.DateTime;

public class MakeOrderListFragment extends BaseTimeSelectFragment implements
        MakeOrderListContract.View, LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_start_time)
    TextView textStartTime;

    @BindView(R.id.tv_end_time)
    TextView textEndTime;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.no_data_content)
    TextView noDataContent;

    private MakeOrderListAdapter adapter;

    private Unbinder bind;
    /**
     * Status filter read from the "type" argument; stays null when the fragment has no arguments.
     */
    private String curTabStatus;

    private ReqOrderManagerListBean reqOrderManagerListBean;
    /**
     * Last page shown; reset to the first page on each refresh and advanced only when a next page
     * actually arrives.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    private MakeOrderListContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            curTabStatus = getArguments().getString("type");
        }
        View view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
        bind = ButterKnife.bind(this, view);

        initView();

        noDataContent.setText(R.string.order_data_empty);

        return view;
    }

    private void initView() {
        initTimeTab();
        // The presenter's constructor calls setPresenter on this fragment, so presenter is set
        // here although the instance is not stored.
        new MakeOrderListPresenter(this, getLoaderManager());

        adapter = new MakeOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initiateRefresh() {
        // The bean is built once and kept, so its status and any keyword set earlier by searchKey
        // stay on later requests.
        if (reqOrderManagerListBean == null) {
            reqOrderManagerListBean = new ReqOrderManagerListBean();
            reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqOrderManagerListBean.setStatus(curTabStatus);
        }

        // A refresh always restarts at the first page; the times are sent as the decimal text of
        // the longs from the base class.
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqOrderManagerListBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqOrderManagerListBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqOrderManagerListBean.setPage(Constants.LIST_PAGE_START);

        presenter.loadList(reqOrderManagerListBean);
    }

    public void searchKey(String key) {
        // Ignored for an empty keyword, before the views are bound, or while a refresh is running.
        if (TextUtils.isEmpty(key) || mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }

        if (reqOrderManagerListBean == null) {
            reqOrderManagerListBean = new ReqOrderManagerListBean();
            reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            // When a search builds the bean first, the status is fixed to "0" instead of
            // curTabStatus, and no start or end time is set.
            reqOrderManagerListBean.setStatus("0");
        }
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqOrderManagerListBean.setPage(Constants.LIST_PAGE_START);
        reqOrderManagerListBean.setKeyWord(key);

        presenter.loadList(reqOrderManagerListBean);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public TextView getStartTimeView() {
        return textStartTime;
    }

    @Override
    public TextView getEndTimeView() {
        return textEndTime;
    }

    @Override
    public void onTimeChange(long startTime, long endTime) {
        // Shows both bounds as year-month-day text, then reloads the first page with the new
        // range.
        String start = new DateTime(startTime).toString("yyyy-MM-dd");
        String end = new DateTime(endTime).toString("yyyy-MM-dd");
        textStartTime.setText(start);
        textEndTime.setText(end);
        initiateRefresh();
    }


    @Override
    public void setProgressIndicator(boolean active) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void refreshData(List<OrderOfflineManagerItemBean> data) {
        // Paging is decided first; a null result keeps the old rows but still switches between
        // list and empty layout by the adapter's count.
        handleLoadMoreStatus(data);
        if (data != null) {
            adapter.setList(data);
        }

        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<OrderOfflineManagerItemBean> data) {
        // The counter moves only when a page arrives, so after a failed request the next scroll
        // asks for the same page again.
        currentPage++;
        handleLoadMoreStatus(data);

        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    private void handleLoadMoreStatus(List data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            // Only an exactly full page keeps paging on; any shorter page, including an empty one,
            // is taken as the last.
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showMsg(int msg) {
        super.showMsg(msg);
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(int position) {
        OrderOfflineManagerItemBean bean = adapter.getItem(position);
        showDetail(bean);
    }

    @Override
    public void showDetail(OrderOfflineManagerItemBean bean) {
        Intent intent = new Intent(getActivity(), MakeOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(MakeOrderListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void autoLoadMore() {
        // Skipped while a refresh runs so paging never overlaps a first-page load; relies on a
        // refresh or search having built the request bean.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (getActivity() instanceof MakeOrderSearchActivity) {
                MakeOrderSearchActivity activity = (MakeOrderSearchActivity) getActivity();
                // In the search screen the keyword is re-read from the activity so the next page
                // matches the current search text.
                reqOrderManagerListBean.setKeyWord(activity.getKeyword());
            }
            // Asks for the page after the last one shown, for example page 3 when currentPage is
            // 2.
            reqOrderManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreList(reqOrderManagerListBean);
        }
    }

    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        // The search screen loads only through searchKey, so a pull there just stops the spinner.
        if (activity instanceof MakeOrderSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Loads automatically only when nothing is shown yet; posting runs the refresh later on
        // the UI thread instead of inside this call.
        if ((adapter == null || adapter.getCount() == 0) && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    MakeOrderListFragment.this.onRefresh();
                }
            });
        }
    }
}
