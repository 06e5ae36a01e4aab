/*
 * Shows a result screen whose title and three description lines come from a BaseCheckResultBean
 * passed as the "bundleData" parcelable extra, with a button that closes it. When the extras or
 * the bean are absent, the toolbar is never initialised and the text views keep their layout
 * contents.
 */
package com.zalsator.store.mainFrame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.BaseCheckResultBean;

public class BaseCheckResultActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;

    private BaseCheckResultBean resultBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_check_result);
        // Binding must follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            resultBean = extras.getParcelable("bundleData");
            if (resultBean != null) {
                initData();
            }
        }
    }

    private void initData() {
        // initToolbar must come before the title and back-button calls, which do nothing until the
        // toolbar is stored.
        initToolbar(toolbar);
        setToolbarTitle(resultBean.getTitle());
        setBackBtnStatus(true);
        tv_desc1.setText(resultBean.getDesc1());
        tv_desc2.setText(resultBean.getDesc2());
        tv_desc3.setText(resultBean.getDesc3());
    }

    @Override
    protected int getActionBarMenu() {
        // Returning zero keeps the parent from inflating a menu or attaching a menu click
        // listener.
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver(){
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
