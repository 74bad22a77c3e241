package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Backend stand-in, the wallet paths: balance records, top-up orders and their payment check. A top-up
 * order stays unpaid until the payment service reports it paid ("paid", set by test code
 * alone); the pay check then credits it.
 */
public final class Wallet {
    /** Alipay and WeChat, as charge_way. */
    private static final int ALIPAY = 1;
    private static final int WEIXIN = 2;

    private Wallet() {
    }

    static void register(final Backend b) {
        b.route("/canary/uapp/user/order/balance/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int uid = b.user(req).get("id").getAsInt();
                JsonArray mine = new JsonArray();
                JsonArray all = b.list("balance_records");
                // newest first
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).getAsJsonObject().get("uid").getAsInt() == uid) {
                        mine.add(all.get(i));
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("count", mine.size());
                out.add("list", Backend.page(mine, req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
        b.route("/canary/uapp/user/order/recharge", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                int way = req.num("charge_way", 0);
                if (!(way == ALIPAY && user.get("is_alipay_recharge").getAsInt() != 0)
                        && !(way == WEIXIN && user.get("is_wx_recharge").getAsInt() != 0)) {
                    throw new Backend.ApiError(3001, "请选择支付方式");
                }
                int amount = req.num("amount", 0);
                if (amount < 10 || amount > 999990) {
                    throw new Backend.ApiError(3002, "充值金额须在0.1~9999.9之间");
                }
                JsonObject order = new JsonObject();
                order.addProperty("uid", user.get("id").getAsInt());
                order.addProperty("charge_way", way);
                order.addProperty("amount", amount);
                order.addProperty("is_pay", 0);
                order.addProperty("create_time", now());
                b.insert("recharge_orders", order);
                String orderNo = "R" + (20260000 + order.get("id").getAsInt());
                order.addProperty("order_no", orderNo);

                JsonObject out = new JsonObject();
                out.addProperty("order_id", order.get("id").getAsInt());
                if (way == ALIPAY) {
                    // the order string the Alipay SDK is handed (unsigned: no merchant key here)
                    out.addProperty("prepay", "out_trade_no=" + orderNo + "&total_amount="
                            + String.format("%.2f", amount / 100.0) + "&subject=账户充值");
                } else {
                    JsonObject prepay = Order.wxPrepay("wx" + orderNo);
                    // signed as the payment service would, with this stand-in's own key
                    prepay.addProperty("sign", md5(prepay.toString() + "&key=stand-in").toUpperCase());
                    out.add("prepay", prepay);
                }
                return out;
            }
        });
        b.route("/canary/uapp/user/order/pay_check", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = b.find("recharge_orders", req.num("order_id", 0));
                if (order == null || order.get("uid").getAsInt() != b.user(req).get("id").getAsInt()) {
                    throw new Backend.ApiError(3003, "订单不存在");
                }
                if (order.has("paid") && order.get("paid").getAsBoolean()) {
                    credit(b, order);
                }
                JsonObject out = new JsonObject();
                out.addProperty("is_pay", String.valueOf(order.get("is_pay").getAsInt()));
                return out;
            }
        });
    }

    /**
     * A top-up order that the payment service reported paid ("paid", which only test code sets):
     * credits the user's balance once and records it.
     */
    private static void credit(Backend b, JsonObject order) {
        if (order.get("is_pay").getAsInt() == 1) {
            return;
        }
        order.addProperty("is_pay", 1);
        int amount = order.get("amount").getAsInt();
        JsonObject balance = b.find("users", order.get("uid").getAsInt()).getAsJsonObject("balance");
        balance.addProperty("direct", balance.get("direct").getAsInt() + amount);
        JsonObject record = new JsonObject();
        record.addProperty("uid", order.get("uid").getAsInt());
        record.addProperty("trade_type", 1);
        record.addProperty("sub_type", 1);
        record.addProperty("trade_des", "收入");
        record.addProperty("sub_type_des", order.get("charge_way").getAsInt() == ALIPAY ? "支付宝充值" : "微信充值");
        record.addProperty("create_time", now());
        record.addProperty("order_no", order.get("order_no").getAsString());
        record.addProperty("refer_no", "");
        record.addProperty("amount", amount);
        b.insert("balance_records", record);
    }

    private static String md5(String text) {
        try {
            byte[] sum = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, sum));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
