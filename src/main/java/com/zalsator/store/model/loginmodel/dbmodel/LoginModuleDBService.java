/*
 * Binds the generic database helper to token-user records by passing the session straight to its
 * base class, and adds no behaviour of its own.
 */
package com.zalsator.store.model.loginmodel.dbmodel;

import com.zalsator.store.model.BaseDBServiceHelper;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;

public class LoginModuleDBService extends BaseDBServiceHelper<TokenUserDBBean>{
    public LoginModuleDBService(DaoSession session) {
        super(session);
    }
}
