/*
 * Pairs the bank card screens with their presenter. Presenter starts the list, delete and add
 * requests, and View receives progress changes, the matching success callback or an error message.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.cashverify.data.CardListBean;
import com.zalsator.store.model.cashverify.data.CashInfoBean;

public class BankCardListConstract {
    public interface Presenter extends MyBasePresenter{
        void getBankCardList();
        void deleteBankCard(CardListBean bean);
        void addBankCard(CardListBean bean);
    }

    public interface View extends MyBaseView<Presenter>{
        void setProgressIndicator(boolean active);
        void setProgressNoInterrupt(boolean active);
        /**
         * This receives the whole CashInfoBean, not only its card list.
         */
        void getBankCardListOK(CashInfoBean data);
        void deleteBankCardOK();
        void addBankCardOK();
        void showMsg(int value);
        void showMsg(String value);


    }
}
