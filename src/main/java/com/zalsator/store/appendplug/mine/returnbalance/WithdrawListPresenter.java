/*
 * Runs the withdrawal-list requests through the LoaderManager and reports their results to the
 * view. Each public request packs its bean in a Bundle and restarts a loader whose id selects the
 * work: refresh, load more, or status change. onCreateLoader shows the matching progress display
 * and builds the loader. onLoadFinished hides that display, shows an auth-code error dialog when
 * flagged, and passes the data or the error message on to the view.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;
import com.zalsator.store.model.cashverify.loader.CashManagerListLoader;
import com.zalsator.store.model.cashverify.loader.ModifyCashOrderLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class WithdrawListPresenter implements WithdrawListContract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * These loader ids decide both which loader is built and which view callback gets the result.
     * Refresh and load-more have separate ids, so each kind has its own loader.
     */
    private static final int LOAD_REFRESH_WITHDRAW_LIST = 1;
    private static final int LOAD_MORE_WITHDRAW_LIST = 2;
    private static final int MODIFY_WITHDRAW_STATUS = 3;

    private WithdrawListContract.View mView;
    private LoaderManager mLoaderManager;

    public WithdrawListPresenter(@NonNull WithdrawListContract.View view, @NonNull LoaderManager loaderManager) {
        // A null view or loader manager throws here at construction.
        this.mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registering with the view here lets the view issue requests as soon as this constructor
        // returns.
        mView.setPresenter(this);

    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // Refresh and load-more share one loader class and differ only in the id used when the
        // result is routed.
        if(id == LOAD_MORE_WITHDRAW_LIST || id ==LOAD_REFRESH_WITHDRAW_LIST ){
            mView.setProgressIndicator(true);
            // The bundle comes from refreshList or loadMoreList, which store the request under
            // "bundleData".
            ReqCashListBean reqBean = args.getParcelable("bundleData");
            loader = new CashManagerListLoader(mView.getContext(),reqBean);

        }else if ( id == MODIFY_WITHDRAW_STATUS){
            mView.setProgressNoInterrupt(true);
            // The status change reads two values, the record under "bundleDataAppend" and the
            // request under "bundleData", matching modifyStatus.
            CashVerifyBean cashVerifyBean = args.getParcelable("bundleDataAppend");
            ReqModifyCashBean reqBean = args.getParcelable("bundleData");
            loader = new ModifyCashOrderLoader(mView.getContext(),cashVerifyBean,reqBean);
        }
        // An unknown id leaves the loader null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Every result is cast to NetBaseWrapper. The auth-code dialog appears for any request
        // type and does not stop the result from being dispatched below.
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        if (netBaseWrapper.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) mView.getContext();
                baseActivity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
            }
        }
        if (loader.getId() == LOAD_MORE_WITHDRAW_LIST || loader.getId() ==LOAD_REFRESH_WITHDRAW_LIST) {
            // The indicator is cleared before the outcome is checked, so it goes off on errors
            // too.
            mView.setProgressIndicator(false);
            NetListBeanWrapper<CashVerifyBean> listWrapper = (NetListBeanWrapper)data;
            if (listWrapper.isAllSuccess()) {
                // When the call succeeds but the list is not OK, only a toast is shown. Neither
                // refreshData nor loadMoreData runs, so the fragment keeps its rows, page counter
                // and load-more state.
                if (listWrapper.isDataListOK()) {
                    if(loader.getId() ==LOAD_REFRESH_WITHDRAW_LIST){
                        mView.refreshData(listWrapper.getList());
                    }else {
                        mView.loadMoreData(listWrapper.getList());
                    }
                } else {
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            } else {
                mView.showMsg(listWrapper.getAllErrMSg());
            }
        } else if(loader.getId() == MODIFY_WITHDRAW_STATUS){
            mView.setProgressNoInterrupt(false);
            NetBaseWrapper modifyStatusWrapper = (NetBaseWrapper)data;
            if (modifyStatusWrapper.isAllSuccess()) {
                // The changed record comes back as the wrapper's extra object.
                CashVerifyBean cashVerifyBean = (CashVerifyBean) modifyStatusWrapper.getExtraObj();
                mView.modifySuccess(cashVerifyBean);
            }else{
                mView.showMsg(modifyStatusWrapper.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void refreshList(ReqCashListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader starts a fresh load on each call, and results from an earlier loader with
        // the same id are discarded.
        mLoaderManager.restartLoader(LOAD_REFRESH_WITHDRAW_LIST, bundle, this);
    }

    @Override
    public void loadMoreList(ReqCashListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(LOAD_MORE_WITHDRAW_LIST, bundle, this);
    }

    @Override
    public void modifyStatus(CashVerifyBean value, ReqModifyCashBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        bundle.putParcelable("bundleDataAppend", value);
        // Status changes use their own id, so they never replace a pending list load.
        mLoaderManager.restartLoader(MODIFY_WITHDRAW_STATUS, bundle, this);
    }
}
