/*
 * Declares the Retrofit endpoints for the login flow: requesting and checking verification codes,
 * changing login and pay passwords, logging in and out, refreshing the token, looking up users by
 * login and fetching user info. Several calls come in pairs that differ only by a token header,
 * one for use without a session and one for a signed-in user. Many paths embed a JSON-like object
 * whose values are filled from path parameters, so the query travels inside the URL path. Each
 * method only returns a Call, which the caller must execute or enqueue.
 */
package com.zalsator.store.model.loginmodel.netmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.loginmodel.data.RefreshTokenBean;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LoginServices {

    /**
     * Only {type} and {phone} are Retrofit placeholders; the outer braces, keys and quotes are
     * literal path text. For example, type t and phone p give the path segment
     * {"type":"t","phone":"p"}.
     */
    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> getVericationCode(@Path("type") String type, @Path("phone") String phone);

    /**
     * 获取验证码，header里面带上token
     */
    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> getVericationCode(@Header("token") String token, @Path("type") String type, @Path("phone") String phone);

    /**
     * Checks a code against the type and phone; the reply body is read as a ReqUserBean wrapper.
     */
    @GET("/bbt-api/v2/vcode/avail/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> verifyVericationCode(@Path("type") String type, @Path("phone") String phone, @Path("code") String code);

    /**
     * 校验验证码，header里面带上token
     */
    @GET("/bbt-api/v2/vcode/avail/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> verifyVericationCode(@Header("token") String token, @Path("type") String type, @Path("phone") String phone, @Path("code") String code);

    /**
     * 更改密码
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> modifyPassword(@Path("type") String type, @Path("phone") String phone, @Body NetReqBeanWrapper<ReqPasswordBean> reqPasswordBeanNetReqBeanWrapper);

    /**
     * This is the same request as the overload above, with a token header added.
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> modifyPassword(@Header("token") String token, @Path("type") String type, @Path("phone") String phone, @Body NetReqBeanWrapper<ReqPasswordBean> reqPasswordBeanNetReqBeanWrapper);

    /**
     * The type is fixed to 2 in the path, so only the token and the body vary.
     */
    @PUT("/bbt-api/v2/user/password/{\"type\":\"2\"}")
    Call<NetBaseWrapper> modifyPayPassword(@Header("token") String token, @Body NetReqBeanWrapper<ReqPasswordBean> reqPasswordBeanNetReqBeanWrapper);

    /**
     * 登录
     */
    @POST("/bbt-api/v2/user/login")
    Call<NetBeanWrapper<TokenUserDBBean>> loginClient(@Body NetReqBeanWrapper<ReqUserBean> reqUserBeanNetReqBeanWrapper);

    /**
     * 注销登录
     */
    @DELETE("/bbt-api/v2/user/login")
    Call<NetBaseWrapper> logOut(@Header("token") String header);

    /**
     * 刷新token
     */
    @POST("/bbt-api/v2/token")
    Call<NetBeanWrapper<RefreshTokenBean>> getToken(@Header("authcode") String authcode);

    /**
     * The login value fills the embedded object, and the reply is a list wrapper of matching
     * users.
     */
    @GET("/bbt-api/v2/user/list/{\"login\":\"{login}\"}")
    Call<NetListBeanWrapper<ResponseUserBean>> isPhoneExist(@Path("login") String login);

    /**
     * 获取用户信息
     */
    @GET("/bbt-api/v2/user/{id:\"{id}\"}")
    Call<NetBeanWrapper<UserInfoBean>> getUserInfo(@Header("token") String header, @Path("id") String id);
}
