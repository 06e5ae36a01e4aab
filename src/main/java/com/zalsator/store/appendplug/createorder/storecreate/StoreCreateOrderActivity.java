/*
 * Runs the form where a store user enters an offline order (product category, customer phone,
 * product name, quantity and total price) and hands it to a presenter for creation. The order
 * request starts out as whatever the launching intent carries under "bundleData" and "orderType",
 * fills the fields through updateUI, and gets the category from the picker screen in
 * onActivityResult. The remaining fields are copied into the request only when Next passes
 * validation. Typing a valid phone asks the presenter for the member's name, and the answer comes
 * back through isMemberNameExist. After a successful create, showPayInfo opens the payment screen.
 * The presenter field is assigned only in setPresenter, so the presenter has to register itself
 * before any watcher or click uses it.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.loginmodel.data.ResponseUserBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.WarnEditView;
import com.zalsator.store.view.WarnTextView;
import com.google.common.base.Strings;

public class StoreCreateOrderActivity extends BaseToolBarTitleActivity implements CreateOrderContract.View, ConfirmDialogListener {
    private static final String CLEAR_DIALOG_FRAG = "clearDialog";
    /**
     * Request code for the category picker; onActivityResult matches on the result code instead.
     */
    private static final int REQUEST_CODE_PRODCATE = 1;
    private CreateOrderContract.Presenter presenter;
    /**
     * Order request that lives for the whole screen: it is seeded from the intent and gains the
     * category in onActivityResult and the typed fields in nextClick.
     */
    private ReqGenerateOfflineOrder reqGenerateOfflineOrder;

    @BindView(R.id.order_toolbar) Toolbar myToolbar;
    @BindView(R.id.store_create_order_next) Button nextBtn;
    @BindView(R.id.order_prod_category) WarnTextView prodCategorySel;
    @BindView(R.id.order_phone) WarnEditView phoneEdit;
    @BindView(R.id.order_prod_name) WarnEditView prodName;
    @BindView(R.id.order_prodnum) WarnEditView prodNum;
    @BindView(R.id.order_prod_sum) WarnEditView priceSum;
    @BindView(R.id.tv_member_name) TextView tv_member_name;

    private DialogBean dialogBean;
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_order);
        ButterKnife.bind(this);
        initToolbar();
        // The instance is not kept here; it reaches the presenter field only through setPresenter.
        new CreateOrderPresenter(this, getSupportLoaderManager());
        priceSum.setEditWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = priceSum.getText();
                if (!TextUtils.isEmpty(price)) {
                    // The text is only rewritten when the conversion changes it, so a later pass
                    // that yields the same string leaves the field alone and the watcher does not
                    // keep resetting its own text.
                    String finalPrice = CalUtil.convertPrice(price);
                    if (!finalPrice.equals(price))
                        priceSum.setText(finalPrice);
                }
            }
        });
        phoneEdit.setEditWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneEdit.getText();
                // A valid number triggers a member lookup. Anything else puts the label back to
                // the placeholder, and the equality check skips that when the placeholder is
                // already shown.
                if (!TextUtils.isEmpty(phone) && CheckLogicUtil.isPhone(phone)) {
                    ReqUserBean reqUserBean = new ReqUserBean();
                    reqUserBean.setLogin(phone);
                    presenter.getMemberNameByPhone(reqUserBean);
                } else {
                    if (!getString(R.string.not_setting).equals(tv_member_name.getText().toString())) {
                        tv_member_name.setText(R.string.not_setting);
                        tv_member_name.setTextColor(ContextCompat.getColor(StoreCreateOrderActivity.this, R.color.text_color_l_normal));
                    }
                }
            }
        });
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("orderType");
        // A store-type launch may resume a draft passed in the bundle or start empty, and in both
        // cases it is stamped with the logged-in user's id as the store. The two customer types
        // take the request only from the bundle.
        if (Constants.CREATE_ORDER_STORE.equals(type)) {
            if (bundle.containsKey("bundleData")) {
                reqGenerateOfflineOrder = bundle.getParcelable("bundleData");
            } else {
                reqGenerateOfflineOrder = new ReqGenerateOfflineOrder();
            }
            reqGenerateOfflineOrder.setStoreId(((MyApplication)getApplication()).getTokenUserBean().getUser().getId());
        }else if (Constants.CREATE_ORDER_STORE_CUSTOMER.equals(type)) {
            reqGenerateOfflineOrder = bundle.getParcelable("bundleData");
        }else if (Constants.CREATE_ORDER_CUSTOMER_PROD.equals(type)) {
            reqGenerateOfflineOrder = bundle.getParcelable("bundleData");
        }

        // The launch type is stored on the request so it goes to the presenter with the rest of
        // the order.
        reqGenerateOfflineOrder.setType(type);

    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.store_create_order);
        setBackBtnStatus(true);
        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_clear) {
                    showClearDialog();
                }
                // Returns true for every item, so any menu click counts as handled, not only the
                // clear item.
                return true;
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        // Menu resource that holds the menu_clear item handled in initToolbar.
        return R.menu.store_create_order_menu;
    }

    private void initView() {
        updateUI(reqGenerateOfflineOrder);
    }

    @OnClick(R.id.order_prod_category)
    void cateItemClick() {
        showProdCate();
    }

    @OnClick(R.id.store_create_order_next)
    void nextClick() {
        // The product type name and id are not copied here because onActivityResult already put
        // them on the request.
        if (checkVertify()) {
            String prodSum = priceSum.getText();
            prodSum = CalUtil.appZernOnBothSides(prodSum);
            reqGenerateOfflineOrder.setPhone(phoneEdit.getText());
            reqGenerateOfflineOrder.setPrice(prodSum);
            reqGenerateOfflineOrder.setSales(prodNum.getText());
            reqGenerateOfflineOrder.setProductName(prodName.getText());
            presenter.createOrder(reqGenerateOfflineOrder);
        }
    }

    @Override
    public void showProdCate() {
        Intent intent = new Intent();
        intent.setClass(this, ProdCategoryListActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PRODCATE);
    }

    @Override
    public void showPayInfo(OrderOfflineDetailBean orderOfflineDetailBean) {
        Intent intent = new Intent();
        intent.setClass(this, OrderPayInfoActivity.class);
        Bundle bundle = new Bundle();
        PayUseBean payUseBean = new PayUseBean();
        // Both type markers are set so the payment screen knows it came from store order creation.
        // The bundle key matches the "bundleData" key that initData reads.
        payUseBean.setType(Constants.PAY_INFO_STORE_CREATE_ORDER);
        payUseBean.setBbtFee(orderOfflineDetailBean.getPay().getBbtFee());
        payUseBean.setPrice(orderOfflineDetailBean.getPrice());
        payUseBean.setOrderID(orderOfflineDetailBean.getId());
        payUseBean.setInnerType(Constants.PAY_TYPE_ORDER_CREATE);
        bundle.putParcelable("bundleData", payUseBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The dialog is built on first use and reused. hide keeps the instance so it can be shown
        // again on the next call.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.create_order_progress));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    public boolean checkVertify() {
        String prodCateName = prodCategorySel.getText();
        String phone = phoneEdit.getText();
        String prodName = this.prodName.getText();
        String prodNum = this.prodNum.getText();
        String priceSum = this.priceSum.getText();
        // Every check runs without returning early, so all empty fields show their warnings at
        // once. For example, with an empty category and an empty price, both warn while the other
        // fields have their warnings cleared.
        boolean canNext = true;
        if (Strings.isNullOrEmpty(prodCateName)) {
            prodCategorySel.showWarn();
            canNext = false;
        } else {
            prodCategorySel.hidenWarn();
        }
        if (Strings.isNullOrEmpty(phone)) {
            phoneEdit.showWarn();
            canNext = false;
        } else {
            phoneEdit.hidenWarn();
        }
        if (Strings.isNullOrEmpty(prodName)) {
            this.prodName.showWarn();
            canNext = false;
        } else {
            this.prodName.hidenWarn();
        }
        if (Strings.isNullOrEmpty(prodNum)) {
            this.prodNum.showWarn();
            canNext = false;
        } else {
            this.prodNum.hidenWarn();
        }
        if (Strings.isNullOrEmpty(priceSum)) {
            this.priceSum.showWarn();
            canNext = false;
        } else {
            this.priceSum.hidenWarn();
        }
        // An empty phone is already flagged above without a toast. Only a non-empty number that
        // fails the format check gets the toast, and it blocks Next even when every field is
        // filled.
        if (TextUtils.isEmpty(phone)) {
            canNext = false;
        } else if (!CheckLogicUtil.isPhone(phone)) {
            showMsg(R.string.toast_err_phone);
            canNext = false;
        }
        return canNext;
    }

    @Override
    public void showClearDialog() {
        // The dialog bean is built once and reused for later clears. The confirm button lands in
        // onDialogRightClick.
        if (dialogBean == null) {
            dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.dialog_confirm_clear));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        ConfirmDialogFragment.newInstance(dialogBean)
                .show(fragmentManager, CLEAR_DIALOG_FRAG);
    }

    @Override
    public void clearInputText() {
        // Only the visible fields and warnings are reset. The request object keeps its category
        // name and id until another category is picked.
        prodCategorySel.setText("");
        prodCategorySel.hidenWarn();
        phoneEdit.setText("");
        phoneEdit.hidenWarn();
        prodName.setText("");
        prodName.hidenWarn();
        prodNum.setText("");
        prodNum.hidenWarn();
        priceSum.setText("");
        priceSum.hidenWarn();
    }

    @Override
    public void updateUI(ReqGenerateOfflineOrder reqGenerateOfflineOrder) {
        // Called once from initView to show any draft or preset values the request arrived with.
        phoneEdit.setText(reqGenerateOfflineOrder.getPhone());
        prodName.setText(reqGenerateOfflineOrder.getProductName());
        prodNum.setText(reqGenerateOfflineOrder.getSales());
        priceSum.setText(reqGenerateOfflineOrder.getPrice());
        prodCategorySel.setText(reqGenerateOfflineOrder.getProductTypeName());
    }

    @Override
    public void isMemberNameExist(ResponseUserBean responseUserBean) {
       // A missing user and a user with no real name both show the placeholder in the normal
       // color. Only a found name switches to the d_normal color.
       if (responseUserBean == null) {
           tv_member_name.setText(R.string.not_setting);
           tv_member_name.setTextColor(ContextCompat.getColor(this, R.color.text_color_l_normal));
       }else {
           if (TextUtils.isEmpty(responseUserBean.getRealName())) {
               tv_member_name.setText(R.string.not_setting);
               tv_member_name.setTextColor(ContextCompat.getColor(this, R.color.text_color_l_normal));
           }else {
               tv_member_name.setText(responseUserBean.getRealName());
               tv_member_name.setTextColor(ContextCompat.getColor(this, R.color.text_color_d_normal));
           }
       }
    }

    @Override
    public void setPresenter(CreateOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDialogLeftClick() {

    }

    @Override
    public void onDialogRightClick() {
        clearInputText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data intent is read only when the picker sets this result code. The category goes on
        // the request first, and the label then shows the stored name.
        if (Constants.RESULT_FROM_PROD_CATEGORY == resultCode) {
            Bundle bundle = data.getExtras();
            ProdCategoryBean item = bundle.getParcelable(Constants.PROD_CATEGORY_ITEM);
            reqGenerateOfflineOrder.setProductTypeName(item.getName());
            reqGenerateOfflineOrder.setProductType(item.getId());
            prodCategorySel.setText(reqGenerateOfflineOrder.getProductTypeName());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Makes sure the progress dialog does not stay on screen after the activity stops.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
