/*
 * Builds a two-button dialog without a title from a DialogBean carried in the arguments, so its
 * texts survive recreation while the listener field does not. newInstance is the way to supply the
 * bean. onCreateView fills the views and wires both buttons, and getListener picks the receiver at
 * click time. Either button calls dismiss and then the receiver's matching method.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;

/**
 * A question with a left and a right button. Either button closes the dialog and then tells the
 * listener. Without a listener set (or after the dialog was recreated) a parent fragment or the
 * host activity that implements ConfirmDialogListener is told instead.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Key under which the DialogBean sits in the arguments bundle.
     */
    private static final String DIALOG_PARAM = "DIALOG_PARAM";

    /**
     * Not saved with the fragment, so it is null again after recreation. getListener falls back to
     * the parent fragment or activity in that case.
     */
    private ConfirmDialogListener mListener;

    public static ConfirmDialogFragment newInstance(DialogBean bean) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DIALOG_PARAM, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setConfirmDialogListener(ConfirmDialogListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded as a plain view instead of shown as a
        // dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.confirm_dialog, container, false);
        // With no arguments, for example when created without newInstance, bean is null and the
        // layout's own texts stay.
        DialogBean bean = getArguments() == null ? null : (DialogBean) getArguments().getParcelable(DIALOG_PARAM);
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        TextView left = (TextView) view.findViewById(R.id.dialog_left);
        TextView right = (TextView) view.findViewById(R.id.dialog_right);
        if (bean != null) {
            title.setText(bean.getTitle1());
            // Null or empty button texts keep the layout's default labels. The title is always set
            // from the bean, even when it is null.
            if (!TextUtils.isEmpty(bean.getLeftText())) {
                left.setText(bean.getLeftText());
            }
            if (!TextUtils.isEmpty(bean.getRightText())) {
                right.setText(bean.getRightText());
            }
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver is resolved before dismiss, so the lookup sees the fragment as it
                // is at click time. The callback runs after the dismiss request.
                ConfirmDialogListener listener = getListener();
                dismiss();
                if (listener != null) {
                    listener.onDialogLeftClick();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogListener listener = getListener();
                dismiss();
                if (listener != null) {
                    listener.onDialogRightClick();
                }
            }
        });
        return view;
    }

    /**
     * Precedence is the explicit listener, then the parent fragment, then the host activity. When
     * none listens it returns null, and the click only closes the dialog.
     */
    private ConfirmDialogListener getListener() {
        if (mListener != null) {
            return mListener;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ConfirmDialogListener) {
            return (ConfirmDialogListener) parent;
        }
        Context context = getActivity();
        if (context instanceof ConfirmDialogListener) {
            return (ConfirmDialogListener) context;
        }
        return null;
    }
}
