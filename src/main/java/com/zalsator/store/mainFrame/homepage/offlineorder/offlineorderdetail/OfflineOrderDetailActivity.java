/*
 * Shows one offline order and lets the reviewer pass or reject it. onCreate reads the order id and
 * builds an OfflineOrderDetailPresenter with this view, and initView then requests the order.
 * refreshData fills the screen and stores the order, its status id and its needPay flag. Passing
 * first checks the product name, category and count, then asks for confirmation, then sends a
 * request whose next status depends on the stored status. Rejecting builds a similar request and
 * hands it to RejectActivity. passSuccess then opens either the payment screen or the result
 * screen, depending on the stored needPay value.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.ordermanager.data.BPayBean;
import com.zalsator.store.model.ordermanager.data.PayBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Strings;

public class OfflineOrderDetailActivity extends BaseToolBarTitleActivity implements OfflineOrderDetailConstract.View {

    @BindView(R.id.et_expense_count)
    EditText et_expense_count;
    @BindView(R.id.et_prod_name)
    EditText et_prod_name;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.ll_store)
    LinearLayout ll_store;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.tv_b_pay_count)
    TextView tv_b_pay_count;
    @BindView(R.id.tv_b_pay_type)
    TextView tv_b_pay_type;
    @BindView(R.id.tv_b_shop)
    TextView tv_b_shop;
    @BindView(R.id.tv_b_use_score)
    TextView tv_b_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_platform_charge)
    TextView tv_platform_charge;
    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_use_balance)
    TextView tv_use_balance;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.use_shop)
    TextView useShop;

    /**
     * Created the first time setProgressNoInterrupt runs and reused after that; onStop hands it to
     * DialogUtils to be hidden.
     */
    private MaterialDialog materialDialog;


    private OfflineOrderDetailPresenter presenter;
    /**
     * Read from the extra "OFFLINE_ORDER_DETAI_ID", with the key spelled as it stands. It
     * identifies the order for the fetch, the pass request, the reject screen and the payment
     * bean.
     */
    private String orderId;
    /**
     * Status id from the last refreshData, null until the first one runs. Pass and reject use it
     * to choose the next status, and passSuccess uses it to add the fee line.
     */
    private String orderStatus;
    /**
     * The last order loaded; passSuccess reads the platform fee from its pay data.
     */
    private OrderOfflineDetailBean detailBean;
    /**
     * Copied from the order in refreshData. passSuccess acts only when it equals NEED_PAY_YES or
     * NEED_PAY_NO.
     */
    private String needPay;
    /**
     * Category sent with a pass. It comes either from the loaded product, when both the type name
     * and the type id are non-empty, or from the category picker result. passOrder will not
     * continue while it is null.
     */
    private ProdCategoryBean prodCategoryBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_detail);
        // Requires the launching intent to carry extras. CheckResultActivity sends none, but the
        // manifest makes this screen singleTask: that intent goes to onNewIntent, keeping orderId.
        orderId = getIntent().getExtras().getString("OFFLINE_ORDER_DETAI_ID");
        presenter = new OfflineOrderDetailPresenter(this, getSupportLoaderManager());
        // Binding must come before initView, because getDetailInfo shows the bound progress view.
        // The presenter is built first so it exists when getDetailInfo calls it.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setPresenter(OfflineOrderDetailConstract.Presenter presenter) {

    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_detail);
        setBackBtnStatus(true);
        getDetailInfo();
    }

    /**
     * Shows the progress overlay and asks the presenter for the order; loadFinished hides the
     * overlay again. onNewIntent also calls this method.
     */
    public void getDetailInfo() {
        showProgress();
        presenter.getOfflineOrderDetail(orderId);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * onActivityResult recognises the picker's answer by its result code
     * RESULT_FROM_PROD_CATEGORY, not by this request code.
     */
    @OnClick(R.id.tv_prod_category)
    public void getProdCategory() {
        Intent intent = new Intent(this, ProdCategoryListActivity.class);
        startActivityForResult(intent, Constants.REQUEST_TO_PROD_CATEGORY);
    }

    @OnClick(R.id.tv_reject)
    public void rejectOrder() {
        rejectOfflineOrder();
    }

    /**
     * Checks the product name, then the category, then the count. The first one missing shows a
     * toast and stops. Only when all three are present does the confirmation dialog appear; its
     * right button calls passOfflineOrder and its left button does nothing.
     */
    @OnClick(R.id.tv_pass)
    public void passOrder() {
        String prod_name = et_prod_name.getText().toString();
        if (TextUtils.isEmpty(prod_name)) {
            ToastUtil.showToast(this, getString(R.string.prod_name_cannot_empty));
            return;
        }
        if (prodCategoryBean == null) {
            ToastUtil.showToast(this, getString(R.string.please_select_prod_category));
            return;
        }
        String count = et_expense_count.getText().toString();
        if (TextUtils.isEmpty(count)) {
            ToastUtil.showToast(this, getString(R.string.consume_count_cannot_empty));
            return;
        }
        DialogBean bean = new DialogBean();
        bean.setTitle1(getString(R.string.is_confirm_pass_offline_order));
        bean.setLeftText(getString(R.string.dialog_cancel));
        bean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(bean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                passOfflineOrder();
            }
        });
        fragment.show(getSupportFragmentManager(), Constants.REJECT_OFFLINE_ORDER);
    }

    /**
     * Picks the next status from orderStatus: S_VERIFY becomes A_M_VERIFY and A_M_VERIFY becomes
     * A_M_PASS; any other status sets none. The reject reason is sent empty, and the entered name,
     * category id and count are sent with orderId.
     */
    public void passOfflineOrder() {
        ReqModifyOfflineOrder reqBean = new ReqModifyOfflineOrder();
        if (Constants.OFFL_ORDER_STATUS_S_VERIFY.equals(orderStatus)) {
            reqBean.setStatus(Constants.OFFL_ORDER_STATUS_A_M_VERIFY);
        } else if (Constants.OFFL_ORDER_STATUS_A_M_VERIFY.equals(orderStatus)) {
            reqBean.setStatus(Constants.OFFL_ORDER_STATUS_A_M_PASS);
        }
        reqBean.setRejectReason("");
        String prod_name = et_prod_name.getText().toString();
        reqBean.setName(prod_name);
        // prodCategoryBean is non-null here when reached through passOrder, because passOrder
        // checks it before showing the dialog.
        String id = prodCategoryBean.getId();
        reqBean.setType(id);
        String count = et_expense_count.getText().toString();
        reqBean.setSales(count);
        presenter.passOfflineOrder(orderId, reqBean);
    }

    /**
     * Unlike passing, rejecting checks no input. S_VERIFY maps to S_REJECT and A_M_VERIFY maps to
     * A_M_REJECT. The product fields are sent blank, and the request is parcelled under
     * "REJECT_ORDER_PARAM" with the order id under "REJECT_ORDER_ID".
     */
    public void rejectOfflineOrder() {
        ReqModifyOfflineOrder reqBean = new ReqModifyOfflineOrder();
        if (Constants.OFFL_ORDER_STATUS_S_VERIFY.equals(orderStatus)) {
            reqBean.setStatus(Constants.OFFL_ORDER_STATUS_S_REJECT);
        } else if (Constants.OFFL_ORDER_STATUS_A_M_VERIFY.equals(orderStatus)) {
            reqBean.setStatus(Constants.OFFL_ORDER_STATUS_A_M_REJECT);
        }
        reqBean.setRejectReason("");
        reqBean.setName("");
        reqBean.setType("");
        reqBean.setSales("");
        Intent intent = new Intent(this, RejectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("REJECT_ORDER_ID", orderId);
        bundle.putParcelable("REJECT_ORDER_PARAM", reqBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {
        // The overlay is hidden 200 ms later through a Runnable posted on the progress view, not
        // straight away.
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        }, 200);
    }

    @Override
    public void refreshData(OrderOfflineDetailBean data) {
        detailBean = data;
        orderStatus = data.getStatus().getId();
        OrderOfflineDetailBean.ProductBean product = data.getProduct();
        if (orderStatus.equals(Constants.OFFL_ORDER_STATUS_S_VERIFY)) {//待审核
            et_prod_name.setEnabled(true);
            tv_prod_category.setEnabled(true);
            et_expense_count.setEnabled(true);
            // In the editable state, only non-empty stored values replace the field text. An empty
            // category shows the selection prompt in the main_tab_text_selected colour.
            if (!TextUtils.isEmpty(product.getName())) {
                et_prod_name.setText(product.getName());
            }
            if (TextUtils.isEmpty(product.getTypeName())) {
                tv_prod_category.setText(getString(R.string.please_select_prod_category));
                tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.main_tab_text_selected));
            } else {
                tv_prod_category.setText(product.getTypeName());
                tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
            }
            if (!TextUtils.isEmpty(product.getSales())) {
                et_expense_count.setText(product.getSales());
            }
        } else {
            // Any status other than S_VERIFY locks the three inputs and sets the category text to
            // the normal text colour.
            et_prod_name.setEnabled(false);
            tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
            tv_prod_category.setEnabled(false);
            et_expense_count.setEnabled(false);
        }
        String statusName = data.getStatus().getName();
        tv_state.setText(statusName);
        tv_order_price.setText(data.getPrice());
        tv_user_name.setText(data.getName());
        tv_order_id.setText(data.getId());
        tv_phone.setText(data.getPhone());
        tv_name.setText(data.getRealName());
        tv_time.setText(AndroidUtils.getConvTime(data.getTime()));

        if (!orderStatus.equals(Constants.OFFL_ORDER_STATUS_S_VERIFY)) {//不是待审核
            // In the read-only state, an empty value is replaced by the space_one string rather
            // than left blank.
            if (TextUtils.isEmpty(product.getName())) {
                et_prod_name.setText(R.string.space_one);
            } else {
                et_prod_name.setText(product.getName());
            }
            if (TextUtils.isEmpty(product.getTypeName())) {
                tv_prod_category.setText(R.string.space_one);
            } else {
                tv_prod_category.setText(product.getTypeName());
            }
            if (TextUtils.isEmpty(product.getSales())) {
                et_expense_count.setText(R.string.space_one);
            } else {
                et_expense_count.setText(product.getSales());
            }
            // The store block is shown for every status other than S_VERIFY. Its fields are filled
            // only when bPay is present; otherwise they keep whatever text they had.
            ll_store.setVisibility(View.VISIBLE);
            BPayBean bPayBean = detailBean.getbPay();
            if (bPayBean != null) {
                tv_b_pay_count.setText(getString(R.string.money_head) + bPayBean.getBalance());
                tv_b_use_score.setText(bPayBean.getPoint());
                tv_b_pay_type.setText(bPayBean.getTypeName());
                // The store amount gets the money prefix only when it is non-empty, so "12" shows
                // as money_head plus "12" and an empty value shows nothing.
                tv_b_shop.setText(Strings.isNullOrEmpty(bPayBean.getStore()) ? "" : getString(R.string.money_head) + bPayBean.getStore());
            }

        } else {
            ll_store.setVisibility(View.GONE);
        }
        // Rebuilt only when both the type name and the type id are present. Otherwise the existing
        // value stays, such as an earlier picker choice.
        if(!TextUtils.isEmpty(product.getTypeName()) && !TextUtils.isEmpty(product.getType())){
            prodCategoryBean = new ProdCategoryBean();
            prodCategoryBean.setName(product.getTypeName());
            prodCategoryBean.setId(product.getType());
        }
        PayBean pay = data.getPay();
        tv_money.setText(getString(R.string.money_head) + pay.getCash());
        tv_use_balance.setText(getString(R.string.money_head) + pay.getBalance());
        // Same rule as the store amount above: a null or empty value leaves the text blank.
        useShop.setText(Strings.isNullOrEmpty(pay.getStore()) ? "" : getString(R.string.money_head) + pay.getStore());
        tv_use_score.setText(pay.getPoint());
        tv_give_score.setText(pay.getGivenPoint());
        tv_platform_charge.setText(getString(R.string.money_head) + pay.getBbtFee());
        tv_pay_way.setText(pay.getTypeName());
        String checkFlag = data.getCheckFlag();
        // SHOW displays the pass and reject bar and HIDE removes it. Any other checkFlag value
        // leaves the bar's visibility unchanged.
        if (Constants.OFFLINE_ORDER_SHOW_BUTTON.equals(checkFlag)) { //有审核权
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (Constants.OFFLINE_ORDER_HIDE_BUTTON.equals(checkFlag)) {
            ll_bottom.setVisibility(View.GONE);
        }
        String rejectReason = data.getRejectReason();
        // The reason block appears only for a non-empty reject reason.
        if (TextUtils.isEmpty(rejectReason)) {
            ll_reason.setVisibility(View.GONE);
        } else {
            ll_reason.setVisibility(View.VISIBLE);
            tv_reject_reason.setText(rejectReason);
        }
        // Kept for passSuccess, which decides between payment and the result screen.
        needPay = data.getNeedPay();

    }

    @Override
    public void passSuccess() {
        // An empty needPay, or a value other than NEED_PAY_YES or NEED_PAY_NO, leads nowhere after
        // a successful pass.
        if (!TextUtils.isEmpty(needPay)) {
            if (needPay.equals(Constants.NEED_PAY_YES)) {//需要支付
                Intent intent = new Intent(this, OrderPayInfoActivity.class);
                Bundle bundle = new Bundle();
                PayUseBean payUseBean = new PayUseBean();
                payUseBean.setOrderID(orderId);
                // The price is taken from the displayed text, which refreshData set from
                // data.getPrice().
                String price = tv_order_price.getText().toString();
                payUseBean.setPrice(price);
                String bbtFee = detailBean.getPay().getBbtFee();
                payUseBean.setPlatformPay(bbtFee);
                // The type and inner type mark this payment as coming from order verification of a
                // customer-created order.
                payUseBean.setType(Constants.PAY_INFO_CUSTOMER_CREATE_ORDER);
                payUseBean.setInnerType(Constants.PAY_TYPE_ORDER_VERIFY);
                bundle.putParcelable("bundleData",payUseBean);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (needPay.equals(Constants.NEED_PAY_NO)) {//免费
                Intent intent = new Intent(this, CheckResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CHECK_RESULT_DESC", getString(R.string.offline_order_pass_success));
                // orderStatus still holds the status from the last refreshData. The fee line is
                // added only when that status was A_M_VERIFY.
                if (Constants.OFFL_ORDER_STATUS_A_M_VERIFY.equals(orderStatus)) {
                    String bbtFee = detailBean.getPay().getBbtFee();
                    bundle.putString("CHECK_RESULT_DESC2", getString(R.string.this_order_should_give_money) + bbtFee);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the order each time the screen receives a new intent; the new intent's extras
        // are never read here.
        getDetailInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The chosen category is read from the extras under
        // PROD_CATEGORY_ITEM and shown in the normal text colour, replacing the prompt colour. The
        // other result codes lead to no action.
        if (resultCode == Constants.RESULT_FROM_PROD_CATEGORY) {
            Bundle extras = data.getExtras();
            prodCategoryBean = extras.getParcelable(Constants.PROD_CATEGORY_ITEM);
            tv_prod_category.setText(prodCategoryBean.getName());
            tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
        } else if (resultCode == Constants.RESULT_FROM_REJECT) {//审批完成返回

        } else if (resultCode == Constants.RESULT_FROM_CHECK_RESULT) {

        }
    }


    /**
     * Full-screen overlay used while the order loads; it is separate from the modal dialog used by
     * setProgressNoInterrupt.
     */
    private void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Builds the "is_doing" dialog on first use. true shows it and false hides it, and the
     * instance is kept for later calls.
     */
    @Override
    public void setProgressNoInterrupt(boolean status) {
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(),null, getString(R.string.is_doing));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the dialog field as it stands, which is null if setProgressNoInterrupt has never
        // run.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
