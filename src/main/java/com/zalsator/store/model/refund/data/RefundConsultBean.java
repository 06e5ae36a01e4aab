/*
 * Until setType is called, type holds the int default 0, which is neither of the two styles.
 */
package com.zalsator.store.model.refund.data;

/**
 * 协商记录的一条，type决定显示样式（1、2两种）
 */
public class RefundConsultBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
