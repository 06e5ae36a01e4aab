/*
 * Shows a paged, pull-to-refresh list of offline orders for a chosen time range and filter, and
 * opens a detail screen for a tapped row. Every request reuses one ReqOrderManagerListBean, which
 * loadData, initiateRefresh, searchKey and autoLoadMore change before passing it to
 * OfflineOrderListPresenter. The presenter answers through refreshList or loadMoreList, which fill
 * the adapter and switch between the list and the no-data layout. Inside
 * OfflineOrderSearchActivity a pull only stops the spinner, and paging takes the activity's
 * keyword.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderSearchActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.model.ordermanager.data.OrderFilterBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * 离线订单列表
 */


public class OfflineOrderListFragment extends BaseTimeSelectFragment implements AdapterView.OnItemClickListener, OfflineOrderListContract.View, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private OfflineOrderListAdapter adapter;

    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    private OfflineOrderListPresenter presenter;

    private Unbinder bind;

    /**
     * Filter fields set by loadData persist across refreshes, while page, size, time range and
     * keyword are rewritten on each request path.
     */
    private ReqOrderManagerListBean reqBean;
    @BindView(R.id.tv_start_time)
    TextView textStartTime;
    @BindView(R.id.tv_end_time)
    TextView textEndTime;
    /**
     * The last page shown. The next load-more asks for currentPage + 1, and the value only
     * advances when that result arrives.
     */
    private int currentPage = 1;
    /**
     * Status used before any filter is applied; it is replaced by the "OFFL_ORDER_TAG" argument
     * whenever arguments exist.
     */
    private String type = Constants.OFFL_ORDER_STATUS_ALL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_place_order_list, null);
        // The presenter's constructor calls setPresenter on this fragment, which here does
        // nothing.
        presenter = new OfflineOrderListPresenter(OfflineOrderListFragment.this, getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        Bundle arguments = getArguments();
        if (null != arguments) {
            type = arguments.getString("OFFL_ORDER_TAG");
        }
        adapter = new OfflineOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setLoadMoreListener(this);
        // Both the list and the no-data layout are registered, because convertNoData hides the
        // list and shows the other.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        //刷新圆圈颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDataIntoView() {
        // Loads only while nothing is shown, so returning to a filled list does not reload it;
        // onRefresh is posted rather than called directly.
        if (adapter == null || adapter.getCount() == 0) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * A null bean resets user, status and pay type to the ALL constants; either way the posted
     * refresh re-sends page 1.
     */
    public void loadData(OrderFilterBean bean) {
        if (reqBean == null) {
            reqBean = new ReqOrderManagerListBean();
        }
        if (null != bean) {
            reqBean.setType(bean.getUserType());
            reqBean.setStatus(bean.getCheckType());
            reqBean.setPointPayType(bean.getPayType());
        } else {
            // 用户管理类型
            reqBean.setType(Constants.ORDER_FILTER_ALL_USER);
            // 状态筛选
            reqBean.setStatus(Constants.OFFL_ORDER_STATUS_ALL);
            // 支付方式筛选
            reqBean.setPointPayType(Constants.ORDER_FILTER_ALL_PAY);
        }
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initiateRefresh() {
        // The spinner is turned on only if it is not already spinning, as it is when a pull
        // gesture started this refresh.
        if (!(mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing())) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // A bean created here carries only the initial status; user and pay type stay unset until
        // loadData runs.
        if (reqBean == null) {
            reqBean = new ReqOrderManagerListBean();
            reqBean.setStatus(type);
        }
        reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
        // 首次刷新加载第一页
        currentPage = 1;
        reqBean.setPage(String.valueOf(currentPage));
        reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        // The keyword is blanked on every refresh, so a refresh drops any earlier search text.
        reqBean.setKeyWord("");
        presenter.refreshList(reqBean);
    }

    /**
     * Ignores empty keywords and calls made during a refresh. It also overwrites the status with
     * type, so a status picked in the filter panel is not used for searches.
     */
    public void searchKey(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            if (!(mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing())) {
                if (reqBean == null) {
                    reqBean = new ReqOrderManagerListBean();
                }
                // 首次刷新加载第一页
                currentPage = 1;
                reqBean.setPage(String.valueOf(currentPage));
                reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
                reqBean.setKeyWord(keyword);
                reqBean.setStatus(type);
                presenter.refreshList(reqBean);
            }
        }
    }

    @Override
    public void autoLoadMore() {
        //加载更多
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // reqBean must already exist from an earlier refresh or search; in the search screen
            // the keyword is re-read so later pages match the current text.
            if (getActivity() instanceof OfflineOrderSearchActivity) {
                OfflineOrderSearchActivity activity = (OfflineOrderSearchActivity)getActivity();
                reqBean.setKeyWord(activity.getKeyword());
            }
            // With currentPage 2 this requests page 3, and currentPage stays 2 until loadMoreList
            // runs.
            reqBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreList(reqBean);
        }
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
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderOfflineManagerItemBean item = adapter.getItem(position);
        String orderId = item.getId();

        Intent intent = new Intent(getActivity(), OfflineOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OFFLINE_ORDER_DETAI_ID", orderId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(OfflineOrderListContract.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<OrderOfflineManagerItemBean> list) {
        // A null list keeps the previous rows, but the list/no-data switch and the load-more flag
        // are still updated.
        if (list != null) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        listView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void loadMoreList(List<OrderOfflineManagerItemBean> list) {
        // Advances even for an empty page, so the next request moves past it.
        ++currentPage;
        if (list != null && list.size() > 0) {
            adapter.addList(list);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        listView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showMsg(int stringRes) {
        super.showMsg(stringRes);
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
    public void onRefresh() {
        // In the search screen a pull does not reload anything; searches go through searchKey
        // instead.
        if (getActivity() instanceof OfflineOrderSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        }else {
            initiateRefresh();
        }
    }

    /**
     * Builds a new bean from the request's filter fields so the filter panel can show the current
     * choices; with no request yet it reports the ALL defaults.
     */
    public OrderFilterBean getFilterBean() {
        OrderFilterBean bean = new OrderFilterBean();
        if (reqBean != null) {
            bean.setUserType(reqBean.getType());
            bean.setCheckType(reqBean.getStatus());
            bean.setPayType(reqBean.getPointPayType());
        } else {
            bean.setUserType(Constants.ORDER_FILTER_ALL_USER);
            bean.setCheckType(Constants.OFFL_ORDER_STATUS_ALL);
            bean.setPayType(Constants.ORDER_FILTER_ALL_PAY);
        }
        return bean;
    }
}
