/*
 * Deletes one saved bank card in the background by passing the id of the CardListBean given at
 * construction to CashManagerModuleRepository.deleteBankCard. The declared result is
 * NetBaseWrapper; on failure a NetBeanWrapper<CardListBean> flagged true and carrying a localised
 * message is returned in its place. That is assignable because NetBeanWrapper is a NetBaseWrapper,
 * so callers read both outcomes through the base type.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CardListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class BankCardDeleteLoader extends BaseSupportLoader<NetBaseWrapper> {

    private CashManagerModuleRepository repository;
    private CardListBean cardListBean;

    public BankCardDeleteLoader(Context context, CardListBean cardListBeanParam) {
        super(context);
        repository = new CashManagerModuleRepository(context.getApplicationContext());
        this.cardListBean = cardListBeanParam;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper cashResult;
        try {
            // A null cardListBean throws NullPointerException here, which the generic catch turns
            // into the default error message.
            cashResult = repository.deleteBankCard(cardListBean.getId());
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Timeout and socket failures get the timeout message, other IOExceptions the I/O
            // message, and anything else the default one. The socket branch must stay first
            // because both types subclass IOException.
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            cashResult = new NetBeanWrapper<CardListBean>(true, getContext().getString(R.string.exception_default));
        }
        return cashResult;
    }
}
