package com.zalsator.store.model.userinfo.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 用户信息接口：店铺会员、顾客信息和修改个人信息
 */
public interface UserInfoServices {

    /**
     * 分页获取店铺会员列表
     */
    @GET("/bbt-api/v2/store/member/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<MemberManageBean>> loadMemberList(
            @Header("token") String token,
            @Path("startTime") String startTime,
            @Path("endTime") String endTime,
            @Path("keyword") String keyword,
            @Path("pageSize") String pageSize,
            @Path("page") String page
    );

    /**
     * 根据id获取顾客信息
     */
    @GET("/bbt-api/v2/customer/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<CustomerUser>> loadCustomerUser(@Header("token") String token, @Path("id") String id);

    /**
     * 修改个人信息
     */
    @PUT("/bbt-api/v2/user")
    Call<NetBaseWrapper> modifyUserInfo(@Header("token") String token, @Body NetReqBeanWrapper<ReqModifyUserBean> reqBean);
}
