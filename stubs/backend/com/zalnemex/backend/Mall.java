package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Backend stand-in, the mall paths (/parrot/uapp/*): sellers, banners, goods, comments, orders and their
 * payment, ratings and complaints. Tables mall_*; delivery addresses are the address area's.
 */
final class Mall {
    private Mall() {
    }

    /** What the order list shows for each status. */
    private static final String[] STATES = {"", "待支付", "待接单", "配送中", "已取消", "已完成", "退款中", "已退款", "待收货"};

    static void register(final Backend b) {
        b.route("/parrot/uapp/seller/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return shops(req, sellers(b, req, ""));
            }
        });
        b.route("/parrot/uapp/seller/info/search", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return shops(req, sellers(b, req, req.str("content").trim()));
            }
        });
        b.route("/parrot/uapp/seller/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return seller(b, req.num("seller_id", 0));
            }
        });
        b.route("/parrot/uapp/banner/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return ofCampus(b.list("mall_banners"), Home.campusId(req));
            }
        });
        b.route("/parrot/uapp/banner/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject banner = b.find("mall_banners", req.num("banner_id", 0));
                if (banner == null) {
                    throw new Backend.ApiError(3001, "当前公告不存在");
                }
                return banner;
            }
        });
        b.route("/parrot/uapp/goods/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return Order.categories(b, "mall_categories", "mall_goods", seller(b, req.num("seller_id", 0)).get("id").getAsInt());
            }
        });
        b.route("/parrot/uapp/goods/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return Order.goods(b, "mall_goods", "mall_categories", req.num("goods_id", 0));
            }
        });
        b.route("/parrot/uapp/comment/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return Order.comments(b, req, "mall_comments", req.num("seller_id", 0));
            }
        });
        b.route("/parrot/uapp/order/info/submit", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return submit(b, req);
            }
        });
        b.route("/parrot/uapp/order/info/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonArray all = new JsonArray();
                for (JsonElement e : Order.mine(b, req, "mall_orders")) {
                    all.add(view(b, e.getAsJsonObject()));
                }
                JsonObject out = new JsonObject();
                out.addProperty("count", all.size());
                out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
        b.route("/parrot/uapp/order/info/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return view(b, order(b, req));
            }
        });
        b.route("/parrot/uapp/order/info/cancel", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status != 1 && status != 2) {
                    throw new Backend.ApiError(3010, "订单已确认，不能取消");
                }
                if (status == 2) {
                    // paid: the balance part goes back to the user's balance
                    JsonObject balance = b.user(req).getAsJsonObject("balance");
                    balance.addProperty("direct", balance.get("direct").getAsInt() + order.get("balance").getAsInt());
                }
                order.addProperty("reason_desc", "用户取消");
                setStatus(order, 4, "订单已取消", "用户取消订单");
                return null;
            }
        });
        b.route("/parrot/uapp/order/info/accept", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status != 3 && status != 8) {
                    throw new Backend.ApiError(3011, "订单还未配送，不能确认收货");
                }
                setStatus(order, 5, "订单已完成", "已确认收货");
                return null;
            }
        });
        b.route("/parrot/uapp/order/info/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                int status = order.get("status").getAsInt();
                if (status != 4 && status != 5 && status != 7) {
                    throw new Backend.ApiError(3012, "订单进行中，不能删除");
                }
                b.list("mall_orders").remove(order);
                return null;
            }
        });
        b.route("/parrot/uapp/order/info/prepay", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("status").getAsInt() != 1) {
                    throw new Backend.ApiError(3013, "订单已支付或已取消");
                }
                return pay(b, b.user(req), order, req.num("charge_way", 0));
            }
        });
        b.route("/parrot/uapp/order/info/pay_check", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject out = new JsonObject();
                out.addProperty("is_pay", order(b, req).get("status").getAsInt() == 1 ? "0" : "1");
                return out;
            }
        });
        b.route("/parrot/uapp/comment/submit", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("status").getAsInt() != 5) {
                    throw new Backend.ApiError(3020, "订单完成后才能评价");
                }
                if (order.get("is_cmnt").getAsInt() != 0) {
                    throw new Backend.ApiError(3021, "该订单已评价");
                }
                int delivery = req.num("delivery_score", 0);
                int quality = req.num("quality_score", 0);
                if (delivery < 10 || delivery > 50 || quality < 10 || quality > 50) {
                    throw new Backend.ApiError(3022, "请为商家打分");
                }
                JsonObject c = Order.comment(order, req, delivery, quality);
                c.addProperty("positive_names", names(order, req.str("positive_ids")));
                c.addProperty("negative_names", names(order, req.str("negative_ids")));
                b.insert("mall_comments", c);
                order.addProperty("is_cmnt", 1);
                return null;
            }
        });
        b.route("/parrot/uapp/comment/history", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return Order.history(b, req, "mall_comments", "mall_sellers");
            }
        });
        b.route("/parrot/uapp/order/info/complaint_type", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return b.list("mall_complaint_types");
            }
        });
        b.route("/parrot/uapp/order/info/complain", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("complaint_info") != null && order.get("complaint_info").isJsonObject()) {
                    throw new Backend.ApiError(3030, "该订单已投诉");
                }
                JsonObject type = b.find("mall_complaint_types", req.num("type", 0));
                if (type == null) {
                    throw new Backend.ApiError(3031, "请选择投诉类型");
                }
                if (req.str("description").trim().isEmpty()) {
                    throw new Backend.ApiError(3032, "请填写投诉内容");
                }
                order.add("complaint_info", b.insert("mall_complaints", Order.complaint(req, order, type)));
                return null;
            }
        });
        b.route("/parrot/uapp/order/info/complaint_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return Order.mine(b, req, "mall_complaints");
            }
        });
        b.route("/parrot/uapp/config/upload_img", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                if (req.files.isEmpty()) {
                    throw new Backend.ApiError(3040, "请选择图片");
                }
                return "/static/mall_upload_" + req.files.keySet().iterator().next() + ".png";
            }
        });
    }

    /** The open sellers of the request's campus, whose name or goods hold the word. */
    private static JsonArray sellers(Backend b, Backend.Request req, String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ofCampus(b.list("mall_sellers"), Home.campusId(req))) {
            JsonObject seller = e.getAsJsonObject();
            boolean match = seller.get("name").getAsString().contains(word);
            for (JsonElement g : where(b.list("mall_goods"), "seller_id", seller.get("id").getAsInt())) {
                match |= g.getAsJsonObject().get("name").getAsString().contains(word);
            }
            if (match) {
                out.add(seller);
            }
        }
        return out;
    }

    private static JsonObject shops(Backend.Request req, JsonArray all) {
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    private static JsonObject seller(Backend b, int id) throws Backend.ApiError {
        JsonObject seller = b.find("mall_sellers", id);
        if (seller == null) {
            throw new Backend.ApiError(3003, "商家不存在");
        }
        return seller;
    }

    private static JsonArray ofCampus(JsonArray rows, int campus) {
        return where(rows, "campus_id", campus);
    }

    private static JsonArray where(JsonArray rows, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                out.add(e);
            }
        }
        return out;
    }

    /** The request's order_id, if it is the session user's. */
    private static JsonObject order(Backend b, Backend.Request req) throws Backend.ApiError {
        int uid = b.user(req).get("id").getAsInt();
        JsonObject order = b.find("mall_orders", req.num("order_id", 0));
        if (order == null || order.get("uid").getAsInt() != uid) {
            throw new Backend.ApiError(3004, "订单不存在");
        }
        return order;
    }

    /** An order as the list and detail read it. */
    private static JsonObject view(Backend b, JsonObject order) throws Backend.ApiError {
        JsonObject out = order.deepCopy();
        int status = order.get("status").getAsInt();
        out.addProperty("state_desc", STATES[status]);
        out.addProperty("status_desc", STATES[status]);
        JsonObject seller = seller(b, order.get("seller_id").getAsInt());
        out.add("seller_info", Order.copy(seller, "id", "name", "logo", "phone"));
        if (status == 1) {
            // unpaid: the part the user's balance can pay now
            JsonObject balance = b.find("users", order.get("uid").getAsInt()).getAsJsonObject("balance");
            out.addProperty("balance", Math.min(total(order), balance.get("direct").getAsInt() + balance.get("sys").getAsInt()));
        }
        return out;
    }

    private static Object submit(Backend b, Backend.Request req) throws Backend.ApiError {
        JsonObject user = b.user(req);
        JsonObject seller = seller(b, req.num("seller_id", 0));
        if (seller.get("seller_status").getAsInt() != 1) {
            throw new Backend.ApiError(3005, "商家休息中");
        }
        JsonObject addr = b.find("delivery_addresses", req.num("addr_id", 0));
        if (addr == null || (addr.has("uid") && addr.get("uid").getAsInt() != user.get("id").getAsInt())) {
            throw new Backend.ApiError(3006, "收货地址不存在");
        }
        int chargeWay = req.num("charge_way", 0);
        if (chargeWay < 1 || chargeWay > 3) {
            throw new Backend.ApiError(3007, "请选择支付方式");
        }
        JsonArray lines = new JsonArray();
        int fee = 0;
        int plainFee = 0;
        boolean fullCut = true;
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(req.str("goods_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            wanted = new JsonArray();
        }
        for (JsonElement e : wanted) {
            int goodsId = e.getAsJsonObject().get("goods_id").getAsInt();
            int count = e.getAsJsonObject().get("count").getAsInt();
            JsonObject line = line(b, seller.get("id").getAsInt(), goodsId);
            if (line == null || count <= 0) {
                throw new Backend.ApiError(3008, "商品已下架");
            }
            line.addProperty("id", lines.size() + 1);
            line.addProperty("count", count);
            lines.add(line);
            int price = line.get("unit_price").getAsInt();
            int limit = line.remove("limit").getAsInt();
            if (line.remove("act_type").getAsInt() > 1) {
                // the first `limit` at the offer price, the rest at the original price
                fullCut = false;
                fee += price * Math.min(count, limit) + line.get("first_price").getAsInt() * Math.max(0, count - limit);
            } else {
                fee += price * count;
            }
            plainFee += price * count;
        }
        if (lines.size() == 0) {
            throw new Backend.ApiError(3009, "购物车是空的");
        }
        if (plainFee < seller.get("min_fee").getAsInt()) {
            throw new Backend.ApiError(3014, "未达到起送价");
        }
        int cut = 0;
        JsonElement act = seller.get("activity_info");
        if (fullCut && act != null && act.isJsonObject() && act.getAsJsonObject().get("full_cut").isJsonArray()) {
            for (JsonElement tier : act.getAsJsonObject().getAsJsonArray("full_cut")) {
                if (plainFee >= tier.getAsJsonObject().get("full").getAsInt()) {
                    cut = tier.getAsJsonObject().get("cut").getAsInt();
                }
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", user.get("id").getAsInt());
        order.addProperty("seller_id", seller.get("id").getAsInt());
        order.addProperty("order_no", "M" + System.currentTimeMillis());
        order.addProperty("status", 1);
        order.addProperty("is_cmnt", 0);
        order.addProperty("goods_fee", fee);
        order.addProperty("delivery_fee", seller.get("delivery_fee").getAsInt());
        order.addProperty("full_cut", cut);
        order.addProperty("balance", 0);
        order.addProperty("charge_way_desc", "");
        order.addProperty("reason_desc", "");
        order.addProperty("is_appoint", req.num("is_appoint", 0));
        order.addProperty("delivery_time", req.str("delivery_time"));
        order.addProperty("remark", req.str("remark"));
        order.addProperty("create_time", Order.now());
        order.add("addr_info", Order.copy(addr, "name", "phone", "gps_addr", "detail_addr"));
        order.add("complaint_info", null);
        order.add("trace_list", new JsonArray());
        order.add("goods_list", lines);
        if (chargeWay == 3 && Order.balance(user) < total(order)) {
            throw new Backend.ApiError(3015, "余额不足");
        }
        b.insert("mall_orders", order);
        setStatus(order, 1, "订单已提交", "请尽快完成支付");
        return pay(b, user, order, chargeWay);
    }

    /** A goods of the seller (or one spec of it) as an order line. */
    private static JsonObject line(Backend b, int sellerId, int goodsId) {
        for (JsonElement e : where(b.list("mall_goods"), "seller_id", sellerId)) {
            JsonObject goods = e.getAsJsonObject();
            String spec = goods.get("id").getAsInt() == goodsId ? "" : null;
            for (JsonElement v : goods.getAsJsonObject("spec_info").getAsJsonArray("goods_val_list")) {
                if (v.getAsJsonObject().get("goods_id").getAsInt() == goodsId) {
                    spec = v.getAsJsonObject().get("type").getAsString();
                }
            }
            if (spec != null && goods.get("status").getAsInt() == 1) {
                JsonObject line = new JsonObject();
                line.addProperty("goods_id", goodsId);
                line.add("name", goods.get("name"));
                line.add("goods_name", goods.get("name"));
                line.add("unit_price", goods.get("price"));
                line.add("first_price", goods.get("first_price"));
                line.addProperty("spec_desc", spec);
                line.addProperty("delivery_day", Integer.parseInt(goods.get("delivery_day").getAsString()));
                line.add("limit", goods.get("limit"));
                line.add("act_type", goods.get("act_type"));
                return line;
            }
        }
        return null;
    }

    /**
     * Pays an unpaid order: 3 by the user's balance at once; 1 (Alipay) and 2 (WeChat) answer the
     * prepay data for the payment app and leave the order unpaid until it reports back.
     */
    private static Object pay(Backend b, JsonObject user, JsonObject order, int chargeWay) throws Backend.ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("order_id", order.get("id").getAsInt());
        if (chargeWay == 3) {
            int total = total(order);
            if (Order.balance(user) < total) {
                throw new Backend.ApiError(3015, "余额不足");
            }
            JsonObject balance = user.getAsJsonObject("balance");
            int direct = balance.get("direct").getAsInt();
            balance.addProperty("direct", Math.max(0, direct - total));
            balance.addProperty("sys", balance.get("sys").getAsInt() - Math.max(0, total - direct));
            order.addProperty("balance", total);
            order.addProperty("charge_way_desc", "余额支付");
            setStatus(order, 2, "支付成功", "等待商家接单");
        } else if (chargeWay == 1) {
            // online: the rest that the user's balance leaves over
            order.addProperty("charge_way_desc", "支付宝支付");
            out.addProperty("prepay", "app_id=mall&biz_content=" + order.get("order_no").getAsString()
                    + "&total_amount=" + (total(order) - Math.min(total(order), Order.balance(user))));
        } else if (chargeWay == 2) {
            order.addProperty("charge_way_desc", "微信支付");
            JsonObject prepay = Order.wxPrepay("wx" + order.get("order_no").getAsString());
            prepay.addProperty("sign", "SIGN" + order.get("id").getAsInt());
            out.add("prepay", prepay);
        } else {
            throw new Backend.ApiError(3007, "请选择支付方式");
        }
        return out;
    }

    private static int total(JsonObject order) {
        return order.get("goods_fee").getAsInt() + order.get("delivery_fee").getAsInt() - order.get("full_cut").getAsInt();
    }

    private static void setStatus(JsonObject order, int status, String remark, String extra) {
        order.addProperty("status", status);
        JsonObject trace = new JsonObject();
        trace.addProperty("remark", remark);
        trace.addProperty("extra", extra);
        trace.addProperty("create_time", Order.now());
        order.getAsJsonArray("trace_list").add(trace);
    }

    /** The names of the order's lines with the given ids ("1,2"). */
    private static String names(JsonObject order, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids.split(",")) {
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(id.trim())) {
                    out.append(out.length() > 0 ? "," : "").append(e.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return out.toString();
    }
}
