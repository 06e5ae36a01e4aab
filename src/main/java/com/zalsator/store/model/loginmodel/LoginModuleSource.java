/*
 * Declares the contract for the login module's data operations: login, password and pay-password
 * changes, phone and verification-code checks, user info, logout, and reloading a saved login.
 * Every operation is blocking and can throw IOException. LoginModuleRepository implements it over
 * both the network and the local database.
 */
package com.zalsator.store.model.loginmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;

public interface LoginModuleSource {

    NetBeanWrapper<TokenUserBean> loginClient(ReqUserBean reqUserBean) throws IOException;
    /**
     * type decides whether a token is sent; phone identifies the account to change.
     */
    NetBaseWrapper modifyPassword(String type, String phone, ReqPasswordBean reqPasswordBean) throws IOException;
    NetBaseWrapper modifyPayPassword(ReqPasswordBean reqPasswordBean) throws IOException;

    NetListBeanWrapper<ResponseUserBean> isPhoneExist(ReqUserBean reqUserBean) throws IOException;

    NetBaseWrapper getVerificaionCode(ReqUserBean reqUserBean) throws IOException;

    NetBeanWrapper<ReqUserBean> verifyVerificaionCode(ReqUserBean reqUserBean) throws IOException;

    NetBeanWrapper<UserInfoBean> getUserInfo(String userID) throws IOException;

    NetBaseWrapper logOut() throws IOException;
    /**
     * Takes the token from the caller, so logout can work even after the login held in memory has
     * been cleared.
     */
    NetBaseWrapper logOut(String token) throws IOException;

    /**
     * Reads the saved login from local storage only, with no network call.
     */
    NetBeanWrapper<TokenUserBean> loadLoginInfoInDB() throws IOException;

}
