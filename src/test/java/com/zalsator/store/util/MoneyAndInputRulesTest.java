/*
 * Plain rule checks, run under Robolectric, for the money text helpers in CalUtil and for the
 * money, phone and password validators. Each assertion pairs an input with its exact output or
 * verdict, which pins down leading zeros, missing digits, extra decimals and empty input.
 */
package com.zalsator.store.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The money, phone and password rules that recharge, withdrawal, login and the password flows
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndInputRulesTest
{
    @Test
    public void moneyText()
    {
        // what the recharge and withdrawal fields keep while typing
        assertEquals("12.34", CalUtil.convertPrice("012.345"));
        assertEquals("0.5", CalUtil.convertPrice("00.5"));
        assertEquals("0.5", CalUtil.appZernOnBothSides(".5"));
        assertEquals("5.0", CalUtil.appZernOnBothSides("5."));
        assertTrue(CalUtil.lessThan("0", "0.01"));
        assertFalse(CalUtil.lessThan("0", "0"));
        // A non-numeric value compares as false rather than throwing.
        assertFalse(CalUtil.lessThan("0", "abc"));
        // WeChat pays in fen, and the result screen turns it back into yuan
        assertEquals("1250", CalUtil.formatWXPay("12.5"));
        assertEquals("", CalUtil.formatWXPay("1.234"));
        assertEquals("", CalUtil.formatWXPay("0"));
        // Converts back with two places: 1250 gives 12.50.
        assertEquals("12.50", CalUtil.formatBackWXPay("1250"));
        assertEquals("3.00", CalUtil.formatDefaultValue("3"));
        // Empty input formats as 0.00.
        assertEquals("0.00", CalUtil.formatDefaultValue(""));
    }

    @Test
    public void checks()
    {
        assertTrue(CheckLogicUtil.isValidMoney("0.01"));
        // Zero is not a valid amount, and more than two decimals or a letter are refused too.
        assertFalse(CheckLogicUtil.isValidMoney("0"));
        assertFalse(CheckLogicUtil.isValidMoney("1.001"));
        assertFalse(CheckLogicUtil.isValidMoney("1a"));
        assertTrue(CheckLogicUtil.isPhone("13800000000"));
        // An 11-digit number starting 138 passes, while a 128 prefix or only 10 digits is refused.
        assertFalse(CheckLogicUtil.isPhone("12800000000"));
        assertFalse(CheckLogicUtil.isPhone("1380000000"));
        assertTrue(PasswordUtil.isPassWord("abc123"));
        // Five characters are too few, and a space inside is refused.
        assertFalse(PasswordUtil.isPassWord("abc12"));
        assertFalse(PasswordUtil.isPassWord("abc 123"));
    }
}
