/*
 * Shows a filter panel whose radio buttons carry tags that are the filter values: user type, pay
 * type, and a status choice split across two groups. The checks are seeded from an OrderFilterBean
 * passed under "bundleData", or from a new bean. On commit the checked tags are read back into
 * that bean, which is handed to the host through loadListByType. The host must be an
 * OfflineOrderActivity, because the click handlers cast getActivity() to it.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.zalsator.store.model.ordermanager.data.OrderFilterBean;
import com.zalsator.store.util.Constants;

/**
 * 订单筛选界面
 */
public class OfflineOrderFilterFragment extends BaseButterKnifeFragment implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.usre_group)
    RadioGroup userGroup;
    @BindView(R.id.check_group_one)
    RadioGroup checkGroupOne;
    @BindView(R.id.check_group_two)
    RadioGroup checkGroupTwo;
    @BindView(R.id.pay_group)
    RadioGroup payGroup;

    private Unbinder bind;
    private OrderFilterBean filterBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_offline_order_filter, null);
        bind = ButterKnife.bind(this, view);
        // Listeners are attached before initData sets the first checks, so those checks also pass
        // through onCheckedChanged.
        initView();
        initData();
        return view;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(null != bundle){
            filterBean = bundle.getParcelable("bundleData");
        }

        initRadiogroupPos(filterBean);
    }

    /**
     * Public so the host can re-seed the panel; a null bean falls back to a default
     * OrderFilterBean. Each value must equal the tag of a button in its group, because the button
     * is looked up by tag.
     */
    public void initRadiogroupPos(OrderFilterBean curFilterBean){
        if(null == curFilterBean){
            filterBean = new OrderFilterBean();
        }else{
            filterBean = curFilterBean;
        }
        userGroup.check(userGroup.findViewWithTag(filterBean.getUserType()).getId());
        payGroup.check(payGroup.findViewWithTag(filterBean.getPayType()).getId());

        checkGroupOne.clearCheck();
        checkGroupTwo.clearCheck();
        String curCheckType = filterBean.getCheckType();
        // ALL, S_VERIFY and S_REJECT are in checkGroupOne, and the three A_M values are in
        // checkGroupTwo. Any other status leaves both groups unchecked after the clears above.
        if(Constants.OFFL_ORDER_STATUS_ALL.equals(curCheckType) || Constants.OFFL_ORDER_STATUS_S_VERIFY.equals(curCheckType)
                || Constants.OFFL_ORDER_STATUS_S_REJECT.equals(curCheckType)){
            checkGroupOne.check(checkGroupOne.findViewWithTag(curCheckType).getId());
        }else if(Constants.OFFL_ORDER_STATUS_A_M_VERIFY.equals(curCheckType) || Constants.OFFL_ORDER_STATUS_A_M_REJECT.equals(curCheckType)
                || Constants.OFFL_ORDER_STATUS_A_M_PASS.equals(curCheckType)){
            checkGroupTwo.check(checkGroupTwo.findViewWithTag(curCheckType).getId());
        }
    }

    private void initView() {
        userGroup.setOnCheckedChangeListener(this);
        checkGroupOne.setOnCheckedChangeListener(this);
        checkGroupTwo.setOnCheckedChangeListener(this);
        payGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @OnClick(R.id.filter_bottom)
    public void clickBottom(){
        ((OfflineOrderActivity)getActivity()).showFilterFrag(false);
    }

    @OnClick(R.id.reset)
    public void clickReset(){
        userGroup.check(userGroup.getChildAt(0).getId());
        payGroup.check(payGroup.getChildAt(0).getId());
        checkGroupTwo.clearCheck();
        checkGroupOne.check(checkGroupOne.getChildAt(0).getId());
    }

    @OnClick(R.id.commit)
    public void clickCommit(){
        OfflineOrderActivity parent = (OfflineOrderActivity)getActivity();
        parent.showFilterFrag(false);
        if(null == filterBean){filterBean = new OrderFilterBean();}
        String userType = userGroup.findViewById(userGroup.getCheckedRadioButtonId()).getTag().toString();
        filterBean.setUserType(userType);
        String payType = payGroup.findViewById(payGroup.getCheckedRadioButtonId()).getTag().toString();
        filterBean.setPayType(payType);

        // A positive checked id in checkGroupOne means the status comes from it. Otherwise the
        // status is read from checkGroupTwo, which then has to hold the selection.
        String s = (checkGroupOne.getCheckedRadioButtonId()>0) ?
                checkGroupOne.findViewById(checkGroupOne.getCheckedRadioButtonId()).getTag().toString()
                : checkGroupTwo.findViewById(checkGroupTwo.getCheckedRadioButtonId()).getTag().toString();
        filterBean.setCheckType(s);

        parent.loadListByType(filterBean);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck fires this listener with -1; returning here keeps a clear in one status group
        // from acting on the other.
        if (checkedId < 0) return;
        RadioButton radioButton = (RadioButton) (group.findViewById(checkedId));
        if(radioButton.isChecked()) {
            // Only the two status groups interact: checking either one clears the other, so
            // together they act as one choice.
            if(group.getId() == R.id.check_group_one) {
                if (checkGroupTwo.getCheckedRadioButtonId()>0) checkGroupTwo.clearCheck();
            } else if(group.getId() == R.id.check_group_two) {
                if (checkGroupOne.getCheckedRadioButtonId()>0) checkGroupOne.clearCheck();
            }
        }
    }

}
