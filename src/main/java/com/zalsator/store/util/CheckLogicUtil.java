/*
 * Pure validity checks on user input: a phone-number regex, a positive money amount with at most
 * two decimals, and a null-or-empty collection test. Each returns false, or true for isEmpty, on
 * null input instead of throwing.
 */
package com.zalsator.store.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class CheckLogicUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private CheckLogicUtil() {
    }

    public static boolean isPhone(String phone) {
        // The input is trimmed before matching, so surrounding spaces are allowed. A number whose
        // second digit is 0, 1 or 2 fails.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * A money amount above zero with at most two decimals, e.g. "12", "12.5", "0.01".
     */
    public static boolean isValidMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return false;
        }
        try {
            BigDecimal value = new BigDecimal(money.trim());
            // "12.50" strips to scale 1 and passes. "0.001" has scale 3 and fails, as do "0" and
            // "-1".
            return value.signum() > 0 && value.stripTrailingZeros().scale() <= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmpty(Collection<?> collection) {
        // null counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }
}
