/*
 * Tests of the login module's loaders, called directly on the test thread through loadInBackground
 * against the test server and the app's DAO session. They cover storing a login, the verification
 * code and password change flow, and refreshing an expired token through the stored authcode. Each
 * loader returns a wrapper whose isAllSuccess and getAllErrMSg report the outcome. The tests read
 * and change server state through the server field of the base class.
 */
package com.zalsator.store.model.loginmodel;

import com.zalsator.store.mainFrame.LoggedInTestBase;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.loginmodel.loader.GetVerificationCodeLoader;
import com.zalsator.store.model.loginmodel.loader.LoginDBLoader;
import com.zalsator.store.model.loginmodel.loader.ModifyPasswordLoader;
import com.zalsator.store.model.loginmodel.loader.VerifyCodeLoader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginModuleRepositoryTest extends LoggedInTestBase
{
    @Test
    public void loginStoresOneUserAndTokenAndAWrongPasswordStoresNothing()
    {
        DaoSession session = app().getDaoSession();
        // A refused login must leave both the token table and the user table empty.
        NetBeanWrapper<TokenUserBean> wrong = loadLogin(PHONE, "nope99");
        assertFalse(wrong.isAllSuccess());
        assertNotNull(wrong.getAllErrMSg());
        assertEquals(0, session.getTokenUserDBBeanDao().count());
        assertEquals(0, session.getUserDBBeanDao().count());

        // Logging in twice still leaves one row in each table, so a repeated login replaces the
        // stored row rather than adding one.
        loadLogin(PHONE, PASSWORD);
        NetBeanWrapper<TokenUserBean> second = loadLogin(PHONE, PASSWORD);
        assertTrue(second.isAllSuccess());
        assertEquals(PHONE, second.getData().getUser().getPhone());
        assertEquals(1, session.getTokenUserDBBeanDao().count());
        assertEquals(1, session.getUserDBBeanDao().count());

        // the stored login is what the start reads back
        NetBeanWrapper<TokenUserBean> stored = new LoginDBLoader(app()).loadInBackground();
        assertTrue(stored.isAllSuccess());
        assertEquals(second.getData().getToken(), stored.getData().getToken());
        assertEquals(second.getData().getAuthcode(), stored.getData().getAuthcode());
        assertEquals(PHONE, stored.getData().getUser().getPhone());
    }

    @Test
    public void codeRoundTripChangesTheLoginPassword()
    {
        ReqUserBean ask = new ReqUserBean();
        ask.setType("1");
        ask.setPhone(PHONE);
        assertTrue(new GetVerificationCodeLoader(app(), ask).loadInBackground().isAllSuccess());
        // The server keeps the last code sent for a type and phone, so the test reads it back
        // instead of receiving it.
        String code = server.lastCode("1", PHONE);

        ReqUserBean check = new ReqUserBean();
        check.setType("1");
        check.setPhone(PHONE);
        // Picks a code that cannot equal the real one: 111111 when the sent code is 000000,
        // otherwise 000000.
        check.setCode(code.equals("000000") ? "111111" : "000000");
        assertFalse(new VerifyCodeLoader(app(), check).loadInBackground().isAllSuccess());
        check.setCode(code);
        assertTrue(new VerifyCodeLoader(app(), check).loadInBackground().isAllSuccess());

        ReqPasswordBean password = new ReqPasswordBean();
        password.setPassword("new456");
        password.setVcode(code);
        // The change carries the verified code; on failure, the assert message shows the server's
        // error.
        NetBaseWrapper changed = new ModifyPasswordLoader(app(), "1", PHONE, password).loadInBackground();
        assertTrue(changed.getAllErrMSg(), changed.isAllSuccess());

        // After the change, the old password is refused and the new one works.
        assertFalse(loadLogin(PHONE, PASSWORD).isAllSuccess());
        assertTrue(loadLogin(PHONE, "new456").isAllSuccess());
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceThroughTheAuthcodeAndTheCallRetried()
    {
        TokenUserBean user = loadLogin(PHONE, PASSWORD).getData();
        String oldToken = user.getToken();
        // The login is made current in memory before the tokens expire, so the next call fails on
        // its token.
        app().setTokenUserBean(user);
        server.expireTokens();

        // One call refreshes the token through the authcode and retries, so it still returns real
        // data.
        NetBeanWrapper<UserInfoBean> info = new GetUserInfoLoader(app(), "").loadInBackground();
        assertTrue(info.getAllErrMSg(), info.isAllSuccess());
        assertNotNull(info.getData().getBalance());
        // the refreshed token replaces the old one in memory and in the stored row
        assertNotEquals(oldToken, app().getTokenUserBean().getToken());
        assertEquals(app().getTokenUserBean().getToken(),
                new LoginDBLoader(app()).loadInBackground().getData().getToken());

        // an unknown authcode ends the session: the caller sees the authcode error
        app().setTokenUserBean(null);
        user.setAuthcode("unknown");
        app().setTokenUserBean(user);
        server.expireTokens();
        NetBeanWrapper<UserInfoBean> ended = new GetUserInfoLoader(app(), "").loadInBackground();
        // When the refresh is refused, the call reports an authcode error and carries no data.
        assertTrue(ended.isAuthcodeError());
        assertNull(ended.getData());
    }
}
