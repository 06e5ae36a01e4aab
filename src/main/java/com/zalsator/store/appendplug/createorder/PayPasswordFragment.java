/*
 * Shows a dialog where the user types a payment password and hands it to the hosting activity.
 * onAttach requires the activity to implement InputPasswordListener. onCreateView inflates the
 * layout, binds the views, watches the text and raises the keyboard. The clear icon follows
 * whether the field is empty, and the eye icon toggles masking. Confirm validates the text, passes
 * it on and dismisses; the forget link dismisses and opens the phone-input screen for changing the
 * pay password. onDetach releases the bindings and drops the listener.
 */
package com.zalsator.store.appendplug.createorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

/**
 * 支付密码
 */
public class PayPasswordFragment extends DialogFragment implements TextWatcher {

    /**
     * Host activity, set in onAttach and nulled in onDetach; it receives the entered password.
     */
    private InputPasswordListener mListener;
    /**
     * Handle returned by ButterKnife.bind, kept so that onDetach can release the views.
     */
    private Unbinder bind;

    @BindView(R.id.pay_password_close)
    ImageView closeImg;
    @BindView(R.id.pay_password_clear)
    ImageView clearImg;
    @BindView(R.id.pay_password_show)
    ImageView showImg;
    @BindView(R.id.pay_password_confirm)
    Button nextBtn;
    @BindView(R.id.pay_password_forget)
    TextView forgetText;

    @BindView(R.id.pay_password)
    EditText passwordEdit;

    public PayPasswordFragment() {
        // Required empty public constructor
    }

    public static PayPasswordFragment newInstance() {
        return new PayPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pay_password, container, false);
        // Removes the dialog's title bar. The window feature has to be requested before the dialog
        // content is shown, which is why it is done during view creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        bind = ButterKnife.bind(this, view);

        // Starts selected. In showClick, a selected icon means the next tap makes the text
        // visible.
        showImg.setSelected(true);
        // The fragment watches the field itself so that afterTextChanged can toggle the clear
        // icon.
        passwordEdit.addTextChangedListener(this);
        InputUtils.showKeyBoard(getActivity(), passwordEdit);

        return view;
    }

    /**
     * Forwards the password only while a listener is attached, so a call after onDetach does
     * nothing.
     */
    public void onButtonPressed(String passwd) {
        if (mListener != null) {
            mListener.inputPassword(passwd);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the password, instead of failing at
        // the first confirm.
        if (context instanceof InputPasswordListener) {
            mListener = (InputPasswordListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null-checked because the fragment can detach without onCreateView ever having bound the
        // views.
        if (bind != null)
            bind.unbind();
        mListener = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Switches only between VISIBLE and INVISIBLE, and only on a real change. If the icon were
        // ever GONE, neither branch would match and it would stay hidden.
        String keyword = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            if (clearImg.getVisibility() == View.VISIBLE) {
                clearImg.setVisibility(View.INVISIBLE);
            }
        } else {
            if (clearImg.getVisibility() == View.INVISIBLE) {
                clearImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.pay_password_show)
    void showClick() {
        // The state read before the flip decides the new input type. A selected icon (true) gives
        // visible-password text, and an unselected one gives masked text.
        boolean selStatus = showImg.isSelected();
        showImg.setSelected(!selStatus);
        if (selStatus) {
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
            // Changing the input type can move the cursor, so it is put back after the last
            // character.
            passwordEdit.setSelection(passwordEdit.getText().length());
        } else {
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
    }

    @OnClick(R.id.pay_password_close)
    void closeClick() {
        dismiss();
    }

    @OnClick(R.id.pay_password_clear)
    void clearClick() {
        passwordEdit.setText("");
    }

    @OnClick(R.id.pay_password_confirm)
    void confirmClick() {
        String password = passwordEdit.getText().toString();
        // There are three outcomes. Empty text shows one toast. Text of only spaces, such as "
        // ", trims to length 0 and shows another toast. Anything else is passed on.
        if (Strings.isNullOrEmpty(password)) {
            ToastUtil.showToast(getContext(), R.string.pay_password_cannot_empty);
        } else {
            if (password.trim().length() > 0) {
                // Calls the listener directly, not through onButtonPressed, so it relies on the
                // fragment still being attached.
                mListener.inputPassword(password);
                // Hides the keyboard before dismissing so that it does not stay open over the
                // host.
                AndroidUtils.hideSoftInput(getContext(), passwordEdit);
                dismiss();
            } else {
                ToastUtil.showToast(getContext(), R.string.password_is_space);
            }
        }
    }

    @OnClick(R.id.pay_password_forget)
    void forgetClick() {
        dismiss();
        Intent intent = new Intent(getContext(), InputPhoneActivity.class);
        FragmentActivity activity = getActivity();
        Bundle bundle = new Bundle();
        PasswordBundleBean bean = new PasswordBundleBean();
        bean.setTitle(getString(R.string.change_pay_password));
        bean.setType(Constants.CHANGE_PAY_PASSWORD_TYPE);
        // The inner type records which host screen opened the dialog. Any other host leaves it
        // unset.
        if (activity instanceof ReturnBalanceActivity) {
            bean.setInnerType(5); //返点余额界面
        } else if (activity instanceof OrderPayInfoActivity) {
            bean.setInnerType(4); //订单支付界面
        }
        // The receiving screen reads the bean under the key bundleData.
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public interface InputPasswordListener {
        void inputPassword(String passwd);
    }
}
