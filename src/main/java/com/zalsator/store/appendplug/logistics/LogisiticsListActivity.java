/*
 * Loads the ship company list once on create through loader 1 and shows a blocking dialog while it
 * runs. On a good reply it keeps the full beans in compList and shows only their names, in the
 * same order. That way a tapped row's position indexes straight into compList. selectComp returns
 * that bean and finishes.
 */
package com.zalsator.store.appendplug.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.model.ordermanager.loader.ShipCompListLoader;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ship companies. A tap returns the company to InputLogisticsInfoActivity with result
 * code Constants.RESPONSE_FROM_LOTISTICS_LIST under "DATA_FROM_LOTISTICS_LIST".
 */
public class LogisiticsListActivity extends BaseToolBarTitleActivity
        implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<ShipCompBean>> {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listView;

    /**
     * Replaced, not appended to, by each successful load, so row i of the list is always
     * compList.get(i).
     */
    private List<ShipCompBean> compList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_list);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.select_ship_comp);
        setBackBtnStatus(true);
        // No arguments are passed; the loader is built from the context alone.
        getSupportLoaderManager().restartLoader(1, null, this);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnItemClick(R.id.listview)
    public void selectComp(int position) {
        Intent intent = new Intent();
        // The bean travels as an Intent extra under the key the caller reads back.
        intent.putExtra("DATA_FROM_LOTISTICS_LIST", compList.get(position));
        setResult(Constants.RESPONSE_FROM_LOTISTICS_LIST, intent);
        finish();
    }

    @Override
    public Loader<NetListBeanWrapper<ShipCompBean>> onCreateLoader(int id, Bundle args) {
        showNoInterruptDialog(R.string.is_doing);
        return new ShipCompListLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ShipCompBean>> loader, NetListBeanWrapper<ShipCompBean> data) {
        // The dialog closes on every result, before any message is shown.
        hidenMaterialDialog();
        if (data.isAuthcodeError()) {
            showAuthcodeErrDialog(data.getAllErrMSg());
        }
        // A successful reply whose list fails isDataListOK changes nothing: the list stays as it
        // was and no message appears.
        if (!data.isAllSuccess()) {
            showMsg(data.getAllErrMSg());
        } else if (data.isDataListOK()) {
            compList = data.getList();
            // Example: companies A, B, C give names [A, B, C], so a tap on row 1 returns bean B.
            List<String> names = new ArrayList<>();
            for (ShipCompBean comp : compList) {
                names.add(comp.getName());
            }
            listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_ship_comp, names));
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ShipCompBean>> loader) {

    }
}
