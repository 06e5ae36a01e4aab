/*
 * Pairs a presenter, which takes a request bean for a first or a following page, with a view that
 * gets results through refreshData (replace) or loadMoreData (append) and messages through
 * showMsg.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import com.zalsator.store.base.MyBaseLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;

import java.util.List;

public interface MemberManageContract {

    interface Presenter extends MyBasePresenter {
        void refreshList(ReqMemberManageListBean reqBean);

        void loadMoreList(ReqMemberManageListBean reqBean);
    }

    interface View extends MyBaseLoadMoreView<Presenter> {

        void refreshData(List<MemberManageBean> data);

        void loadMoreData(List<MemberManageBean> data);

        void showMsg(String msg);

        void showMsg(int stringRes);
    }
}
