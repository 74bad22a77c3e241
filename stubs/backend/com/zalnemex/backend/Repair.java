package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Backend stand-in, the repair paths: repair addresses and their areas, repair projects, orders with their
 * state and trace (add, lists, detail, revoke, cancel, remind) and the orders' ratings.
 */
final class Repair {
    /** Order states: 1 waiting, 2 accepted, 3 in work, 7 reminded are unfinished; 4 done, 5 stopped, 6 cancelled. */
    private static final String[] STATUS_DESC = {"", "待接单", "已接单", "维修中", "已完成", "已中止", "已取消", "已催单"};

    private Repair() {
    }

    static void register(final Backend b) {
        b.route("/cuckoo/uapp/address/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return mine(b, "repair_addresses", b.user(req));
            }
        });
        b.route("/cuckoo/uapp/address/get_area", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return ofCampus(b, "repair_areas", b.user(req));
            }
        });
        b.route("/cuckoo/uapp/address/add", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject address = new JsonObject();
                address.addProperty("uid", user.get("id").getAsInt());
                address.addProperty("is_valid", 1);
                fillAddress(b, user, address, req);
                return b.insert("repair_addresses", address);
            }
        });
        b.route("/cuckoo/uapp/address/update", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject address = own(b, "repair_addresses", user, req.num("addr_id", 0), 2001, "地址不存在");
                fillAddress(b, user, address, req);
                return address;
            }
        });
        b.route("/cuckoo/uapp/address/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject address = own(b, "repair_addresses", b.user(req), req.num("addr_id", 0), 2001, "地址不存在");
                b.list("repair_addresses").remove(address);
                return null;
            }
        });
        b.route("/cuckoo/uapp/order/item/query", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                own(b, "repair_addresses", user, req.num("addr_id", 0), 2002, "请选择报修地址");
                return ofCampus(b, "repair_items", user);
            }
        });
        b.route("/cuckoo/uapp/repair/order/add", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return addOrder(b, req);
            }
        });
        b.route("/cuckoo/uapp/order/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                boolean done = req.num("is_done", 0) == 1;
                JsonArray rows = new JsonArray();
                for (JsonElement e : newestFirst(mine(b, "repair_orders", b.user(req)))) {
                    if (finished(e.getAsJsonObject()) == done) {
                        rows.add(e);
                    }
                }
                return page(rows, req);
            }
        });
        b.route("/cuckoo/uapp/repair/order/index_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return page(newestFirst(mine(b, "repair_orders", b.user(req))), req);
            }
        });
        b.route("/cuckoo/uapp/order/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                // any order of the user's campus: the home page lists the campus's orders
                JsonObject user = b.user(req);
                JsonObject order = b.find("repair_orders", req.num("order_id", 0));
                if (order == null || order.get("campus_id").getAsInt() != user.get("campus_id").getAsInt()) {
                    throw new Backend.ApiError(2003, "报修单不存在");
                }
                return order;
            }
        });
        b.route("/cuckoo/uapp/order/revoke", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (order.get("status").getAsInt() != 1) {
                    throw new Backend.ApiError(2004, "报修单已受理，不能撤销");
                }
                setStatus(order, 6, "用户撤销了报修");
                return null;
            }
        });
        b.route("/uapp/repair/order/cancel", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (finished(order)) {
                    throw new Backend.ApiError(2005, "报修单已结束，不能取消");
                }
                setStatus(order, 6, "用户取消了报修");
                return null;
            }
        });
        b.route("/uapp/repair/order/remind", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject order = order(b, req);
                if (finished(order)) {
                    throw new Backend.ApiError(2006, "报修单已结束，不能催单");
                }
                if (order.get("status").getAsInt() == 7) {
                    throw new Backend.ApiError(2007, "已催单，请耐心等待");
                }
                setStatus(order, 7, "用户催单");
                return null;
            }
        });
        b.route("/cuckoo/uapp/order/cmnt/get_terms", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                return b.list("repair_cmnt_terms");
            }
        });
        b.route("/cuckoo/uapp/order/cmnt/submit", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return comment(b, req);
            }
        });
        b.route("/cuckoo/uapp/order/cmnt/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                for (JsonElement e : b.list("repair_comments")) {
                    if (e.getAsJsonObject().get("order_id").getAsInt() == req.num("order_id", 0)) {
                        return e;
                    }
                }
                throw new Backend.ApiError(2008, "暂无评价");
            }
        });
    }

    private static Object addOrder(Backend b, Backend.Request req) throws Backend.ApiError {
        JsonObject user = b.user(req);
        JsonObject address = own(b, "repair_addresses", user, req.num("addr_id", 0), 2002, "请选择报修地址");
        if (address.get("is_valid").getAsInt() != 1) {
            throw new Backend.ApiError(2002, "该地址已失效，请重新选择");
        }
        JsonObject one = child(ofCampus(b, "repair_items", user), req.num("item_one_id", 0));
        JsonObject two = one == null ? null : child(one.getAsJsonArray("sub_list"), req.num("item_two_id", 0));
        if (one == null || (two == null && !req.str("item_two_id").isEmpty())) {
            throw new Backend.ApiError(2009, "请选择维修项目");
        }
        if (req.str("desc").length() > 200) {
            throw new Backend.ApiError(2010, "描述不能超过200字");
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", user.get("id").getAsInt());
        order.addProperty("campus_id", user.get("campus_id").getAsInt());
        order.addProperty("zone_id", address.get("zone_id").getAsInt());
        order.addProperty("address_id", address.get("id").getAsInt());
        order.addProperty("item_one_id", one.get("id").getAsInt());
        order.addProperty("item_one_name", one.get("name").getAsString());
        order.addProperty("item_two_id", two == null ? 0 : two.get("id").getAsInt());
        order.addProperty("item_two_name", two == null ? "" : two.get("name").getAsString());
        order.addProperty("desc", req.str("desc"));
        JsonArray images = new JsonArray();
        for (int i = 0; i < req.files.size(); i++) {
            images.add("/static/repair_" + System.nanoTime() + "_" + images.size() + ".png");
        }
        order.add("img_list", images);
        order.addProperty("reason", "");
        order.addProperty("create_time", now());
        order.addProperty("complete_time", "");
        order.addProperty("is_cmnted", 0);
        JsonObject extra = new JsonObject();
        extra.addProperty("is_accept_comment", 1);
        order.add("extra_info", extra);
        order.add("repair_user", JsonNull.INSTANCE);
        order.add("uinfo", uinfo(user));
        order.add("address_info", address.deepCopy());
        order.add("addr_info", address.deepCopy());
        order.add("trace_list", new JsonArray());
        b.insert("repair_orders", order);
        order.addProperty("order_no", String.format(Locale.US, "BX%s%04d",
                new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), order.get("id").getAsInt()));
        setStatus(order, 1, "提交了报修");
        return order.get("order_no").getAsString();
    }

    private static Object comment(Backend b, Backend.Request req) throws Backend.ApiError {
        JsonObject user = b.user(req);
        JsonObject order = order(b, req);
        if (order.get("status").getAsInt() != 4 && order.get("status").getAsInt() != 5) {
            throw new Backend.ApiError(2011, "报修单未完成，不能评价");
        }
        if (order.get("is_cmnted").getAsInt() != 0) {
            throw new Backend.ApiError(2012, "已评价过了");
        }
        if (req.str("content").length() > 200) {
            throw new Backend.ApiError(2013, "评价不能超过200字");
        }
        // the score is sent as "{termId:stars,...,}"
        JsonArray scores = new JsonArray();
        for (JsonElement e : b.list("repair_cmnt_terms")) {
            JsonObject term = e.getAsJsonObject();
            int stars = score(req.str("score"), term.get("id").getAsInt());
            if (stars < 1 || stars > 5) {
                throw new Backend.ApiError(2014, "请为每一项打分");
            }
            JsonObject s = term.deepCopy();
            s.addProperty("val", stars);
            scores.add(s);
        }
        JsonObject cmnt = new JsonObject();
        cmnt.addProperty("order_id", order.get("id").getAsInt());
        cmnt.addProperty("uid", user.get("id").getAsInt());
        cmnt.addProperty("content", req.str("content"));
        JsonObject info = new JsonObject();
        info.addProperty("name", user.get("name").getAsString());
        info.addProperty("create_time", now());
        cmnt.add("user_info", info);
        cmnt.add("score_list", scores);
        cmnt.add("reply_list", new JsonArray());
        b.insert("repair_comments", cmnt);
        order.addProperty("is_cmnted", 1);
        return "评价成功";
    }

    private static int score(String score, int termId) {
        for (String pair : score.replace("{", "").replace("}", "").split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2 && kv[0].trim().equals(String.valueOf(termId))) {
                try {
                    return Integer.parseInt(kv[1].trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /** The user's own order named by order_id. */
    private static JsonObject order(Backend b, Backend.Request req) throws Backend.ApiError {
        return own(b, "repair_orders", b.user(req), req.num("order_id", 0), 2003, "报修单不存在");
    }

    /** Sets the order's state and adds the step on top of its trace. */
    private static void setStatus(JsonObject order, int status, String action) {
        order.addProperty("status", status);
        order.addProperty("status_desc", STATUS_DESC[status]);
        order.addProperty("state", status == 1 || status == 7 ? 0 : Math.min(status - 1, 3));
        order.addProperty("state_desc", STATUS_DESC[status]);
        order.addProperty("update_time", now());
        JsonObject step = new JsonObject();
        step.addProperty("action_desc", action);
        step.addProperty("create_time", now());
        step.addProperty("full_name", order.getAsJsonObject("uinfo").get("name").getAsString());
        JsonObject to = new JsonObject();
        to.addProperty("name", "");
        to.addProperty("phone", "");
        step.add("to_user_info", to);
        step.add("reason_info", JsonNull.INSTANCE);
        JsonArray trace = new JsonArray();
        trace.add(step);
        trace.addAll(order.getAsJsonArray("trace_list"));
        order.add("trace_list", trace);
    }

    private static boolean finished(JsonObject order) {
        int status = order.get("status").getAsInt();
        return status >= 4 && status <= 6;
    }

    /** The address fields of an add or edit, checked against the campus's area tree. */
    private static void fillAddress(Backend b, JsonObject user, JsonObject address, Backend.Request req)
            throws Backend.ApiError {
        JsonObject zone = child(ofCampus(b, "repair_areas", user), req.num("zone_id", 0));
        JsonObject one = zone == null ? null : child(zone.getAsJsonArray("sub_list"), req.num("area_one_id", 0));
        JsonObject two = one == null ? null : child(one.getAsJsonArray("sub_list"), req.num("area_two_id", 0));
        if (two == null) {
            throw new Backend.ApiError(2015, "请选择报修区域");
        }
        if (req.str("name").trim().isEmpty() || !req.str("phone").matches("1\\d{10}")) {
            throw new Backend.ApiError(2016, "请填写联系人和有效的手机号");
        }
        int campus = user.get("campus_id").getAsInt();
        address.addProperty("campus_id", campus);
        address.addProperty("campus_name", b.find("campuses", campus).get("name").getAsString());
        address.addProperty("zone_id", zone.get("id").getAsInt());
        address.addProperty("area_one_id", one.get("id").getAsInt());
        address.addProperty("area_one_name", one.get("name").getAsString());
        address.addProperty("area_two_id", two.get("id").getAsInt());
        address.addProperty("area_two_name", two.get("name").getAsString());
        address.addProperty("name", req.str("name").trim());
        address.addProperty("phone", req.str("phone"));
        address.addProperty("sex", req.num("sex", 0));
        address.addProperty("desc", req.str("desc"));
    }

    private static JsonObject uinfo(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"id", "name", "phone", "sex", "avatar", "user_no", "campus_id"}) {
            if (user.has(key)) {
                u.add(key, user.get(key));
            }
        }
        return u;
    }

    /** Rows of the table that belong to the user. */
    private static JsonArray mine(Backend b, String table, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list(table)) {
            if (e.getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) {
                out.add(e);
            }
        }
        return out;
    }

    /** The user's row of the table by id, or the error. */
    private static JsonObject own(Backend b, String table, JsonObject user, int id, int code, String msg)
            throws Backend.ApiError {
        for (JsonElement e : mine(b, table, user)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(code, msg);
    }

    /** Rows of the table for the user's campus. */
    private static JsonArray ofCampus(Backend b, String table, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list(table)) {
            if (e.getAsJsonObject().get("campus_id").getAsInt() == user.get("campus_id").getAsInt()) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject child(JsonArray list, int id) {
        if (list == null) {
            return null;
        }
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            JsonObject e = it.next().getAsJsonObject();
            if (e.get("id").getAsInt() == id) {
                return e;
            }
        }
        return null;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** One page as {count, list}, as the app's paged repair lists ask for it. */
    private static JsonObject page(JsonArray rows, Backend.Request req) {
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        out.add("list", Backend.page(rows, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
