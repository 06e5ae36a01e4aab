/*
 * Holds one online order's detail: status, delivery address, time, product lines, total price and
 * payment breakdown. Every field is read-only, with getters and no setters, and none is checked
 * for null here, so callers must handle fields that were never filled.
 */
package com.zalsator.store.model.ordermanager.data;

import java.util.List;

/**
 * 线上订单详情，状态沿用OrderManagerStoreBean.OrderStatus
 */
public class OrderDetailBean {
    private OrderManagerStoreBean.OrderStatus status;
    private AddrBean addr;
    private String time;
    /**
     * Reuses the Parcelable product type from the order list, so detail items can be passed
     * between components the same way.
     */
    private List<OrderManagerProdBean> product;
    /**
     * Kept as text; nothing here converts it to a number.
     */
    private String price;
    private PayBean pay;

    public OrderManagerStoreBean.OrderStatus getStatus() {
        return status;
    }

    public AddrBean getAddr() {
        return addr;
    }

    public String getTime() {
        return time;
    }

    public List<OrderManagerProdBean> getProduct() {
        return product;
    }

    public String getPrice() {
        return price;
    }

    public PayBean getPay() {
        return pay;
    }

    /**
     * 收货地址
     */
    public static class AddrBean {
        /**
         * Address parts are separate strings; joining them for display is left to the caller.
         */
        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }
    }
}
