/*
 * Base for activities with a toolbar. initToolbar stores the toolbar, inflates the menu from
 * getActionBarMenu when its id is positive, and routes the search item to onSearchClick. The title
 * and back-button helpers do nothing until initToolbar has stored the toolbar.
 */
package com.zalsator.store.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.zalsator.store.R;

public abstract class BaseToolBarTitleActivity extends BaseActivity {

    private Toolbar mToolBar;

    protected void initToolbar(Toolbar toolbar) {
        mToolBar = toolbar;
        // A subclass returns 0 to get no menu and no menu click listener.
        if (getActionBarMenu() > 0) {
            mToolBar.inflateMenu(getActionBarMenu());

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_search) {
                        return onSearchClick();
                    }
                    // Clicks on other items are consumed without any action.
                    return true;
                }
            });
        }

    }

    protected int getActionBarMenu() {
        return R.menu.base_search;
    }

    protected void onBackClick() {
        finish();
    }

    protected boolean onSearchClick() {
        return true;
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

    protected void setBackBtnStatus(boolean status) {
        // Passing false leaves any existing icon and listener in place rather than removing them.
        if (mToolBar != null && status) {
            mToolBar.setNavigationIcon(R.drawable.ic_actionbar_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick();
                }
            });
        }
    }
}
