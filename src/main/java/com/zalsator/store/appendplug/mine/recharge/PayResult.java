/*
 * Splits the raw pay string on semicolons and keeps the values of the resultStatus and result
 * pairs; memo and unknown pairs are ignored.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.text.TextUtils;

/**
 * 支付宝支付结果: the string PayTask.pay returns, in the form
 * resultStatus={9000};memo={...};result={...}. "9000" means paid, "8000" still being confirmed.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // Empty or null input leaves both fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with result; swapping the checks
            // would file the status under result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            }
            else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * The text between the braces of key={value}; null when it is not in that form.
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        // Example: getValue("resultStatus={9000}", "resultStatus") strips the prefix and closing
        // brace and returns "9000".
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
