/*
 * Static helpers that start LoginActivity and WithdrawSearhActivity and check whether the
 * application object currently holds a token user.
 */
package com.zalsator.custom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.appendplug.mine.returnbalance.WithdrawSearhActivity;
import com.zalsator.store.application.MyApplication;

public class AndroidActivitySkipUtil {
    private AndroidActivitySkipUtil(){}

    /**
     * Logged in means only that MyApplication's token user bean is non-null. The activity's
     * application must be a MyApplication, or the cast throws ClassCastException.
     */
    public static boolean isLogin(Activity mActivity) {
        MyApplication application = (MyApplication) mActivity.getApplication();
        if (application.getTokenUserBean() == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void showLoginActivity(Activity mActivity) {
        final Intent in = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(in);
    }

    public static void goToWithdrawSearch(Context contenxt){
         final Intent in = new Intent(contenxt, WithdrawSearhActivity.class);
        contenxt.startActivity(in);
    }
}
