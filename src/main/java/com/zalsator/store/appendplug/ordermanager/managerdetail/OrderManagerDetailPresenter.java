/*
 * Runs the order-detail requests through a LoaderManager, one loader id per request type. Each
 * request method packs its arguments into a Bundle and restarts the loader for its id.
 * onCreateLoader reads the Bundle back and picks the loader class by id. onLoadFinished hides
 * progress, checks for an auth-code error and dispatches the result to the view by the same id, so
 * the ids and Bundle keys must agree across the three methods.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.loader.ChangeOrderStatusLoader;
import com.zalsator.store.model.ordermanager.loader.GetLogisticsInfoLoader;
import com.zalsator.store.model.ordermanager.loader.OrderManagerDetailLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class OrderManagerDetailPresenter implements OrderManagerDetailContract.Presenter,
        LoaderManager.LoaderCallbacks{

    private LoaderManager mLoaderManager;
    private OrderManagerDetailContract.View mView;
    /**
     * Loader ids; onLoadFinished uses them again to route results, so each must stay distinct.
     */
    private static final int DETAIL_TAG = 1;
    private static final int SEND_OUT_TAG = 2;
    private static final int MODIFY_ORDER = 3;

    public OrderManagerDetailPresenter(@NonNull OrderManagerDetailContract.View orderManagerView,
                                       @NonNull LoaderManager loaderManager) {
        // Throws NullPointerException with the given message if either argument is null.
        mView = Preconditions.checkNotNull(orderManagerView, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The presenter registers itself with the view it serves.
        orderManagerView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {

        // Called for every new loader, whatever its id.
        mView.setProgressIndicator(true);
        // An id other than the three known ones leaves this null, and no loader is created.
        Loader loader = null;
        if(id == DETAIL_TAG){
            // The bundleData and bundleDataSecond keys match those written by the request methods
            // below.
            String orderId = args.getString("bundleData");
            loader = new OrderManagerDetailLoader(mView.getContext(), orderId);
        }else if(id == SEND_OUT_TAG){
            String orderId = args.getString("bundleData");
            loader = new GetLogisticsInfoLoader(mView.getContext(), orderId);
        }else if(id == MODIFY_ORDER){
            String orderId = args.getString("bundleData");
            ReqModifyOrder reqBean = args.getParcelable("bundleDataSecond");
            loader = new ChangeOrderStatusLoader(mView.getContext(), orderId, reqBean);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        // Progress is hidden before the result is checked, so the overlay clears even on failure.
        mView.loadFinished();

        // Every loader's result is treated as a NetBaseWrapper first, so the auth-code check
        // covers all request types.
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        //检查统一 authcode 异常
        if (netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }

        int id = loader.getId();
        if(id == DETAIL_TAG){
            NetBeanWrapper<OrderDetailBean> result = (NetBeanWrapper<OrderDetailBean>) data;
            // Worked case: a failed call shows the combined error text; a successful call with no
            // usable data shows the empty-data toast; only success with data reaches refreshData.
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    OrderDetailBean bean = result.getData();
                    mView.refreshData(bean);
                }else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else {
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == SEND_OUT_TAG){
            NetBeanWrapper<ShipBean> result = (NetBeanWrapper<ShipBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    ShipBean bean = result.getData();
                    mView.getLogisticsInfoSuccess(bean);
                }else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else {
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == MODIFY_ORDER){
            // A modify result carries no data, so only the success flag is checked.
            NetBaseWrapper result = (NetBaseWrapper) data;
            if(result.isAllSuccess()){
                mView.modifyOrderOK();
            }else {
                mView.showMsg(result.getAllErrMSg());
            }
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void getOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        // restartLoader, unlike initLoader, replaces any existing loader under this id, so a
        // repeat call runs again with the new arguments instead of reusing the last result.
        mLoaderManager.restartLoader(DETAIL_TAG, bundle, this);
    }

    @Override
    public void getSendOutInfo(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        mLoaderManager.restartLoader(SEND_OUT_TAG, bundle, this);
    }

    @Override
    public void modifyOrder(String orderId, ReqModifyOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        // The request bean travels as a Parcelable, so ReqModifyOrder must be parcelable.
        bundle.putParcelable("bundleDataSecond", reqBean);
        mLoaderManager.restartLoader(MODIFY_ORDER, bundle, this);
    }
}
