/*
 * Contract for the two payment steps: create a payment from a ReqPay, then report the result for
 * an order and pay type. Both methods may throw IOException.
 */
package com.zalsator.store.model.paymodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;

import java.io.IOException;

/**
 * 支付：下单和更新支付结果
 */
public interface PayModuleSource {

    NetBeanWrapper<PayInfoBean> pay(ReqPay reqPay) throws IOException;

    NetBaseWrapper updatePayResult(String orderId, String payType) throws IOException;
}
