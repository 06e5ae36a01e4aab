/*
 * Declares the cash-withdrawal operations the app can call: listing and creating withdrawal
 * orders, changing an order's status, reading balance information, and adding or deleting bank
 * cards. Every method is declared to throw IOException, so network failures reach the caller
 * instead of the result; the loaders in this package turn them into error wrappers.
 */
package com.zalsator.store.model.cashverify;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;

import java.io.IOException;

public interface CashManagerModuleSource {

    NetListBeanWrapper<CashVerifyBean> loadCashOrders(ReqCashListBean data) throws IOException;

    NetBeanWrapper<CreateCashInfoBean> generateCashOrder(ReqCreateWithdrawBean reqBean) throws IOException;

    NetBaseWrapper modifyCashOrderStatus(String id, ReqModifyCashBean status) throws IOException;

    NetBeanWrapper<CashInfoBean> cashInfo() throws IOException;

    NetBeanWrapper<CardListBean> addBankCard(CardListBean cardListBean) throws IOException;

    NetBaseWrapper deleteBankCard(String id) throws IOException;

}
