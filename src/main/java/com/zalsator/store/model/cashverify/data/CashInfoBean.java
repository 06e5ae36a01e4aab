/*
 * Holds the withdrawal information returned by cashInfo: two pairs of balance and max strings
 * (plain and store-prefixed), a corporation string and the list of saved bank cards. Implementing
 * Parcelable lets the bean travel through Intents or Bundles; writeToParcel and the Parcel
 * constructor together define its layout, and CREATOR is the entry point Android uses to rebuild
 * it.
 */
package com.zalsator.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CashInfoBean implements Parcelable {

    private String balance;
    private String max;
    private String storebalance;
    private String storemax;
    private String corporation;

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    /**
     * Declared after the corporation accessors but written last to the parcel; a null list
     * round-trips as null through writeTypedList and createTypedArrayList.
     */
    private List<CardListBean> cardList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    public String getStorebalance() {
        return storebalance;
    }

    public void setStorebalance(String storebalance) {
        this.storebalance = storebalance;
    }

    public String getStoremax() {
        return storemax;
    }

    public void setStoremax(String storemax) {
        this.storemax = storemax;
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR; renaming or removing
     * it makes unparcelling fail at runtime.
     */
    public static final Creator<CashInfoBean> CREATOR = new Creator<CashInfoBean>() {
        @Override
        public CashInfoBean createFromParcel(Parcel source) {
            return new CashInfoBean(source);
        }

        @Override
        public CashInfoBean[] newArray(int size) {
            return new CashInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names, so the Parcel constructor must read them in
        // exactly this order: balance, max, storebalance, storemax, corporation, cardList. A new
        // field has to be added at the same position in both places.
        dest.writeString(this.balance);
        dest.writeString(this.max);
        dest.writeString(this.storebalance);
        dest.writeString(this.storemax);
        dest.writeString(this.corporation);
        // Relies on CardListBean being Parcelable; the reading side rebuilds the elements with
        // CardListBean.CREATOR.
        dest.writeTypedList(this.cardList);
    }

    /**
     * Lets callers build an empty bean; every field starts as null.
     */
    public CashInfoBean() {
    }

    /**
     * Used by CREATOR to rebuild the bean from a Parcel.
     */
    protected CashInfoBean(Parcel in) {
        this.balance = in.readString();
        this.max = in.readString();
        this.storebalance = in.readString();
        this.storemax = in.readString();
        this.corporation = in.readString();
        this.cardList = in.createTypedArrayList(CardListBean.CREATOR);
    }
}
