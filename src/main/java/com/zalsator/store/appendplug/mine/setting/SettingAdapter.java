/*
 * Supplies a fixed number of rows to a ListView, each showing a title string resource in
 * item_mine_row. The row count and the texts come only from TITLES, so adding a row means adding a
 * resource id to that array.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * The fixed rows of the settings screen, in the order SettingActivity.onItemClick expects: change
 * login password, change pay password, about us.
 */
public class SettingAdapter extends BaseAdapter {
    private static final int[] TITLES = {
            R.string.change_login_password,
            R.string.change_pay_password,
            R.string.about_us
    };

    private Context mContext;
    private LayoutInflater inflater;

    public SettingAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resolved text, not the resource id; a position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return mContext.getString(TITLES[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its title text is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mine_row, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_item_title);
        title.setText(TITLES[position]);
        return convertView;
    }
}
