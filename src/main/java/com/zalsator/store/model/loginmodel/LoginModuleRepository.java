/*
 * Runs the login module's remote calls and keeps the logged-in user in the local greenDAO
 * database. Each method builds a service from ServiceGenerator, runs the call synchronously with
 * execute() on the calling thread, and passes the Response through a checkResponse helper from
 * BaseTokenRepository. Calls that need a session send getToken(), while the forget-password and
 * register types go without it. loginClient writes the token and user rows, logOut deletes them,
 * and loadLoginInfoInDB reads them back, so these three methods share the same two tables.
 */
package com.zalsator.store.model.loginmodel;

import android.content.Context;
import android.util.Log;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserDBBean;
import com.zalsator.store.model.loginmodel.data.UserDBBeanDao;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.dbmodel.LoginModuleDBService;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;
import com.zalsator.store.util.Constants;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class LoginModuleRepository extends BaseTokenRepository implements LoginModuleSource{

    /**
     * Holds the DAO session that the login, logout and reload methods use for the token and user
     * tables.
     */
    private LoginModuleDBService dbService;
    public LoginModuleRepository(Context context) {
        super(context);
        // getDaoSession() is inherited, so it can only be called after super(context) has run.
        dbService = new LoginModuleDBService(getDaoSession());
    }

    @Override
    public NetBeanWrapper<TokenUserBean> loginClient(ReqUserBean reqUserBean) throws IOException {
        NetReqBeanWrapper<ReqUserBean> reqUserWrapperBean = new NetReqBeanWrapper<>(reqUserBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);
        Call<NetBeanWrapper<TokenUserDBBean>> call = loginServices.loginClient(reqUserWrapperBean);
        Response<NetBeanWrapper<TokenUserDBBean>> response = call.execute();
        NetBeanWrapper<TokenUserDBBean> checkResult = checkResponseBean(response);

        // DB 存储
        try {
            // Each table is emptied before the insert, so after a login each table holds only the
            // newest user and token.
            if (checkResult.isAllSuccess() && checkResult.isDataOK()) {

                TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
                UserDBBeanDao userDBBeanDao = dbService.getDaoSession().getUserDBBeanDao();

                TokenUserDBBean tokenUserDBBean = checkResult.getData();
                UserDBBean userDBBean = tokenUserDBBean.getInnerUser();
                if (userDBBeanDao.count() > 0) {
                    userDBBeanDao.deleteAll();
                }
                // The user is stored first, and then it is attached to the token bean before the
                // token row is inserted.
                userDBBeanDao.insert(userDBBean);
                if (tokenUserDBBeanDao.count() > 0) {
                    tokenUserDBBeanDao.deleteAll();
                }

                tokenUserDBBean.setUser(userDBBean);
                tokenUserDBBeanDao.insert(tokenUserDBBean);
            }
        }catch (Exception e) {
            // A database failure is only logged, and the login result from the server is still
            // returned.
            Log.d("LoginModuleRepository", "login user write db error");
        }

        return convertDBBean(checkResult);
    }

    @Override
    public NetBaseWrapper modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) throws IOException {
        NetReqBeanWrapper<ReqPasswordBean> reqWrapperBean = new NetReqBeanWrapper<>(reqPasswordBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBaseWrapper> call;
        // The check is done with constant.equals(type), so a null type gives no exception and
        // falls into the token branch. Only the two forget-password types skip the token here; the
        // register type does not.
        if (Constants.FORGET_PASSWORD_TYPE.equals(type) || Constants.C_FORGET_PASSWORD_TYPE.equals(type)){
            call = loginServices.modifyPassword(type, phone, reqWrapperBean);
        }else {
            call = loginServices.modifyPassword(getToken(), type, phone, reqWrapperBean);
        }

        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    @Override
    public NetBaseWrapper modifyPayPassword(ReqPasswordBean reqPasswordBean) throws IOException {
        NetReqBeanWrapper<ReqPasswordBean> reqWrapperBean = new NetReqBeanWrapper<>(reqPasswordBean);
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBaseWrapper> call = loginServices.modifyPayPassword(getToken(), reqWrapperBean);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    @Override
    public NetListBeanWrapper<ResponseUserBean> isPhoneExist(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        // Only the bean's login value is sent; the other fields of reqUserBean are ignored.
        Call<NetListBeanWrapper<ResponseUserBean>> call = loginServices.isPhoneExist(reqUserBean.getLogin());
        Response<NetListBeanWrapper<ResponseUserBean>> response = call.execute();
        return checkResponseList(response);
    }

    @Override
    public NetBaseWrapper getVerificaionCode(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        String type = reqUserBean.getType();
        Call<NetBaseWrapper> call;
        // Three types go without a token: the two forget-password types and C_REGISTER_TYPE. Any
        // other type, including null, sends getToken().
        if (Constants.FORGET_PASSWORD_TYPE.equals(type) || Constants.C_FORGET_PASSWORD_TYPE.equals(type)
                || Constants.C_REGISTER_TYPE.equals(type)) {
            call = loginServices.getVericationCode(reqUserBean.getType(), reqUserBean.getPhone());
        }else {
            call = loginServices.getVericationCode(getToken(), reqUserBean.getType(), reqUserBean.getPhone());
        }
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    @Override
    public NetBeanWrapper<ReqUserBean> verifyVerificaionCode(ReqUserBean reqUserBean) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        String type = reqUserBean.getType();
        Call<NetBeanWrapper<ReqUserBean>> call;
        // Uses the same three token-free types as getVerificaionCode, and sends the code together
        // with the type and phone.
        if (Constants.FORGET_PASSWORD_TYPE.equals(type) || Constants.C_FORGET_PASSWORD_TYPE.equals(type)
                || Constants.C_REGISTER_TYPE.equals(type)) {
            call = loginServices.verifyVericationCode(reqUserBean.getType(), reqUserBean.getPhone(), reqUserBean.getCode());
        } else {
            call = loginServices.verifyVericationCode(getToken(), reqUserBean.getType(), reqUserBean.getPhone(), reqUserBean.getCode());
        }
        Response<NetBeanWrapper<ReqUserBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBeanWrapper<UserInfoBean> getUserInfo(String userId) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBeanWrapper<UserInfoBean>> call = loginServices.getUserInfo(getToken(), userId);
        Response<NetBeanWrapper<UserInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper logOut() throws IOException {
        // Uses the repository's current token; the overload below takes a token from the caller
        // instead.
        return logOut(getToken());
    }

    // 注销时用调用方传入的token，内存中的登录信息可能已经清空
    @Override
    public NetBaseWrapper logOut(String token) throws IOException {
        LoginServices loginServices = ServiceGenerator.createService(LoginServices.class);

        Call<NetBaseWrapper> call = loginServices.logOut(token);
        Response<NetBaseWrapper> response = call.execute();
        // The tables are cleared after the server call whatever the result says. If execute()
        // throws, the method exits first and the rows stay.
        NetBaseWrapper result = checkResponseBase(response);

        TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
        UserDBBeanDao userDBBeanDao = dbService.getDaoSession().getUserDBBeanDao();

        // Unlike in loginClient, a database error here is not caught and reaches the caller.
        if (userDBBeanDao.count() > 0) {
            userDBBeanDao.deleteAll();
        }

        if (tokenUserDBBeanDao.count() > 0) {
            tokenUserDBBeanDao.deleteAll();
        }

        return result;
    }


    @Override
    public NetBeanWrapper<TokenUserBean> loadLoginInfoInDB() throws IOException {

        // With no stored token, the caller gets an empty wrapper with no data and no success value
        // set.
        NetBeanWrapper<TokenUserBean> result = new NetBeanWrapper<>();
        TokenUserDBBeanDao tokenUserDBBeanDao = dbService.getDaoSession().getTokenUserDBBeanDao();
            if (tokenUserDBBeanDao.count() > 0) {
                // Takes the first row; loginClient clears the table before each insert.
                TokenUserDBBean tokenDBBean = tokenUserDBBeanDao.loadAll().get(0);
                TokenUserBean tokenUserBean = tokenDBBean.convert();
                result.setData(tokenUserBean);
                result.setSuccess("0");
        }

        return result;
    }


}
