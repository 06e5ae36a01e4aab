/*
 * Shows the outcome of an offline-order check. The screen reads a required description and an
 * optional second one from the launching intent's extras into two text views, and hides the
 * toolbar back button. The finish button and the system back key both leave the same way: they
 * open the offline order detail screen and finish this one. RejectActivity launches it after a
 * rejection succeeds and passes only the first description.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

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
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;

public class CheckResultActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_result);
        // Binding must come after setContentView because it looks the views up in the layout just
        // set, and initView then reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_result);
        setBackBtnStatus(false);//隐藏返回按钮

        Bundle bundle = getIntent().getExtras();
        String desc = bundle.getString("CHECK_RESULT_DESC");
        tv_desc1.setText(desc);

        String desc2 = bundle.getString("CHECK_RESULT_DESC2");
        // The second text view keeps its layout text when this extra is missing or empty, as it is
        // when RejectActivity launches the screen.
        if (!TextUtils.isEmpty(desc2))
            tv_desc2.setText(desc2);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver() {
        startOfflineDetailActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The detail screen still opens after the default back handling, so the back key ends up
        // in the same place as the finish button.
        startOfflineDetailActivity();
    }

    public void startOfflineDetailActivity() {
        Intent intent = new Intent(this, OfflineOrderDetailActivity.class);
        startActivity(intent);
        // finish takes this result screen off the back stack, so going back from the detail screen
        // does not land here again.
        finish();
    }
}
