/*
 * Parses and formats money text with BigDecimal, so no float rounding is involved. Every public
 * method first runs its input through toDecimal, which returns null for anything unreadable. That
 * null becomes a fixed fallback ("" or "0.00") rather than an exception. convertPrice works on raw
 * characters instead, because it must handle half-typed input that is not yet a valid number.
 */
package com.zalsator.store.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as text, computed with BigDecimal: yuan with at most two decimals ("12.50"), and the
 * WeChat amounts in fen ("1250").
 */
public final class CalUtil {

    private CalUtil() {
    }

    /**
     * null when the text is not a number; "5." and ".5" are numbers.
     */
    private static BigDecimal toDecimal(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Trimming lets " 12 " parse. BigDecimal also accepts exponent forms such as "1E2".
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Whether a &lt; b as numbers; false when either is not a number.
     */
    public static boolean lessThan(String a, String b) {
        BigDecimal left = toDecimal(a);
        BigDecimal right = toDecimal(b);
        // compareTo ignores scale, so "1.0" is not less than "1".
        return left != null && right != null && left.compareTo(right) < 0;
    }

    /**
     * Tidies an amount being typed: at most two decimals are kept (the rest is cut, not rounded)
     * and surplus leading zeros go, e.g. "012.345" gives "12.34" and "00.5" gives "0.5". Applying
     * it to its own result changes nothing, so a text watcher that writes it back stops.
     */
    public static String convertPrice(String price) {
        if (price == null) {
            return "";
        }
        // The text is split at the first point. Only characters after it are kept as the fraction.
        int point = price.indexOf('.');
        String integer = point < 0 ? price : price.substring(0, point);
        int start = 0;
        // The loop stops one character early, so at least one digit survives: "000" gives "0", not
        // "". Input with no integer part, such as ".5", leaves integer "" and comes back as ".5".
        while (start < integer.length() - 1 && integer.charAt(start) == '0') {
            start++;
        }
        integer = integer.substring(start);
        if (point < 0) {
            return integer;
        }
        StringBuilder fraction = new StringBuilder();
        // Stops after two kept characters, so "1.239" gives "1.23" without rounding.
        for (int i = point + 1; i < price.length() && fraction.length() < 2; i++) {
            char c = price.charAt(i);
            // A second point typed later is dropped: "1.2.3" gives "1.23". A point typed last
            // leaves "5." unchanged, so the user can keep typing.
            if (c != '.') {
                fraction.append(c);
            }
        }
        return integer + "." + fraction;
    }

    /**
     * Yuan to fen for WeChat pay, e.g. "12.5" gives "1250". "" when the amount is not a number,
     * not above zero, or has more than two decimals.
     */
    public static String formatWXPay(String yuan) {
        BigDecimal value = toDecimal(yuan);
        // stripTrailingZeros lets "12.500" pass, since its scale becomes 1. "12.505" has scale 3
        // and is refused, and "0" fails the signum check.
        if (value == null || value.signum() <= 0 || value.stripTrailingZeros().scale() > 2) {
            return "";
        }
        // Because the scale is at most 2 once zeros are stripped, the shifted value has no
        // non-zero fraction and UNNECESSARY never throws. For example, "12.500" becomes 1250.0,
        // which is set to "1250".
        return value.movePointRight(2).setScale(0, RoundingMode.UNNECESSARY).toPlainString();
    }

    /**
     * Fen back to yuan, e.g. "1250" gives "12.50"; "" when it is not a number.
     */
    public static String formatBackWXPay(String fen) {
        BigDecimal value = toDecimal(fen);
        if (value == null) {
            return "";
        }
        // "5" becomes 0.05 and gives "0.05". "1250.5" becomes 12.505 and rounds HALF_UP to
        // "12.51". Negative values pass through.
        return value.movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount with exactly two decimals, e.g. "3" gives "3.00"; extra decimals are cut so a
     * maximum is never shown higher than it is. Empty or not a number gives "0.00".
     */
    public static String formatDefaultValue(String value) {
        BigDecimal decimal = toDecimal(value);
        if (decimal == null) {
            return "0.00";
        }
        // DOWN rounds toward zero, so "3.999" gives "3.99" and "-1.239" gives "-1.23".
        return decimal.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Completes a bare decimal point with a zero: ".5" gives "0.5", "5." gives "5.0". Other text,
     * null and "" are returned as they are.
     */
    public static String appZernOnBothSides(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        String result = value;
        // The two checks chain, so "." becomes "0." and then "0.0".
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        if (result.endsWith(".")) {
            result = result + "0";
        }
        return result;
    }
}
