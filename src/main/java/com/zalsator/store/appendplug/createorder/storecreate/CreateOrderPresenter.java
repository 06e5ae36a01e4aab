/*
 * Runs the order-creation screen's two network requests through a LoaderManager and routes each
 * result back to the view. Each public request puts its bean in a Bundle under "bundleData" and
 * restarts the loader for its id. onCreateLoader reads the bean back out of that Bundle and builds
 * the matching loader. onLoadFinished then uses the same id to pick how to cast and handle the
 * result. The constructor registers itself on the view, so the view can reach the presenter once
 * it is built.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.loginmodel.loader.IsPhoneExistLoader;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.GenerateOfflineOrderLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.List;

public class CreateOrderPresenter implements CreateOrderContract.Presenter, LoaderManager.LoaderCallbacks {
    private CreateOrderContract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Loader ids: 1 creates an offline order and 2 looks up a member by phone. Both methods below
     * rely on these values matching.
     */
    private static final int LOAD_REFRESH_DETAIL = 1;
    private static final int LOAD_GET_MEMBER_NAME=2;

    public CreateOrderPresenter(@NonNull CreateOrderContract.View view,@NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view,"StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        mView.setPresenter(this);
    }



    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // The progress indicator is shown only for order creation. onLoadFinished hides it again
        // for that id.
        if (id == LOAD_REFRESH_DETAIL){
            mView.setProgressIndicator(true);
            ReqGenerateOfflineOrder reqGenerateOfflineOrder = args.getParcelable("bundleData");
            loader = new GenerateOfflineOrderLoader(mView.getContext(),reqGenerateOfflineOrder);
        }else if(id == LOAD_GET_MEMBER_NAME){
            ReqUserBean reqUserBean = args.getParcelable("bundleData");
            loader = new IsPhoneExistLoader(mView.getContext(),reqUserBean);
        }

        // Any id other than the two known ones yields a null loader.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();
        if (id == LOAD_REFRESH_DETAIL){
            mView.setProgressIndicator(false);
            NetBeanWrapper<OrderOfflineDetailBean> result = (NetBeanWrapper<OrderOfflineDetailBean>) data;
            // The auth-code dialog is shown only when the view's context is a BaseActivity. The
            // success check below runs either way.
            if (result.isAuthcodeError() && (mView.getContext() instanceof BaseActivity)){
                BaseActivity baseActivity = (BaseActivity) mView.getContext();
                baseActivity.showAuthcodeErrDialog(result.getAllErrMSg());
            }
            if (result.isAllSuccess()) {
                if (result.isDataOK()) {
                    mView.showPayInfo(result.getData());
                } else {
                    // A successful response with no usable data shows a toast directly instead of
                    // going through the view.
                    ToastUtil.showToast(mView.getContext(),R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(result.getNetErrMsg());
            }
        }else if(id == LOAD_GET_MEMBER_NAME){
            NetListBeanWrapper<ResponseUserBean> result = (NetListBeanWrapper<ResponseUserBean>)data;
            if (result.isAllSuccess()){
                // An empty or invalid list is reported to the view as null, meaning no member was
                // found.
                if (result.isDataListOK()&&result.getList().size()>0){
                    List<ResponseUserBean> list = result.getList();
                    if(list.size()>0)
                        mView.isMemberNameExist(result.getList().get(0));
                }else {
                    mView.isMemberNameExist(null);
                }
            }else {
                // Failed lookups pass the combined error message to the view, while failed order
                // creation uses the network error message.
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    /**
     * The presenter keeps no reference to loader data, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void createOrder(ReqGenerateOfflineOrder requestBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",requestBean);
        // restartLoader replaces any existing loader with this id. Each call therefore starts a
        // new request with the new bean instead of reusing an earlier result.
        mLoaderManager.restartLoader(LOAD_REFRESH_DETAIL,bundle,this);
    }

    @Override
    public void getMemberNameByPhone(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqUserBean);
        // The phone lookup uses its own id, so it can restart without cancelling an order-creation
        // request.
        mLoaderManager.restartLoader(LOAD_GET_MEMBER_NAME, bundle, this);
    }
}
