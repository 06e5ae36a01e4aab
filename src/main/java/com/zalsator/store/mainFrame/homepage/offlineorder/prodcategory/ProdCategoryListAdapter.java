/*
 * Backs a ListView with one text row per ProdCategoryBean, showing its name. setmList swaps in the
 * caller's list, and getView inflates item_prod_category only when no row can be recycled.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Category rows showing the name; shared by the category list and its search screen.
 */
public class ProdCategoryListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so no rows show until setmList gets a non-null list. setmList does not redraw,
     * so notifyDataSetChanged must follow it.
     */
    private List<ProdCategoryBean> mList = new ArrayList<>();

    public ProdCategoryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself; a null argument leaves the current rows in place.
     */
    public void setmList(List<ProdCategoryBean> list) {
        if (list != null) {
            mList = list;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ProdCategoryBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prod_category, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return convertView;
    }
}
