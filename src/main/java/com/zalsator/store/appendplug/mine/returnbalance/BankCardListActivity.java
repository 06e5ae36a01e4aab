/*
 * Shows the user's bank cards from the CashInfoBean that the presenter loads. The user can pick a
 * card to return to the caller, delete cards in edit mode, or open BankCardAddActivity to add one.
 * Loading, deleting and adding all go through BankCardListPresenter's loaders, and each successful
 * delete or add starts a fresh list load. The loaded CashInfoBean is kept as shared state: it
 * gates the add button and is passed on to the add form.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

import java.util.List;

public class BankCardListActivity extends BaseToolBarTitleActivity implements BankCardListConstract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listview)
    ListView listView;

    private BankCardListAdapter adapter;
    private BankCardListConstract.Presenter presenter;
    /**
     * This stays null until the first successful list load, and addBankCard refuses to open the
     * form while it is null.
     */
    private CashInfoBean cashInfoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // This must come before initView, which calls presenter.getBankCardList. The presenter
        // field is set by this constructor through setPresenter.
        new BankCardListPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.check_bank_card);
        setBackBtnStatus(true);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The menu title doubles as the mode flag. While it reads the edit text, a tap
                // switches it to "over" and shows the delete icons; any other title switches back.
                // notifyDataSetChanged then redraws the rows so that getView applies the new icon
                // visibility.
                if(item.getItemId() == R.id.edit) {
                    if (item.getTitle().equals(getString(R.string.c_edit))) {
                        item.setTitle(getString(R.string.over));
                        adapter.setEdit(true);
                    } else {
                        item.setTitle(getString(R.string.c_edit));
                        adapter.setEdit(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        adapter = new BankCardListAdapter(this);
        listView.setAdapter(adapter);
        presenter.getBankCardList();
    }

    @OnClick(R.id.btn_add)
    public void addBankCard() {
        // Adding needs a loaded CashInfoBean with a non-empty corporation name, because the add
        // form displays that name. Both failing cases show the same toast.
        if (cashInfoBean!=null){
            if (TextUtils.isEmpty(cashInfoBean.getCorporation())){
                ToastUtil.showToast(this, getString(R.string.please_add_bank_card_person_info));
            }else {
                Intent intent = new Intent(this, BankCardAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundleData", cashInfoBean);
                intent.putExtras(bundle);
                // onActivityResult checks only the result code, not this request code.
                startActivityForResult(intent, Constants.REQUEST_FROM_BANK_CARD_LIST);
            }
        }else {
            ToastUtil.showToast(this, getString(R.string.please_add_bank_card_person_info));
        }
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.menu_bank_card;
    }

    @OnItemClick(R.id.listview)
    public void clickBankItem(int position) {
        // In edit mode a row tap is ignored and only the delete icons react. Otherwise the tapped
        // card goes back to the caller under "bundleData" with RESULT_OK, and the screen closes.
        if (!adapter.isEdit()){
            CardListBean data = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", data);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * This is left empty, so list loads show no dialog on this screen. Only delete, which the
     * presenter reports through setProgressNoInterrupt, shows one.
     */
    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        if (active) {
            showNoInterruptDialog(R.string.is_doing);
        } else {
            hidenMaterialDialog();
        }
    }

    @Override
    public void getBankCardListOK(CashInfoBean data) {
        // The bean is stored even without a card list, so the add button still works. A null list
        // leaves the adapter showing its previous rows.
        cashInfoBean = data;
        List<CardListBean> cardList = data.getCardList();
        if (cardList!=null){
            adapter.setmData(cardList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteBankCardOK() {
        // This restarts the list loader instead of removing the row locally.
        presenter.getBankCardList();
    }

    @Override
    public void addBankCardOK() {

    }

    @Override
    public void setPresenter(BankCardListConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * BankCardListAdapter's delete icon calls this. The delete request is sent only when the
     * right-hand confirm button is pressed; cancel does nothing.
     */
    public void deleteItem(final CardListBean bean) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.confirm_delete_this_card));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialogBean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                presenter.deleteBankCard(bean);
            }
        });
        fragment.show(getSupportFragmentManager(), "deletecard");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on the result code that BankCardAddActivity sets after a successful add. Backing out
        // of the form leaves the list as it is.
        if (resultCode==Constants.RESULT_FROM_BANK_CARD_ADD){
            presenter.getBankCardList();
        }
    }

    @Override
    protected void onBackClick() {
        // With no cards, backing out returns RESULT_OK with a null card under "bundleData", so the
        // caller can tell that the list is empty. With cards present, no result is set here.
        if (adapter.getCount()==0){
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", null);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // This gives the same empty-list result as onBackClick, for the system back key.
        if (adapter.getCount()==0){
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", null);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
