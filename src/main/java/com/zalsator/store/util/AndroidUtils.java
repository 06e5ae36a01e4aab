/*
 * Small static helpers for screens: formatting epoch-millisecond text as a local date, checking
 * whether a package is installed and which SDK level is running, hiding the soft keyboard, sending
 * the user to the home screen, and reading colours. Each method stands alone; none shares state
 * with another.
 */
package com.zalsator.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.joda.time.DateTime;

/**
 * Small platform helpers.
 */
public final class AndroidUtils {

    /**
     * The package name that isWeixinAvilible looks up with the PackageManager.
     */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private AndroidUtils() {
    }

    /**
     * Epoch milliseconds as text, e.g. "1700000000000", to local "yyyy-MM-dd HH:mm"; empty or
     * unreadable input gives "".
     */
    public static String getConvTime(String millis) {
        // Catches null and "" before parsing, because Long.parseLong would throw on null.
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            // Joda's DateTime(long) uses the device's default time zone. Decimal text such as
            // "1.5" fails parseLong and gives "".
            return new DateTime(Long.parseLong(millis.trim())).toString("yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Whether the WeChat app is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Flags 0 asks for no extra package details. The call is made only for the exception
            // it throws when the package is absent.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * For example, isSupportVersion(Build.VERSION_CODES.N) is true on Android 7.0 and later.
     */
    public static boolean isSupportVersion(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // getSystemService may return null, so the null check below guards against it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the home screen, leaving the app's task in the background as it is.
     */
    public static void gotoHome(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // The launcher belongs to another task, so it needs NEW_TASK. The calling activity is not
        // finished and stays in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * ContextCompat chooses the right getColor for the running SDK level.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
