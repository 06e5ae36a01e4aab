/*
 * Loads a page of shop members in the background by handing reqBean to
 * UserInfoModuleRepository.loadMemberList, which sends the token plus the five filter values.
 * Exceptions never leave the loader: each is printed and exchanged for a NetListBeanWrapper
 * holding the timeout, I/O or default message from string resources.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.UserInfoModuleRepository;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 分页加载店铺会员列表
 */
public class LoadMemberManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<MemberManageBean>> {

    private UserInfoModuleRepository repository;
    private ReqMemberManageListBean reqBean;

    public LoadMemberManagerListLoader(Context context, ReqMemberManageListBean reqBean) {
        super(context);
        repository = new UserInfoModuleRepository(context.getApplicationContext());
        // The request object is kept by reference, so the values it holds when the load starts are
        // the ones sent.
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<MemberManageBean> loadInBackground() {
        NetListBeanWrapper<MemberManageBean> result;
        try {
            // An IllegalArgumentException or any other runtime error falls through to the last
            // catch and gets the default message.
            result = repository.loadMemberList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
