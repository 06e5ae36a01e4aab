/*
 * Feeds product beans to a ListView. Each row shows a Glide-loaded image, the name, the price with
 * a currency prefix string, and a state label and icon chosen from the product status. setList
 * replaces the backing list, addList appends to it and clearList empties it. None of them calls
 * notifyDataSetChanged, so callers must do that afterwards.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class ManageProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProdManagerBean> mData = new ArrayList<>();

    public ManageProductAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list leaves the current data in place. A non-null list is held by reference, so later
     * addList or clearList calls change the caller's list too.
     */
    public void setList(List<ProdManagerBean> data) {
        if (null != data) {
            mData = data;
        }
    }

    public void addList(List<ProdManagerBean> data) {
        if (null != data) {
            mData.addAll(data);
        }
    }

    public void clearList() {
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ProdManagerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different product once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // A new row is inflated once and its holder is stored in the view tag. A recycled row
        // reads the holder back from the tag, which saves repeated view lookups.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_manage_product, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        ProdManagerBean bean = getItem(position);
        Glide.with(mContext).load(bean.getImage()).into(holder.iv_head);
        holder.tv_name.setText(bean.getName());
        // The price is plain string concatenation, so the money_head text is followed directly by
        // whatever getPrice returns.
        holder.tv_price.setText(mContext.getString(R.string.money_head) + bean.getPrice());
        // Comparing the constant first keeps a null status from throwing. A status matching
        // neither constant leaves the label, colour and icon of a recycled row as they were.
        if (Constants.PROD_UP.equals(bean.getStatus())) {
            holder.tv_state.setText(R.string.prod_status_putaway);
            holder.tv_state.setTextColor(AndroidUtils.getColor(mContext, R.color.blue_light));
            holder.iv_state.setImageResource(R.drawable.product_up);

        } else if (Constants.PROD_DOWN.equals(bean.getStatus())) {
            holder.tv_state.setText(R.string.prod_status_sold_out);
            holder.tv_state.setTextColor(AndroidUtils.getColor(mContext, R.color.text_color_l_normal));
            holder.iv_state.setImageResource(R.drawable.product_down);
        }


        return convertView;
    }

    /**
     * Caches the five row views that ButterKnife binds from one inflated item layout.
     */
    public static class MyHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
