/*
 * Generic data access over a greenDAO DaoSession, so one helper serves any entity type E. Every
 * operation forwards straight to the session with the entity or its class. insertAll is the only
 * method that groups work, running all its inserts inside one transaction.
 */
package com.zalsator.store.model;

import com.zalsator.store.model.loginmodel.data.DaoSession;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 注意！！！
 *
 * 使用这个作为基类的子类的对象类型E必须要@Entity标注(别用错包)
 * 依赖com.zalsator.store.model.loginmodel.data.DaoSession实现
 * @param <E> Entity对象，Bean对象
 */
public class BaseDBServiceHelper<E> implements DBBaseSource<E>
{
    private DaoSession daoSession;

    public BaseDBServiceHelper(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public boolean insert(E e) {
        // Counts as success when the session returns a row id of zero or more.
        return daoSession.insert(e) >= 0;
    }

    @Override
    public boolean insertAll(final List<E> data) {
        boolean status = true;
        try {
            // The whole loop runs in a single transaction. It stops at the first negative row id,
            // and status turns false only when the call throws.
            daoSession.callInTxNoException(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    for (E e : data) {
                        if (daoSession.insert(e) < 0)
                            break;
                    }
                    return data.size();
                }
            });
        } catch (Exception e) {
            status = false;
        }
        return status;
    }

    @Override
    public void deleteAll(Class<E> e) {
        daoSession.deleteAll(e);
    }

    @Override
    public void delete(E e) {
        daoSession.delete(e);
    }

    @Override
    public void update(E e) {
        daoSession.update(e);
    }

    @Override
    public <K> E findOne(Class<E> e, K k) {
        return daoSession.load(e, k);
    }

    @Override
    public List<E> findAll(Class<E> e) {
        return daoSession.loadAll(e);
    }
}
