/*
 * Gathers the fixed codes the store app compares against: payment method codes, order, withdrawal
 * and offline order status codes held as strings, paging defaults, string keys whose value mostly
 * repeats the field name, integer request and result codes for screen round trips, and separator
 * characters. No logic runs here. A sender and its receiver must use the same field for a pairing
 * to work. Fields declared static final with a literal are compile-time constants that Java copies
 * into each calling class, so changing one needs those callers rebuilt. The fields without final
 * can be reassigned at runtime and are read live.
 */
package com.zalsator.store.util;

/**
 * final stops subclassing, and every member is static, so callers read values as Constants.NAME
 * without an instance.
 */
public final class Constants {




    // 设置为ZERO会导致修改支付密码后自动跳转一次
    public static String PAY_PASSWORD_EMPTY = "2";





    /**
     * Payment method codes 1 to 4. The combined and score methods further down, from
     * PROD_TYPE_SCORE on, use 5 to 13, so every value from 1 to 13 is taken.
     */
    public static final String PROD_TYPE_ALIPAY = "1";  //支付宝支付
    public static final String PROD_TYPE_WXPAY = "2";  //微信支付
    public static final String PROD_TYPE_BALANCE = "3";  //余额支付
    public static final String PROD_TYPE_MONEY = "4";   //银行卡支付

    public static final String SCORE_FEE_TYPE = "1";  //积分支付方式手续费类型

    /**
     * Not final, like several fields below, so any code can reassign it at runtime.
     */
    public static String MY_SCORE_LIST_TYPE = "MY_SCORE_LIST_TYPE";
    //订单过滤用到的标头
    public static final String ORDER_FILTER_ALL_PAY="0";
    /**
     * Both filter headers use "0" as their all value, as OFFL_ORDER_STATUS_ALL and
     * WITHDRAW_STATUS_ALL do, while ORDER_ALL and MY_ORDER_ALL use the empty string.
     */
    public static final String ORDER_FILTER_ALL_USER="0";



    public static String REJECT_OFFLINE_ORDER = "REJECT_OFFLINE_ORDER";
    public static final String REJECT_ORDER_ID = "REJECT_ORDER_ID";
    public static final String REJECT_ORDER_PARAM = "REJECT_ORDER_PARAM";
    /**
     * Request 18 and result 19 form one round trip, as 16 and 17 do for categories. Both pairs are
     * decimal and sit between the hex codes 0x0f (15) and 0x14 (20), so no two int request or
     * result codes in the class share a value.
     */
    public static int REQUEST_TO_REJECT = 18;
    public static int RESULT_FROM_REJECT = 19;
    public static String PROD_CATEGORY_ITEM = "PROD_CATEGORY_ITEM";
    //类目请求和返回code
    public static int REQUEST_TO_PROD_CATEGORY = 16;
    public static int RESULT_FROM_PROD_CATEGORY = 17;
    //列表分页的每页条数和起始页
    public static int LIST_ITEM_LIMIT_INT = 20;
    /**
     * String twin of LIST_ITEM_LIMIT_INT; they are separate literals, so a new page size must be
     * set in both, e.g. 20 and "20". Paging starts at "1", not "0".
     */
    public static String LIST_ITEM_LIMIT = "20";
    public static String LIST_PAGE_START = "1";
    public static final String MY_ORDER_STATE_TAG = "MY_ORDER_STATE_TAG";
    /**
     * Yes is "1" and no is "2", the same 1/2 split used by PROD_STATUS_*, DEFAULT_ADDRESS,
     * OFFLINE_ORDER_*_BUTTON, FUNC_UNREAD/READ and PROD_UP/DOWN.
     */
    public static final String NEED_PAY_NO = "2";
    public static final String NEED_PAY_YES = "1";
    /**
     * Int flags 1 and 0, kept apart from the string PAY_INFO_* codes below.
     */
    public static final int PAY_TYPE_ORDER_VERIFY = 1;
    public static final int PAY_TYPE_ORDER_CREATE = 0;

