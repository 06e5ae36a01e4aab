/*
 * Shows a progress dialog without a title, from the pay_progress_dialog layout, that the user
 * cannot cancel. It has no state or arguments, so only the host's dismiss call closes it.
 */
package com.zalsator.store.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalsator.store.R;

/**
 * "Paying" progress shown while a payment request runs. The user cannot close it; the host
 * dismisses it when the request ends.
 */
public class PayProgressFragment extends DialogFragment {

    public static PayProgressFragment newInstance() {
        return new PayProgressFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so back presses and outside touches never
        // close it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded as a view rather than shown as a dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.pay_progress_dialog, container, false);
    }
}
