/*
 * Loads member list pages through the LoaderManager. refreshList and loadMoreList put the request
 * bean in a Bundle under "bundleData" and restart the loader with id 1 or 2. onCreateLoader turns
 * the spinner on and builds a LoadMemberManagerListLoader from that bean. onLoadFinished turns the
 * spinner off and uses the loader id to send the list to refreshData or loadMoreData.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.loader.LoadMemberManagerListLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class MemberManagePresenter implements MemberManageContract.Presenter, LoaderManager.LoaderCallbacks<NetListBeanWrapper<MemberManageBean>> {
    /**
     * The loader id is all onLoadFinished uses to choose between replacing the list and appending
     * to it.
     */
    private static final int LOAD_REFRESH_MEMBER_MANAGER = 1;
    private static final int LOAD_MORE_MEMBER_MANAGER = 2;

    private MemberManageContract.View mView;
    private LoaderManager mLoaderManager;

    public MemberManagePresenter(@NonNull MemberManageContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The presenter registers itself with the view, so constructing it is enough to connect
        // the two.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<MemberManageBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // The key has to match the one used in refreshList and loadMoreList.
        ReqMemberManageListBean bean = args.getParcelable("bundleData");
        return new LoadMemberManagerListLoader(mView.getContext(), bean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<MemberManageBean>> loader, NetListBeanWrapper<MemberManageBean> data) {
        mView.setProgressIndicator(false);
        // After the auth-code dialog, the success and error checks below still run.
        if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
            BaseActivity activity= (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                if (loader.getId()==LOAD_REFRESH_MEMBER_MANAGER){
                    mView.refreshData(data.getList());
                }else {
                    mView.loadMoreData(data.getList());
                }
            }else {
                // A successful response without a usable list only shows a toast; the list is left
                // as it was.
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        }else{
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<MemberManageBean>> loader) {
    }

    @Override
    public void refreshList(ReqMemberManageListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        // restartLoader replaces any loader with the same id and its arguments, so a newer refresh
        // supersedes one still in flight.
        mLoaderManager.restartLoader(LOAD_REFRESH_MEMBER_MANAGER, bundle,this);
    }

    @Override
    public void loadMoreList(ReqMemberManageListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        mLoaderManager.restartLoader(LOAD_MORE_MEMBER_MANAGER, bundle,this);
    }
}
