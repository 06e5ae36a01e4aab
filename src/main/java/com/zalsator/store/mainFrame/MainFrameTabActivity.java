/*
 * Main screen with three tabs (home page, order and mine), each a fragment class registered with
 * MainFrameTabManager under a tab spec named by its localized title. The activity listens for tab
 * changes and refreshes MineFragment when it becomes current. It implements the settings view to
 * use SettingPresenter for logging out. A new intent carrying "bundleData" equal to
 * MODIFY_PASSWORD_BACK_HOME ends the session and opens the login screen. Back press is handed to
 * AndroidUtils.gotoHome instead of the default finish.
 */
package com.zalsator.store.mainFrame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.appendplug.mine.setting.SettingConstract;
import com.zalsator.store.appendplug.mine.setting.SettingPresenter;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.mainFrame.homepage.HomePageFragment;
import com.zalsator.store.mainFrame.mine.MineFragment;
import com.zalsator.store.mainFrame.order.MakeOrderFragment;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.AndroidUtils;

public class MainFrameTabActivity extends BaseActivity implements TabChangeListener, SettingConstract.View {

    @BindView(android.R.id.tabhost)
    TabHost mTabHost;

    private MainFrameTabManager mTabManager;
    private MainFrameConstract.Presenter mPresenter;

    private SettingConstract.Presenter presenter;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Created before init so that onNewIntent has a presenter for the logout call.
        presenter = new SettingPresenter(this, getSupportLoaderManager());
        init();
    }

    private void init() {
        // setup must run before tabs are added when the TabHost comes from the layout rather than
        // from a TabActivity.
        mTabHost.setup();
        mTabManager = new MainFrameTabManager(this, mTabHost, R.id.tab_real_content);
        // Registering this activity lets the manager call tabChange.
        mTabManager.setTabChangeListener(this);
        Class homePageCls = HomePageFragment.class;
        Class orderCls = MakeOrderFragment.class;
        Class mineCls = MineFragment.class;
        // The same Bundle instance is passed to all three tabs, so any argument put into it would
        // reach every fragment.
        Bundle bundle = new Bundle();
        String homepage = getString(R.string.homepage);
        mTabManager.addTab(mTabHost.newTabSpec(homepage).setIndicator(createCustomTabView(getString(R.string.homepage),
                R.drawable.main_homepage_drawable)), homePageCls, bundle);

        String order = getString(R.string.order);
        mTabManager.addTab(mTabHost.newTabSpec(order).setIndicator(createCustomTabView(getString(R.string.order),
                R.drawable.main_order_drawable)), orderCls, bundle);

        String mine = getString(R.string.mine);
        mTabManager.addTab(mTabHost.newTabSpec(mine).setIndicator(createCustomTabView(getString(R.string.mine),
                R.drawable.main_mine_drawable)), mineCls, bundle);

    }

    //回到当前界面时触发注销 退回登录界面
    public static final int MODIFY_PASSWORD_BACK_HOME = 1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("bundleData")) {
            // getInt yields 0 when the value is not an int, which does not match 1.
            int backHome=extras.getInt("bundleData");
            if (backHome==MODIFY_PASSWORD_BACK_HOME) {
                MyApplication application = (MyApplication) getApplication();
                // The token is read before the user bean is cleared below; getTokenUserBean must
                // return non-null here.
                String token = application.getTokenUserBean().getToken();
                presenter.logOut(token);
                application.setTokenUserBean(null);
                Intent intent1 = new Intent();
                intent1.setClass(this, LoginActivity.class);
                startActivity(intent1);
                // Finishing removes the tab screen from the back stack, so going back from login
                // does not return to it.
                finish();
            }
        }
    }

    @Override
    public void tabChange(String id) {
        // Only MineFragment is refreshed; a null current fragment, or any other tab, is ignored.
        Fragment frag = mTabManager.getCurrentFrag();
        if (frag != null) {
            if (frag instanceof MineFragment) {
                MineFragment mineFragment = (MineFragment) frag;
                mineFragment.scrollToTop();
                mineFragment.getUserInfo();
           }
        }
    }

    /**
     * 生成自定义tab view
     */
    public View createCustomTabView(String text, int resId) {
        // With a non-null root, inflate attaches the layout to that LinearLayout and returns the
        // wrapper, so the lookups below search inside it.
        View view = LayoutInflater.from(this).inflate(R.layout.mainframe_tab_item, new LinearLayout(this));
        ImageView imageView = (ImageView) view.findViewById(R.id.mainframe_tab_item_img);
        imageView.setImageResource(resId);
        TextView textView = (TextView) view.findViewById(R.id.mainframe_tab_item_txt);
        textView.setText(text);
        return view;
    }


    @Override
    public void onBackPressed() {
        AndroidUtils.gotoHome(this);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean infoBean) {

    }

    /**
     * Logout does not wait for this callback: onNewIntent opens login and finishes right after
     * calling logOut.
     */
    @Override
    public void logOutOK() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void setPresenter(SettingConstract.Presenter presenter) {
        // Replaces the presenter created in onCreate, which is the one that logOut goes through.
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
