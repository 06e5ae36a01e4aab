/*
 * Shows a list of negotiation entries above two buttons. Confirm opens a confirmation dialog, and
 * disagree opens the new-negotiation screen. initView fills the list with 50 locally built beans
 * whose type alternates. The dialog's text is built once on the first confirm tap and then reused.
 * The presenter hook and both dialog callbacks have empty bodies.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.refund.data.RefundConsultBean;

import java.util.ArrayList;
import java.util.List;

//协商详情

public class ConsultListActivity extends BaseToolBarTitleActivity implements ConsultListContract.View,ConfirmDialogListener{
    /**
     * Tag the dialog fragment is shown under in the support fragment manager.
     */
    private static final String CONFIRM_FRAG = "confirmFrag";
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.disagree_refund)
    Button disagreeRefund;
    @BindView(R.id.confirm_refund)
    Button confirmRefund;
    private ConsultListAdapter adapter;
    /**
     * Null until the first confirm tap, which fills it with the title and button texts; later taps
     * reuse it.
     */
    private DialogBean dialogBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        ButterKnife.bind(this);

        initToolbar();
        initView();
    }

    private void initView() {
        List<RefundConsultBean> dataList=new ArrayList<>();
        for (int j=0;j<50;j++){
            RefundConsultBean item=new RefundConsultBean();
            // j=0 fails the j>0 test and gets type 1. After that, even j gets type 2 and odd j
            // gets type 1. That gives 26 entries of type 1 and 24 of type 2 (j=2 to 48).
            if (j>0 && j%2==0){
                item.setType(2);
            }else {
                item.setType(1);
            }
            dataList.add(item);
        }
        adapter=new ConsultListAdapter(this);
        // The adapter gets its data before it is attached, so the first layout already shows all
        // 50 rows.
        adapter.setDataList(dataList);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.consult_detatil);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    @OnClick(R.id.confirm_refund)
    public void showConfirmDialog(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the first tap reads the string resources.
        if (dialogBean == null) {
            dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.confirm_agree_refund));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
        }
        // Each tap creates and shows a new fragment instance, built from the same shared bean.
        ConfirmDialogFragment.newInstance(dialogBean).show(fragmentManager, CONFIRM_FRAG);
    }

    @Override
    @OnClick(R.id.disagree_refund)
    public void showConsultCreate(){
        // Explicit intent with no extras, so the new-negotiation screen receives no data about
        // this negotiation.
        Intent intent=new Intent();
        intent.setClass(this,ConsultCreateActivity.class);
        startActivity(intent);
    }

    @Override

    public void setPresenter(ConsultListContract.Presenter presenter) {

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

    }
}
