/*
 * Row holder for a cash-verification list variant whose six annotated text views are filled in by
 * ButterKnife when the holder is built. Those fields are package-private so that the binding class
 * in the same package can assign them directly.
 */
package com.zalsator.store.appendplug.cashverify.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;

public class CashVerifyNoHolder extends RecyclerView.ViewHolder {

    private TextView applyforTime;

    private TextView cashVertifyId;

    private TextView cashVertifyMoney;

    private TextView storeName;

    private TextView titleStatus;

    private TextView verifyTime;

    @BindView(R.id.cash_vertify_id)
    TextView cash_vertify_id;

    private TextView userPhone;

    @BindView(R.id.title_status)
    TextView title_status;

    @BindView(R.id.cash_vertify_money)
    TextView cash_vertify_money;

    @BindView(R.id.verify_time)
    TextView verify_time;

    @BindView(R.id.applyfor_time)
    TextView applyfor_time;

    @BindView(R.id.store_name)
    TextView store_name;

    private Button passBtn;

    private Button passNoBtn;

    private ViewGroup functionRel;

    public CashVerifyNoHolder(View itemView) {
        super(itemView);
        // Has to run after super so that itemView is set. A missing required id makes the bind
        // fail here, not at first use.
        ButterKnife.bind(this, itemView);
    }
}
