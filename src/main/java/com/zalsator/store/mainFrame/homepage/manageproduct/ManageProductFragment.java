/*
 * Shows a paged product list with pull-to-refresh and scroll-triggered loading of more items,
 * acting as the View side of ProdManageContract. One request bean is reused for refresh, keyword
 * search and load-more. Only its page and name fields change between calls, and currentPage
 * records the last page that was loaded. Inside ProductSearchActivity, automatic and pull
 * refreshes are suppressed, so data arrives only through searchKey and later load-more. Further
 * loading stays enabled only while a page returns exactly the page-size count.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.qrcode.ShowProdQRCodeActivity;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ManageProductFragment extends BaseButterKnifeFragment implements ProdManageContract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private Unbinder bind;
    private ProdManageContract.Presenter presenter;
    private ManageProductAdapter adapter;
    private ReqProdManagerListBean reqProdManagerListBean;
    /**
     * The page-start constant is a string, so it is parsed here. loadMoreData raises this value
     * after each appended page, and autoLoadMore requests currentPage + 1.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_product, null);
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        // The presenter constructor calls setPresenter on this fragment, which is how the
        // presenter field gets set. This must therefore happen before any refresh runs.
        new ProdManagePresenter(this, getLoaderManager());
        adapter = new ManageProductAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        // Swiping triggers a refresh whether the list or the empty-state layout is the visible
        // child.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting runs the first refresh after the current layout pass rather than during
        // onCreateView.
        if (!(getActivity() instanceof ProductSearchActivity)) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }


    }

    /**
     * Creates the request bean lazily with the page size and type "1", then resets both the
     * request page and currentPage to the start. A name set earlier by searchKey stays in the
     * request.
     */
    private void initiateRefresh() {
        if (null == reqProdManagerListBean) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqProdManagerListBean.setType("1");
        }
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        presenter.refreshManagerList(reqProdManagerListBean);
    }

    /**
     * Empty keys are ignored, and so are calls made before the views are bound (null layout) or
     * while a load is showing the refresh indicator. The page is fixed at 1 here instead of using
     * the page-start constant.
     */
    public void searchKey(String key) {
        if (!TextUtils.isEmpty(key) && null != mSwipeRefreshLayout && !mSwipeRefreshLayout.isRefreshing()) {
            if (null == reqProdManagerListBean) {
                reqProdManagerListBean = new ReqProdManagerListBean();
                reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
                reqProdManagerListBean.setType("1");
            }
            // With currentPage at 1, the next autoLoadMore requests page "2".
            currentPage = 1;
            reqProdManagerListBean.setPage(String.valueOf(currentPage));
            reqProdManagerListBean.setName(key);
            presenter.refreshManagerList(reqProdManagerListBean);

        }
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setProgressIndicator(final boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void refreshData(List<ProdManagerBean> data) {
        // Null data turns off load-more and keeps the adapter's list as it was. The empty-state
        // choice uses the adapter count, so an empty result shows the no-data layout.
        handleLoadMoreStatus(data);
        if (null != data) {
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
    public void loadMoreData(List<ProdManagerBean> data) {
        // The increment comes first, so after page 1 has been refreshed, the first appended page
        // sets currentPage to 2.
        currentPage += 1;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    private void handleLoadMoreStatus(List<ProdManagerBean> data) {
        if (null == data) {
            listView.setCanLoadMore(false);
        } else {
            // A full page means more items may exist. A shorter page, for example one item fewer
            // than the limit, stops further automatic loads.
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int msg) {
        ToastUtil.showToast(getContext(), msg);

    }

    @Override
    public void showQRCodeFrag(ProdManagerBean bean) {
        Intent intent = new Intent(getContext(), ShowProdQRCodeActivity.class);
        intent.putExtra("qrcodeUrl", bean.getQrCode());
        intent.putExtra("qrcodeTitle", bean.getName());
        startActivity(intent);
    }

    @Override
    public void setPresenter(ProdManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ProductSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {
        ProdManagerBean bean = adapter.getItem(position);
        if (Constants.PROD_UP.equals(bean.getStatus())) {
            showQRCodeFrag(bean);
        } else if (Constants.PROD_DOWN.equals(bean.getStatus())) {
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
    public void autoLoadMore() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (getActivity() instanceof ProductSearchActivity) {
                ProductSearchActivity activity = (ProductSearchActivity) getActivity();
                reqProdManagerListBean.setName(activity.getKeyword());
            }
            reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreProdManagerList(reqProdManagerListBean);
        }
    }
}
