/*
 * Each operation may block and throws IOException instead of returning an error, which leaves the
 * conversion to the loaders that call it.
 */
package com.zalsator.store.model.userinfo;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

import java.io.IOException;

/**
 * 用户信息：店铺会员列表、顾客信息、修改个人信息
 */
public interface UserInfoModuleSource {

    NetListBeanWrapper<MemberManageBean> loadMemberList(ReqMemberManageListBean reqBean) throws IOException;

    /**
     * LoadCustomerUserLoader passes its id here unchanged.
     */
    NetBeanWrapper<CustomerUser> loadCustomerUser(String id) throws IOException;

    /**
     * Only a base wrapper comes back, with no data object.
     */
    NetBaseWrapper modifyUserInfo(ReqModifyUserBean reqBean) throws IOException;
}
