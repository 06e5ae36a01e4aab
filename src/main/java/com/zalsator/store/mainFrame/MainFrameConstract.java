/*
 * Groups the main frame's MVP types; its Presenter adds nothing to MyBasePresenter.
 */
package com.zalsator.store.mainFrame;

import com.zalsator.store.base.MyBasePresenter;

/**
 * The main frame has no requests of its own; only the presenter type is named.
 */
public interface MainFrameConstract {
    interface Presenter extends MyBasePresenter {
    }
}
