/*
 * Storage contract for entities of type E. It covers single and bulk insert, which return a
 * boolean, delete, update, and lookup by class and key.
 */
package com.zalsator.store.model;

import java.util.List;

/**
 * 本地数据库的基本操作
 */
public interface DBBaseSource<E>
{
    boolean insert(E entity);

    boolean insertAll(List<E> entities);

    void deleteAll(Class<E> clazz);

    void delete(E entity);

    void update(E entity);

    <K> E findOne(Class<E> clazz, K key);

    List<E> findAll(Class<E> clazz);
}
