/*
 * Shows the payment-success screen: it sets up the toolbar, shows the paid amount passed in the
 * launching intent, and sends the user to the main tab screen. The toolbar's finish menu item and
 * the back key both lead there through the same method.
 */
package com.zalsator.store.appendplug.createorder.payfinished;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

/**
 * 支付成功界面
 */

public class PayFinishedActivity extends BaseToolBarTitleActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finished);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.make_score_result);
        setBackBtnStatus(false);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();

                // Any other menu item is ignored, but it is still reported as handled.
                if(id == R.id.action_over){
                    handleBack();
                }

                return true;
            }
        });
        // The amount comes in as a ready-made string under "bundleData", and the currency label is
        // appended to it. With no extras, the text view keeps its layout value.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String price = bundle.getString("bundleData");
            tv_money.setText(price+getString(R.string.chinese_money_tag));
        }
    }



    /**
     * Opens the main tab screen without finishing this activity, so this screen stays in the back
     * stack underneath it.
     */
    private void handleBack() {
        Intent intent = new Intent(this, MainFrameTabActivity.class);
        startActivity(intent);
    }

    /**
     * Overridden so that back does not simply close the success page and return to the payment
     * steps; it routes to the main tab screen instead.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.pay_finish;
    }

}
