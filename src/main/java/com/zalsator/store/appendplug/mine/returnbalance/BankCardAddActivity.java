/*
 * Reads the account holder name handed over by the list screen, validates four input fields and
 * turns them into a CardListBean for the presenter's add loader. The presenter created in onCreate
 * registers itself through setPresenter, shows and hides the blocking dialog through
 * setProgressIndicator, and on success calls addBankCardOK. The list and delete callbacks are
 * empty here, since this screen never starts those requests.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

/**
 * Form that collects one bank card's details, checks them and sends them through the shared list
 * presenter. On success it returns result code Constants.RESULT_FROM_BANK_CARD_ADD to the list screen.
 */
public class BankCardAddActivity extends BaseToolBarTitleActivity implements BankCardListConstract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_card_name)
    EditText et_card_name;
    @BindView(R.id.et_card_num)
    EditText et_card_num;
    @BindView(R.id.et_person_id)
    EditText et_person_id;
    @BindView(R.id.et_phone)
    EditText et_phone;

    private BankCardListConstract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        // This must run before any tap reaches addBankCard, because the presenter field is filled
        // only when this constructor calls setPresenter.
        new BankCardListPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        // BankCardListActivity.addBankCard puts its CashInfoBean under "bundleData", and only the
        // corporation name is read from it.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            CashInfoBean cashInfoBean = bundle.getParcelable("bundleData");
            tv_name.setText(cashInfoBean.getCorporation());
        }
        initToolbar(toolbar);
        setToolbarTitle(R.string.add_bank_card);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * The fields are checked in the order name, number, holder ID, phone. The first failure shows
     * its toast and returns without a request, and the partly filled bean is dropped. Every value
     * is trimmed first, so a field of only spaces counts as empty.
     */
    @OnClick(R.id.btn_add)
    public void addBankCard() {
        CardListBean cardListBean = new CardListBean();
        String cardnum = et_card_num.getText().toString().trim();
        String cardname = et_card_name.getText().toString().trim();
        String personId = et_person_id.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();

        if (TextUtils.isEmpty(cardname)) {
            ToastUtil.showToast(this, getString(R.string.please_input_bank_name));
            return;
        } else {
            cardListBean.setName(cardname);
        }

        if (TextUtils.isEmpty(cardnum)) {
            ToastUtil.showToast(this, getString(R.string.please_input_bank_num));
            return;
        } else {
            cardListBean.setId(cardnum);
        }

        // Only the length is checked: a trimmed ID of 15 or 18 characters passes whatever it
        // contains, so 17 characters is rejected while 18 letters would be accepted.
        if (personId.length() != 15 && personId.length() != 18) {
            ToastUtil.showToast(this, getString(R.string.please_input_true_person_id));
            return;
        } else {
            cardListBean.setIdCard(personId);
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, getString(R.string.please_input_phone_num));
            return;
        } else {
            cardListBean.setPhone(phone);
        }

        // The result arrives later through addBankCardOK or a message, so the form stays open
        // while the request runs.
        presenter.addBankCard(cardListBean);
    }


    @Override
    public void setProgressIndicator(boolean active) {
        // The presenter passes true when it creates the add loader and false when it finishes, so
        // the blocking dialog covers the whole request.
        if (active) {
            showNoInterruptDialog(R.string.is_doing);
        } else {
            hidenMaterialDialog();
        }
    }

    /**
     * The presenter calls this only for delete, which this screen never starts.
     */
    @Override
    public void setProgressNoInterrupt(boolean active) {

    }

    @Override
    public void getBankCardListOK(CashInfoBean data) {

    }

    @Override
    public void deleteBankCardOK() {

    }

    /**
     * This is the result code BankCardListActivity.onActivityResult waits for before it reloads the
     * list.
     */
    @Override
    public void addBankCardOK() {
        setResult(Constants.RESULT_FROM_BANK_CARD_ADD);
        finish();
    }

    @Override
    public void setPresenter(BankCardListConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