    public static final String ADDRESS_LIST_TAG = "ADDRESS_LIST_TAG";
    public static final String CREATE_NEW_ADDRESS = "CREATE_NEW_ADDRESS";
    public static final String EDIT_OLD_ADDRESS = "EDIT_OLD_ADDRESS";
    public static final String EDIT_ADDRESS_PARAM = "EDIT_ADDRESS_PARAM";
    public static final String EDIT_ADDRESS_TAG = "EDIT_ADDRESS_TAG";
    public static final String CREATE_ADDRESS_FROM_CONFIRM_ORDER = "CREATE_ADDRESS_FROM_CONFIRM_ORDER";

    //订单类型
    public static final String CREATE_ORDER_TYPE = "orderType";
    public static final String CREATE_ORDER_STORE = "1"; //店内订单
    public static final String CREATE_ORDER_STORE_CUSTOMER = "2";  //店员创建订单
    public static final String CREATE_ORDER_CUSTOMER_PROD = "3";  //用户下单购买平台商品
    //商品是否有库存
    public static final String PROD_STATUS_STORES = "1";
    public static final String PROD_STATUS_NO_STORES = "2";

    /**
     * Status codes step by 10 from 10 to 80. MY_ORDER_* below repeats 10 to 50 and 70 but puts
     * cancel at 60, where this list has after-sale and keeps cancel at 80, so values from one set
     * can't be read with the other.
     */
    public static final String ORDER_ALL = "";
    public static final String ORDER_OBLIGATION = "10";
    public static final String ORDER_FOR_SEND = "20";
    public static final String ORDER_IS_FOR_RECEIVE = "30";
    public static final String ORDER_FOR_RECEIVE = "40";
    public static final String ORDER_HAVE_RECEIVE = "50";
    public static final String ORDER_AFTER_SALE = "60";
    public static final String ORDER_OVER = "70";
    public static final String ORDER_HAVE_CANCEL = "80";

    public static final String MY_ORDER_ALL = "";
    public static final String MY_ORDER_OBLIGATION = "10";
    public static final String MY_ORDER_FOR_SEND = "20";
    public static final String MY_ORDER_IS_FOR_RECEIVE = "30";
    public static final String MY_ORDER_FOR_RECEIVE = "40";
    public static final String MY_ORDER_HAVE_RECEIVE = "50";
    public static final String MY_ORDER_CANCEL = "60";
    public static final String MY_ORDER_OVER = "70";

    public static final int FROM_CONFIRM_ORDER = 0x00000025;
    public static final String QRCODE_TYPE_STORE = "1";
    public static final String QRCODE_TYPE_CUSTOMER = "2";
    public static final String QRCODE_TYPE_PROD = "3";

