/*
 * Holds a greenDAO session over four entity tables: token, user, product category and product
 * manager. The constructor takes each DAO's config from the shared map and clones it, so this
 * session gets its own identity scope of the given type. It then builds each DAO on its cloned
 * config and registers it under its entity class. The getters return these same DAO instances for
 * the life of the session.
 */
package com.zalsator.store.model.loginmodel.data;

import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryDBBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryDBBeanDao;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerDBBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tokenUserDBBeanDaoConfig;
    private final DaoConfig userDBBeanDaoConfig;
    private final DaoConfig prodCategoryDBBeanDaoConfig;
    private final DaoConfig prodManagerDBBeanDaoConfig;

    private final TokenUserDBBeanDao tokenUserDBBeanDao;
    private final UserDBBeanDao userDBBeanDao;
    private final ProdCategoryDBBeanDao prodCategoryDBBeanDao;
    private final ProdManagerDBBeanDao prodManagerDBBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // If the map has no entry for a DAO class, get returns null and the clone call throws
        // NullPointerException.
        tokenUserDBBeanDaoConfig = daoConfigMap.get(TokenUserDBBeanDao.class).clone();
        tokenUserDBBeanDaoConfig.initIdentityScope(type);

        userDBBeanDaoConfig = daoConfigMap.get(UserDBBeanDao.class).clone();
        userDBBeanDaoConfig.initIdentityScope(type);

        prodCategoryDBBeanDaoConfig = daoConfigMap.get(ProdCategoryDBBeanDao.class).clone();
        prodCategoryDBBeanDaoConfig.initIdentityScope(type);

        prodManagerDBBeanDaoConfig = daoConfigMap.get(ProdManagerDBBeanDao.class).clone();
        prodManagerDBBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets this session, so entities it loads can reach the other registered DAOs
        // through it.
        tokenUserDBBeanDao = new TokenUserDBBeanDao(tokenUserDBBeanDaoConfig, this);
        userDBBeanDao = new UserDBBeanDao(userDBBeanDaoConfig, this);
        prodCategoryDBBeanDao = new ProdCategoryDBBeanDao(prodCategoryDBBeanDaoConfig, this);
        prodManagerDBBeanDao = new ProdManagerDBBeanDao(prodManagerDBBeanDaoConfig, this);

        // Registering each DAO under its entity class lets the base session's generic methods find
        // the right DAO for an entity.
        registerDao(TokenUserDBBean.class, tokenUserDBBeanDao);
        registerDao(UserDBBean.class, userDBBeanDao);
        registerDao(ProdCategoryDBBean.class, prodCategoryDBBeanDao);
        registerDao(ProdManagerDBBean.class, prodManagerDBBeanDao);

    }
    
    /**
     * Empties only the in-memory identity caches of the four DAOs. Rows stored in the database
     * stay untouched.
     */
    public void clear() {
        tokenUserDBBeanDaoConfig.clearIdentityScope();
        userDBBeanDaoConfig.clearIdentityScope();
        prodCategoryDBBeanDaoConfig.clearIdentityScope();
        prodManagerDBBeanDaoConfig.clearIdentityScope();
    }

    public TokenUserDBBeanDao getTokenUserDBBeanDao() {
        return tokenUserDBBeanDao;
    }

    public UserDBBeanDao getUserDBBeanDao() {
        return userDBBeanDao;
    }

    public ProdCategoryDBBeanDao getProdCategoryDBBeanDao() {
        return prodCategoryDBBeanDao;
    }

    public ProdManagerDBBeanDao getProdManagerDBBeanDao() {
        return prodManagerDBBeanDao;
    }
}
