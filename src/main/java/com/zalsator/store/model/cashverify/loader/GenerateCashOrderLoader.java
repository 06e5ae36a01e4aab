/*
 * Creates a withdrawal order in the background by sending the ReqCreateWithdrawBean given at
 * construction through CashManagerModuleRepository.generateCashOrder and returning the server's
 * NetBeanWrapper<CreateCashInfoBean>. Exceptions are caught and mapped to wrappers of the same
 * type, flagged true with a message string from resources, so the caller handles success and
 * failure through one return value.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CreateCashInfoBean;
import com.zalsator.store.model.cashverify.data.ReqCreateWithdrawBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GenerateCashOrderLoader extends BaseSupportLoader<NetBeanWrapper<CreateCashInfoBean>> {

    private CashManagerModuleRepository repository;
    /**
     * Kept by reference and read only when loadInBackground runs, so any changes made to it before
     * then are what gets sent.
     */
    private ReqCreateWithdrawBean reqBean;

    public GenerateCashOrderLoader(Context context, ReqCreateWithdrawBean reqBean) {
        super(context);
        repository = new CashManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetBeanWrapper<CreateCashInfoBean> loadInBackground() {
        NetBeanWrapper<CreateCashInfoBean> cashResult;
        try {
            // Each loadInBackground run sends the create request again, so reloading this loader
            // issues another call to generateCashOrder.
            cashResult = repository.generateCashOrder(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Socket and timeout failures are caught before the general IOException branch because
            // both are IOException subclasses.
            cashResult = new NetBeanWrapper<CreateCashInfoBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CreateCashInfoBean>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Catches runtime exceptions as well, such as a NullPointerException from a null
            // request bean, and reports them with the default message.
            cashResult = new NetBeanWrapper<CreateCashInfoBean>(true, getContext().getString(R.string.exception_default));
        }
        return cashResult;
    }
}
