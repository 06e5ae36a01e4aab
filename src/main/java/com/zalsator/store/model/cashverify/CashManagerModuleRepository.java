/*
 * Implements CashManagerModuleSource by turning each withdrawal-order or bank-card request into a
 * synchronous Retrofit call on the CashServices interface. Every method follows one path: build a
 * CashServices proxy through ServiceGenerator, pass the token from getToken() with the request
 * data, block on execute(), then hand the Response to one of the inherited checkResponse helpers,
 * picked by the wrapper type expected. Because execute() blocks the calling thread, the loaders in
 * this package call these methods from loadInBackground.
 */
package com.zalsator.store.model.cashverify;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;
import com.zalsator.store.model.cashverify.netmodel.CashServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class CashManagerModuleRepository extends BaseTokenRepository implements CashManagerModuleSource {

    public CashManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<CashVerifyBean> loadCashOrders(ReqCashListBean reqBean) throws IOException {
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        // ReqCashListBean is flattened into separate positional arguments in a fixed order: start
        // time, end time, status, keyword, page size, page, type. That order must match the
        // parameter list of CashServices.loadCashOrders.
        Call<NetListBeanWrapper<CashVerifyBean>> call = cashServices.loadCashOrders(getToken(), reqBean.getStartTime(),
                reqBean.getEndTime(), reqBean.getStatus(), reqBean.getKeyWord(), reqBean.getPageSize(), reqBean.getPage(), reqBean.getType());
        // execute() runs the request on the current thread and throws IOException on transport
        // failure, which this method lets propagate to its caller.
        Response<NetListBeanWrapper<CashVerifyBean>> response = call.execute();
        // List responses go through checkResponseList, single-bean responses through
        // checkResponseBean and payload-free responses through checkResponseBase, all inherited
        // from BaseTokenRepository.
        return checkResponseList(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetBeanWrapper<CreateCashInfoBean> generateCashOrder(ReqCreateWithdrawBean reqBean) throws IOException {
        // Request bodies are wrapped in NetReqBeanWrapper before sending, here and in
        // modifyCashOrderStatus and addBankCard.
        NetReqBeanWrapper<ReqCreateWithdrawBean> reqGenerateOrder = new NetReqBeanWrapper<>(reqBean);
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        Call<NetBeanWrapper<CreateCashInfoBean>> call = cashServices.generateCashOrder(getToken(), reqGenerateOrder);
        Response<NetBeanWrapper<CreateCashInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetBaseWrapper modifyCashOrderStatus(String id, ReqModifyCashBean reqBean) throws IOException {
        NetReqBeanWrapper<ReqModifyCashBean> reqModifyOrderBean = new NetReqBeanWrapper<>(reqBean);
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        // The order id is passed as its own argument, separate from the wrapped body that carries
        // the modification data.
        Call<NetBaseWrapper> call = cashServices.modifyCashOrderStatus(getToken(), id, reqModifyOrderBean);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetBeanWrapper<CashInfoBean> cashInfo() throws IOException {
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        // No input beyond the token; the returned CashInfoBean carries the balance figures and the
        // saved card list.
        Call<NetBeanWrapper<CashInfoBean>> call = cashServices.cashInfo(getToken());
        Response<NetBeanWrapper<CashInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetBeanWrapper<CardListBean> addBankCard(CardListBean cardListBean) throws IOException {
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        NetReqBeanWrapper<CardListBean> reqGenerateOrder = new NetReqBeanWrapper<>(cardListBean);
        Call<NetBeanWrapper<CardListBean>> call = cashServices.addBankCard(getToken(), reqGenerateOrder);
        Response<NetBeanWrapper<CardListBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetBaseWrapper deleteBankCard(String id) throws IOException {
        CashServices cashServices = ServiceGenerator.createService(CashServices.class);
        // Deletion sends only the token and card id, and the result is a bare NetBaseWrapper with
        // no payload.
        Call<NetBaseWrapper> call = cashServices.deleteBankCard(getToken(), id);
        Response<NetBaseWrapper> response = call.execute();
        return checkResponseBase(response);
    }
}