    /**
     * Key "payType" with values 1 to 4. PAY_FALIURE_ERROR_COOD is a separate four-digit string
     * outside that range.
     */
    public static final String PAY_INFO_TYPE = "payType";
    public static final String PAY_INFO_TOPUP = "1";
    public static final String PAY_INFO_ONLINE_PAYORDER = "2";
    public static final String PAY_INFO_STORE_CREATE_ORDER = "3";
    public static final String PAY_INFO_CUSTOMER_CREATE_ORDER = "4";
    public static final String PAY_FALIURE_ERROR_COOD = "3003";
    /**
     * Here a customer order is 1 and a store order 2, the reverse of CREATE_ORDER_STORE 1 and
     * CREATE_ORDER_STORE_CUSTOMER 2 above.
     */
    public static final String CUSTOME_MAKE_ORDER = "1";
    public static final String STORE_MAKE_ORDER = "2";
    public static final String STORE_LIST_NORMAL = "1";
    public static final String STORE_LIST_BOUTIQUE = "2";
    public static final String STORE_LIST_FAV = "3";
    public static final String INPUT_LOGISTICS_ORDER_ID = "INPUT_LOGISTICS_ORDER_ID";
    public static final String STORE_CATEGORY_TAG = "STORE_CATEGORY_TAG";
    public static final String STORE_ALL_CATEGORY_TAG = "STORE_ALL_CATEGORY_TAG";
    public static final String STORE_BALANCE = "2";
    public static final String SHOPPING_CART_PROD_VALID = "1";
    /**
     * These values 2 to 4 are a small set of their own, apart from the request codes below, which
     * start at 0x0c (12).
     */
    public static final int C_PAY_TYPE_FROM_SCAN_STORE = 0x00000002;
    public static final int C_PAY_TYPE_FROM_SCAN_PROD = 0x00000003;
    public static final int C_PAY_TYPE_FROM_CONFIRM_ORDER = 0x00000004;
    /**
     * 0x24 is 36. With FROM_CONFIRM_ORDER 0x25 (37), RESULT_FROM_ADDR_LIST 0x26 (38) and
     * REQUEST_FROM_SHOPPING_CART 0x27 (39) it forms a consecutive run, so check a new code against
     * every int code in the class.
     */
    public static final int REQUEST_FROM_CONFIRM_ORDER = 0x00000024;
    public static final int REQUEST_FROM_SHOPPING_CART = 0x00000027;
    public static final int REQUEST_FROM_ADDR_LIST = 0x00000022;
    public static final int REQUEST_FROM_PRODCATE = 0x00000029;
    /**
     * 0x0c (12) pairs with RESPONSE_FROM_LOTISTICS_LIST 0x0d (13), and 0x0e (14) with 0x0f (15)
     * for logistics input.
     */
    public static final int REQUEST_FROM_LOTISTICS_LIST = 0x0000000c;
    public static final int REQUEST_FROM_INPUT_LOGISTICS_INFO = 0x0000000e;

    public static final int REQUEST_FROM_REGISTGER = 0x00000020;
    /**
     * 0x2B (43) pairs with RESULT_FROM_BANK_CARD_ADD 0x2C (44), the highest code here.
     */
    public static final int REQUEST_FROM_BANK_CARD_LIST = 0x0000002B;

    /**
     * Value 2 also appears in C_PAY_TYPE_FROM_SCAN_STORE, so these flags only mean something when
     * read in their own context.
     */
    public static final int SCAN_FROM_REGISTER = 0x00000001;
    public static final int SCAN_FROM_HOMEPAGE = 0x00000002;
    //有效订单-订单状态筛选
    public static final String OFFL_ORDER_STATUS_ALL = "0";
    public static final String OFFL_ORDER_STATUS_S_VERIFY = "1";
    public static final String OFFL_ORDER_STATUS_S_REJECT = "2";
    public static final String OFFL_ORDER_STATUS_A_M_VERIFY = "3";
    public static final String OFFL_ORDER_STATUS_A_M_REJECT = "4";
    public static final String OFFL_ORDER_STATUS_A_M_PASS = "5";
    //有效订单-评估师意见交互逻辑
    public static final String OFFLINE_ORDER_SHOW_BUTTON = "1";
    public static final String OFFLINE_ORDER_HIDE_BUTTON = "2";

    public static final String RECHARGE_BALANCE = "1";

    /**
     * Ten-digit codes: the first two digits, 01 to 06, pick the function area and the last eight
     * are zeros. Compare the whole string, since "0100000000" and "100000000" differ.
     */
    public static final String FUNC_TYPE_PROD_MANAGER = "0100000000";
    public static final String FUNC_TYPE_MEMBER_MANAGER = "0200000000";
    public static final String FUNC_TYPE_ORDER_MANAGER = "0300000000";
    public static final String FUNC_TYPE_REFUND_MANAGER = "0400000000";
    public static final String FUNC_TYPE_OFFLINE_ORDER_MANAGER = "0500000000";
    public static final String FUNC_TYPE_CASH_MANAGER = "0600000000";
    public static final String FUNC_UNREAD = "1";
    public static final String FUNC_READ = "2";
    public static final String SIGN_EQUAL = "=";

