/*
 * Shows a paged, pull-to-refresh list of withdrawal records filtered by status, time range and, on
 * the search screen, a keyword. onCreateView binds the views and creates a WithdrawListPresenter,
 * which registers itself through setPresenter, then reads the arguments and wires the adapter,
 * list and refresh layout. Each refresh path resets one shared ReqCashListBean to page 1 and calls
 * presenter.refreshList, and reaching the list end calls loadMoreList for the next page. The
 * presenter answers through refreshData or loadMoreData, which update the adapter, the empty-state
 * view and whether more pages may load.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ReturnBalanceListFragment extends BaseTimeSelectFragment implements WithdrawListContract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.select)
    RelativeLayout select;



    /**
     * This value replaces the request's status only when the request bean is first built, so
     * changing curType later has no effect on an existing request.
     */
    private String curType = Constants.WITHDRAW_STATUS_ALL;
    private ReturnBalanceListAdapter adapter;
    /**
     * Holds the last page actually received. It is reset to 1 by each refresh or search and is
     * advanced only in loadMoreData.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    /**
     * Built lazily by the first refresh or search and then reused and changed by every later
     * request. Fields set by one path, such as the keyword or the time range, therefore carry over
     * into the others.
     */
    private ReqCashListBean reqCashListBean;
    private WithdrawListContract.Presenter presenter;
    private Unbinder bind;
    private MaterialDialog materialDialog;
    private boolean timeSelShowStatus = true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(),R.layout.fragment_return_balance,null);
        bind = ButterKnife.bind(this, view);
        // The presenter constructor calls setPresenter on this fragment, so the presenter field is
        // set before initData and initView run. The presenter is kept only through that field.
        new WithdrawListPresenter(this, getLoaderManager());
        // initData runs after binding because it may hide the select view.
        initData();
        initView();
        return view;
    }



    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If arguments exist but lack "bundleData", getString returns null and curType becomes
            // null instead of keeping the all-status default.
            curType = arguments.getString("bundleData");
            // A missing flag defaults to true, which keeps the time selector visible.
            timeSelShowStatus = arguments.getBoolean("bundleDataAppend", true);
            if (!timeSelShowStatus) {
                select.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        initTimeTab();
        adapter = new ReturnBalanceListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);

        // Both the list and the empty-data layout are swipeable children, so pull-to-refresh still
        // works while the empty state is showing.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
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
        // Any change of range reloads from page 1 using the new start and end times.
        initiateRefresh();
    }


    /**
     * 发起刷新请求
     */
    private void initiateRefresh() {
        // Page size and status are set only when the bean is created, while page, times and type
        // are rewritten on every refresh.
        if (reqCashListBean == null) {
            reqCashListBean = new ReqCashListBean();
            reqCashListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqCashListBean.setStatus(curType);
        }
        currentPage = 1;
        reqCashListBean.setPage(String.valueOf(currentPage));
        reqCashListBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqCashListBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqCashListBean.setType("1");
        presenter.refreshList(reqCashListBean);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void autoLoadMore() {
        // setProgressIndicator turns the refresh indicator on for load-more requests as well as
        // refreshes, so this check also drops a second load-more while one is still running.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // On the search screen the keyword is read again before each page request, so later
            // pages use the keyword currently entered.
            if (getActivity() instanceof WithdrawSearhActivity) {
                WithdrawSearhActivity withdrawSearhActivity = (WithdrawSearhActivity) getActivity();
                reqCashListBean.setKeyWord(withdrawSearhActivity.getKeyword());
            }
            // The next page is requested without advancing currentPage. If the request fails, the
            // same page is asked for next time.
            reqCashListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreList(reqCashListBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean isLoading) {
        mSwipeRefreshLayout.setRefreshing(isLoading);

    }

    @Override
    public void refreshData(List<CashVerifyBean> data) {
        // This runs before the null check, so a null result turns load-more off even though the
        // old rows stay.
        handleLoadMoreStatus(data);
        if (data != null) {
            adapter.setList(data);
        }
        // The empty or list view is chosen by the adapter's row count, so a null result keeps
        // whatever rows were already shown.
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        listView.scrollToTop();
    }
    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

    }

    public void convertList(){
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    @Override
    public void loadMoreData(List<CashVerifyBean> data) {
        // Example: after a refresh currentPage is 1; autoLoadMore requests page 2, and once that
        // page arrives here currentPage becomes 2.
        currentPage = currentPage + 1;
        handleLoadMoreStatus(data);

        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressNoInterrupt(boolean isLoading) {
        // The dialog is created once on first use, and later calls only show or hide it.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if (isLoading) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void modifySuccess(CashVerifyBean cashVerifyBean) {

    }

    @Override
    public void setPresenter(WithdrawListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 统一处理列表上拉加载的加载状态
     */
    private void handleLoadMoreStatus(List<CashVerifyBean> list) {
        // Only a page holding exactly LIST_ITEM_LIMIT_INT rows leaves load-more on. A shorter page
        // or a null result means no further pages are requested.
        if(list == null){
            listView.setCanLoadMore(false);
        }else{
            listView.setCanLoadMore(list.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // The refresh runs automatically only when no rows are loaded, so returning to a filled
        // list keeps its rows. post delays it until the refresh layout has been handled.
        if (adapter == null || adapter.getCount() == 0) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        // On the search screen a swipe only clears the indicator, because loading there goes
        // through searchKeyword instead.
        if (activity instanceof WithdrawSearhActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }

    public void searchKeyword(String keyword) {
        // Nothing happens for an empty keyword, before binding or after unbind, or while a load is
        // running.
        if (!TextUtils.isEmpty(keyword) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (reqCashListBean == null) {
                reqCashListBean = new ReqCashListBean();
                reqCashListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
                reqCashListBean.setStatus(curType);
            }
            // A search restarts at page 1. It does not set the start and end times, so any values
            // from an earlier refresh stay in the request.
            currentPage = 1;
            reqCashListBean.setPage(String.valueOf(currentPage));
            reqCashListBean.setType("1");
            reqCashListBean.setKeyWord(keyword);
            presenter.refreshList(reqCashListBean);
        }
    }



    public void hidenTimeSel() {
        timeSelShowStatus = false;
        // select is null before onCreateView binds it and after unbind clears it, so the view is
        // hidden only while it is bound.
        if (select != null) {
            select.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
