// Stand-in for the Alipay SDK (alipaySdk jar), which no registry serves: PayTask, which would
// hand an order to the Alipay app and wait for the payment. There is no Alipay here, so pay()
// answers "not paid" (6001, user cancelled). Only a test's own call to setPaidForTest(true) makes
// it answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: true makes later pay() calls answer paid, false (the default) cancelled.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Answers in Alipay's form resultStatus={..};memo={..};result={..}. When paid, result holds
     * the order info followed by &success="true", as Alipay echoes it.
     */
    public String pay(String orderInfo, boolean showLoading) {
        // Unlike Alipay's PayTask, showLoading is ignored and nothing is launched or awaited; the
        // answer depends only on the test flag.
        if (paidForTest) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