    //提现申请 -- 审核状态 :1:区域router审核 2:平台审核 3:区域router驳回,4:平台驳回 5:审核完成
    public static final String WITHDRAW_STATUS_ALL = "0";
    /**
     * States 1 to 5 follow the order in the comment above: two audit stages, a reject state for
     * each, then finish.
     */
    public static final String WITHDRAW_STATUS_QY_AUDIT = "1";
    public static final String WITHDRAW_STATUS_PT_AUDIT = "2";
    public static final String WITHDRAW_STATUS_QY_REJECT = "3";
    public static final String WITHDRAW_STATUS_PT_REJECT = "4";
    public static final String WITHDRAW_STATUS_FINISH = "5";

    public static final String TIMER_CHANGE_ID = "TIMER_CHANGE_ID";
    /**
     * Same values as PROD_TYPE_ALIPAY "1" and PROD_TYPE_WXPAY "2", so either pair matches the same
     * incoming value.
     */
    public static final String PAY_TYPE_ALI = "1";
    public static final String PAY_TYPE_WX = "2";
    public static final String PAY_REULST_TITLE1 = "PAY_REULST_TITLE1";
    public static final String PAY_REULST_TITLE2 = "PAY_REULST_TITLE2";
    public static final String PAY_REULST_TITLE3 = "PAY_REULST_TITLE3";
    public static final String PAY_REULST_TITLE4 = "PAY_REULST_TITLE4";
    public static final String DIALOG_PARAM = "DIALOG_PARAM";
    public static final String CHECK_RESULT_DESC = "CHECK_RESULT_DESC";
    public static final String CHECK_RESULT_DESC2 = "CHECK_RESULT_DESC2";

    /**
     * 0x14 (20) and 0x15 (21) pair request and result. The same pairing by adjacent values holds
     * for 0x16/0x17, 0x18/0x19, 0x1c/0x1d and 0x1e/0x1f.
     */
    public static final int REQUEST_TO_CHECK_RESULT = 0x00000014;
    public static final int RESULT_FROM_CHECK_RESULT = 0x00000015;

    public static final int REQUEST_TO_ORDER_PAY = 0x00000016;
    public static final int RESULT_FROM_ORDER_PAY = 0x00000017;

    public static final int RESULT_FROM_ADDR_LIST = 0x00000026;
    public static final int RESULT_FROM_BANK_CARD_ADD = 0x0000002C;

    public static final int REQUEST_TO_SEX_ACTIVITY = 0x00000018;
    public static final int RESULT_FROM_SET_SEX = 0x00000019;
    /**
     * A string key, not an int code, so it can't stand in for RESULT_FROM_SET_SEX.
     */
    public static final String RESULT_FROM_SEX_ACTIVITY = "RESULT_FROM_SEX_ACTIVITY";

    public static final int RESULT_FROM_CAMERA = 0x0000001a;
    public static final int RESULT_FROM_GALLERY = 0x0000001b;

    public static final int REQUEST_TO_LOGIN = 0x0000001c;
    public static final int RESULT_FROM_LOGIN = 0x0000001d;

    public static final int REQUEST_TO_SET_NICKNAME = 0x0000001e;
    public static final int RESULT_FROM_SET_NICKNAME = 0x0000001f;

    public static final int RESULT_FROM_SCAN = 0x00000021;
    public static final int RESULT_FROM_EDIT_ADDR = 0x00000023;

    public static final int RESULT_FROM_PRODCATE_SEARCH = 0x0000002a;


