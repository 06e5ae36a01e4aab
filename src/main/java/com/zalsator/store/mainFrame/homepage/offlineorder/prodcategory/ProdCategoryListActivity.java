/*
 * Lets the user pick a product category and returns it to the caller as a result. On start it asks
 * ProdCategoryListPresenter for the full list, using an empty keyword, and fills the adapter with
 * it. Tapping a row returns that item under Constants.PROD_CATEGORY_ITEM with result code
 * RESULT_FROM_PROD_CATEGORY. The toolbar search opens ProdCategorySearchActivity, and an item
 * picked there is passed back in the same form, so the caller gets one result shape either way.
 * The database callbacks of the shared contract are left empty here.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.util.Constants;

import java.util.List;

public class ProdCategoryListActivity extends BaseToolBarTitleActivity implements ProdCategoryListContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private ProdCategoryListPresenter presenter;

    private ProdCategoryListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the bank-card-list layout, which must contain the listview and my_toolbar ids
        // bound above.
        setContentView(R.layout.activity_bank_card_list);
        presenter = new ProdCategoryListPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.please_select_prod_category);
        setBackBtnStatus(true);

        //初始化列表
        adapter = new ProdCategoryListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // An empty keyword asks the loader for the unfiltered list.
        presenter.refreshList("");
    }

    @Override
    protected boolean onSearchClick() {
        Intent intent = new Intent(this, ProdCategorySearchActivity.class);
        // The request code is never checked. onActivityResult acts only on the result code.
        startActivityForResult(intent, Constants.REQUEST_FROM_PRODCATE);
        // After the search screen starts, the base class's return value is passed on unchanged.
        return super.onSearchClick();
    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        // A null or empty list leaves the adapter's current rows in place.
        if (list == null || list.size() <= 0)
            return;

        adapter.setmList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        //暂时为空,屏蔽正常的等待框
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void insertProdCateOK() {

    }

    @Override
    public void deleteProdCateOK() {

    }

    @Override
    public void getProdCateFromDBOK(List<ProdCategoryBean> list) {

    }

    @Override
    public void setPresenter(ProdCategoryListContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProdCategoryBean itemData = adapter.getItem(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.PROD_CATEGORY_ITEM, itemData);
        intent.putExtras(bundle);
        // The result is set before finish so that the caller receives the tapped item.
        setResult(Constants.RESULT_FROM_PROD_CATEGORY, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // item picked on the search screen
        if (resultCode == Constants.RESULT_FROM_PRODCATE_SEARCH) {
            // The search screen stores the item under "bundleData", so it is read with that key
            // and packed again under PROD_CATEGORY_ITEM for this screen's caller.
            Bundle bundle = data.getExtras();
            ProdCategoryBean itemData = bundle.getParcelable("bundleData");
            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable(Constants.PROD_CATEGORY_ITEM, itemData);
            intent.putExtras(bundle1);
            setResult(Constants.RESULT_FROM_PROD_CATEGORY, intent);
            finish();
        }
    }
}
