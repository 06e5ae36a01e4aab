/*
 * Supplies withdrawal-record rows to a ListView. It keeps a list of CashVerifyBean items and
 * inflates one row per position, filling the row's text fields from the item at that position.
 * Rows are reused through a holder stored in the view's tag, so view lookups run once per inflated
 * row. Callers replace or extend the list with setList and addList, and must then call
 * notifyDataSetChanged themselves, because none of these methods does.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnBalanceListAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so getCount returns 0 before any data arrives.
     */
    private List<CashVerifyBean> mData = new ArrayList<>();
    private Context mContext;

    public ReturnBalanceListAdapter(Context context){
        mContext = context;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list object itself
     * becomes the backing list.
     */
    public void setList(List<CashVerifyBean> list){
        if (list != null) {
            this.mData = list;
        }
    }
    /**
     * New rows are appended after the existing ones, and a null list is ignored.
     */
    public void addList(List<CashVerifyBean> list){
        if(list != null){
            this.mData.addAll(list);
        }
    }
    public void clearList(){
        this.mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CashVerifyBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position and not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyHolder holder;
        // No recycled row means a new one is inflated from item_return_balance and given a holder
        // through setTag. Recycled rows reach the else branch, whose cast relies on every row
        // having been made by this branch.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_return_balance, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        CashVerifyBean cashVerifyBean = getItem(position);

        holder.tv_num.setText(cashVerifyBean.getId());
        // Status and type are nested objects that may be null, and a null one shows as empty text.
        holder.tv_state.setText(cashVerifyBean.getStatus() != null ? cashVerifyBean.getStatus().getName() :"");
        holder.tv_bank.setText(cashVerifyBean.getCard());
        // The amount is shown with the money_head string placed directly in front of it.
        holder.tv_bank_num.setText(mContext.getString(R.string.money_head) + cashVerifyBean.getMoney());
        holder.tv_apply_time.setText(AndroidUtils.getConvTime(cashVerifyBean.getApplyTime()));
        holder.tv_audit_time.setText(AndroidUtils.getConvTime(cashVerifyBean.getCheckTime()));

        CashVerifyBean.CashVerifyType cashVerifyType = cashVerifyBean.getType();
        holder.tv_return_type.setText(cashVerifyType != null ? cashVerifyType.getName() : "");

        return convertView;
    }

    public class MyHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_bank)
        TextView tv_bank;
        @BindView(R.id.tv_bank_num)
        TextView tv_bank_num;
        @BindView(R.id.tv_apply_time)
        TextView tv_apply_time;
        @BindView(R.id.tv_audit_time)
        TextView tv_audit_time;
        @BindView(R.id.tv_return_type)
        TextView tv_return_type;


        /**
         * Binding fills all seven TextView fields from the inflated row before getView reads them.
         */
        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
