/*
 * Implements the three user operations with one pattern: create the UserInfoServices proxy through
 * ServiceGenerator, pass the stored token with the arguments and execute on the calling thread.
 * The Response then goes to the inherited check that matches its wrapper type. List results use
 * checkResponseList, single objects use checkResponseBean, and the modify call, which returns no
 * data, uses checkResponseBase.
 */
package com.zalsator.store.model.userinfo;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.netmodel.UserInfoServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 用户信息的网络实现，请求会阻塞，只能在后台线程调用
 */
public class UserInfoModuleRepository extends BaseTokenRepository implements UserInfoModuleSource {

    public UserInfoModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<MemberManageBean> loadMemberList(ReqMemberManageListBean reqBean) throws IOException {
        UserInfoServices services = ServiceGenerator.createService(UserInfoServices.class);
        // 参数按loadMemberList声明的顺序传入
        Call<NetListBeanWrapper<MemberManageBean>> call = services.loadMemberList(getToken(), reqBean.getStartTime(),
                reqBean.getEndTime(), reqBean.getKeyWord(), reqBean.getPageSize(), reqBean.getPage());
        // execute blocks until the server answers, and an IOException here propagates to the
        // calling loader.
        Response<NetListBeanWrapper<MemberManageBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBeanWrapper<CustomerUser> loadCustomerUser(String id) throws IOException {
        UserInfoServices services = ServiceGenerator.createService(UserInfoServices.class);
        Call<NetBeanWrapper<CustomerUser>> call = services.loadCustomerUser(getToken(), id);
        Response<NetBeanWrapper<CustomerUser>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper modifyUserInfo(ReqModifyUserBean reqBean) throws IOException {
        // The modify bean is wrapped in NetReqBeanWrapper before it is handed to the service,
        // whereas the list query passes its fields one by one.
        NetReqBeanWrapper<ReqModifyUserBean> reqModifyUser = new NetReqBeanWrapper<>(reqBean);
        UserInfoServices services = ServiceGenerator.createService(UserInfoServices.class);
        Call<NetBaseWrapper> call = services.modifyUserInfo(getToken(), reqModifyUser);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }
}
