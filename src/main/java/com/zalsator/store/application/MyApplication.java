/*
 * Holds process-wide state: the logged-in user, the greenDAO session and the paths of downloaded
 * patch files. onCreate opens the database once, encrypted or plain as DBFileConstants says, and
 * every later getDaoSession call shares that session. setTokenUserBean keeps ServiceGenerator's
 * authcode in step with the user. The hotfix methods synchronize on the application object, so
 * they can be called from several threads.
 */
package com.zalsator.store.application;

import android.app.Application;

import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.DaoMaster;
import com.zalsator.store.model.loginmodel.data.DaoSession;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.DBFileConstants;

import org.greenrobot.greendao.database.Database;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存登录信息、数据库会话和已下载的热修复补丁
 */
public class MyApplication extends Application
{
    private TokenUserBean tokenUserBean;
    private DaoSession daoSession;
    private final List<String> hotfixFiles = new ArrayList<>();

    @Override
    public void onCreate()
    {
        super.onCreate();
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version goes up.
        DaoMaster.DevOpenHelper helper;
        Database db;
        if (DBFileConstants.DB_ENCRYPTED) {
            helper = new DaoMaster.DevOpenHelper(this, DBFileConstants.DB_ENCRYPTED_NAME);
            db = helper.getEncryptedWritableDb(DBFileConstants.DB_ENCRYPTED_PASSWORD);
        } else {
            helper = new DaoMaster.DevOpenHelper(this, DBFileConstants.DB_NAME);
            db = helper.getWritableDb();
        }
        // The one session every caller of getDaoSession shares; it is null until onCreate has run.
        daoSession = new DaoMaster(db).newSession();
    }

    public TokenUserBean getTokenUserBean()
    {
        // Null until setTokenUserBean is given a user, and null again after it is cleared.
        return tokenUserBean;
    }

    // 登录信息变化时同步authcode，token失效(1003)时用它刷新
    public void setTokenUserBean(TokenUserBean tokenUserBean)
    {
        this.tokenUserBean = tokenUserBean;
        // A null user clears the authcode rather than passing on a null value.
        if (tokenUserBean == null)
            ServiceGenerator.clearAuthCode();
        else
            ServiceGenerator.updateAuthCode(tokenUserBean.getAuthcode());
    }

    public DaoSession getDaoSession()
    {
        return daoSession;
    }

    public synchronized void addHotfixFile(String patchPath)
    {
        // A path already in the list is not added a second time.
        if (!hotfixFiles.contains(patchPath))
            hotfixFiles.add(patchPath);
    }

    public synchronized List<String> getHotfixFiles()
    {
        // Returns a copy, so callers can iterate without holding the lock and cannot change the
        // stored list.
        return new ArrayList<>(hotfixFiles);
    }

    public synchronized void removeAllHotfix()
    {
        // The result of delete is ignored, so a file that could not be deleted is still dropped
        // from the list.
        for (String path : hotfixFiles)
            new File(path).delete();
        hotfixFiles.clear();
    }
}
