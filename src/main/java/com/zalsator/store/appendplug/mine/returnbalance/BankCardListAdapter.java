/*
 * Backs the bank card ListView. Each row shows a card's name and number through the
 * bank_text_format string and, in edit mode, a delete icon. Rows are recycled through a MyHolder
 * stored as the view tag. BankCardListActivity's menu toggle sets the edit flag and then calls
 * notifyDataSetChanged, and a delete tap calls back into that activity's deleteItem.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.model.cashverify.data.CardListBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardListAdapter extends BaseAdapter {

    /**
     * The list starts empty, so getCount is 0 before the first load. setmData swaps in the
     * caller's list reference instead of copying it.
     */
    private List<CardListBean> mData = new ArrayList<>();
    private Context mContext;
    private boolean isEdit = false;

    public BankCardListAdapter(Context context) {
        this.mContext = context;
    }

    public BankCardListAdapter(Context context, List<CardListBean> data) {
        this.mContext = context;
        if (data != null) {
            this.mData = data;
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setmData(List<CardListBean> data){
        this.mData = data;
    }

    public boolean isEdit(){
        return isEdit;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CardListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Inflation happens only when there is no recycled row. Reused rows get their holder back
        // from the tag, so each row's child views are looked up once.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bank_card, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        final CardListBean item = getItem(position);
        holder.tv_card.setText(mContext.getString(R.string.bank_text_format, item.getName(), item.getNumber()));
        if (isEdit) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // The listener is reset on every bind because a recycled row must point at the card it now
        // shows. The cast requires the adapter's context to be a BankCardListActivity.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardListActivity activity = (BankCardListActivity) mContext;
                activity.deleteItem(item);
            }
        });
        return convertView;
    }


    public class MyHolder {
        @BindView(R.id.tv_card)
        TextView tv_card;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;


        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
