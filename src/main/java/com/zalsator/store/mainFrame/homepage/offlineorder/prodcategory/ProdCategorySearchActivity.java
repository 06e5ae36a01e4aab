/*
 * Searches product categories by keyword and keeps a short history of picked items. On start it
 * shows up to three stored picks. A search hides the history panel and its clear button and shows
 * the server's results, or the no-data layout when none come back. Picking a row first stores the
 * item through the presenter. Only when that insert succeeds is the item returned to
 * ProdCategoryListActivity under "bundleData" with RESULT_FROM_PRODCATE_SEARCH. The clear button
 * empties the stored history and the list.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarSearchActivity;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProdCategorySearchActivity extends BaseToolBarSearchActivity implements ProdCategoryListContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.btn_clear_search)
    Button btn_clear_search;

    private ProdCategoryListPresenter presenter;

    private ProdCategoryListAdapter adapter;

    /**
     * Holds the tapped item while the insert runs, so that insertProdCateOK can return it.
     */
    private ProdCategoryBean currentItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_cate_search);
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

        // The list shows stored history until the user runs a search.
        presenter.getProdCateListFromDB();
    }

    @Override
    protected void onSearchStart(String keyWord) {
        presenter.refreshList(keyWord);
        ll_search_history.setVisibility(View.GONE);
        // Nothing in this class makes the history panel or its clear button visible again after a
        // search.
        btn_clear_search.setVisibility(View.GONE);
    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        if (list == null || list.size() <= 0) {
            // The adapter keeps its previous rows behind the no-data layout.
            convertNoData();
            return;
        }

        adapter.setmList(list);
        adapter.notifyDataSetChanged();

        convertData();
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
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", currentItem);
        intent.putExtras(bundle);
        // result code checked by ProdCategoryListActivity
        setResult(Constants.RESULT_FROM_PRODCATE_SEARCH, intent);
        finish();
    }

    @Override
    public void deleteProdCateOK() {
        // The adapter gets a new empty list instead of having its old one cleared; the old one may
        // be a subList view from getProdCateFromDBOK.
        adapter.setmList(new ArrayList<ProdCategoryBean>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getProdCateFromDBOK(List<ProdCategoryBean> list) {
        if (list != null && list.size() > 1) {
            // The stored list is reversed in place before it is trimmed, so the last stored items
            // show first. For example, stored A,B,C,D,E becomes E,D,C,B,A and the screen shows
            // E,D,C.
            Collections.reverse(list);
        }
        List<ProdCategoryBean> resultList = list;
        if (list.size() > 3) {
            // subList is a view backed by list, not a copy.
            resultList = list.subList(0, 3);
        }
        adapter.setmList(resultList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ProdCategoryListContract.Presenter presenter) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentItem = adapter.getItem(position);
        // The item goes back to the caller only from insertProdCateOK; if the insert fails, the
        // screen stays open.
        presenter.inserProdCateIntoDB(currentItem);
    }

    @OnClick(R.id.btn_clear_search)
    public void clearHistory() {
        presenter.deleteProdCateListFromDB();
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
    }

    public void convertData() {
        no_data_layout.setVisibility(View.GONE);
    }

}
