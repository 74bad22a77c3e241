package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in, the parcel locker paths: the user's parcels by state (1 to collect, 2 collected) with
 * their detail, the open command of a locker box and the check whether the parcel was taken,
 * express companies and the logistics trace of a number. A box whose door is faulty takes the
 * command but never opens.
 */
final class Express {
    private Express() {
    }

    static void register(final Backend b) {
        b.route("/glede/uapp/cabzoo/order/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                int state = req.num("state", 1);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : b.list("parcels")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("user_id").getAsInt() == user.get("id").getAsInt() && p.get("state").getAsInt() == state) {
                        rows.add(p);
                    }
                }
                // newest first: by arrival while waiting, by pick-up once collected
                final String time = state == 2 ? "out_time" : "in_time";
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return y.get(time).getAsString().compareTo(x.get(time).getAsString());
                    }
                });
                JsonArray orders = new JsonArray();
                for (JsonObject p : rows) {
                    orders.add(order(b, p, user));
                }
                JsonObject out = new JsonObject();
                out.addProperty("count", orders.size());
                out.add("order_list", Backend.page(orders, req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
        b.route("/glede/uapp/cabzoo/order/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                return order(b, parcel(b, user, req), user);
            }
        });
        b.route("/glede/uapp/cabzoo/pickup/sendcmd", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject p = parcel(b, b.user(req), req);
                if (p.get("state").getAsInt() != 1) {
                    throw new Backend.ApiError(5002, "快件已取出");
                }
                JsonObject box = b.find("locker_boxes", p.get("box_id").getAsInt());
                if (box == null) {
                    throw new Backend.ApiError(5003, "该快件不在快递柜中，请凭取件码到驿站取件");
                }
                if (p.get("settle_amount").getAsInt() > 0) {
                    throw new Backend.ApiError(5004, "请先在快递柜上支付保管费");
                }
                if (!box.get("fault").getAsBoolean()) {
                    box.addProperty("door", "open");
                }
                return box.get("serial_num").getAsString();
            }
        });
        b.route("/glede/uapp/cabzoo/pickup/checking", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject p = parcel(b, b.user(req), req);
                JsonObject box = b.find("locker_boxes", p.get("box_id").getAsInt());
                // an open door: the parcel is taken and the door closed again
                if (p.get("state").getAsInt() == 1 && box != null && "open".equals(box.get("door").getAsString())) {
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                    box.addProperty("door", "closed");
                    p.addProperty("state", 2);
                    p.addProperty("out_time", now);
                    JsonObject trace = new JsonObject();
                    trace.addProperty("express_id", p.get("express_id").getAsInt());
                    trace.addProperty("exp_code", p.get("exp_code").getAsString());
                    trace.addProperty("accept_time", now);
                    trace.addProperty("accept_station", "快件已从快递柜取出，已签收");
                    b.insert("express_traces", trace);
                }
                JsonObject out = new JsonObject();
                out.addProperty("is_pickup", p.get("state").getAsInt() == 2);
                return out;
            }
        });
        b.route("/glede/uapp/cabzoo/express/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return b.list("express_companies");
            }
        });
        b.route("/glede/uapp/cabzoo/express/trace_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int company = req.num("express_id", 0);
                String code = req.str("exp_code").trim();
                if (b.find("express_companies", company) == null) {
                    throw new Backend.ApiError(5005, "请选择快递公司");
                }
                if (code.isEmpty()) {
                    throw new Backend.ApiError(5006, "快递单号不能为空");
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : b.list("express_traces")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("express_id").getAsInt() == company && code.equals(t.get("exp_code").getAsString())) {
                        rows.add(t);
                    }
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return y.get("accept_time").getAsString().compareTo(x.get("accept_time").getAsString());
                    }
                });
                JsonObject out = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject t : rows) {
                    list.add(t);
                }
                out.add("tarce_list", list);
                // the signed-in user's own parcel of that number, to open its detail
                Integer uid = b.sessions.get(req.str("sid"));
                for (JsonElement e : b.list("parcels")) {
                    JsonObject p = e.getAsJsonObject();
                    if (uid != null && p.get("user_id").getAsInt() == uid && p.get("express_id").getAsInt() == company
                            && code.equals(p.get("exp_code").getAsString())) {
                        JsonObject order = new JsonObject();
                        order.addProperty("id", p.get("id").getAsInt());
                        order.addProperty("pickuped", p.get("state").getAsInt() == 2);
                        out.add("order", order);
                    }
                }
                return out;
            }
        });
    }

    /** The user's parcel named by order_id. */
    private static JsonObject parcel(Backend b, JsonObject user, Backend.Request req) throws Backend.ApiError {
        JsonObject p = b.find("parcels", req.num("order_id", 0));
        if (p == null || p.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new Backend.ApiError(5001, "快件不存在");
        }
        return p;
    }

    /** A parcel as the app's ExpressDetailedInfo reads it. */
    private static JsonObject order(Backend b, JsonObject p, JsonObject user) {
        JsonObject locker = b.find("lockers", p.get("locker_id").getAsInt());
        JsonObject company = b.find("express_companies", p.get("express_id").getAsInt());
        JsonObject box = b.find("locker_boxes", p.get("box_id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("order_type", 1);
        o.addProperty("status", p.get("state").getAsInt() == 2 ? 40 : 20);
        o.addProperty("serial_num", box == null ? "" : box.get("serial_num").getAsString());
        for (String key : new String[]{"exp_code", "open_code", "in_time", "out_time", "storage_type", "proxy_sms"}) {
            o.add(key, p.get(key));
        }
        JsonObject addr = new JsonObject();
        for (String key : new String[]{"type", "name", "desc", "addr", "code", "latitude", "longitude", "secure_radius"}) {
            addr.add(key, locker.get(key));
        }
        o.add("addr_info", addr);
        JsonObject express = new JsonObject();
        for (String key : new String[]{"id", "name", "img"}) {
            express.add(key, company.get(key));
        }
        o.add("express_info", express);
        JsonObject balance = user.getAsJsonObject("balance");
        int money = balance.get("direct").getAsInt() + balance.get("sys").getAsInt();
        int fee = p.get("settle_amount").getAsInt();
        JsonObject charge = new JsonObject();
        charge.addProperty("packup_aviliable", money >= fee);
        charge.addProperty("balance", money);
        charge.addProperty("settle_amount", fee);
        charge.addProperty("free_hours_left", p.get("free_hours_left").getAsString());
        charge.add("reason", p.get("reason"));
        charge.add("title", p.get("title"));
        o.add("charge_info", charge);
        o.add("courier_info", p.get("courier"));
        JsonObject extra = new JsonObject();
        extra.addProperty("price_rule", locker.get("price_rule").getAsString());
        extra.addProperty("share_url", "http://web.campus.example/express/proxy/" + p.get("proxy_sms").getAsString());
        o.add("extra_info", extra);
        return o;
    }
}
