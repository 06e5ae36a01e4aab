package com.zalsator.store.model.loginmodel.data;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 登录返回的token信息，本地只存一条，关联本地的UserDBBean
 * 登录返回的JSON是{token, authcode, user:{id,name,image,phone}}，其中user由Gson填到innerUser
 */
@Entity(active = true)
public class TokenUserDBBean {
    @Id(autoincrement = true)
    private Long id;
    private String token;
    private String authcode;
    private Long userId;

    // 数据库关联的用户；java的transient让Gson不填它，JSON里的user只进innerUser
    @ToOne(joinProperty = "userId")
    private transient UserDBBean user;

    // Gson从登录返回中填充的用户，不存数据库
    @Transient
    @SerializedName("user")
    private UserDBBean innerUser;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient TokenUserDBBeanDao myDao;

    @Generated
    private transient Long user__resolvedKey;

    @Generated
    public TokenUserDBBean(Long id, String token, String authcode, Long userId) {
        this.id = id;
        this.token = token;
        this.authcode = authcode;
        this.userId = userId;
    }

    @Generated
    public TokenUserDBBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthcode() {
        return this.authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserDBBean getInnerUser() {
        return innerUser;
    }

    /**
     * 转为内存中的登录信息
     * 用户优先取数据库关联的，未关联数据库(没存进去)或没有关联时用登录返回的innerUser
     */
    public TokenUserBean convert() {
        UserDBBean userDBBean = daoSession == null ? null : getUser();
        if (userDBBean == null) {
            userDBBean = innerUser;
        }
        User curUser = null;
        if (userDBBean != null) {
            curUser = new User(userDBBean.getId(), userDBBean.getName(), userDBBean.getImage(), userDBBean.getPhone());
        }
        return new TokenUserBean(token, authcode, curUser);
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public UserDBBean getUser() {
        Long __key = this.userId;
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDBBeanDao targetDao = daoSession.getUserDBBeanDao();
            UserDBBean userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void setUser(UserDBBean user) {
        synchronized (this) {
            this.user = user;
            userId = user == null ? null : user.getDbId();
            user__resolvedKey = userId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTokenUserDBBeanDao() : null;
    }
}
