/*
 * Backs the mine tab's list with five fixed rows taken from TITLES, each showing a string resource
 * as its title. Only the service-phone row gets a description: the phone given to setPhone.
 * getView recycles rows through a ViewHolder stored in each view's tag.
 */
package com.zalsator.store.mainFrame.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * The fixed rows of the mine tab. MineFragment.onItemClick relies on this order: recharge, return
 * balance, happy score, service phone, system setting.
 */
public class MineListAdapter extends BaseAdapter {
    private static final int[] TITLES = {
            R.string.mine_recharge,
            R.string.mine_return_balance,
            R.string.mine_happy_score,
            R.string.mine_service_phone,
            R.string.mine_system_setting
    };
    /**
     * Must equal the index of mine_service_phone in TITLES, here 3; reordering TITLES without
     * changing it puts the phone on the wrong row.
     */
    private static final int POSITION_SERVICE_PHONE = 3;

    private Context mContext;
    private LayoutInflater inflater;
    private String phone;

    public MineListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The service phone shown on its row; the caller redraws the list afterwards.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resolved title text; for example, position 0 gives the mine_recharge string.
        // A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return mContext.getString(TITLES[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row layout's own layout
            // parameters.
            convertView = inflater.inflate(R.layout.item_mine_row, parent, false);
            holder = new ViewHolder();
            holder.tv_item_title = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tv_item_desc = (TextView) convertView.findViewById(R.id.tv_item_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_item_title.setText(TITLES[position]);
        if (position == POSITION_SERVICE_PHONE && phone != null) {
            holder.tv_item_desc.setText(phone);
        } else {
            // Cleared rather than left alone, because a recycled view that last showed row 3 would
            // otherwise keep showing the phone.
            holder.tv_item_desc.setText("");
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_item_title;
        TextView tv_item_desc;
    }
}
