/*
 * Screen for entering shipment details for one order. It reads the order id from the launching
 * intent and lets the user pick a shipping company on a list screen opened for result. On commit
 * it sends the order a status change carrying the company id and the tracking number. The
 * presenter reports progress and success through the View callbacks, and on success this screen
 * returns a result code to its caller and closes. The chosen company is kept in shipCompBean,
 * which is set only by onActivityResult and read by commit.
 */
package com.zalsator.store.appendplug.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

public class InputLogisticsInfoActivity extends BaseToolBarTitleActivity implements InputLogisticsInfoContract.View{

    private MaterialDialog materialDialog;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ship_from)
    TextView tv_ship_from;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Read once in onCreate and sent with every commit.
     */
    private String orderId;
    /**
     * Stays null until a company comes back from the list screen, and commit refuses to submit
     * while it is null.
     */
    private ShipCompBean shipCompBean;

    /**
     * Comes from the constructor call in onCreate, because setPresenter here stores nothing.
     */
    private InputLogisticsInfoPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_logistis_info);
        presenter = new InputLogisticsInfoPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.input_logistics);
        setBackBtnStatus(true);
        // The launching intent must carry extras, otherwise getExtras() returns null and this line
        // throws. If the key is absent, orderId is null.
        orderId = getIntent().getExtras().getString("INPUT_LOGISTICS_ORDER_ID");
    }

    @OnClick(R.id.ll_select)
    public void selectLogistics(){
        Intent intent = new Intent(this,LogisiticsListActivity.class);
        // onActivityResult never checks this request code. Only the result code is tested.
        startActivityForResult(intent,Constants.REQUEST_FROM_LOTISTICS_LIST);
    }

    @OnClick(R.id.btn_commit)
    public void commit(){
        if(shipCompBean == null){
            ToastUtil.showToast(this, this.getString(R.string.select_ship_comp));
        }
        else{
            String shipNum = et_input.getText().toString();
            if(et_input.getText() != null &&
                    TextUtils.isEmpty(et_input.getText().toString().trim())){
                ToastUtil.showToast(this, this.getString(R.string.ship_num_cannot_empty));
            }
            else {
                ReqModifyOrder reqModifyOrder = new ReqModifyOrder();
                // The request carries the new order status plus a ship bean holding only the
                // selected company's id and the typed number.
                reqModifyOrder.setStatus(Constants.ORDER_IS_FOR_RECEIVE);
                ShipBean shipBean = new ShipBean();
                shipBean.setId(shipCompBean.getId());
                shipBean.setNumber(shipNum);
                reqModifyOrder.setShip(shipBean);
                presenter.changeOrderStatus(orderId,reqModifyOrder);
            }
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the list's result code brings a company back. Any other result, including cancel, keeps the
        // previous choice.
        if(resultCode == Constants.RESPONSE_FROM_LOTISTICS_LIST){
            // With that result, data must carry extras holding the bean under this key.
            shipCompBean = data.getExtras().getParcelable("DATA_FROM_LOTISTICS_LIST");
            tv_ship_from.setText(shipCompBean.getName());
        }
    }

    @Override
    public void setProgressIndicator(boolean status) {
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(getContext(),null, getString(R.string.is_committing));
        }

        if(status){
            materialDialog.show();
        }
        else {
            materialDialog.hide();
        }
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void changeStatusSuccess() {
        ToastUtil.showToast(this,getString(R.string.deliver_sucesss));
        // The caller receives this result code before this screen closes.
        setResult(Constants.RESPONSE_FROM_INPUT_LOGISTICS_INFO);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public void setPresenter(InputLogisticsInfoContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

}
