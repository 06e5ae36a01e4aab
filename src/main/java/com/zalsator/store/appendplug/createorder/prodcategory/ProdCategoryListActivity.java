/*
 * Shows a product-category list with a back-enabled toolbar and a single adapter of text rows. The
 * rows are built locally in initView, not loaded from anywhere. When a list item is selected, its
 * position is marked as checked.
 */
package com.zalsator.store.appendplug.createorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class ProdCategoryListActivity extends BaseToolBarTitleActivity {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_category_listview)
    ListView categoryListview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_category);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.prod_category);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        // Returns 0 instead of a menu resource id, unlike screens that supply one.
        return 0;
    }


    private void initView(){

        // Builds five rows that all carry the same fixed category label, so the positions cannot
        // be told apart by their text.
        List<String> fakeData = new ArrayList<>();
        for(int i=0; i<5; i++){
            fakeData.add("商品分类1");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.prod_category_item, fakeData);

        categoryListview.setAdapter(adapter);

    }

    /**
     * Runs on item selection (focus or keyboard), not on a plain tap. Each selected position is
     * set as checked.
     */
    @OnItemSelected(R.id.order_category_listview)
    void onItemSelected(int position) {
        categoryListview.setItemChecked(position, true);
    }
}
