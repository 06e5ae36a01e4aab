/*
 * Generic over the presenter type, so each contract's view receives its own presenter and supplies
 * a Context.
 */
package com.zalsator.store.base;

import android.content.Context;

/**
 * The view side of an MVP contract. The presenter's constructor hands itself over through
 * setPresenter.
 */
public interface MyBaseView<T> {

    void setPresenter(T presenter);

    Context getContext();
}