    public static final int RESULT_FROM_CREATE_CONSULT = 0x00000028;
    public static final int RESPONSE_FROM_LOTISTICS_LIST = 0x0000000d;
    public static final int RESPONSE_FROM_INPUT_LOGISTICS_INFO = 0x0000000f;
    /**
     * 0xb is 11, the lowest request code in the class.
     */
    public static final int CONSULT_ACTIVITY_REQUEST_CODE = 0xb;

    public static final String INPUT_VERIFICATIONCODE_ACTIVITY_PHONE = "INPUT_VERIFICATIONCODE_ACTIVITY_PHONE";
    public static final String INPUT_PHONE_ACTIVITY_TITLE = "INPUT_PHONE_ACTIVITY_TITLE";
    /**
     * Values repeat in this group: CHANGE_PASSWORD_TYPE and CHANGE_PAY_PASSWORD are both "2",
     * CHANGE_LOGIN_PASSWORD and FORGET_PASSWORD_TYPE both "1", so the value alone can't tell them
     * apart. The C_ and pay variants take 3 to 6.
     */
    public static final String CHANGE_LOGIN_PASSWORD = "1";
    public static final String CHANGE_PASSWORD_TYPE = "2";
    public static final String CHANGE_PAY_PASSWORD = "2";
    public static final String FORGET_PASSWORD_TYPE = "1";
    public static final String C_FORGET_PASSWORD_TYPE = "3";
    public static final String C_CHANGE_PASSWORD_TYPE = "4";
    public static final String C_REGISTER_TYPE = "6";
    public static final String CHANGE_PAY_PASSWORD_TYPE = "5";

    /**
     * Folder names end in a slash so a file name can follow directly, e.g. HEAD_PATH + "a" +
     * IAMGE_SUFFIX_JPG gives "head/a.jpg".
     */
    public static final String CAMERA_PATH = "cameras/";
    public static final String HEAD_PATH = "head/";
    public static final String FILE_PATH = "files/";
    public static final String IAMGE_SUFFIX_JPG = ".jpg";
    public static final String CHANGE_PASSWORD_TAG = "CHANGE_PASSWORD_TAG";
    /**
     * Gender codes run 1 man, 2 secret, 3 woman, not in declaration order.
     */
    public static final String SECRET_TAG = "2";
    public static final String MAN_TAG = "1";
    public static final String WOMAN_TAG = "3";
    public static final String SCAN_TAG = "SCAN_TAG";

    public static final String SCAN_CODE = "SCAN_CODE";
    public static final String OFFL_ORDER_TAG = "OFFL_ORDER_TAG";
    public static final String OFFLINE_ORDER_DETAI_ID = "OFFLINE_ORDER_DETAI_ID";
    public static final String ORDER_MANAGE_TAG = "ORDER_MANAGE_TAG";
    public static final String ORDER_MANAGE_DETAIL = "ORDER_MANAGE_DETAIL";
    public static final String ZERO = "0";
    public static final String DATA_FROM_LOTISTICS_LIST = "DATA_FROM_LOTISTICS_LIST";

    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    public static final String WEBVIEW_URL = "WEBVIEW_URL";

    public static final String VIEWPAGER_TYPE = "type";

    public static final String VIEWPAGER_TITLE = "title";

    public static final String DEFAULT_ADDRESS = "1";
    public static final String NOT_DEFAULT_ADDRESS = "2";

    /**
     * The Java escape makes this one backslash. VERTICALLINE and POINT are regex metacharacters,
     * so they need quoting before being passed to String.split.
     */
    public static final String BACK_SLASH = "\\";
    public static final String COMMA = ",";
    public static final String SLASH = "/";
    public static final String VERTICALLINE = "|";
    public static final String UNDERLINE = "_";
    public static final String POINT = ".";
    public static final String LINE = "-";
    public static final String SPACE = " ";
    public static final String SINGLE_QUOTES = "'";
    /**
     * Same empty value as ORDER_ALL and MY_ORDER_ALL.
     */
    public static final String BLANK = "";
    public static final String BLANK_JSON = "{}";


