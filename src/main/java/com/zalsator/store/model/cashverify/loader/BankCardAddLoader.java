/*
 * Adds a bank card on the loader's background thread by calling
 * CashManagerModuleRepository.addBankCard with the card given at construction. No Exception
 * escapes: success returns the server wrapper, and each failure becomes a NetBeanWrapper built
 * with the flag true and a localised message chosen by exception type, so the UI gets one result
 * type either way.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CardListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class BankCardAddLoader extends BaseSupportLoader<NetBeanWrapper<CardListBean>> {

    private CashManagerModuleRepository repository;
    private CardListBean cardListBean;

    public BankCardAddLoader(Context context, CardListBean cardListBean) {
        super(context);
        // The repository gets the application context, so it does not hold the context passed in.
        repository = new CashManagerModuleRepository(context.getApplicationContext());
        this.cardListBean = cardListBean;
    }

    @Override
    public NetBeanWrapper<CardListBean> loadInBackground() {
        NetBeanWrapper<CardListBean> cashResult;
        try {
            cashResult = repository.addBankCard(cardListBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Reached for SocketTimeoutException or SocketException. Both subclass IOException, so
            // this branch must come before the IOException catch, or Java rejects it as
            // unreachable.
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // The final catch also takes runtime exceptions, such as a NullPointerException from a
            // null card, and reports them with the default message.
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_default));
        }
        return cashResult;
    }
}
