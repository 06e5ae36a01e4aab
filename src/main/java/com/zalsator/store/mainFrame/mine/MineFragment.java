/*
 * Shows the account page: name, avatar, level badge, balances and points, plus a menu whose rows
 * open recharge, balance refund, points, a support call and settings. onCreateView builds the
 * presenter, binds the views and runs initView, which restores the mask state and asks for support
 * info. Each onStart then asks for user info again. Results come back through loadSuccess, which
 * gives the support phone to the list adapter, and loadUserInfoSuccess, which stores userInfoBean
 * and redraws the amounts. A boolean preference under MONEY_SECRET decides on every redraw whether
 * hideParam masks the amounts, and the eye icon toggles it.
 */
package com.zalsator.store.mainFrame.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.myscore.MyScoreActivity;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.zalsator.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarButterKnifeFragment;
import com.zalsator.store.mainFrame.mine.personinfo.PersonInfoActivity;
import com.zalsator.store.model.loginmodel.data.User;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LevelUtil;
import com.zalsator.store.util.PhoneUtils;
import com.zalsator.store.util.SharePreferencesUtils;
import com.zalsator.store.util.ToastUtil;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment extends BaseToolBarButterKnifeFragment implements AdapterView.OnItemClickListener, MineConstract.View {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.iv_head)
    CircleTextImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_level1)
    ImageView iv_level1;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_all_score)
    TextView tv_all_score;
    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_residue)
    TextView tv_residue;

    /**
     * Unbinder returned by ButterKnife.bind, handed to the base class through getBinder.
     */
    private Unbinder bind;
    private MineListAdapter adapter;
    /**
     * Preference key for the mask flag; true means every amount field shows Constants.SCERET.
     */
    private static final String MONEY_SECRET = "MONEY_SECRET";
    private User user;
    private UserInfoBean userInfoBean;
    private MinePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        View view = View.inflate(getActivity(), R.layout.fragment_mine, null);
        // The presenter and the bound views must both exist before initView, because it calls
        // presenter.getTechnicalSupport and writes into the views.
        presenter = new MinePresenter(this,getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.mine);
        setBackBtnStatus(false);
        // Restores the saved mask flag, defaulting to false. Before user info arrives,
        // hideParam(false) prints only the currency label and a space in each money field.
        boolean b = SharePreferencesUtils.getBooleanParam(getActivity(), MONEY_SECRET, false);
        iv_eye.setSelected(b);
        hideParam(b);
        adapter = new MineListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        scrollToTop();
        presenter.getTechnicalSupport();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes user info each time the fragment starts, so amounts changed on screens opened
        // from here show up on return.
        getUserInfo();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Gives the head image focus. It enables focus in touch mode first, because requestFocus is
     * refused by a view that cannot take focus in touch mode.
     */
    public void scrollToTop() {
        iv_head.setFocusable(true);
        iv_head.setFocusableInTouchMode(true);
        iv_head.requestFocus();
    }

    public void getUserInfo() {
        // getTokenUserBean must return a non-null bean here, or this line throws a
        // NullPointerException.
        user = ((MyApplication) getActivity().getApplication()).getTokenUserBean().getUser();
        presenter.getUserInfo("");
    }


    @OnClick(R.id.rl_title_content)
    public void goPersonInfo() {
        Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_eye)
    public void checkEye() {
        // The selected state of iv_eye mirrors the saved flag, so each tap flips the flag, the
        // icon and the shown values together.
        if (iv_eye.isSelected()) {
            SharePreferencesUtils.setBooleanParam(getActivity(), MONEY_SECRET, false);
            iv_eye.setSelected(false);
            hideParam(false);
        } else {
            SharePreferencesUtils.setBooleanParam(getActivity(), MONEY_SECRET, true);
            iv_eye.setSelected(true);
            hideParam(true);
        }
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Rows 0 to 4 map to recharge, refund, points, support call and settings; any other
        // position starts nothing.
        if (position == 0) {
            //充值
            intent.setClass(getActivity(), RechargeMoneyActivity.class);
            startActivity(intent);
        } else if (position == 1) {
            //退余额
            if (userInfoBean != null) {
                // Refund opens only once user info has loaded, because it passes the current
                // balance as MY_BALANCE; a tap before then is ignored.
                intent.setClass(getActivity(), ReturnBalanceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("MY_BALANCE", userInfoBean.getBalance());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (position == 2) {
            //快乐积分
            intent.setClass(getActivity(), MyScoreActivity.class);
            startActivity(intent);
        } else if (position == 3) {
            //客服电话
            String phone = adapter.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(getActivity(), phone);
            }
        } else if (position == 4) {
            //系统设置
            intent.setClass(getActivity(), SettingActivity.class);
            startActivity(intent);
        }
    }

    // Masks the money and score values when param is true, otherwise shows them.
    private void hideParam(boolean param) {
        if (param) {
            tv_balance.setText(Constants.SCERET);
            tv_all_score.setText(Constants.SCERET);
            tv_can_use_score.setText(Constants.SCERET);
            tv_recharge.setText(Constants.SCERET);
            tv_residue.setText(Constants.SCERET);
        } else {
            // Empty defaults let this branch run before user info loads, leaving just the currency
            // label in the money fields and blank point fields.
            String balance="";
            String point="";
            String availPoint="";

            String totalBalance="";
            String storeBalance="";
            if(userInfoBean!=null){
                balance = userInfoBean.getBalance();
                point = userInfoBean.getPoint();
                availPoint = userInfoBean.getAvailPoint();

                totalBalance = userInfoBean.getTotalBalance();
                storeBalance = userInfoBean.getStoreBalance();
            }
            // Three amounts feed three fields: totalBalance goes to tv_balance, balance to
            // tv_recharge and storeBalance to tv_residue. With totalBalance 120.00, tv_balance
            // reads the money_head string, a space, then 120.00.
            tv_balance.setText(getString(R.string.money_head) + " " + totalBalance);
            tv_all_score.setText(point);
            tv_can_use_score.setText(availPoint);

            tv_recharge.setText(getString(R.string.money_head) + " " + balance);
            tv_residue.setText(getString(R.string.money_head) + " " + storeBalance);
        }
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean bean) {
        String phone = bean.getPhone();
        adapter.setPhone(phone);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {
        // Stored before redrawing so that hideParam and the refund row read this bean.
        userInfoBean = bean;
        String name = bean.getName();
        tv_name.setText(name);
        String image = bean.getImage();
        // Glide loads the image into the round head view and falls back to head_default if loading
        // fails.
        Glide.with(getActivity())
                .load(image)
                .centerCrop()
                .error(R.drawable.head_default)
                .into(iv_head);

        String level = bean.getLevel();
        LevelUtil.showStoreLevel(level,iv_level1);
        // The flag is read from preferences again rather than from iv_eye, and hideParam applies
        // it so masked amounts stay masked after a refresh.
        boolean b = SharePreferencesUtils.getBooleanParam(getActivity(), MONEY_SECRET, false);
        hideParam(b);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void setPresenter(MineConstract.Presenter presenter) {

    }
}