    public static String VERIFICATION_CODE = "VERIFICATION_CODE";
    /**
     * Non-final mask of four stars, one more than STAR.
     */
    public static String SCERET = "****";
    public static final String STAR = "***";

    /**
     * Product banners are 2 and classify banners 1, declared out of numeric order.
     */
    public static final String BANNER_PRODUCT_TYPE = "2";

    public static final String BANNER_CLASSIFY_TYPE = "1";
    public static final String BUNDLE_PROD_ID = "prodID";

    public static final String SCORE_TYPE_ALL = "1";
    public static final String SCORE_TYPE_PRESENT = "2";
    public static final String SCORE_TYPE_IN = "3";
    public static final String SCORE_TYPE_OUT = "4";
    public static final String SCORE_TYPE_PAY = "5";

    /**
     * Declared out of numeric order: 5, 7, 6, then 8 to 13.
     */
    public static final String PROD_TYPE_SCORE = "5";   //积分支付
    public static final String PROD_TYPE_MONEY_AND_SCORE = "7";   //银行卡和积分组合支付
    public static final String PROD_TYPE_BALANCE_AND_SCORE = "6";   //余额和积分组合支付
    public static final String PROD_TYPE_SHOP = "8";   //以物兑物支付
    public static final String PROD_TYPE_SHOP_AND_SCORE = "9";   //以物兑物和积分组合支付
    public static final String PROD_TYPE_SHOP_AND_MONEY = "10";   //以物兑物和银行卡组合支付
    public static final String PROD_TYPE_SHOP_AND_BALANCE = "11";   //以物兑物和余额组合支付
    public static final String PROD_TYPE_MONEY_AND_SCORE_AND_SHOP = "12";   //以物兑物、银行卡和积分组合支付
    public static final String PROD_TYPE_BALANCE_AND_SCORE_AND_SHOP = "13";   //以物兑物、余额和积分组合支付

    /**
     * LEVEL_ONE to LEVEL_THREE reuse the values 1 to 3 of SCOPE_LEVEL1 to 3.
     */
    public static final String SCOPE_LEVEL1 = "1";
    public static final String SCOPE_LEVEL2 = "2";
    public static final String SCOPE_LEVEL3 = "3";
    public static final String SCOPE_LEVEL4 = "4";
    public static final String SCOPE_LEVEL5 = "5";

    public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";
    public static final String LEVEL_THREE = "3";
    public static final String MY_BALANCE = "MY_BALANCE";
    /**
     * Lowercase values, unlike most keys here, whose value copies the field name.
     */
    public static final String BUNDLE_DATA = "bundleData";
    public static final String BUNDLE_DATA_APPEND = "bundleDataAppend";

    /**
     * Price low to high is 3 here and high to low is 2, while PROD_SORT_SERVER_* below uses 1 for
     * high to low and 2 for low to high. A value from one set must be mapped before use in the
     * other.
     */
    public static final String PROD_SORT_SALES = "1"; //默认排序
    public static final String PROD_SORT_PRICE_L_TO_H = "3"; //积分从低到高排序
    public static final String PROD_SORT_PRICE_H_TO_L = "2"; //积分从高到低排序
    //以物兑物传值的标示
    public final static String PROD_SORT_SERVER_PRICE_H_TO_L = "1"; //积分从高到低排序
    /**
     * Price and sales codes share 1 and 2, so the value alone doesn't show which order it means.
     */
    public final static String PROD_SORT_SERVER_PRICE_L_TO_H = "2"; //积分从低到高排序
    public final static String PROD_SORT_SERVER_SALES_H_TO_L = "1"; //销量从高到低排序
    public final static String PROD_SORT_SERVER_SALES_L_TO_H = "2"; //销量从低到高排序
    //以物兑物接口用到的数据
    public static final String PROD_UP = "1"; //商品上架
    public static final String PROD_DOWN = "2"; //商品下架
}
