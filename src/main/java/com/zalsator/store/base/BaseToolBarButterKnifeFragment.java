/*
 * Gives a fragment its own toolbar: initToolbar stores the toolbar and inflates the menu resource
 * that getActionBarMenu returns. The title setters and setBackBtnStatus then act on that stored
 * toolbar, and they do nothing while it is unset. By default the menu resource is
 * R.menu.base_search.
 */
package com.zalsator.store.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.zalsator.store.R;

/**
 * The fragment counterpart of BaseToolBarTitleActivity, for tab pages that carry their own
 * toolbar.
 */
public abstract class BaseToolBarButterKnifeFragment extends BaseButterKnifeFragment {

    /**
     * Null until initToolbar runs. Every setter checks it, so calls made too early are ignored and
     * do not fail.
     */
    private Toolbar mToolBar;

    /**
     * Must be called before setToolbarTitle or setBackBtnStatus. A menu is inflated only when
     * getActionBarMenu is positive; a subclass may replace the item listener set here.
     */
    protected void initToolbar(Toolbar toolbar) {
        mToolBar = toolbar;
        // getActionBarMenu is called twice, here and for the inflate, so an override must return
        // the same value both times.
        if (getActionBarMenu() > 0) {
            mToolBar.inflateMenu(getActionBarMenu());
            mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Consumed without action; subclasses that show a menu set their own listener.
                    return true;
                }
            });
        }
    }

    /**
     * Return 0 or less to leave the toolbar without menu items.
     */
    protected int getActionBarMenu() {
        return R.menu.base_search;
    }

    protected void setToolbarTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    protected void setToolbarTitle(int title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /**
     * true shows the back arrow, which finishes the host activity; false removes it (tab pages of
     * the main frame have nowhere to go back to).
     */
    protected void setBackBtnStatus(boolean status) {
        if (mToolBar == null) {
            return;
        }
        if (status) {
            mToolBar.setNavigationIcon(R.drawable.ic_actionbar_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fragment may be detached by the time the arrow is clicked; getActivity
                    // is then null and the click does nothing.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            // The listener is cleared along with the icon, so no finish action is left behind on
            // the toolbar.
            mToolBar.setNavigationIcon(null);
            mToolBar.setNavigationOnClickListener(null);
        }
    }
}
