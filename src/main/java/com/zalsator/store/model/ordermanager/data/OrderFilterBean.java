/*
 * Holds three order-list filter choices as strings and lets them travel between Android components
 * as a Parcelable. Both public constructors start every field at its matching constant from
 * Constants. The three-argument constructor does this only when the argument is null or empty.
 * Setters and the Parcel constructor apply no such default, so null can still get in through them.
 */
package com.zalsator.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;
import com.zalsator.store.util.Constants;

public class OrderFilterBean implements Parcelable{
    private String payType;//付款方式，默认 0
    private String checkType;//对账状态，默认 0
    private String userType;//用户类型，默认 0


    public OrderFilterBean() {
        this.payType = Constants.ORDER_FILTER_ALL_PAY;
        this.checkType = Constants.OFFL_ORDER_STATUS_ALL;
        this.userType = Constants.ORDER_FILTER_ALL_USER;
    }

    /**
     * The arguments come in user, pay, check order, which differs from the field order. Null or
     * empty values fall back to the matching constant.
     */
    public OrderFilterBean(String userType, String payType, String checkType) {
        this.userType = Strings.isNullOrEmpty(userType)?Constants.ORDER_FILTER_ALL_USER:userType;
        this.payType = Strings.isNullOrEmpty(payType)?Constants.ORDER_FILTER_ALL_PAY:payType;
        this.checkType = Strings.isNullOrEmpty(checkType)?Constants.OFFL_ORDER_STATUS_ALL:checkType;

    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in pay, check, user order. The Parcel constructor reads in the same
        // order; if one side changes alone, values land in the wrong fields.
        dest.writeString(this.payType);
        dest.writeString(this.checkType);
        dest.writeString(this.userType);
    }

    protected OrderFilterBean(Parcel in) {
        this.payType = in.readString();
        this.checkType = in.readString();
        this.userType = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Parcelable.Creator<OrderFilterBean> CREATOR = new Parcelable.Creator<OrderFilterBean>() {
        @Override
        public OrderFilterBean createFromParcel(Parcel source) {
            return new OrderFilterBean(source);
        }

        @Override
        public OrderFilterBean[] newArray(int size) {
            return new OrderFilterBean[size];
        }
    };
}
