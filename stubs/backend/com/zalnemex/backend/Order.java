package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Backend stand-in, the food ordering paths: shops, goods, comments, orders and their payment, complaints.
 * Order states: 1 unpaid, 2 paid (waiting for the shop), 3 taken by the shop, 8 on the way,
 * 5 done, 4 cancelled, 6 refunding, 7 refunded. Online payments stay unpaid until test code sets
 * a payment row's "paid".
 */
final class Order {
    private Order() {
    }

    static final String[] STATES = {"", "待支付", "等待商家接单", "商家已接单", "订单已取消", "订单已完成", "退款中", "已退款", "配送中"};

    static void register(final Backend b) {
        b.route("/pelican/uapp/seller/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return shops(b, req, "", -1);
            }
        });
        b.route("/pelican/uapp/seller/info/search", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return shops(b, req, req.str("content").trim(), req.num("radius", 3) * 1000);
            }
        });
        b.route("/pelican/uapp/seller/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return shop(b, req.num("seller_id", 0));
            }
        });
        b.route("/pelican/uapp/goods/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return categories(b, "goods_categories", "goods", shop(b, req.num("seller_id", 0)).get("id").getAsInt());
            }
        });
        b.route("/pelican/uapp/goods/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return goods(b, "goods", "goods_categories", req.num("goods_id", 0));
            }
        });
        b.route("/pelican/uapp/comment/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return comments(b, req, "comments", shop(b, req.num("seller_id", 0)).get("id").getAsInt());
            }
        });
        b.route("/pelican/uapp/comment/submit", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("status").getAsInt() != 5 || order.get("is_cmnt").getAsInt() != 0) {
                    throw new Backend.ApiError(3011, "该订单不能评价");
                }
                int delivery = req.num("delivery_score", 0);
                int quality = req.num("quality_score", 0);
                if (delivery < 10 || delivery > 50 || quality < 10 || quality > 50) {
                    throw new Backend.ApiError(3012, "请为配送和菜品打分");
                }
                JsonObject c = comment(order, req, delivery, quality);
                c.addProperty("positive_names", names(b, req.str("positive_ids")));
                c.addProperty("negative_names", names(b, req.str("negative_ids")));
                c.addProperty("reply_uid", 0);
                b.insert("comments", c);
                order.addProperty("is_cmnt", 1);
                JsonObject shop = b.find("shops", order.get("seller_id").getAsInt());
                shop.add("cmnt_info", stat(b, "comments", shop.get("id").getAsInt()));
                return null;
            }
        });
        b.route("/pelican/uapp/comment/history", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return history(b, req, "comments", "shops");
            }
        });
        b.route("/pelican/uapp/order/info/submit", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return submit(b, req);
            }
        });
        b.route("/pelican/uapp/order/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int uid = b.user(req).get("id").getAsInt();
                JsonArray all = new JsonArray();
                for (int i = b.list("orders").size() - 1; i >= 0; i--) {
                    JsonObject o = b.list("orders").get(i).getAsJsonObject();
                    if (o.get("uid").getAsInt() == uid && o.get("deleted").getAsInt() == 0) {
                        all.add(view(b, o));
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("count", all.size());
                out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
        b.route("/pelican/uapp/order/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                JsonObject out = view(b, order);
                if (order.get("status").getAsInt() == 1) {
                    // unpaid: the part of the total the balance can pay now; paid: the part it paid
                    out.addProperty("balance", Math.min(total(order), balance(b.user(req))));
                }
                return out;
            }
        });
        b.route("/pelican/uapp/order/info/cancel", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status == 1) {
                    state(order, 4, "订单已取消");
                } else if (status == 2) {
                    // paid: the money goes back to the balance
                    JsonObject balance = b.user(req).getAsJsonObject("balance");
                    balance.addProperty("direct", balance.get("direct").getAsInt() + total(order));
                    state(order, 7, "订单已取消，退款已退回余额");
                    order.addProperty("status_desc", "退款已退回余额");
                } else if (status == 3 || status == 8) {
                    throw new Backend.ApiError(3021, "商家已接单，如需取消请联系商户");
                } else {
                    throw new Backend.ApiError(3022, "订单状态已变更，不能取消");
                }
                return null;
            }
        });
        b.route("/pelican/uapp/order/info/accept", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status != 3 && status != 8) {
                    throw new Backend.ApiError(3023, "订单还未配送，不能确认收货");
                }
                state(order, 5, "已确认收货");
                return null;
            }
        });
        b.route("/pelican/uapp/order/info/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status != 4 && status != 5 && status != 7) {
                    throw new Backend.ApiError(3024, "订单未完成，不能删除");
                }
                order.addProperty("deleted", 1);
                return null;
            }
        });
        b.route("/pelican/uapp/order/info/prepay", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("status").getAsInt() != 1) {
                    throw new Backend.ApiError(3031, "订单已支付或已取消");
                }
                return pay(b, req, order, req.num("charge_way", 0));
            }
        });
        b.route("/pelican/uapp/order/info/pay_check", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                for (JsonElement e : b.list("payments")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("order_id").getAsInt() == order.get("id").getAsInt() && p.get("paid").getAsBoolean()
                            && order.get("status").getAsInt() == 1) {
                        spend(b.user(req), order, p.get("balance").getAsInt());
                        paid(order, p.get("charge_way").getAsInt());
                    }
                }
                JsonObject out = new JsonObject();
                // "" while unpaid (the app asks again), "1" once paid
                out.addProperty("is_pay", order.get("status").getAsInt() == 1 ? "" : "1");
                return out;
            }
        });
        b.route("/pelican/uapp/order/info/complaint_type", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return b.list("complaint_types");
            }
        });
        b.route("/pelican/uapp/order/info/complain", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.has("complaint_info")) {
                    throw new Backend.ApiError(3041, "该订单已投诉");
                }
                JsonObject type = b.find("complaint_types", req.num("type", 0));
                if (type == null) {
                    throw new Backend.ApiError(3042, "请选择投诉类型");
                }
                if (req.str("description").trim().isEmpty()) {
                    throw new Backend.ApiError(3043, "请填写投诉内容");
                }
                order.add("complaint_info", b.insert("complaints", complaint(req, order, type)));
                return null;
            }
        });
        b.route("/pelican/uapp/order/info/complaint_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return mine(b, req, "complaints");
            }
        });
        b.route("/pelican/uapp/config/upload_img", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                if (req.files.isEmpty()) {
                    throw new Backend.ApiError(3051, "请选择图片");
                }
                JsonObject img = b.insert("uploads", new JsonObject());
                img.addProperty("name", req.files.keySet().iterator().next());
                return "/static/upload_" + img.get("id").getAsInt() + ".png";
            }
        });
    }

    /** Shops of the request's campus, nearest first; with coordinates only those that reach them. */
    static JsonObject shops(Backend b, Backend.Request req, String content, int radius) {
        int campus = Home.campusId(req);
        final double lat = parse(req.str("latitude"));
        final double lon = parse(req.str("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.list("shops")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("campus_id").getAsInt() != campus || s.get("is_valid").getAsInt() != 1
                    || !s.get("name").getAsString().contains(content)) {
                continue;
            }
            if (!Double.isNaN(lat) && !Double.isNaN(lon)
                    && distance(s, lat, lon) > (radius > 0 ? radius : s.get("radius").getAsInt())) {
                continue;
            }
            found.add(s);
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject c) {
                    return Double.compare(distance(a, lat, lon), distance(c, lat, lon));
                }
            });
        }
        JsonArray all = new JsonArray();
        for (JsonObject s : found) {
            all.add(s);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    static JsonObject shop(Backend b, int id) throws Backend.ApiError {
        JsonObject shop = b.find("shops", id);
        if (shop == null || shop.get("is_valid").getAsInt() != 1) {
            throw new Backend.ApiError(3002, "商家不存在");
        }
        return shop;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Metres between a shop and a point. */
    static double distance(JsonObject shop, double lat, double lon) {
        double lat2 = Double.parseDouble(shop.get("latitude").getAsString());
        double lon2 = Double.parseDouble(shop.get("longitude").getAsString());
        double x = Math.toRadians(lon2 - lon) * Math.cos(Math.toRadians((lat + lat2) / 2));
        double y = Math.toRadians(lat2 - lat);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    /** A shop's scores and counts from its comments in the table. */
    static JsonObject stat(Backend b, String table, int seller) {
        int n = 0;
        int delivery = 0;
        int quality = 0;
        int integrate = 0;
        int[] counts = new int[3];
        for (JsonElement e : b.list(table)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("seller_id").getAsInt() == seller) {
                n++;
                delivery += c.get("delivery_score").getAsInt();
                quality += c.get("quality_score").getAsInt();
                int score = c.get("integrate_score").getAsInt();
                integrate += score;
                counts[score >= 40 ? 0 : score >= 30 ? 1 : 2]++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", seller);
        out.addProperty("seller_id", seller);
        out.addProperty("integrate_score", n == 0 ? 0 : integrate / n);
        out.addProperty("delivery_score", n == 0 ? 0 : delivery / n);
        out.addProperty("quality_score", n == 0 ? 0 : quality / n);
        out.addProperty("positive_count", counts[0]);
        out.addProperty("moderate_count", counts[1]);
        out.addProperty("negative_count", counts[2]);
        return out;
    }

    private static String names(Backend b, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids.split(",")) {
            try {
                JsonObject g = b.find("goods", Integer.parseInt(id.trim()));
                if (g != null) {
                    out.append(out.length() == 0 ? "" : ",").append(g.get("name").getAsString());
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out.toString();
    }

    /** The request's order (order_id) of the session's user. */
    static JsonObject order(Backend b, Backend.Request req) throws Backend.ApiError {
        int uid = b.user(req).get("id").getAsInt();
        JsonObject order = b.find("orders", req.num("order_id", 0));
        if (order == null || order.get("uid").getAsInt() != uid || order.get("deleted").getAsInt() != 0) {
            throw new Backend.ApiError(3020, "订单不存在");
        }
        return order;
    }

    /** An order as the list and the detail read it: its state text and the shop. */
    static JsonObject view(Backend b, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.add("seller_info", copy(b.find("shops", order.get("seller_id").getAsInt()), "id", "name", "logo", "phone"));
        out.addProperty("state_desc", STATES[order.get("status").getAsInt()]);
        return out;
    }

    static int balance(JsonObject user) {
        JsonObject balance = user.getAsJsonObject("balance");
        return balance.get("direct").getAsInt() + balance.get("sys").getAsInt();
    }

    /** Takes the amount from the user's balance, the system part first, as the order's balance part. */
    static void spend(JsonObject user, JsonObject order, int amount) {
        JsonObject balance = user.getAsJsonObject("balance");
        int sys = balance.get("sys").getAsInt();
        balance.addProperty("sys", Math.max(0, sys - amount));
        balance.addProperty("direct", balance.get("direct").getAsInt() - Math.max(0, amount - sys));
        order.addProperty("balance", amount);
    }

    static int total(JsonObject order) {
        return order.get("goods_fee").getAsInt() + order.get("package_fee").getAsInt()
                + order.get("delivery_fee").getAsInt() - order.get("full_cut").getAsInt();
    }

    static void state(JsonObject order, int status, String remark) {
        order.addProperty("status", status);
        JsonObject trace = new JsonObject();
        trace.addProperty("remark", remark);
        trace.addProperty("extra", "");
        trace.addProperty("create_time", now());
        order.getAsJsonArray("trace_list").add(trace);
    }

    static void paid(JsonObject order, int chargeWay) {
        order.addProperty("charge_way", chargeWay);
        order.addProperty("charge_way_desc", chargeWay == 3 ? "余额支付" : chargeWay == 2 ? "微信支付" : "支付宝支付");
        state(order, 2, "支付成功，等待商家接单");
    }

    /** Pays from the balance at once, or opens an online payment request (unpaid until paid). */
    static JsonObject pay(Backend b, Backend.Request req, JsonObject order, int chargeWay) throws Backend.ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("order_id", order.get("id").getAsInt());
        if (chargeWay == 3) {
            if (balance(b.user(req)) < total(order)) {
                throw new Backend.ApiError(3032, "余额不足");
            }
            spend(b.user(req), order, total(order));
            paid(order, 3);
            return out;
        }
        if (chargeWay != 1 && chargeWay != 2) {
            throw new Backend.ApiError(3033, "请选择支付方式");
        }
        JsonObject p = new JsonObject();
        p.addProperty("order_id", order.get("id").getAsInt());
        p.addProperty("charge_way", chargeWay);
        // the balance pays its part once the rest is paid online
        int part = Math.min(total(order), balance(b.user(req)));
        p.addProperty("amount", total(order) - part);
        p.addProperty("balance", part);
        p.addProperty("paid", false);
        b.insert("payments", p);
        String no = "PAY" + p.get("id").getAsInt();
        if (chargeWay == 1) {
            // Unlike an Alipay app-payment order string, this one carries no app id, method or
            // signature, only the payment number, the amount still owed online and the order
            // number.
            out.addProperty("prepay", "out_trade_no=" + no + "&total_fee=" + (total(order) - part) + "&subject=" + order.get("order_no").getAsString());
        } else {
            JsonObject wx = wxPrepay(no);
            // Unlike WeChat Pay, which signs the prepay fields as an MD5 or HMAC-SHA256 digest
            // over the sorted fields and the merchant key, this stub puts the hex of a Java string
            // hash of the payment number and the amount.
            wx.addProperty("sign", Integer.toHexString((no + (total(order) - part)).hashCode()));
            out.add("prepay", wx);
        }
        return out;
    }

    /** A new order from the cart; the balance pays at once, online ways leave it unpaid. */
    static JsonObject submit(Backend b, Backend.Request req) throws Backend.ApiError {
        JsonObject user = b.user(req);
        JsonObject shop = shop(b, req.num("seller_id", 0));
        if (shop.get("seller_status").getAsInt() == 2) {
            throw new Backend.ApiError(3061, "商家休息中");
        }
        JsonObject addr = null;
        for (JsonElement e : b.list("delivery_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == req.num("addr_id", 0) && a.get("uid").getAsInt() == user.get("id").getAsInt()) {
                addr = a;
            }
        }
        if (addr == null) {
            throw new Backend.ApiError(3062, "请选择收货地址");
        }
        JsonArray cart;
        try {
            cart = JsonParser.parseString(req.str("goods_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Backend.ApiError(3063, "购物车是空的");
        }
        JsonArray lines = new JsonArray();
        int goodsFee = 0;
        int packages = 0;
        boolean limited = false;
        for (JsonElement e : cart) {
            JsonObject g = b.find("goods", e.getAsJsonObject().get("goods_id").getAsInt());
            int count = e.getAsJsonObject().get("count").getAsInt();
            if (g == null || g.get("seller_id").getAsInt() != shop.get("id").getAsInt() || count <= 0) {
                throw new Backend.ApiError(3064, "商品已下架");
            }
            if (g.get("stock").getAsInt() < count) {
                throw new Backend.ApiError(3065, g.get("name").getAsString() + "库存不足");
            }
            int price = g.get("price").getAsInt();
            if (g.get("act_type").getAsInt() > 1) {
                // offer price up to the limit, the normal price beyond it
                limited = true;
                int limit = g.get("limit").getAsInt();
                goodsFee += price * Math.min(count, limit) + g.get("first_price").getAsInt() * Math.max(0, count - limit);
            } else {
                goodsFee += price * count;
            }
            packages += g.get("package_cnt").getAsInt() * count;
            JsonObject line = new JsonObject();
            line.addProperty("id", g.get("id").getAsInt());
            line.addProperty("goods_name", g.get("name").getAsString());
            line.addProperty("name", g.get("name").getAsString());
            line.addProperty("count", count);
            line.addProperty("unit_price", price);
            line.addProperty("first_price", g.get("first_price").getAsInt());
            lines.add(line);
        }
        if (lines.size() == 0) {
            throw new Backend.ApiError(3063, "购物车是空的");
        }
        if (goodsFee < shop.get("min_fee").getAsInt()) {
            throw new Backend.ApiError(3066, "未达到起送价");
        }
        int packageFee = packages * shop.get("package_fee").getAsInt();
        int cut = 0;
        if (!limited) {
            for (JsonElement e : shop.getAsJsonObject("activity_info").getAsJsonArray("full_cut")) {
                if (goodsFee + packageFee >= e.getAsJsonObject().get("full").getAsInt()) {
                    cut = e.getAsJsonObject().get("cut").getAsInt();
                }
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", user.get("id").getAsInt());
        order.addProperty("seller_id", shop.get("id").getAsInt());
        order.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (b.list("orders").size() + 1));
        order.addProperty("status", 1);
        order.addProperty("is_cmnt", 0);
        order.addProperty("goods_fee", goodsFee);
        order.addProperty("package_fee", packageFee);
        order.addProperty("delivery_fee", shop.get("delivery_fee").getAsInt());
        order.addProperty("full_cut", cut);
        order.addProperty("balance", 0);
        order.addProperty("charge_way", req.num("charge_way", 0));
        order.addProperty("charge_way_desc", "");
        order.addProperty("is_appoint", req.num("is_appoint", 0));
        order.addProperty("delivery_time", req.str("delivery_time"));
        order.addProperty("remark", req.str("remark"));
        order.addProperty("deleted", 0);
        order.add("addr_info", copy(addr, "name", "phone", "gps_addr", "detail_addr"));
        order.add("goods_list", lines);
        order.add("trace_list", new JsonArray());
        order.addProperty("create_time", now());
        // the whole order is checked before anything is stored
        int chargeWay = req.num("charge_way", 0);
        if (chargeWay == 3) {
            if (balance(user) < total(order)) {
                throw new Backend.ApiError(3032, "余额不足");
            }
        } else if (chargeWay != 1 && chargeWay != 2) {
            throw new Backend.ApiError(3033, "请选择支付方式");
        }
        b.insert("orders", order);
        state(order, 1, "订单已提交");
        for (JsonElement e : lines) {
            JsonObject g = b.find("goods", e.getAsJsonObject().get("id").getAsInt());
            g.addProperty("stock", g.get("stock").getAsInt() - e.getAsJsonObject().get("count").getAsInt());
            g.addProperty("sales_count", g.get("sales_count").getAsInt() + e.getAsJsonObject().get("count").getAsInt());
        }
        return pay(b, req, order, chargeWay);
    }

    /** A seller's goods categories, each with its goods. */
    static JsonArray categories(Backend b, String categories, String goods, int seller) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list(categories)) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            if (cat.get("seller_id").getAsInt() != seller) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonElement g : b.list(goods)) {
                if (g.getAsJsonObject().get("category_id").getAsInt() == cat.get("id").getAsInt()) {
                    list.add(g);
                }
            }
            cat.add("list", list);
            out.add(cat);
        }
        return out;
    }

    /** One goods with its category's name. */
    static JsonObject goods(Backend b, String goods, String categories, int id) throws Backend.ApiError {
        JsonObject row = b.find(goods, id);
        if (row == null) {
            throw new Backend.ApiError(3001, "商品不存在");
        }
        JsonObject out = row.deepCopy();
        out.addProperty("category_name", b.find(categories, row.get("category_id").getAsInt()).get("name").getAsString());
        return out;
    }

    /** A seller's comments, newest first, each with its writer, and their scores and counts. */
    static JsonObject comments(Backend b, Backend.Request req, String table, int seller) {
        JsonArray all = new JsonArray();
        for (int i = b.list(table).size() - 1; i >= 0; i--) {
            JsonObject c = b.list(table).get(i).getAsJsonObject();
            if (c.get("seller_id").getAsInt() == seller) {
                JsonObject row = c.deepCopy();
                row.add("user_info", copy(b.find("users", c.get("uid").getAsInt()), "id", "name", "phone", "user_no", "avatar"));
                all.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("stat_info", stat(b, table, seller));
        out.addProperty("count", all.size());
        out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    /** A new comment on the order, not yet replied to. */
    static JsonObject comment(JsonObject order, Backend.Request req, int delivery, int quality) {
        JsonObject c = new JsonObject();
        c.addProperty("seller_id", order.get("seller_id").getAsInt());
        c.addProperty("uid", order.get("uid").getAsInt());
        c.addProperty("order_id", order.get("id").getAsInt());
        c.addProperty("delivery_score", delivery);
        c.addProperty("quality_score", quality);
        c.addProperty("integrate_score", (delivery + quality) / 2);
        c.addProperty("content", req.str("content"));
        c.addProperty("create_time", now());
        c.addProperty("update_time", now());
        c.addProperty("is_reply", 0);
        c.addProperty("reply", "");
        return c;
    }

    /** The session user's comments, newest first, each with its seller's name and logo. */
    static JsonObject history(Backend b, Backend.Request req, String table, String sellers) throws Backend.ApiError {
        JsonArray all = new JsonArray();
        for (JsonElement e : mine(b, req, table)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject shop = b.find(sellers, row.get("seller_id").getAsInt());
            row.addProperty("seller_name", shop.get("name").getAsString());
            row.addProperty("logo", shop.get("logo").getAsString());
            all.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    /** The session user's rows of the table, newest first. */
    static JsonArray mine(Backend b, Backend.Request req, String table) throws Backend.ApiError {
        int uid = b.user(req).get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = b.list(table).size() - 1; i >= 0; i--) {
            if (b.list(table).get(i).getAsJsonObject().get("uid").getAsInt() == uid) {
                out.add(b.list(table).get(i));
            }
        }
        return out;
    }

    /** A new complaint on the order, waiting for a reply. */
    static JsonObject complaint(Backend.Request req, JsonObject order, JsonObject type) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", order.get("uid").getAsInt());
        c.addProperty("order_id", order.get("id").getAsInt());
        c.addProperty("type", type.get("id").getAsInt());
        c.addProperty("type_des", type.get("content").getAsString());
        c.addProperty("description", req.str("description"));
        c.addProperty("img", req.str("img"));
        c.addProperty("create_time", now());
        c.addProperty("is_reply", 0);
        c.addProperty("reply", "");
        c.addProperty("reply_des", "等待处理");
        c.addProperty("reply_time", "");
        return c;
    }

    /** The prepay fields the app hands to WeChat's pay request; the caller signs them. */
    static JsonObject wxPrepay(String prepayId) {
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "YOUR_WX_APP_ID");
        wx.addProperty("partnerid", "1000000001");
        wx.addProperty("prepayid", prepayId);
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        return wx;
    }

    /** The row's values under the keys. */
    static JsonObject copy(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, row.get(key));
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
