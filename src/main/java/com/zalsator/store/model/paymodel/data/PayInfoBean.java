/*
 * Response to a payment request, holding the parameters needed to start the payment with the
 * chosen provider. Only the provider that was requested is filled, so callers read the object that
 * matches the pay type they sent.
 */
package com.zalsator.store.model.paymodel.data;

/**
 * 支付下单的返回：支付宝时只有alipay，微信时只有wechatpay
 */
public class PayInfoBean {
    private AlipayBean alipay;
    private WechatpayBean wechatpay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public WechatpayBean getWechatpay() {
        return wechatpay;
    }

    /**
     * 支付宝支付参数，money单位为元
     */
    public static class AlipayBean {
        private String sign;
        private String out_trade_no;
        /**
         * money is in yuan here but in fen for WeChat, so a payment of 12.50 arrives as 12.50 here
         * and as 1250 there; convert before comparing the two.
         */
        private String money;
        private String timeStamp;

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMoney() {
            return money;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }

    /**
     * 微信支付参数，money单位为分，attach为订单id
     */
    public static class WechatpayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String nonce_str;
        private String timeStamp;
        private String sign;
        /**
         * attach carries the order id, which lets a payment result be tied back to its order.
         */
        private String attach;
        private String money;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getAttach() {
            return attach;
        }

        public String getMoney() {
            return money;
        }
    }
}
