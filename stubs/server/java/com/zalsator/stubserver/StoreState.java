// Replacement for the app's backend, which cannot be had: the in-memory state (seeded from
// stubserver/seed.json) and every /bbt-api/v2 endpoint the app calls, doing the real work.
package com.zalsator.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zalsator.stubserver.StoreServer.Fail;
import com.zalsator.stubserver.StoreServer.Req;
import com.zalsator.stubserver.StoreServer.Resp;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class StoreState {

    private static final String V2 = "/bbt-api/v2";
    private static final String FILE = V2 + "/file/";
    private static final String PAGE = V2 + "/page/";
    private static final long TOKEN_TTL = 2 * 3600 * 1000L;
    private static final long AUTHCODE_TTL = 30 * 24 * 3600 * 1000L;
    private static final long VCODE_TTL = 5 * 60 * 1000L;
    private static final String[] OFF_STATUS = {"", "待店铺审核", "店铺驳回", "待区域审核", "区域驳回", "审核通过"};
    private static final String[] CASH_STATUS = {"", "区域审核中", "平台审核中", "区域驳回", "平台驳回", "已完成"};
    private static final String[] CASH_TYPE = {"", "充值余额", "店铺余额"};
    private static final String[] PAY_NAME = {"现金支付", "支付宝支付", "微信支付", "余额支付", "银行卡支付", "积分支付",
            "余额+积分支付", "银行卡+积分支付", "以物兑物支付"};
    private static final Map<String, String> ORDER_STATUS = new HashMap<>();

    static {
        String[] names = {"10", "待付款", "20", "待发货", "30", "已发货", "40", "待收货", "50", "已收货",
                "60", "售后中", "70", "已完成", "80", "已取消"};
        for (int i = 0; i < names.length; i += 2) {
            ORDER_STATUS.put(names[i], names[i + 1]);
        }
    }

    private final SecureRandom rnd = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray users;
    private final JsonArray cards;
    private final JsonArray customers;
    private final JsonArray categories;
    private final JsonArray products;
    private final JsonArray ships;
    private final JsonArray offorders;
    private final JsonArray orders;
    private final JsonArray cashOrders;
    private final BigDecimal feeRate;
    /** token -> session and authcode -> session; a session is {user, token, authcode, tokenUntil, authUntil}. */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> authcodes = new HashMap<>();
    /** "type|phone" -> {code, until} */
    private final Map<String, JsonObject> vcodes = new HashMap<>();
    private final Map<String, JsonObject> payOrders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /** Image names the seed refers to; their placeholder PNGs are drawn on first request. */
    private final Set<String> placeholders = new HashSet<>();
    private int seq = 100;

    StoreState(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        cards = seed.getAsJsonArray("cards");
        customers = seed.getAsJsonArray("customers");
        categories = seed.getAsJsonArray("categories");
        products = seed.getAsJsonArray("products");
        ships = seed.getAsJsonArray("shipCompanies");
        offorders = seed.getAsJsonArray("offorders");
        orders = seed.getAsJsonArray("orders");
        cashOrders = seed.getAsJsonArray("cashOrders");
        feeRate = new BigDecimal(s(seed, "feeRate"));
        // Seed times are hours before now ("ago"), so the default date ranges always hold data.
        long now = System.currentTimeMillis();
        for (JsonArray a : new JsonArray[]{customers, products, offorders, orders}) {
            for (JsonObject o : list(a)) {
                o.addProperty("time", ago(now, s(o, "ago")));
            }
        }
        for (JsonObject o : list(orders)) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject line : list(o.getAsJsonArray("products"))) {
                sum = sum.add(money(s(find(products, "id", s(line, "id")), "price")).multiply(new BigDecimal(s(line, "sales"))));
            }
            o.addProperty("price", fmt(sum));
            if (o.has("ship")) {
                o.getAsJsonObject("ship").addProperty("time", ago(now, s(o.getAsJsonObject("ship"), "ago")));
            }
        }
        for (JsonObject o : list(cashOrders)) {
            o.addProperty("applyTime", ago(now, s(o, "ago")));
            o.addProperty("checkTime", ago(now, s(o, "checkAgo")));
        }
        for (JsonArray a : new JsonArray[]{users, customers, categories, products}) {
            for (JsonObject o : list(a)) {
                placeholders.add(s(o, "image"));
            }
        }
        for (JsonObject u : list(users)) {
            placeholders.add("qr-store-" + s(u, "store") + ".png");
        }
        for (JsonObject p : list(products)) {
            placeholders.add("qr-product-" + s(p, "id") + ".png");
        }
    }

    Resp handle(Req q) {
        String p = q.route;
        if (p.startsWith(FILE) && "GET".equals(q.method)) {
            return file(p.substring(FILE.length()));
        }
        if (p.startsWith(PAGE) && "GET".equals(q.method)) {
            return page(p.substring(PAGE.length()));
        }
        String key = q.method + " " + (p.startsWith(V2) ? p.substring(V2.length()) : p);
        switch (key) {
            case "GET /vcode": return ok(vcode(q));
            case "GET /vcode/avail": return ok(vcodeAvail(q));
            case "PUT /user/password": return ok(password(q));
            case "POST /user/login": return ok(login(q));
            case "DELETE /user/login": return ok(logout(q));
            case "POST /token": return ok(refreshToken(q));
            case "GET /user/list": return ok(userList(q));
            case "GET /user": return ok(userInfo(q));
            case "PUT /user": return ok(modifyUser(q));
            case "POST /file/uploadImage": return ok(upload(q));
            case "GET /support": return ok(support(q));
            case "POST /pay": return ok(pay(q));
            case "PUT /pay": return ok(payResult(q));
            case "GET /qrcode": return ok(storeQr(q));
            case "GET /qrcode/content": return ok(qrContent(q));
            case "GET /customer": return ok(customer(q));
            case "GET /function": return ok(functions(q));
            case "PUT /function/status": return ok(functionStatus(q));
            case "GET /product/list": return ok(productList(q));
            case "GET /product/category": return ok(categoryList(q));
            case "GET /store/member/list": return ok(memberList(q));
            case "GET /offorder/list": return ok(offList(q, false));
            case "GET /user/offorder": return ok(offList(q, true));
            case "GET /offorder": return ok(offDetailOf(q));
            case "PUT /offorder/status": return ok(offStatus(q));
            case "POST /offorder": return ok(offCreate(q));
            case "GET /order/list": return ok(orderList(q));
            case "GET /order": return ok(orderDetail(q));
            case "PUT /order/status": return ok(orderShip(q));
            case "GET /order/ship": return ok(orderShipInfo(q));
            case "GET /ship/company": return ok(shipCompanies(q));
            case "GET /store/cash": return ok(cashInfo(q));
            case "POST /store/cash/card": return ok(addCard(q));
            case "DELETE /store/cash/card": return ok(deleteCard(q));
            case "GET /cashOrder/list": return ok(cashList(q));
            case "POST /cashOrder": return ok(cashCreate(q));
            case "PUT /cashOrder/status": return ok(cashStatus(q));
            default:
                return new Resp(404, "application/json; charset=utf-8",
                        StoreServer.GSON.toJson(StoreServer.error("1004", "no such endpoint: " + key)).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- login, codes, passwords, user ----

    private JsonElement vcode(Req q) {
        String type = q.arg("type");
        String phone = checkCodeCaller(q, type);
        if (!"6".equals(type) && find(users, "phone", phone) == null && find(customers, "phone", phone) == null) {
            throw fail("该手机号未注册");
        }
        // No text message is sent in this stub; the code reaches the caller only through the log
        // and StoreServer.lastCode.
        String code = String.format("%06d", rnd.nextInt(1000000));
        vcodes.put(type + "|" + phone, obj("code", code, "until", String.valueOf(System.currentTimeMillis() + VCODE_TTL)));
        StoreServer.log("verification code type=" + type + " phone=" + phone + " code=" + code);
        return null;
    }

    private JsonElement vcodeAvail(Req q) {
        String type = q.arg("type");
        String phone = checkCodeCaller(q, type);
        checkCode(type, phone, q.arg("code"), false);
        return obj("type", type, "phone", phone, "code", q.arg("code"));
    }

    /** Types 1, 3 and 6 go without a token; the others need one whose user owns the phone. */
    private String checkCodeCaller(Req q, String type) {
        String phone = q.arg("phone");
        if (!type.matches("[1-6]")) {
            throw fail("验证码类型错误");
        }
        if (!type.matches("[136]") && !s(auth(q), "phone").equals(phone)) {
            throw fail("手机号与登录用户不符");
        }
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式错误");
        }
        return phone;
    }

    String code(String type, String phone) {
        JsonObject v = vcodes.get(type + "|" + phone);
        return v == null ? null : s(v, "code");
    }

    void expireTokens() {
        for (JsonObject session : tokens.values()) {
            session.addProperty("tokenUntil", "0");
        }
    }

    private void checkCode(String type, String phone, String code, boolean consume) {
        JsonObject v = vcodes.get(type + "|" + phone);
        if (v == null || Long.parseLong(s(v, "until")) < System.currentTimeMillis()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!s(v, "code").equals(code)) {
            throw fail("验证码错误");
        }
        if (consume) {
            vcodes.remove(type + "|" + phone);
        }
    }

    private JsonElement password(Req q) {
        String type = q.arg("type");
        if (!type.matches("[125]")) {
            throw fail("不支持的密码类型");
        }
        String phone = q.arg("phone");
        if (!"1".equals(type)) {
            JsonObject me = auth(q);
            if (phone.isEmpty()) {
                phone = s(me, "phone");
            } else if (!phone.equals(s(me, "phone"))) {
                throw fail("手机号与登录用户不符");
            }
        }
        JsonObject u = find(users, "phone", phone);
        JsonObject d = q.data();
        String pw = s(d, "password");
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (pw.trim().isEmpty()) {
            throw fail("密码不能为空");
        }
        checkCode(type, phone, s(d, "vcode"), true);
        u.addProperty("5".equals(type) ? "payPassword" : "password", pw);
        return null;
    }

    private JsonElement login(Req q) {
        JsonObject d = q.data();
        String phone = s(d, "phone").isEmpty() ? s(d, "login") : s(d, "phone");
        if (!"0".equals(s(d, "type"))) {
            throw fail("仅支持店主登录");
        }
        JsonObject u = find(users, "phone", phone);
        if (u == null || !s(u, "password").equals(s(d, "password"))) {
            throw fail("手机号或密码错误");
        }
        long now = System.currentTimeMillis();
        JsonObject session = obj("user", s(u, "id"), "token", hex(16), "authcode", hex(16),
                "tokenUntil", String.valueOf(now + TOKEN_TTL), "authUntil", String.valueOf(now + AUTHCODE_TTL));
        tokens.put(s(session, "token"), session);
        authcodes.put(s(session, "authcode"), session);
        JsonObject user = obj("id", s(u, "id"), "name", s(u, "name"), "image", url(q, s(u, "image")), "phone", phone);
        JsonObject r = obj("token", s(session, "token"), "authcode", s(session, "authcode"));
        r.add("user", user);
        return r;
    }

    private JsonElement logout(Req q) {
        auth(q);
        JsonObject session = tokens.remove(q.header("token"));
        authcodes.remove(s(session, "authcode"));
        return null;
    }

    private JsonElement refreshToken(Req q) {
        JsonObject session = authcodes.get(q.header("authcode"));
        if (session == null || Long.parseLong(s(session, "authUntil")) < System.currentTimeMillis()) {
            throw new Fail("1002", "登录已失效，请重新登录");
        }
        tokens.remove(s(session, "token"));
        session.addProperty("token", hex(16));
        session.addProperty("tokenUntil", String.valueOf(System.currentTimeMillis() + TOKEN_TTL));
        tokens.put(s(session, "token"), session);
        return obj("token", s(session, "token"));
    }

    /** The token's user; "1003" for an unknown or expired token. */
    private JsonObject auth(Req q) {
        JsonObject session = tokens.get(q.header("token"));
        if (session == null || Long.parseLong(s(session, "tokenUntil")) < System.currentTimeMillis()) {
            throw new Fail("1003", "登录已过期");
        }
        return find(users, "id", s(session, "user"));
    }

    private JsonElement userList(Req q) {
        String login = q.arg("login");
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = find(users, "phone", login);
        if (u != null) {
            out.add(obj("id", s(u, "id"), "name", s(u, "name"), "realName", s(u, "realName"), "phone", login, "type", "0"));
        }
        JsonObject c = find(customers, "phone", login);
        if (c != null) {
            out.add(obj("id", s(c, "id"), "name", s(c, "name"), "realName", s(c, "realName"), "phone", login, "type", "1"));
        }
        return listOf(out);
    }

    private JsonElement userInfo(Req q) {
        JsonObject me = auth(q);
        JsonObject u = q.arg("id").isEmpty() ? me : find(users, "id", q.arg("id"));
        if (u == null) {
            throw new Fail("1004", "用户不存在");
        }
        JsonObject r = pick(u, "id", "name", "realName", "phone", "sex", "birth", "level", "balance", "storeBalance",
                "point", "availPoint");
        r.addProperty("image", url(q, s(u, "image")));
        r.addProperty("totalBalance", fmt(money(s(u, "balance")).add(money(s(u, "storeBalance")))));
        return r;
    }

    private JsonElement modifyUser(Req q) {
        JsonObject me = auth(q);
        JsonObject d = q.data();
        if (!s(d, "sex").isEmpty() && !s(d, "sex").matches("[123]")) {
            throw fail("性别参数错误");
        }
        if (!s(d, "birth").isEmpty() && !s(d, "birth").matches("-?\\d+")) {
            throw fail("生日参数错误");
        }
        for (String k : new String[]{"name", "realName", "image", "sex", "birth"}) {
            if (!s(d, k).trim().isEmpty()) {
                me.addProperty(k, s(d, k).trim());
            }
        }
        return null;
    }

    private JsonElement support(Req q) {
        return obj("phone", s(seed.getAsJsonObject("support"), "phone"), "url_store", q.base + PAGE + "about");
    }

    // ---- images ----

    /** Multipart parts named "picture" or "picture0".."picture4" are kept and served under /file/. */
    private JsonElement upload(Req q) {
        auth(q);
        String ct = q.header("Content-Type");
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            throw fail("需要 multipart/form-data");
        }
        byte[] delim = ("--" + ct.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        int at = indexOf(q.body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(q.body, delim, start);
            int headEnd = indexOf(q.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(q.body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(head, "name");
            if (name != null && name.matches("picture[0-4]?")) {
                byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                System.arraycopy(q.body, headEnd + 4, content, 0, content.length);
                String file = headerParam(head, "filename");
                String ext = file != null && file.lastIndexOf('.') >= 0 ? file.substring(file.lastIndexOf('.')).toLowerCase() : ".jpg";
                String stored = "up-" + hex(6) + ext;
                files.put(stored, content);
                fileTypes.put(stored, ext.equals(".png") ? "image/png" : ext.equals(".gif") ? "image/gif" : "image/jpeg");
                urls.add(q.base + FILE + stored);
            }
            at = next;
        }
        if (urls.isEmpty()) {
            throw fail("没有收到图片");
        }
        return obj("url", String.join(",", urls));
    }

    private static String headerParam(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    void putFile(String name, byte[] content) {
        files.put(name, content);
        fileTypes.put(name, "application/octet-stream");
    }

    private Resp file(String name) {
        if (!files.containsKey(name) && placeholders.contains(name)) {
            files.put(name, placeholderPng(name));
            fileTypes.put(name, "image/png");
        }
        if (!files.containsKey(name)) {
            return new Resp(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Resp(200, fileTypes.get(name), files.get(name));
    }

    /** A solid square in a colour taken from the name: QR codes dark and large, other images light. */
    private static byte[] placeholderPng(String name) {
        boolean qr = name.startsWith("qr-");
        int size = qr ? 240 : 120;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, qr ? 0.3f : 0.45f, qr ? 0.25f : 0.9f);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- recharge, and paying an offline order's platform fee ----

    private JsonElement pay(Req q) {
        JsonObject me = auth(q);
        JsonObject d = q.data();
        JsonObject split = null;
        if ("2".equals(s(d, "billType"))) {
            split = orderFee(me, d);
            if ("3".equals(s(split, "payType"))) {
                settle(me, split);
                return new JsonObject();
            }
        } else if (!"1".equals(s(d, "billType"))) {
            throw fail("不支持的账单类型");
        }
        String payType = s(d, "payType");
        BigDecimal yuan;
        if ("1".equals(payType)) {
            yuan = money(s(d, "money"));
        } else if ("2".equals(payType)) {
            yuan = s(d, "money").matches("\\d{1,9}") ? new BigDecimal(s(d, "money")).movePointLeft(2) : null;
        } else {
            throw fail("不支持的支付方式");
        }
        if (yuan == null || yuan.signum() <= 0 || split != null && yuan.compareTo(money(s(split, "rest"))) != 0) {
            throw fail(split == null ? "充值金额有误" : "支付金额有误");
        }
        String id = (split == null ? "R" : "P") + System.currentTimeMillis() + (++seq);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject payOrder = obj("user", s(me, "id"), "payType", payType, "money", fmt(yuan), "paid", "0");
        if (split != null) {
            payOrder.add("split", split);
        }
        payOrders.put(id, payOrder);
        if ("1".equals(payType)) {
            // The sign is random hex, not a signature over the order, so Alipay itself would
            // refuse it; only the PayTask stub, which checks no signature, lets the payment go on.
            String sign = "out_trade_no=" + id + "&total_amount=" + fmt(yuan) + "&timestamp=" + ts + "&sign=" + hex(16);
            JsonObject r = new JsonObject();
            r.add("alipay", obj("sign", sign, "out_trade_no", id, "money", fmt(yuan), "timeStamp", ts));
            return r;
        }
        JsonObject r = new JsonObject();
        // The appid, partnerid and sign are fixed or random, so WeChat would reject this request;
        // the WXAPIFactory stub never sends it anyway.
        r.add("wechatpay", obj("appid", "wxstorestub", "partnerid", "1900000001", "prepayid", "wx" + hex(12),
                "packageValue", "Sign=WXPay", "nonce_str", hex(8), "timeStamp", ts, "sign", hex(16), "attach", id,
                "money", s(d, "money")));
        return r;
    }

    /**
     * Marks a recharge paid and credits the balance, or for an order's fee settles the order; a
     * repeated call does nothing more.
     */
    private JsonElement payResult(Req q) {
        JsonObject me = auth(q);
        JsonObject r = payOrders.get(q.arg("id"));
        if (r == null || !s(r, "user").equals(s(me, "id"))) {
            throw new Fail("1004", "支付订单不存在");
        }
        if (!s(r, "payType").equals(q.arg("payType"))) {
            throw fail("支付方式不符");
        }
        if ("0".equals(s(r, "paid"))) {
            if (r.has("split")) {
                settle(me, r.getAsJsonObject("split"));
            } else {
                me.addProperty("balance", fmt(money(s(me, "balance")).add(money(s(r, "money")))));
            }
            r.addProperty("paid", "1");
        }
        return null;
    }

    /**
     * billType "2": the store keeper pays an offline order's platform fee, with the pay password.
     * Points (100 a yuan) and store balance go first; the rest is paid from the balance (payType
     * "3", settled at once) or through Alipay/WeChat (settled when PUT /pay reports it paid).
     * Returns the split {order, point, store, rest, payType}; nothing is taken yet.
     */
    private JsonObject orderFee(JsonObject me, JsonObject d) {
        if (!s(me, "payPassword").equals(s(d, "password"))) {
            throw fail("支付密码错误");
        }
        JsonObject o = find(offorders, "id", s(d, "orderId"));
        if (o == null || !s(o, "store").equals(s(me, "store"))) {
            throw new Fail("1004", "订单不存在");
        }
        String point = s(d, "point").isEmpty() ? "0" : s(d, "point");
        BigDecimal store = s(d, "storeMoney").isEmpty() ? BigDecimal.ZERO : money(s(d, "storeMoney"));
        if (!point.matches("\\d{1,9}") || store == null) {
            throw fail("抵扣数额有误");
        }
        BigDecimal rest = fee(o).subtract(new BigDecimal(point).movePointLeft(2)).subtract(store);
        if (rest.signum() < 0) {
            throw fail("抵扣金额超过应付金额");
        }
        String payType = rest.signum() == 0 ? "3" : s(d, "payType");
        BigDecimal sent = money(s(d, "money"));
        if ("3".equals(payType) && (sent == null || sent.compareTo(rest) != 0)) {
            throw fail("支付金额有误");
        }
        JsonObject split = obj("order", s(o, "id"), "point", String.valueOf(Long.parseLong(point)), "store", fmt(store),
                "rest", fmt(rest), "payType", payType);
        checkFunds(me, split);
        return split;
    }

    /** The order is still unpaid, and the store keeper has what the split takes. */
    private void checkFunds(JsonObject me, JsonObject split) {
        if (find(offorders, "id", s(split, "order")).get("paid").getAsBoolean()) {
            throw fail("该订单已支付");
        }
        if (Long.parseLong(s(split, "point")) > Long.parseLong(s(me, "availPoint"))) {
            throw fail("可用积分不足");
        }
        if (money(s(split, "store")).compareTo(money(s(me, "storeBalance"))) > 0) {
            throw fail("店铺余额不足");
        }
        if ("3".equals(s(split, "payType")) && money(s(split, "rest")).compareTo(money(s(me, "balance"))) > 0) {
            throw fail("余额不足");
        }
    }

    /**
     * Takes what the split says, marks the fee paid (needPay "2") and moves an order still at the
     * store check (a store-made one, paid on creation) on to the area check.
     */
    private void settle(JsonObject me, JsonObject split) {
        checkFunds(me, split);
        JsonObject o = find(offorders, "id", s(split, "order"));
        long point = Long.parseLong(s(split, "point"));
        me.addProperty("point", String.valueOf(Long.parseLong(s(me, "point")) - point));
        me.addProperty("availPoint", String.valueOf(Long.parseLong(s(me, "availPoint")) - point));
        me.addProperty("storeBalance", fmt(money(s(me, "storeBalance")).subtract(money(s(split, "store")))));
        if ("3".equals(s(split, "payType"))) {
            me.addProperty("balance", fmt(money(s(me, "balance")).subtract(money(s(split, "rest")))));
        }
        o.addProperty("paid", true);
        o.add("feePay", split);
        if ("1".equals(s(o, "status"))) {
            o.addProperty("status", "3");
        }
    }

    private BigDecimal fee(JsonObject offorder) {
        return money(s(offorder, "price")).multiply(feeRate).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- QR codes, customers, members, functions, products ----

    private JsonElement storeQr(Req q) {
        return obj("image", q.base + FILE + "qr-store-" + s(auth(q), "store") + ".png");
    }

    private JsonElement qrContent(Req q) {
        auth(q);
        String text;
        try {
            text = new String(Base64.getMimeDecoder().decode(q.arg("code")), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            throw fail("无法识别的二维码");
        }
        int i = text.indexOf(':');
        String kind = i < 0 ? "" : text.substring(0, i);
        String id = i < 0 ? "" : text.substring(i + 1);
        if ("customer".equals(kind) && find(customers, "id", id) != null) {
            return obj("type", "2", "id", id);
        }
        if ("store".equals(kind) && find(users, "store", id) != null) {
            return obj("type", "1", "id", id);
        }
        if ("product".equals(kind) && find(products, "id", id) != null) {
            return obj("type", "3", "id", id);
        }
        throw fail("无法识别的二维码");
    }

    private JsonElement customer(Req q) {
        auth(q);
        JsonObject c = find(customers, "id", q.arg("id"));
        if (c == null) {
            throw new Fail("1004", "用户不存在");
        }
        JsonObject r = pick(c, "id", "phone", "name", "realName");
        r.addProperty("image", url(q, s(c, "image")));
        return r;
    }

    private JsonElement memberList(Req q) {
        JsonObject me = auth(q);
        String kw = q.arg("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(customers, "time")) {
            if (s(c, "store").equals(s(me, "store")) && inTime(q, s(c, "time"))
                    && (kw.isEmpty() || has(kw, c, "phone", "name", "realName"))) {
                JsonObject r = pick(c, "id", "name", "realName", "phone", "time");
                r.addProperty("image", url(q, s(c, "image")));
                out.add(r);
            }
        }
        return paged(q, out);
    }

    private JsonElement functions(Req q) {
        JsonArray read = auth(q).getAsJsonArray("read");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("functions")) {
            JsonArray f = e.getAsJsonArray();
            out.add(obj("id", f.get(0).getAsString(), "name", f.get(1).getAsString(), "status", read.contains(f.get(0)) ? "2" : "1"));
        }
        return listOf(out);
    }

    private JsonElement functionStatus(Req q) {
        JsonArray read = auth(q).getAsJsonArray("read");
        JsonPrimitive id = new JsonPrimitive(q.arg("id"));
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("functions")) {
            known |= e.getAsJsonArray().get(0).equals(id);
        }
        String status = s(q.data(), "status");
        if (!known || !status.matches("[12]")) {
            throw fail("参数错误");
        }
        read.remove(id);
        if ("2".equals(status)) {
            read.add(id);
        }
        return null;
    }

    private JsonElement productList(Req q) {
        JsonObject me = auth(q);
        String name = q.arg("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sorted(products, "time")) {
            if (s(p, "store").equals(s(me, "store")) && s(p, "name").contains(name)) {
                JsonObject r = pick(p, "id", "name", "price", "status");
                r.addProperty("image", url(q, s(p, "image")));
                r.addProperty("qrCode", "1".equals(s(p, "status")) ? q.base + FILE + "qr-product-" + s(p, "id") + ".png" : "");
                out.add(r);
            }
        }
        return paged(q, out);
    }

    private JsonElement categoryList(Req q) {
        auth(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(categories)) {
            if (s(c, "name").contains(q.arg("keyWord"))) {
                out.add(obj("id", s(c, "id"), "name", s(c, "name"), "image", url(q, s(c, "image"))));
            }
        }
        return listOf(out);
    }

    // ---- offline orders ----

    /** mine: orders the caller created; otherwise orders of the caller's store and of the stores it manages. */
    private JsonElement offList(Req q, boolean mine) {
        JsonObject me = auth(q);
        String status = q.arg("status");
        String type = mine ? "" : q.arg("type");
        String payType = mine ? "" : q.arg("pointPayType");
        String kw = q.arg("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(offorders, "time")) {
            boolean scope = mine ? s(o, "creator").equals(s(me, "id"))
                    : s(o, "store").equals(s(me, "store")) || manages(me, s(o, "store"));
            JsonObject c = find(customers, "id", s(o, "customer"));
            if (scope && (all(status) || status.equals(s(o, "status"))) && (all(type) || type.equals(s(o, "type")))
                    && (all(payType) || payType.equals(s(o, "payType"))) && inTime(q, s(o, "time"))
                    && (kw.isEmpty() || has(kw, o, "id") || has(kw, c, "phone", "name", "realName")
                    || s(o.getAsJsonObject("product"), "name").contains(kw))) {
                out.add(offItem(o));
            }
        }
        return paged(q, out);
    }

    private JsonObject offItem(JsonObject o) {
        JsonObject c = find(customers, "id", s(o, "customer"));
        JsonObject r = pick(o, "id", "price", "time", "type");
        r.add("status", status(s(o, "status"), OFF_STATUS[Integer.parseInt(s(o, "status"))]));
        r.addProperty("phone", s(c, "phone"));
        r.addProperty("name", s(c, "name"));
        r.addProperty("realName", s(c, "realName"));
        return r;
    }

    /** type "1" customer-made (customer's payment in pay), "2" store-made; bPay is the store's platform-fee payment. */
    private JsonObject offDetail(JsonObject o, JsonObject me) {
        JsonObject r = offItem(o);
        BigDecimal price = money(s(o, "price"));
        BigDecimal fee = fee(o);
        boolean paid = o.get("paid").getAsBoolean();
        // How the fee was paid; seeded paid orders paid it all from the balance.
        JsonObject fp = o.has("feePay") ? o.getAsJsonObject("feePay") : obj("point", "0", "store", "0.00", "rest", fmt(fee), "payType", "3");
        boolean byBalance = "3".equals(s(fp, "payType"));
        JsonObject prod = o.getAsJsonObject("product");
        JsonObject product = pick(prod, "name", "type", "sales");
        product.addProperty("typeName", s(find(categories, "id", s(prod, "type")), "name"));
        r.add("product", product);
        r.add("pay", payOf(price, s(o, "payType"), fee, true));
        r.add("bPay", obj("cash", paid && !byBalance ? s(fp, "rest") : "0.00", "balance", paid && byBalance ? s(fp, "rest") : "0.00",
                "store", paid && money(s(fp, "store")).signum() > 0 ? s(fp, "store") : "", "point", paid ? s(fp, "point") : "0",
                "givenPoint", "0", "bbtFee", fmt(fee), "typeName", paid ? PAY_NAME[Integer.parseInt(s(fp, "payType"))] : "未支付"));
        r.addProperty("checkFlag", canCheck(o, me) ? "1" : "2");
        r.addProperty("needPay", paid ? "2" : "1");
        r.addProperty("rejectReason", s(o, "rejectReason"));
        return r;
    }

    private boolean canCheck(JsonObject o, JsonObject me) {
        String st = s(o, "status");
        return "1".equals(st) && s(o, "store").equals(s(me, "store")) || "3".equals(st) && manages(me, s(o, "store"));
    }

    private JsonObject visibleOff(Req q, JsonObject me) {
        JsonObject o = find(offorders, "id", q.arg("id"));
        if (o == null || !(s(o, "store").equals(s(me, "store")) || manages(me, s(o, "store"))
                || s(o, "creator").equals(s(me, "id")))) {
            throw new Fail("1004", "订单不存在");
        }
        return o;
    }

    private JsonElement offDetailOf(Req q) {
        JsonObject me = auth(q);
        return offDetail(visibleOff(q, me), me);
    }

    /** 1->3 store pass (with product name, category, count), 3->5 area pass, 1->2 and 3->4 reject with a reason. */
    private JsonElement offStatus(Req q) {
        JsonObject me = auth(q);
        JsonObject o = visibleOff(q, me);
        JsonObject d = q.data();
        String from = s(o, "status");
        String to = s(d, "status");
        boolean pass = "1".equals(from) && "3".equals(to) || "3".equals(from) && "5".equals(to);
        boolean reject = "1".equals(from) && "2".equals(to) || "3".equals(from) && "4".equals(to);
        if (!pass && !reject) {
            throw fail("订单当前状态不能执行此操作");
        }
        if (!canCheck(o, me)) {
            throw fail("没有审核该订单的权限");
        }
        if (reject) {
            if (s(d, "rejectReason").trim().isEmpty()) {
                throw fail("请填写驳回原因");
            }
            o.addProperty("rejectReason", s(d, "rejectReason").trim());
        } else if ("1".equals(from)) {
            o.add("product", product(s(d, "name"), s(d, "type"), s(d, "sales")));
        }
        o.addProperty("status", to);
        return null;
    }

    private JsonObject product(String name, String type, String sales) {
        if (name.trim().isEmpty()) {
            throw fail("产品名称不能为空");
        }
        if (find(categories, "id", type) == null) {
            throw fail("请选择产品类别");
        }
        if (!sales.trim().matches("0*[1-9]\\d{0,5}")) {
            throw fail("消费数量有误");
        }
        return obj("name", name.trim(), "type", type, "sales", String.valueOf(Integer.parseInt(sales.trim())));
    }

    private JsonElement offCreate(Req q) {
        JsonObject me = auth(q);
        JsonObject d = q.data();
        if (!s(d, "storeId").isEmpty() && !s(d, "storeId").equals(s(me, "id"))) {
            throw fail("门店信息不符");
        }
        JsonObject c = find(customers, "phone", s(d, "phone"));
        if (c == null) {
            throw fail("该手机号不是会员");
        }
        BigDecimal price = money(s(d, "price"));
        if (price == null || price.signum() <= 0) {
            throw fail("消费金额有误");
        }
        JsonObject o = obj("id", "F" + (2000 + ++seq), "store", s(me, "store"), "creator", s(me, "id"), "type", "2",
                "customer", s(c, "id"), "status", "1", "price", fmt(price), "payType", "",
                "time", String.valueOf(System.currentTimeMillis()), "rejectReason", "");
        o.add("product", product(s(d, "productName"), s(d, "productType"), s(d, "sales")));
        o.addProperty("paid", false);
        offorders.add(o);
        return offDetail(o, me);
    }

    /** Payment split of an order by its pay type (codes of the app's Constants.PROD_TYPE_*). */
    private static JsonObject payOf(BigDecimal price, String payType, BigDecimal fee, boolean paid) {
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal cash = zero;
        BigDecimal balance = zero;
        BigDecimal store = zero;
        BigDecimal point = zero;
        int t = payType.matches("[1-8]") ? Integer.parseInt(payType) : 0;
        if (t == 3) {
            balance = price;
        } else if (t == 5) {
            point = price.multiply(new BigDecimal(100));
        } else if (t == 6 || t == 7) {
            BigDecimal half = price.divide(new BigDecimal(2), 2, RoundingMode.DOWN);
            point = price.subtract(half).multiply(new BigDecimal(100));
            balance = t == 6 ? half : zero;
            cash = t == 7 ? half : zero;
        } else if (t == 8) {
            store = price;
        } else {
            cash = price;
        }
        if (!paid) {
            return obj("cash", "0.00", "balance", "0.00", "store", "", "point", "0", "givenPoint", "0",
                    "bbtFee", fmt(fee), "typeName", "未支付");
        }
        return obj("cash", fmt(cash), "balance", fmt(balance), "store", store.signum() == 0 ? "" : fmt(store),
                "point", point.setScale(0, RoundingMode.DOWN).toPlainString(),
                "givenPoint", price.setScale(0, RoundingMode.DOWN).toPlainString(), "bbtFee", fmt(fee),
                "typeName", PAY_NAME[t]);
    }

    // ---- online orders ----

    private JsonElement orderList(Req q) {
        JsonObject me = auth(q);
        String status = q.arg("status");
        String kw = q.arg("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(orders, "time")) {
            String st = s(o, "status");
            // The app's "to receive" tab asks for 40; shipped orders (30) wait for receipt too.
            boolean statusOk = all(status) || status.equals(st) || "40".equals(status) && "30".equals(st);
            if (s(o, "store").equals(s(me, "store")) && statusOk && inTime(q, s(o, "time"))
                    && (kw.isEmpty() || has(kw, o, "id") || has(kw, o.getAsJsonObject("addr"), "name", "phone")
                    || productNamed(o, kw))) {
                out.add(orderItem(q, o));
            }
        }
        return paged(q, out);
    }

    private boolean productNamed(JsonObject o, String kw) {
        for (JsonObject line : list(o.getAsJsonArray("products"))) {
            if (s(find(products, "id", s(line, "id")), "name").contains(kw)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray lines(Req q, JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject line : list(o.getAsJsonArray("products"))) {
            JsonObject p = find(products, "id", s(line, "id"));
            JsonObject r = pick(p, "id", "name", "price");
            r.addProperty("image", url(q, s(p, "image")));
            r.addProperty("sales", s(line, "sales"));
            a.add(r);
        }
        return a;
    }

    private JsonObject orderItem(Req q, JsonObject o) {
        JsonObject r = pick(o, "id", "time", "price");
        r.add("status", status(s(o, "status"), ORDER_STATUS.get(s(o, "status"))));
        r.add("productList", lines(q, o));
        return r;
    }

    private JsonObject ownOrder(Req q) {
        JsonObject me = auth(q);
        JsonObject o = find(orders, "id", q.arg("id"));
        if (o == null || !s(o, "store").equals(s(me, "store"))) {
            throw new Fail("1004", "订单不存在");
        }
        return o;
    }

    private JsonElement orderDetail(Req q) {
        JsonObject o = ownOrder(q);
        JsonObject r = orderItem(q, o);
        r.add("product", r.remove("productList"));
        r.add("addr", o.getAsJsonObject("addr"));
        BigDecimal price = money(s(o, "price"));
        boolean paid = !"10".equals(s(o, "status")) && !"80".equals(s(o, "status"));
        r.add("pay", payOf(price, s(o, "payType"), price.multiply(feeRate).setScale(2, RoundingMode.HALF_UP), paid));
        return r;
    }

    /** Shipping: status 20 -> 30 with a known company and a tracking number. */
    private JsonElement orderShip(Req q) {
        JsonObject o = ownOrder(q);
        JsonObject d = q.data();
        JsonObject ship = d.has("ship") && d.get("ship").isJsonObject() ? d.getAsJsonObject("ship") : new JsonObject();
        if (!"30".equals(s(d, "status"))) {
            throw fail("不支持的订单状态");
        }
        if (!"20".equals(s(o, "status"))) {
            throw fail("该订单当前不能发货");
        }
        if (find(ships, "id", s(ship, "id")) == null) {
            throw fail("请选择物流公司");
        }
        if (s(ship, "number").trim().isEmpty()) {
            throw fail("物流单号不能为空");
        }
        o.addProperty("status", "30");
        o.add("ship", obj("id", s(ship, "id"), "number", s(ship, "number").trim(), "time", String.valueOf(System.currentTimeMillis())));
        return null;
    }

    private JsonElement orderShipInfo(Req q) {
        JsonObject o = ownOrder(q);
        if (!o.has("ship")) {
            throw fail("该订单暂无物流信息");
        }
        JsonObject ship = o.getAsJsonObject("ship");
        return obj("shipUrl", q.base + PAGE + "logistics/" + s(o, "id"), "id", s(ship, "id"), "number", s(ship, "number"));
    }

    private JsonElement shipCompanies(Req q) {
        auth(q);
        return listOf(list(ships));
    }

    // ---- cash: balances, cards, withdrawals ----

    private JsonElement cashInfo(Req q) {
        JsonObject me = auth(q);
        JsonObject r = obj("balance", s(me, "balance"), "max", fmt(maxOf(me, "balance")),
                "storebalance", s(me, "storeBalance"), "storemax", fmt(maxOf(me, "storeBalance")),
                "corporation", s(me, "corporation"));
        JsonArray list = new JsonArray();
        for (JsonObject c : list(cards)) {
            if (s(c, "user").equals(s(me, "id"))) {
                list.add(pick(c, "id", "name", "number", "idCard", "phone"));
            }
        }
        r.add("cardList", list);
        return r;
    }

    /** Withdrawable: the balance, capped by the user's single-withdrawal limit. */
    private static BigDecimal maxOf(JsonObject u, String balanceKey) {
        return money(s(u, balanceKey)).min(money(s(u, "cashLimit")));
    }

    /** The app sends the typed card number as "id"; the holder is the store's corporation. */
    private JsonElement addCard(Req q) {
        JsonObject me = auth(q);
        JsonObject d = q.data();
        String number = s(d, "id").replace(" ", "");
        if (s(me, "corporation").isEmpty()) {
            throw fail("请先完善开户人信息");
        }
        if (s(d, "name").trim().isEmpty()) {
            throw fail("请输入开户银行");
        }
        if (!number.matches("\\d{12,19}")) {
            throw fail("银行卡号有误");
        }
        if (!s(d, "idCard").matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw fail("身份证号有误");
        }
        if (!s(d, "phone").matches("1\\d{10}")) {
            throw fail("手机号有误");
        }
        for (JsonObject c : list(cards)) {
            if (s(c, "user").equals(s(me, "id")) && s(c, "number").equals(number)) {
                throw fail("该银行卡已添加");
            }
        }
        JsonObject c = obj("id", "c" + ++seq, "user", s(me, "id"), "name", s(d, "name").trim(), "number", number,
                "idCard", s(d, "idCard"), "phone", s(d, "phone"));
        cards.add(c);
        return pick(c, "id", "name", "number", "idCard", "phone");
    }

    private JsonElement deleteCard(Req q) {
        JsonObject me = auth(q);
        JsonObject c = find(cards, "id", q.arg("id"));
        if (c == null || !s(c, "user").equals(s(me, "id"))) {
            throw new Fail("1004", "银行卡不存在");
        }
        cards.remove(c);
        return null;
    }

    /** type "2": withdrawals of the stores the caller reviews; otherwise the caller's own. */
    private JsonElement cashList(Req q) {
        JsonObject me = auth(q);
        boolean review = "2".equals(q.arg("type"));
        String status = q.arg("status");
        String kw = q.arg("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(cashOrders, "applyTime")) {
            boolean scope = review ? manages(me, s(o, "store")) : s(o, "store").equals(s(me, "store"));
            if (scope && (all(status) || status.equals(s(o, "status"))) && inTime(q, s(o, "applyTime"))
                    && (kw.isEmpty() || has(kw, o, "id", "card") || storeName(o).contains(kw))) {
                JsonObject r = pick(o, "id", "money", "applyTime", "checkTime", "card", "reason");
                r.addProperty("name", storeName(o));
                r.add("status", status(s(o, "status"), CASH_STATUS[Integer.parseInt(s(o, "status"))]));
                r.add("type", status(s(o, "type"), CASH_TYPE[Integer.parseInt(s(o, "type"))]));
                out.add(r);
            }
        }
        return paged(q, out);
    }

    private String storeName(JsonObject o) {
        return s(find(users, "store", s(o, "store")), "storeName");
    }

    private JsonElement cashCreate(Req q) {
        JsonObject me = auth(q);
        JsonObject d = q.data();
        if (!s(me, "payPassword").equals(s(d, "password"))) {
            throw fail("支付密码错误");
        }
        String type = s(d, "type");
        if (!type.matches("[12]")) {
            throw fail("请选择提现余额类型");
        }
        String key = "1".equals(type) ? "balance" : "storeBalance";
        BigDecimal m = money(s(d, "money"));
        if (m == null || m.signum() <= 0) {
            throw fail("提现金额有误");
        }
        if (m.compareTo(maxOf(me, key)) > 0) {
            throw fail("提现金额超过可提现额度");
        }
        JsonObject card = find(cards, "id", s(d, "id"));
        if (card == null || !s(card, "user").equals(s(me, "id"))) {
            throw fail("请选择银行卡");
        }
        me.addProperty(key, fmt(money(s(me, key)).subtract(m)));
        String number = s(card, "number");
        JsonObject o = obj("id", "W" + (4000 + ++seq), "store", s(me, "store"), "user", s(me, "id"), "type", type,
                "money", fmt(m), "status", "1", "card", s(card, "name") + " ****" + number.substring(number.length() - 4),
                "applyTime", String.valueOf(System.currentTimeMillis()), "checkTime", "", "reason", "");
        cashOrders.add(o);
        return pick(o, "id", "money", "applyTime");
    }

    /** Review of a status-1 withdrawal: "2" pass, "3" reject with a reason (the money goes back). */
    private JsonElement cashStatus(Req q) {
        JsonObject me = auth(q);
        JsonObject o = find(cashOrders, "id", q.arg("id"));
        JsonObject d = q.data();
        if (o == null) {
            throw new Fail("1004", "提现单不存在");
        }
        if (!manages(me, s(o, "store"))) {
            throw fail("没有审核该提现单的权限");
        }
        if (!"1".equals(s(o, "status"))) {
            throw fail("该提现单不在待审核状态");
        }
        String to = s(d, "status");
        if ("3".equals(to)) {
            if (s(d, "reason").trim().isEmpty()) {
                throw fail("请填写驳回原因");
            }
            JsonObject owner = find(users, "id", s(o, "user"));
            String key = "1".equals(s(o, "type")) ? "balance" : "storeBalance";
            owner.addProperty(key, fmt(money(s(owner, key)).add(money(s(o, "money")))));
            o.addProperty("reason", s(d, "reason").trim());
        } else if (!"2".equals(to)) {
            throw fail("不支持的审核状态");
        }
        o.addProperty("status", to);
        o.addProperty("checkTime", String.valueOf(System.currentTimeMillis()));
        return null;
    }

    // ---- HTML pages ----

    private Resp page(String name) {
        if ("about".equals(name)) {
            return Resp.html("关于我们", "<p>门店助手：门店产品、会员、订单审核与提现管理。</p><p>客服电话："
                    + s(seed.getAsJsonObject("support"), "phone") + "</p>");
        }
        if ("refund".equals(name)) {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject o : sorted(orders, "time")) {
                if ("60".equals(s(o, "status"))) {
                    b.append("<li>订单 ").append(s(o, "id")).append("，").append(s(o.getAsJsonObject("addr"), "name"))
                            .append("，¥").append(s(o, "price")).append("，").append(date(s(o, "time"))).append("</li>");
                }
            }
            return Resp.html("退款/售后", b.append("</ul>").toString());
        }
        JsonObject o = name.startsWith("logistics/") ? find(orders, "id", name.substring(10)) : null;
        if (o == null || !o.has("ship")) {
            return new Resp(404, "text/html; charset=utf-8", "<p>not found</p>".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject ship = o.getAsJsonObject("ship");
        JsonObject addr = o.getAsJsonObject("addr");
        return Resp.html("物流信息", "<p>订单号：" + s(o, "id") + "</p><p>状态：" + ORDER_STATUS.get(s(o, "status"))
                + "</p><p>物流公司：" + s(find(ships, "id", s(ship, "id")), "name") + "</p><p>运单号：" + s(ship, "number")
                + "</p><p>发货时间：" + date(s(ship, "time")) + "</p><p>收货人：" + s(addr, "name") + " " + s(addr, "phone")
                + "</p><p>地址：" + s(addr, "provinceName") + s(addr, "cityName") + s(addr, "regionName") + s(addr, "address") + "</p>");
    }

    // ---- helpers ----

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, s(from, k));
        }
        return o;
    }

    private static JsonObject status(String id, String name) {
        return obj("id", id, "name", name);
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (s(e.getAsJsonObject(), key).equals(value) && !value.isEmpty()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Newest first by a millisecond time field. */
    private static List<JsonObject> sorted(JsonArray a, String timeKey) {
        List<JsonObject> out = list(a);
        out.sort((x, y) -> Long.compare(Long.parseLong(s(y, timeKey)), Long.parseLong(s(x, timeKey))));
        return out;
    }

    private static boolean manages(JsonObject user, String store) {
        return user.getAsJsonArray("manages").contains(new JsonPrimitive(store));
    }

    private static boolean all(String filter) {
        return filter.isEmpty() || "0".equals(filter);
    }

    private static boolean has(String kw, JsonObject o, String... keys) {
        for (String k : keys) {
            if (s(o, k).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** Empty startTime/endTime = no bound on that side. */
    private static boolean inTime(Req q, String time) {
        long t = time.isEmpty() ? 0 : Long.parseLong(time);
        return (!q.arg("startTime").matches("\\d+") || t >= Long.parseLong(q.arg("startTime")))
                && (!q.arg("endTime").matches("\\d+") || t <= Long.parseLong(q.arg("endTime")));
    }

    private static JsonObject listOf(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("list", a);
        return r;
    }

    /** page is 1-based; pageSize defaults to 20. */
    private static JsonObject paged(Req q, List<JsonObject> items) {
        int size = q.arg("pageSize").matches("\\d{1,4}") ? Math.max(1, Integer.parseInt(q.arg("pageSize"))) : 20;
        int page = q.arg("page").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(q.arg("page"))) : 1;
        int from = Math.min(items.size(), (page - 1) * size);
        return listOf(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** Money text with at most two decimals, else null. */
    private static BigDecimal money(String s) {
        return s != null && s.trim().matches("\\d{1,9}(\\.\\d{0,2})?|\\.\\d{1,2}") ? new BigDecimal(s.trim()) : null;
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String ago(long now, String hours) {
        return hours.isEmpty() ? "" : String.valueOf(now - (long) (Double.parseDouble(hours) * 3600 * 1000));
    }

    private static String date(String millis) {
        return millis.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(millis)));
    }

    private String url(Req q, String image) {
        return image.isEmpty() || image.startsWith("http") ? image : q.base + FILE + image;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static Fail fail(String msg) {
        return new Fail("1000", msg);
    }

    private static Resp ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        if (data != null) {
            o.add("data", data);
        }
        return Resp.json(o);
    }
}
