/*
 * Supplies list rows for offline orders by filling one item_order row per
 * OrderOfflineManagerItemBean it holds. Rows are reused: the first inflation stores a MyHolder in
 * the view's tag, and later calls read it back instead of looking the views up again. Callers
 * replace the data with setList or append with addList, and must call notifyDataSetChanged
 * themselves afterwards.
 */
package com.zalsator.store.mainFrame.order.orderlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.MyBaseAdapter;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderListAdapter extends MyBaseAdapter {
    private Context mContext;
    private List<OrderOfflineManagerItemBean> mData = new ArrayList<>();

    public MakeOrderListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, so a later addList appends into that same list; a null
     * argument leaves the current data unchanged.
     */
    public void setList(List<OrderOfflineManagerItemBean> items) {
        if (items != null) {
            mData = items;
        }
    }

    public void addList(List<OrderOfflineManagerItemBean> items) {
        if (items != null) {
            mData.addAll(items);
        }
    }

    public void clearList(){
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public OrderOfflineManagerItemBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // A null convertView means no recycled row is available; otherwise its tag already holds
        // the MyHolder bound to it.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        OrderOfflineManagerItemBean item = getItem(position);
        holder.tv_order_num.setText(item.getId());
        // A missing status shows as an empty string instead of throwing.
        holder.tv_check.setText((item.getStatus() == null ? "" : item.getStatus().getName()));
        // The price follows the money_head string directly, with nothing in between.
        holder.order_money.setText(mContext.getString(R.string.money_head)+item.getPrice());
        holder.tv_phone.setText(item.getPhone());
        holder.tv_time.setText(AndroidUtils.getConvTime(item.getTime()));
        holder.tv_member_name.setText(item.getRealName());
        return convertView;
    }

    static class MyHolder {
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.order_money)
        TextView order_money;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
