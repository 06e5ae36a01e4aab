package com.zalsator.store.base;

/**
 * Marks the presenter side of an MVP contract.
 */
public interface MyBasePresenter {
}
