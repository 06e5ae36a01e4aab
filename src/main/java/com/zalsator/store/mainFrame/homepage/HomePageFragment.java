/*
 * Shows the merchant home screen: the logged-in user's name and avatar, a three-column grid of
 * function entries, and two shortcut rows for showing a payment QR code and scanning one. It is
 * the View for HomePagePresenter, which it creates in onCreateView and which hands itself back
 * through setPresenter. Each onStart and each swipe-down asks the presenter to reload the function
 * list; the presenter drives the refresh spinner and passes results to refreshData, which switches
 * between the grid and an empty placeholder. Tapping an entry marks it read on the server if it
 * was unread and opens the matching screen.
 */
package com.zalsator.store.mainFrame.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.CashVerifyTabActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.appendplug.refund.RefundHtmlActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.zalsator.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

/**
 * 商户端主页
 */

public class HomePageFragment extends BaseButterKnifeFragment implements RecycleClickListener,HomePageConstract.View,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.gv_content)
    LoadMoreRecycleView mRecyclerView;
    /**
     * Created in initView and kept for the fragment's life, so refreshData and onItemClick use the
     * same adapter installed on mRecyclerView.
     */
    private HomeGridAdapter adapter;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.home_swipe_layout)
    MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    NestedScrollView no_data_layout;

    private Unbinder bind;
    /**
     * Filled by the HomePagePresenter constructor through setPresenter; it stays null until
     * onCreateView has run, so onRefresh and onItemClick depend on that order.
     */
    private HomePageConstract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage,container,false);
        // Views must be bound before initView touches them, and the presenter is created last so
        // setPresenter fills presenter before any refresh; the Unbinder is handed to the base
        // class through getBinder.
        bind = ButterKnife.bind(this,view);
        initView();
        // The presenter is not stored here; it reaches this fragment by calling setPresenter from
        // its constructor.
        new HomePagePresenter(this,getLoaderManager());
        return view;
    }
    private void initView(){
        // Requires the application to already hold a token user with a user object, from which the
        // name and avatar URL are read.
        TokenUserBean tokenUserBean = ((MyApplication) getActivity().getApplication()).getTokenUserBean();
        String name = tokenUserBean.getUser().getName();
        tv_user_name.setText(name);
        String image = tokenUserBean.getUser().getImage();
        // If the avatar URL fails to load, head_default is shown instead.
        Glide.with(getActivity())
                        .load(image)
                        .centerCrop()
                        .error(R.drawable.head_default)
                        .into(iv_head);
        // Both the grid and the empty placeholder are registered as swipeable children, so
        // pull-to-refresh works whichever one is visible.
        swipeRefreshLayout.setSwipeableChildren(R.id.gv_content,R.id.no_data_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Three columns, so six function entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new HomeGridAdapter(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getContext().getResources().getDrawable(R.drawable.gridview_divider)));
        // The adapter forwards cell clicks to onItemClick and onItemLongClick below.
        adapter.setmListener(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Posting to the refresh layout defers onRefresh until that view's queued work runs on the
        // UI thread, instead of loading inside onStart itself.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onItemClick(View view) {
        // The adapter passes only the clicked cell view, so its position is looked up from the
        // grid.
        int position = mRecyclerView.getChildAdapterPosition(view);
        FunctionModuleBean item = adapter.getItem(position);
        // For an unread entry a FUNC_READ status request is sent before navigating; the local item
        // keeps its unread status until the next list load replaces it.
        if(Constants.FUNC_UNREAD.equals(item.getStatus())){
            ReqFuncStatusBean reqBean = new ReqFuncStatusBean();
            reqBean.setStatus(Constants.FUNC_READ);
            presenter.modifyFuncStatus(item.getId(),reqBean);
        }
        Intent intent = new Intent();
        if(Constants.FUNC_TYPE_PROD_MANAGER.equals(item.getId())) {
            intent.setClass(getActivity(), ManageProductActivity.class);
        }else if(Constants.FUNC_TYPE_MEMBER_MANAGER.equals(item.getId())) {
            intent.setClass(getActivity(), ManageMemberActivity.class);
        }else if(Constants.FUNC_TYPE_ORDER_MANAGER.equals(item.getId())){
            intent.setClass(getActivity(), OrderManagerListActivity.class);
        }else if(Constants.FUNC_TYPE_REFUND_MANAGER.equals(item.getId())){
            intent.setClass(getActivity(), RefundHtmlActivity.class);
        }
        else if (Constants.FUNC_TYPE_OFFLINE_ORDER_MANAGER.equals(item.getId())){
            intent.setClass(getActivity(), OfflineOrderActivity.class);
        }
        else if (Constants.FUNC_TYPE_CASH_MANAGER.equals(item.getId())){
            intent.setClass(getActivity(), CashVerifyTabActivity.class);
        }
        else {
            // An id matching none of the six types opens nothing, though an unread one has already
            // had its read request sent above.
            return;
        }
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {//暂不支持编辑功能
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setProgressIndicator(final boolean status) {
        swipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshData(List<FunctionModuleBean> data) {
        // A result that CheckLogicUtil.isEmpty rejects does not clear the grid; the view choice
        // below uses whatever the adapter still holds. A first load with no items leaves count 0
        // and shows the placeholder, while an empty reload after six items keeps showing the six.
        if (!CheckLogicUtil.isEmpty(data)) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
        if(adapter.getItemCount() > 0)
            convertList();
        else
            convertNoData();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(getContext(), stringRes);
    }

    @OnClick(R.id.rl_gathering)
    @Override
    public void showQRCode() {//展示二维码收款
        // Opens ShowQRCodeActivity with no extras.
        Intent intent = new Intent(getActivity(),ShowQRCodeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_scan_make_order)
    @Override
    public void showQRScan() {//扫描支付
        // IntentIntegrator is built on the host activity, so the scan result is delivered to that
        // activity's onActivityResult, not to this fragment.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        // ScanQRCodeActivity replaces the library's default capture screen; only QR formats are
        // accepted, camera 0 is used, and neither a beep nor a barcode image is produced.
        integrator.setCaptureActivity(ScanQRCodeActivity.class);
        integrator.setPrompt(getActivity().getString(R.string.scan_qrcode_desc));
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();

    }

    @Override
    public void setPresenter(HomePageConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Each refresh restarts the list loader, so a new swipe replaces a load still in progress.
        presenter.loadFunctionList();
    }
    /*
  *显示空列表空白页面
  */
    public void convertNoData() {
        // Exactly one of the placeholder and the grid is visible at a time; convertList below does
        // the reverse.
        no_data_layout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 显示列表
     */
    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
