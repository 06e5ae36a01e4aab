/*
 * Displays a result screen whose four text lines come from the launching intent's extras, then
 * leaves for MainFrameTabActivity when the user closes it. onCreate inflates the layout and binds
 * the views with ButterKnife, and only then calls initView, because the bound TextViews are null
 * until bind runs. The finish button and the back key both go through startOfflineDetailActivity.
 * So either way out opens the main tab screen and finishes this activity.
 */
package com.zalsator.custom.appendplug.payresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

public class PayResultActivity  extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;
    @BindView(R.id.tv_desc4)
    TextView tv_desc4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_pay_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.pay_result);
        // The toolbar back arrow is turned off, which leaves the btn_over button and the system
        // back key as the ways to close this screen.
        setBackBtnStatus(false);
        Bundle bundle = getIntent().getExtras();
        String desc1   = bundle.getString("PAY_REULST_TITLE1");
        // An absent or empty extra keeps the layout's own text in place rather than blanking the
        // view.
        if(!TextUtils.isEmpty(desc1)){
            tv_desc1.setText(desc1);
        }
        String desc2   = bundle.getString("PAY_REULST_TITLE2");
        if(!TextUtils.isEmpty(desc2)){
            tv_desc2.setText(desc2);
        }
        String desc3   = bundle.getString("PAY_REULST_TITLE3");
        if(!TextUtils.isEmpty(desc3)){
            tv_desc3.setText(desc3);
        }
        String desc4   = bundle.getString("PAY_REULST_TITLE4");
        if(!TextUtils.isEmpty(desc4)){
            tv_desc4.setText(desc4);
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver(){
        startOfflineDetailActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startOfflineDetailActivity();
    }

    public void startOfflineDetailActivity(){
        Intent intent = new Intent(this, MainFrameTabActivity.class);
        startActivity(intent);
        finish();
    }

}
