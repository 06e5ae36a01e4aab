/*
 * Read-only result of creating a withdrawal: money and apply time as strings, with getters only.
 */
package com.zalsator.store.model.cashverify.data;

/**
 * 生成提现单的返回：金额和申请时间
 */
public class CreateCashInfoBean {
    private String money;
    private String applyTime;

    public String getMoney() {
        return money;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
