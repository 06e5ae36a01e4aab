/*
 * Shows a paged member list, filtered by a start and end time and, inside MemberSearchActivity, by
 * a keyword. initView builds the presenter, which stores itself here through setPresenter, and
 * then starts the first refresh. Refreshes, time changes and searches reset the page and call
 * presenter.refreshList; reaching the list end calls loadMoreList with the next page. Results
 * return through refreshData, which replaces the adapter list, or loadMoreData, which appends and
 * advances currentPage. A single request bean is reused for every call, so a keyword set once
 * stays on later requests.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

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
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ManageMemberFragment extends BaseTimeSelectFragment implements SwipeRefreshLayout.OnRefreshListener, MemberManageContract.View, LoadMoreListener {

    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    private Unbinder bind;
    private ReqMemberManageListBean reqMemberManageBean;
    private ManageMemberAdapter adapter;
    private MemberManageContract.Presenter presenter;

    /**
     * Last page successfully shown; Constants.LIST_PAGE_START is a string, so it is parsed here,
     * while the bean receives pages as strings.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_member, null);
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The presenter constructor calls setPresenter(this), so the presenter field is filled
        // before the posted onRefresh below can use it.
        new MemberManagePresenter(this, getLoaderManager());
        initTimeTab();
        adapter = new ManageMemberAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview,R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting runs the first refresh after this setup returns, instead of during view
        // creation.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initiateRefresh() {
        // The bean is created lazily, and its page size is set only at that point; later calls
        // change only times, page and keyword.
        if (reqMemberManageBean == null) {
            reqMemberManageBean = new ReqMemberManageListBean();
            reqMemberManageBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        // Resetting to the first page makes the next autoLoadMore ask for the page after the
        // first.
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqMemberManageBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqMemberManageBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqMemberManageBean.setPage(Constants.LIST_PAGE_START);
        presenter.refreshList(reqMemberManageBean);
    }

    /**
     * Empty keywords are ignored, and a search is dropped while a refresh is still running; the
     * time range on the bean is left as it was.
     */
    public void searchKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (reqMemberManageBean == null) {
                reqMemberManageBean = new ReqMemberManageListBean();
                reqMemberManageBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            }
            reqMemberManageBean.setKeyWord(key);
            currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
            reqMemberManageBean.setPage(Constants.LIST_PAGE_START);
            presenter.refreshList(reqMemberManageBean);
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
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        // In the search screen, pull-to-refresh only stops the spinner, so that list loads only
        // through searchKey.
        if (activity instanceof MemberSearchActivity) {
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
    public void setProgressIndicator(boolean status) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(status);
        }
    }

    @Override
    public void refreshData(List<MemberManageBean> data) {
        // A null result keeps the old adapter contents but disables load-more; the no-data view
        // appears only when the adapter ends up empty.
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
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<MemberManageBean> data) {
        // With LIST_PAGE_START "1", a refresh leaves currentPage 1, autoLoadMore asks for "2", and
        // this success raises currentPage to 2.
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * A full page may have more after it: with a limit of 20, 20 items keep load-more on, while 7
     * items or null turn it off.
     */
    private void handleLoadMoreStatus(List<MemberManageBean> data) {
        if (data==null){
            listView.setCanLoadMore(false);
        }else{
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(getContext(), stringRes);
    }

    @Override
    public void setPresenter(MemberManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void autoLoadMore() {
        // No page request is sent while a refresh is still running.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // Paging inside the search screen takes the activity's current keyword, so following
            // pages match the search being shown.
            if (getActivity() instanceof MemberSearchActivity){
                MemberSearchActivity activity= (MemberSearchActivity) getActivity();
                reqMemberManageBean.setKeyWord(activity.getKeyword());
            }
            reqMemberManageBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreList(reqMemberManageBean);
        }
    }

}
