/*
 * Holds the views of one cash-verification list row and switches the row between two display
 * states. The constructor looks up every child view once, so an adapter can fill in text through
 * the getters on each bind without searching again. converToPassVerify and converToPendingVerify
 * set the action area and the verify-time text to opposite visibilities. A reused row therefore
 * needs one of them called on every bind, or it keeps the previous item's state.
 */
package com.zalsator.store.appendplug.cashverify.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalsator.store.R;

public class CashVerifyHolder extends RecyclerView.ViewHolder {

    private TextView cashVertifyId;
    private TextView cashVertifyMoney;
    private TextView storeName;
    private TextView applyforTime;
    private TextView verifyTime;
    private TextView rechargeType;
    private TextView titleStatus;
    private Button passBtn;
    private Button passNoBtn;

    /**
     * Container of the two action buttons. It is shown in the pending state and hidden in the
     * verified state.
     */
    private ViewGroup functionRel;

    public CashVerifyHolder(View itemView) {
        super(itemView);
        cashVertifyId = (TextView) itemView.findViewById(R.id.cash_vertify_id);
        titleStatus = (TextView) itemView.findViewById(R.id.title_status);
        cashVertifyMoney = (TextView) itemView.findViewById(R.id.cash_vertify_money);
        storeName = (TextView) itemView.findViewById(R.id.store_name);
        rechargeType = (TextView) itemView.findViewById(R.id.recharge_type);

        applyforTime = (TextView) itemView.findViewById(R.id.applyfor_time);
        verifyTime = (TextView) itemView.findViewById(R.id.verify_time);
        passNoBtn = (Button) itemView.findViewById(R.id.pass_no_btn);
        passBtn = (Button) itemView.findViewById(R.id.pass_btn);

        functionRel = (ViewGroup) itemView.findViewById(R.id.cash_vertify_function_rel);

    }

    public TextView getCashVertifyId() {
        return cashVertifyId;
    }

    public TextView getTitleStatus() {
        return titleStatus;
    }

    public TextView getCashVertifyMoney() {
        return cashVertifyMoney;
    }

    public TextView getStore_name() {
        return storeName;
    }

    public TextView getApplyforTime() {
        return applyforTime;
    }

    public TextView getVerifyTime() {
        return verifyTime;
    }

    public Button getPassBtn() {
        return passBtn;
    }

    public Button getPassNoBtn() {
        return passNoBtn;
    }

    public TextView getRechargeType() {
        return rechargeType;
    }

    /**
     * Verified state: the action buttons are hidden and the verify time is shown in their place.
     */
    public void converToPassVerify(){
        functionRel.setVisibility(View.GONE);
        verifyTime.setVisibility(View.VISIBLE);
    }

    /**
     * Pending state, the opposite of converToPassVerify. GONE takes the verify time out of the
     * layout entirely instead of leaving a blank gap.
     */
    public void converToPendingVerify(){
        functionRel.setVisibility(View.VISIBLE);
        verifyTime.setVisibility(View.GONE);
    }
}
