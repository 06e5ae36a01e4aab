/*
 * Checks a new password against one regex: 6 to 16 ASCII letters or digits.
 */
package com.zalsator.store.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * The rule for new login and pay passwords: 6 to 16 letters or digits.
 */
public final class PasswordUtil {

    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private PasswordUtil() {
    }

    public static boolean isPassWord(String password) {
        // There is no trim, so a space anywhere fails. "abc12" has 5 characters and fails;
        // "abcdef" passes.
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }
}
