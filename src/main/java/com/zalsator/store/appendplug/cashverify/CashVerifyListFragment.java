/*
 * Shows a paged list of cash withdrawal records for one status, with pull-to-refresh, automatic
 * loading of further pages and pass and reject actions on each row. The status comes from the
 * fragment arguments. Every request reuses one lazily created ReqCashListBean, whose page number,
 * time range and keyword are rewritten before each call to the presenter. The presenter answers
 * through refreshData, loadMoreData, the progress callbacks and modifySuccess. When the host is
 * CashVerifySearchActivity, no time range is sent, pull-to-refresh only stops the spinner, and
 * loading is started by searchKeyword instead.
 */
package com.zalsator.store.appendplug.cashverify;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.returnbalance.WithdrawListContract;
import com.zalsator.store.appendplug.mine.returnbalance.WithdrawListPresenter;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.RecycleViewDivider;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class CashVerifyListFragment extends BaseTimeSelectFragment
        implements WithdrawListContract.View, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListener, CashVerifyListener {
    /**
     * Fragment-manager tag under which the pass confirmation dialog is shown.
     */
    private static final String CONFIRM_VERIFY_DIALOG = "confirmVerifyDialog";
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;

    @BindView(R.id.select)
    RelativeLayout select;

    private Unbinder bind;
    private WithdrawListContract.Presenter presenter;
    /**
     * Number of the last page loaded; a refresh or search resets it to 1, and it only grows in
     * loadMoreData, once a further page has arrived.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    private CashVerifyListAdapter recycleAdapter;
    // 请求列表的参数对象
    private ReqCashListBean reqCashListBean;
    private MaterialDialog materialDialog;

    // 是否显示时间选择器
    private boolean timeSelShowStatus = true;

    // 提现状态
    private String curType = Constants.WITHDRAW_STATUS_ALL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData runs, because initData may hide the bound select
        // layout.
        View view = View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
        bind = ButterKnife.bind(this, view);
        // The constructed presenter is not kept here; the presenter field is only assigned through
        // setPresenter.
        new WithdrawListPresenter(this, getLoaderManager());

        initData();
        initView();

        return view;
    }

    /**
     * 加载子view的初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            curType =  bundle.getString("bundleData");
            // Tabs from CashVerifyTabActivity pass only "bundleData", so this falls back to true
            // there and the time selector stays visible.
            timeSelShowStatus = bundle.getBoolean("bundleDataAppend", true);
            if (!timeSelShowStatus) {
                select.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        initTimeTab();
        initRecycleView();

        recycleAdapter = new CashVerifyListAdapter(getActivity());
        recycleAdapter.setCashVerifyListener(this);
        recyclerView.setAdapter(recycleAdapter);
        recyclerView.setLoadMoreListener(this);

        // Both the list and the empty-state layout are registered with the refresh layout, because
        // convertList and convertNoData show only one of them at a time.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                R.drawable.recycle_division));
    }

    /**
     * 触发刷新：从第一页开始请求数据
     */
    public void initiateRefresh() {
        // The bean is built only once, so pageSize and status are fixed at first use; later calls
        // overwrite only page, times, type and keyword, and a keyword set by searchKeyword stays
        // in the bean.
        if(reqCashListBean == null){
            reqCashListBean = new ReqCashListBean();
            reqCashListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqCashListBean.setStatus(curType);
        }
        currentPage = 1;
        reqCashListBean.setPage(String.valueOf(currentPage));
        // On the search screen no time range is set; elsewhere the base class's current start and
        // end times are sent as the strings of their long values.
        if (!(getActivity() instanceof CashVerifySearchActivity)) {
            reqCashListBean.setStartTime(String.valueOf(getCurrentStartTime()));
            reqCashListBean.setEndTime(String.valueOf(getCurrentEndTime()));
        }
        reqCashListBean.setType("2");
        presenter.refreshList(reqCashListBean);
    }

    public void searchKeyword(String s) {
        // Empty keywords are ignored, and so is any search while the refresh indicator is on, so a
        // new search cannot start over a running load.
        if (!TextUtils.isEmpty(s) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (reqCashListBean == null) {
                reqCashListBean = new ReqCashListBean();
                reqCashListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
                reqCashListBean.setStatus(curType);
            }
            currentPage = 1;
            reqCashListBean.setPage(String.valueOf(currentPage));
            reqCashListBean.setType("2");
            reqCashListBean.setKeyWord(s);
            presenter.refreshList(reqCashListBean);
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
        onRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void autoLoadMore() {
        // Skipped while the refresh indicator is on, so a next-page request does not overlap a
        // reload from page 1.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (getActivity() instanceof CashVerifySearchActivity) {
                CashVerifySearchActivity activity = (CashVerifySearchActivity) getActivity();
                // The keyword is read again from the search activity, so the next page matches the
                // current search text.
                reqCashListBean.setKeyWord(activity.getKeyword());
            }
            // Requests the page after currentPage without changing it. For example, with page 2
            // loaded, page 3 is requested, and currentPage becomes 3 only in loadMoreData.
            reqCashListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreList(reqCashListBean);
        }
    }

    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        if (activity instanceof CashVerifySearchActivity) {
            // On the search screen a pull only clears the spinner; reloading there goes through
            // searchKeyword.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }

    @Override
    public void setProgressIndicator(boolean status) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(status);
        }
    }

    @Override
    public void refreshData(List<CashVerifyBean> data) {
        // Load-more is enabled or disabled from the size of this first page before the adapter is
        // refilled.
        handleLoadMoreStatus(data);

        recycleAdapter.setList(data);
        // The adapter's count after setList decides between the list and the empty-state layout.
        if (recycleAdapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        recycleAdapter.notifyDataSetChanged();
        recyclerView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<CashVerifyBean> data) {
        // Counts the page as loaded before its rows are appended, so the next autoLoadMore asks
        // for the page after it.
        currentPage++;
        handleLoadMoreStatus(data);

        recycleAdapter.addList(data);
        recycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressNoInterrupt(boolean status) {
        // One progress dialog is created on first use and then reused; false hides it rather than
        // dismissing it, so it can be shown again.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void modifySuccess(CashVerifyBean cashVerifyBean) {
        // After a status change the whole list is reloaded from page 1 instead of editing the
        // changed row.
        initiateRefresh();
    }

    private void handleLoadMoreStatus(List<CashVerifyBean> data) {
        // A null result stops further loading. Otherwise more pages are allowed only when this
        // page came back full: with a limit of 20, 20 rows allow another request and 7 rows end
        // the list.
        if (data == null) {
            recyclerView.setCanLoadMore(false);
        } else {
            recyclerView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void setPresenter(WithdrawListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Loads automatically only while nothing has been shown, so returning to a tab that is
        // already filled keeps its rows.
        if (recycleAdapter == null || recycleAdapter.getItemCount() == 0) {
            // Posted to the refresh layout, so onRefresh runs on a later pass of the UI thread,
            // after the current call has finished.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    public void hidenTimeSel() {
        timeSelShowStatus = false;
        // select is checked for null because this can be called when the fragment's views are not
        // bound.
        if (select != null) {
            select.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickPass(final CashVerifyBean cashVerifyBean) {
        DialogBean bean = new DialogBean();
        bean.setTitle1(getString(R.string.confirm_cash_verify_pass));
        bean.setLeftText(getString(R.string.dialog_cancel));
        bean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(bean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                ReqModifyCashBean modifyCashBean = new ReqModifyCashBean();
                modifyCashBean.setStatus(Constants.WITHDRAW_STATUS_PT_AUDIT);
                presenter.modifyStatus(cashVerifyBean, modifyCashBean);
            }
        });
        fragment.show(getFragmentManager(), CONFIRM_VERIFY_DIALOG);
    }

    @Override
    public void onClickReject(CashVerifyBean cashVerifyBean) {
        // The reject reason is entered in CashRejectActivity, which receives the record under
        // "bundleData"; the request code is matched again in onActivityResult.
        Intent intent = new Intent(getContext(), CashRejectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", cashVerifyBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, CashVerifyTabActivity.REQUEST_REJECT_REASON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed reject reloads the list; any other result leaves it unchanged.
        if (requestCode == CashVerifyTabActivity.REQUEST_REJECT_REASON && resultCode == Activity.RESULT_OK) {
            initiateRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The progress dialog is hidden when the fragment stops, so it is not left showing.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
