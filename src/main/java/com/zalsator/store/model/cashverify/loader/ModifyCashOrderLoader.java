/*
 * Changes the status of one withdrawal order in the background by sending the id of the
 * CashVerifyBean given at construction, together with the ReqModifyCashBean, to
 * CashManagerModuleRepository.modifyCashOrderStatus. On success the same CashVerifyBean is
 * attached to the result with setExtraObj, so the receiver knows which order the response belongs
 * to. Failures become NetBeanWrapper<CashVerifyBean> values flagged true with a localised message,
 * and they carry no extra object.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqModifyCashBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyCashOrderLoader extends BaseSupportLoader<NetBaseWrapper> {

    private CashManagerModuleRepository repository;
    /**
     * Serves two roles: its id selects the order to change, and the object itself is handed back
     * as the result's extra object.
     */
    private CashVerifyBean cashVerifyBean;
    private ReqModifyCashBean reqBean;

    public ModifyCashOrderLoader(Context context, CashVerifyBean cashOrderBean, ReqModifyCashBean reqBean) {
        super(context);
        repository = new CashManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
        this.cashVerifyBean = cashOrderBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper cashResult;
        try {
            cashResult = repository.modifyCashOrderStatus(cashVerifyBean.getId(), reqBean);
            // Runs only after the call returns, so when modifyCashOrderStatus throws, this line is
            // skipped and the error wrapper has no extra object. An exception thrown by this line
            // also lands in a catch branch and replaces the server's result.
            cashResult.setExtraObj(cashVerifyBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Timeout and socket failures come first because both subclass IOException; the later
            // branches cover other I/O errors and any remaining Exception, including a null
            // cashVerifyBean.
            cashResult = new NetBeanWrapper<CashVerifyBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CashVerifyBean>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CashVerifyBean>(true, getContext().getString(R.string.exception_default));
        }
        return cashResult;
    }
}
