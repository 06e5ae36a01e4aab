/*
 * onCreate finds the two score TextViews and the toolbar, then restarts loader 1 so the user info
 * is fetched anew on every create. onLoadFinished raises the session dialog on an auth-code error.
 * It then picks one of three outcomes: fill both texts, report empty data, or show the server's
 * error.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;

/**
 * The happy-score page: the user's total and usable points, read from the user info each time
 * the page opens.
 */
public class MyScoreActivity extends BaseToolBarTitleActivity implements LoaderManager.LoaderCallbacks<NetBeanWrapper<UserInfoBean>> {
    private static final int LOAD_USER_INFO = 1;

    /**
     * Set in onCreate before the loader starts, so they are ready when a result arrives.
     */
    private TextView tv_all_score;
    private TextView tv_can_use_score;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        tv_all_score = (TextView) findViewById(R.id.tv_all_score);
        tv_can_use_score = (TextView) findViewById(R.id.tv_can_use_score);

        initToolbar((Toolbar) findViewById(R.id.my_toolbar));
        setToolbarTitle(R.string.mine_happy_score);
        setBackBtnStatus(true);

        // restartLoader discards any earlier result, so a recreated activity fetches again.
        getSupportLoaderManager().restartLoader(LOAD_USER_INFO, null, this);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public Loader<NetBeanWrapper<UserInfoBean>> onCreateLoader(int id, Bundle args) {
        // An empty id asks for the logged-in user.
        return new GetUserInfoLoader(this, "");
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<UserInfoBean>> loader, NetBeanWrapper<UserInfoBean> data) {
        if (data.isAuthcodeError()) {
            showAuthcodeErrDialog(data.getAllErrMSg());
        }
        // Both checks are needed: getData is read only when the data check passes.
        if (data.isAllSuccess() && data.isDataOK()) {
            tv_all_score.setText(data.getData().getPoint());
            tv_can_use_score.setText(data.getData().getAvailPoint());
        } else if (data.isAllSuccess()) {
            // Success with no usable data gets a fixed message instead of the server text.
            showMsg(R.string.require_data_is_empty);
        } else {
            showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<UserInfoBean>> loader) {

    }
}
