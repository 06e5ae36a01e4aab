/*
 * Screen for writing a new negotiation message with attached images. onCreate inflates the layout,
 * binds the views, sets up the toolbar and then builds a three-column image grid whose adapter
 * reports cell clicks back to this activity. Tapping a cell of view type 1 starts the gallery with
 * a request code. onActivityResult checks that same code and appends the returned image URI to the
 * adapter. Tapping a type 2 cell removes that image. The presenter hook and long click do nothing,
 * and the typed text is bound but not read here.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.util.CameraUtils;
import com.zalsator.store.util.Constants;

//新建协商

public class ConsultCreateActivity extends BaseToolBarTitleActivity implements ConsultCreateContract.View,RecycleItemClickListener{

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.consult_content)
    EditText consultContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created in initView and used by both onItemClick and onActivityResult, so it must exist
     * before any grid click or gallery result arrives.
     */
    private ImageGridAdapter adapter;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_create);
        // Binding has to come after setContentView, since the views are looked up in the inflated
        // layout; initToolbar and initView then rely on the bound fields.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        // Three cells per row, so images wrap onto a new row after every third cell.
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        adapter=new ImageGridAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Routes grid clicks to onItemClick below, where the cell's view type picks the action.
        adapter.setOnItemClick(this);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.handle_consult);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setPresenter(ConsultCreateContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(View view, int position) {
       // view type 1 opens the gallery, view type 2 removes the image
       if (adapter.getItemViewType(position)== 1){
           // The request code must match the check in onActivityResult, or picked images are never
           // added.
           CameraUtils.startGalleryForResult(this,Constants.CONSULT_ACTIVITY_REQUEST_CODE);
       }else  if (adapter.getItemViewType(position)== 2){
           adapter.removeItem(position);
           // A full refresh redraws every cell, so the positions of cells after the removed one
           // shift down by one.
           adapter.notifyDataSetChanged();
       }
    }

    @Override
    public boolean onItemLongClick(View view, int positon) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is skipped. A result that carries a different request code belongs
        // to some other launch and is ignored.
        if (requestCode==Constants.CONSULT_ACTIVITY_REQUEST_CODE && data!=null){
            Uri uri = data.getData();
            if (uri!=null){
                // The image is stored in the adapter as the URI's string form, not as a file or
                // bitmap.
                adapter.addImg(uri.toString());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
