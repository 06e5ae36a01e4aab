/*
 * Lets the user withdraw money to a bank card from one of two balances: the recharge balance or
 * the store balance. On creation a WithdrawPresenter is built and a refresh is posted. onRefresh
 * asks the presenter to load data, and refreshData stores the returned CashInfoBean and shows the
 * balances, the limit of the selected balance and a default card. Every text change, card pick and
 * data load goes through refreshCommit, which enables the commit button only for a positive amount
 * within the selected limit, with at most two decimals and a card chosen. Committing opens a
 * password dialog; its inputPassword callback builds the request for presenter.createWithdraw, and
 * success opens a result screen and closes this one.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.PayProgressFragment;
import com.zalsator.store.mainFrame.BaseCheckResultActivity;
import com.zalsator.store.model.BaseCheckResultBean;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

/**
 * Serves as the WithdrawContract view, the text watcher of the amount field, the pull-to-refresh
 * listener and the listener of the password dialog.
 */
public class ReturnBalanceActivity extends BaseToolBarTitleActivity implements TextWatcher, WithdrawContract.View,
        SwipeRefreshLayout.OnRefreshListener, PayPasswordFragment.InputPasswordListener {

    /**
     * Request code for BankCardListActivity; onActivityResult matches on it to read the chosen
     * card.
     */
    public static final int REQUEST_CODE_BANK_LIST = 1;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.max_withdraw_num)
    TextView maxWithdrawNum;
    @BindView(R.id.sel_bank_num)
    TextView sel_bank_num;
    @BindView(R.id.ll_recharge_balance)
    LinearLayout ll_recharge_balance;
    @BindView(R.id.tv_recharge_title)
    TextView tv_recharge_title;
    @BindView(R.id.tv_recharge_balance)
    TextView tv_recharge_balance;
    @BindView(R.id.iv_recharge_balance)
    ImageView iv_recharge_balance;
    @BindView(R.id.ll_store_balance)
    LinearLayout ll_store_balance;
    @BindView(R.id.store_balance_title)
    TextView store_balance_title;
    @BindView(R.id.tv_store_balance)
    TextView tv_store_balance;
    @BindView(R.id.iv_store_balance)
    ImageView iv_store_balance;
    private MaterialDialog materialDialog;
    private WithdrawContract.Presenter presenter;
    /**
     * Starts false so that the selectRechargeBalance call in init passes its guard and makes the
     * recharge balance the default; true means recharge balance, false means store balance.
     */
    private boolean isRechargeBalanceSelected = false;
    /**
     * Latest data from the presenter. It is null until the first refreshData, and while it is null
     * the limit text, the "all money" button and the limit check in refreshCommit do nothing.
     */
    private CashInfoBean cashInfoBean;
    /**
     * Card the withdrawal goes to, taken from the first card on a load or from the card list
     * screen. Commit is refused while it is null or has no id.
     */
    private CardListBean curSelBankItem;
    /**
     * Used only to post the dismissal of the pay progress dialog.
     */
    private OrderPayInfoActivity.MyHandler myHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_balance);
        ButterKnife.bind(this);
        myHandler = new OrderPayInfoActivity.MyHandler(this);

        // The presenter object is not kept here; the presenter field is filled only through
        // setPresenter. onRefresh dereferences that field, so it must be set before the refresh
        // posted in init runs.
        new WithdrawPresenter(this, getSupportLoaderManager());
        init();
    }

    private void init() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.balance_return);
        setBackBtnStatus(true);
        // Runs while the flag is still false, so it takes effect and marks the recharge balance as
        // selected before any data arrives.
        selectRechargeBalance();

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_return_balance_list:
                        onRightClick();
                        break;
                }
                // Returns true for every item, so all menu clicks count as handled here.
                return true;
            }
        });

        et_input.addTextChangedListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.llyt_content});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posted so that the spinner shows once the layout is attached. setRefreshing(true) alone
        // does not call the listener, so onRefresh is called directly to start the first load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.return_balance;
    }

    /**
     * Opens the withdrawal history list; the toolbar menu action calls it.
     */
    public void onRightClick() {
        Intent intent = new Intent(this, ReturnBalanceListActivity.class);
        startActivity(intent);
    }

    /**
     * Marks the recharge balance as chosen and shows its limit. The guard makes a tap on the
     * balance that is already selected do nothing, and the limit text stays as it is if no data or
     * no max has been loaded.
     */
    @OnClick(R.id.ll_recharge_balance)
    public void selectRechargeBalance() {
        if (!isRechargeBalanceSelected) {
            isRechargeBalanceSelected = true;
            tv_recharge_title.setTextColor(ContextCompat.getColor(this, R.color.order_manager_title_status));
            iv_recharge_balance.setVisibility(View.VISIBLE);

            store_balance_title.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_light));
            iv_store_balance.setVisibility(View.GONE);

            if (cashInfoBean != null && !TextUtils.isEmpty(cashInfoBean.getMax())) {
                maxWithdrawNum.setText(getString(R.string.max_withdraw_num, CalUtil.formatDefaultValue(cashInfoBean
                        .getMax())));
            }
        }
    }

    /**
     * Mirrors selectRechargeBalance for the store balance and takes its limit from getStoremax.
     */
    @OnClick(R.id.ll_store_balance)
    public void selectStoreBalance() {
        if (isRechargeBalanceSelected) {
            isRechargeBalanceSelected = false;
            tv_recharge_title.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_light));
            iv_recharge_balance.setVisibility(View.GONE);

            store_balance_title.setTextColor(ContextCompat.getColor(this, R.color.order_manager_title_status));
            iv_store_balance.setVisibility(View.VISIBLE);

            if (cashInfoBean != null && !TextUtils.isEmpty(cashInfoBean.getStoremax())) {
                maxWithdrawNum.setText(getString(R.string.max_withdraw_num, CalUtil.formatDefaultValue(cashInfoBean
                        .getStoremax())));
            }
        }
    }

    /**
     * Opens the password dialog only if an amount is typed and a card with a non-empty id is
     * selected. The withdrawal itself is sent from inputPassword once the dialog reports the
     * password.
     */
    @OnClick(R.id.btn_commit)
    public void clickCommitBtn() {
        String moneyInput = et_input.getText().toString();
        if (Strings.isNullOrEmpty(moneyInput) || curSelBankItem == null || Strings.isNullOrEmpty(curSelBankItem
                .getId())) {
            return;
        }

        // 输入支付密码确认
        FragmentManager fragmentManager = getSupportFragmentManager();
        PayPasswordFragment.newInstance().show(fragmentManager, "password");
    }

    @OnClick(R.id.ll_bank_card)
    public void getBankCard() {
        Intent intent = new Intent(this, BankCardListActivity.class);
        startActivityForResult(intent, REQUEST_CODE_BANK_LIST);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit re-runs the commit check, including the setText calls this activity makes itself.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        refreshCommit();
    }

    /**
     * Recomputes the clear icon and the enabled state of the commit button from the current text,
     * the selected balance, its limit and the selected card.
     */
    private void refreshCommit() {
        String str = et_input.getText().toString();
        // The main branch is taken only for non-empty text for which CalUtil.lessThan("0", str)
        // holds.
        if (!TextUtils.isEmpty(str) && CalUtil.lessThan("0", str)) {
            iv_clear.setVisibility(View.VISIBLE);

            // If CalUtil.convertPrice changes the text, the new text is written back. That setText
            // fires afterTextChanged, so refreshCommit runs again for the new text before this
            // call goes on with it.
            String convertPrice = CalUtil.convertPrice(str);
            if (!convertPrice.equals(str)) {
                et_input.setText(convertPrice);
                str = et_input.getText().toString();
                if (!CalUtil.lessThan("0", str)) {
                    btn_commit.setEnabled(false);
                    return;
                }
            }

            str = CalUtil.appZernOnBothSides(str);

            // The amount is compared with getMax for the recharge balance and with getStoremax for
            // the store balance. If no data or no limit is loaded, the button keeps whatever state
            // it had.
            if (isRechargeBalanceSelected) {
                if (cashInfoBean != null && !TextUtils.isEmpty(cashInfoBean.getMax())) {
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, so both the limit and the adjusted input must be numeric here.
                    double money = Double.parseDouble(cashInfoBean.getMax());
                    double input_money = Double.parseDouble(str);
                    // Example with a limit of 100: 99.99 passes, 100.5 fails the limit and 12.345
                    // fails isValueValid. A null card also disables the button.
                    if (input_money <= money && curSelBankItem != null && isValueValid(str)) {
                        btn_commit.setEnabled(true);
                    } else {
                        btn_commit.setEnabled(false);
                    }
                }
            } else {
                if (cashInfoBean != null && !TextUtils.isEmpty(cashInfoBean.getStoremax())) {
                    double money = Double.parseDouble(cashInfoBean.getStoremax());
                    double input_money = Double.parseDouble(str);
                    if (input_money <= money && curSelBankItem != null && isValueValid(str)) {
                        btn_commit.setEnabled(true);
                    } else {
                        btn_commit.setEnabled(false);
                    }
                }
            }

        } else {
            // Non-empty text that fails the check, such as "0", keeps the clear icon visible but
            // still disables the button.
            if (TextUtils.isEmpty(et_input.getText().toString())) {
                iv_clear.setVisibility(View.GONE);
            }
            btn_commit.setEnabled(false);
        }
    }

    /**
     * Allows at most two digits after the first point. For "12.345" the point is at index 2 and 6
     * - 1 - 2 = 3 digits follow, so it fails; "12.34" gives 2 and passes; "12" has no point (index
     * -1) and passes.
     */
    public boolean isValueValid(String value) {
        int pointIndex = value.indexOf(".");
        return pointIndex < 0 || (value.length() - 1 - pointIndex) <= 2;
    }

    /**
     * Setting empty text goes through afterTextChanged, which hides this icon and disables the
     * commit button.
     */
    @OnClick(R.id.iv_clear)
    public void clearEdit() {
        et_input.setText("");
    }

    /**
     * Fills the input with the formatted limit of the selected balance, and the text change runs
     * refreshCommit. Does nothing before the first load.
     */
    @OnClick(R.id.tv_all_money)
    public void getAllMoney() {
        if (cashInfoBean != null) {
            if (isRechargeBalanceSelected) {
                et_input.setText(CalUtil.formatDefaultValue(cashInfoBean.getMax()));
            } else {
                et_input.setText(CalUtil.formatDefaultValue(cashInfoBean.getStoremax()));
            }
        }
    }

    /**
     * Called with loaded data. A null result is stored too, which clears cashInfoBean, and then
     * nothing else updates.
     */
    @Override
    public void refreshData(CashInfoBean caseInfo) {
        cashInfoBean = caseInfo;
        if (cashInfoBean == null) return;

        if (!TextUtils.isEmpty(cashInfoBean.getBalance()))
            tv_recharge_balance.setText(getString(R.string.money_head_with_space, cashInfoBean.getBalance()));
        if (!TextUtils.isEmpty(cashInfoBean.getStorebalance()))
            tv_store_balance.setText(getString(R.string.money_head_with_space, cashInfoBean.getStorebalance()));

        if (isRechargeBalanceSelected) {
            if (!TextUtils.isEmpty(caseInfo.getMax())) {
                maxWithdrawNum.setText(getString(R.string.max_withdraw_num, CalUtil.formatDefaultValue(cashInfoBean
                        .getMax())));
            }
        } else {
            if (!TextUtils.isEmpty(caseInfo.getStoremax())) {
                maxWithdrawNum.setText(getString(R.string.max_withdraw_num, CalUtil.formatDefaultValue(cashInfoBean
                        .getStoremax())));
            }
        }

        // A non-empty card list replaces the current selection with its first card, even a card
        // picked from the card list screen. An empty or missing list keeps the previous selection.
        if (!CheckLogicUtil.isEmpty(caseInfo.getCardList())) {
            curSelBankItem = caseInfo.getCardList().get(0);
        }
        if (curSelBankItem != null && !TextUtils.isEmpty(curSelBankItem.getName()) && !TextUtils.isEmpty
                (curSelBankItem.getNumber())) {
            sel_bank_num.setText(getString(R.string.bank_text_format, curSelBankItem.getName(), curSelBankItem
                    .getNumber()));
        }

        // Re-checks the button because the limit and the card may have changed.
        refreshCommit();
    }

    /**
     * Drives the pull-to-refresh spinner, including the one started in init.
     */
    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void showWithdrawList() {

    }

    /**
     * Packs the result title and texts into a BaseCheckResultBean passed under "bundleData", then
     * finishes so that Back does not return to the filled-in form.
     */
    @Override
    public void showWithdrawSuccess(CreateCashInfoBean cashVerifyBean) {
        Intent intent = new Intent(this, BaseCheckResultActivity.class);
        Bundle bundle = new Bundle();
        BaseCheckResultBean resultBean = new BaseCheckResultBean();
        resultBean.setTitle(getString(R.string.withdraw_result));
        resultBean.setDesc1(getString(R.string.withdraw_result_success_content));
        resultBean.setDesc2(AndroidUtils.getConvTime(cashVerifyBean.getApplyTime()));
        resultBean.setDesc3(getString(R.string.withdraw_result_success_money, CalUtil.formatDefaultValue
                (cashVerifyBean.getMoney())));
        bundle.putParcelable("bundleData", resultBean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The blocking dialog is created on first use and then reused; hide keeps it for later calls
     * instead of dismissing it.
     */
    @Override
    public void setProgressNoInterrupt(boolean status) {
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public void setPresenter(WithdrawContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        presenter.loadWithdraw();
    }

    /**
     * On RESULT_OK, reads the chosen card from the "bundleData" extra and re-checks the commit
     * button; a null card clears the label. Other results leave the selection alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_BANK_LIST:
                if (resultCode == RESULT_OK) {
                    curSelBankItem = data.getExtras().getParcelable("bundleData");
                    if (curSelBankItem == null) {
                        sel_bank_num.setText("");
                    } else {
                        sel_bank_num.setText(getString(R.string.bank_text_format, curSelBankItem.getName(),
                                curSelBankItem.getNumber()));
                    }
                    refreshCommit();
                }
                break;
        }
    }

    /**
     * Runs when the password dialog delivers the password. The amount is read from the field again
     * and passed through CalUtil.appZernOnBothSides, the same step refreshCommit applies before
     * its checks. curSelBankItem is used without a null check, relying on clickCommitBtn having
     * required a card with an id.
     */
    @Override
    public void inputPassword(String password) {
        String moneyInput = et_input.getText().toString();
        moneyInput = CalUtil.appZernOnBothSides(moneyInput);
        ReqCreateWithdrawBean reqCreateWithdrawBean = new ReqCreateWithdrawBean();
        reqCreateWithdrawBean.setId(curSelBankItem.getId());
        reqCreateWithdrawBean.setMoney(moneyInput);
        reqCreateWithdrawBean.setPassword(password);

        // The type constant tells the presenter which balance to draw from, following the current
        // selection.
        if (isRechargeBalanceSelected) {
            reqCreateWithdrawBean.setType(Constants.RECHARGE_BALANCE);
        } else {
            reqCreateWithdrawBean.setType(Constants.STORE_BALANCE);
        }

        presenter.createWithdraw(reqCreateWithdrawBean);
    }

    /**
     * Shows or hides the pay progress dialog, found by the tag "payProgress" so that an existing
     * instance is reused instead of a second one being stacked.
     */
    @Override
    public void setLoadingBalancePay(boolean active) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("payProgress");
        if (active) {
            PayProgressFragment progressFragment;
            if (fragment != null) {
                progressFragment = (PayProgressFragment) fragment;
            } else {
                progressFragment = PayProgressFragment.newInstance();
            }

            // Shows it only if it has no dialog yet or its dialog is not showing, so repeated
            // calls with true do not show it twice.
            if (progressFragment.getDialog() == null || !progressFragment.getDialog().isShowing()) {
                progressFragment.show(fragmentManager, "payProgress");
            }
        } else {
            if (fragment != null) {
                // Dismissal is posted through myHandler, and the fragment is looked up again when
                // the task runs, so the task acts on whichever instance holds the tag at that
                // time.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("payProgress");
                        DialogFragment dialogFragment = (DialogFragment) fragment;
                        dialogFragment.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Hides the blocking dialog once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
