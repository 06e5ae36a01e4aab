/*
 * Shows short toasts from text or a string resource, skipping null contexts and empty messages.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. An empty message shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding a reference to a finishing
        // activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msgRes) {
        if (context == null) {
            return;
        }
        // This routes through the String overload, so a resource that resolves to "" also shows
        // nothing.
        showToast(context, context.getString(msgRes));
    }
}
