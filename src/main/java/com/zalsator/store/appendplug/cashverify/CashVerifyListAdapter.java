/*
 * Feeds a RecyclerView with CashVerifyBean rows, each inflated from one layout into a
 * CashVerifyHolder. Callers load data through setList, addList and clearList and must notify the
 * adapter themselves, because none of these calls a notify method. onBindViewHolder fills the
 * shared text fields, then uses isNeedVerify to choose a path. A pending row calls
 * converToPendingVerify and wires its pass and reject buttons to CashVerifyListener; any other row
 * calls converToPassVerify and shows its check time.
 */
package com.zalsator.store.appendplug.cashverify;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.viewholder.CashVerifyHolder;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class CashVerifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private CashVerifyListener mListener;
    /**
     * Starts empty, so getItemCount and addList work before any setList call.
     */
    private List<CashVerifyBean> originList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public CashVerifyListAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setCashVerifyListener(CashVerifyListener listener) {
        this.mListener = listener;
    }

    public void setList(List<CashVerifyBean> list) {
        if (list != null) {
            // Keeps the caller's list itself rather than a copy, so later addList and clearList
            // change that same list. A null argument leaves the current rows untouched.
            originList = list;
        }
    }

    public void addList(List<CashVerifyBean> list) {
        if (list != null) {
            originList.addAll(list);
        }
    }

    public void clearList() {
        originList.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CashVerifyHolder mViewHolder = new CashVerifyHolder(
                layoutInflater.inflate(R.layout.cash_vertify_item, parent, false));
        return mViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, which is why onBindViewHolder can always cast to
        // CashVerifyHolder.
        return 0;
    }

    @Override
    public int getItemCount() {
        return originList.size();
    }

    public CashVerifyBean getItem(int position) {
        return originList.get(position);
    }

    private boolean isNeedVerify(CashVerifyBean item) {
        boolean v = false;
        // A row is pending only when it has a status whose id equals WITHDRAW_STATUS_QY_AUDIT. A
        // missing status counts as not pending.
        if (item.getStatus() != null && Constants.WITHDRAW_STATUS_QY_AUDIT.equals(item.getStatus().getId())) {
            v = true;
        }
        return v;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final CashVerifyBean item = getItem(position);

        CashVerifyHolder viewHolder = (CashVerifyHolder) holder;

        viewHolder.getCashVertifyId().setText(item.getId());
        // A null status shows an empty title instead of failing.
        viewHolder.getTitleStatus().setText(
                item.getStatus() != null ? item.getStatus().getName() : "");


        viewHolder.getStore_name().setText(
                mContext.getString(R.string.store_name_format, item.getName()));

        CashVerifyBean.CashVerifyType cashverifyType = item.getType();
        String rechargeType = "";
        if (cashverifyType != null) {
            rechargeType = cashverifyType.getName();
        }
        
        viewHolder.getRechargeType().setText(
                mContext.getString(R.string.recharge_type, rechargeType));
        String money = item.getMoney();
        viewHolder.getCashVertifyMoney().setText(
                mContext.getString(R.string.money_head_with_space, money));

        String time = item.getApplyTime();
        viewHolder.getApplyforTime().setText(
                mContext.getString(R.string.apply_time_format,
                        AndroidUtils.getConvTime(time)));

        if (isNeedVerify(item)) {
            viewHolder.converToPendingVerify();
            // Without a listener, the pass and reject buttons get no click handler from this
            // adapter.
            if (mListener != null) {
                viewHolder.getPassBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final item captured here is this bind's bean, so the callback
                        // receives the row's data rather than a position that may have shifted.
                        mListener.onClickPass(item);
                    }
                });
                viewHolder.getPassNoBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickReject(item);
                    }
                });
            }
        } else {
            viewHolder.converToPassVerify();
            viewHolder.getVerifyTime().setText(
                    mContext.getString(R.string.verify_time_format,
                            AndroidUtils.getConvTime(item.getCheckTime())));

        }


    }
}
