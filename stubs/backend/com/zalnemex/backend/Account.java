/*
 * Registers handlers for the account paths on a Backend: each reads request parameters, reads or
 * changes the backend's JSON data, and returns a body (a JSON object, a string or null) or throws
 * an ApiError with a code and message. A code from pcode/send is kept per phone and removed by
 * checkCode once it matches, so register and reset_pwd need a prior send and each code works once.
 * Login and register map a random sid to the user id in sessions and return a copy of the user
 * without passwd or push_token, with its campus attached; campus lookups read id 0 as campus 1.
 */
package com.zalnemex.backend;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/** Backend stand-in, the account paths: campus, login, register, SMS codes, passwords, profile, feedback, push token, upgrade. */
final class Account {
    private static final Random RANDOM = new Random();

    private Account() {
    }

    static void register(final Backend b) {
        b.route("/rosefinch/uapp/campus/info", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return campus(b, req.num("campus_id", 0));
            }
        });
        b.route("/rosefinch/uapp/user/login", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = byPhone(b, req.str("phone"));
                if (user == null || !user.get("passwd").getAsString().equals(req.str("passwd"))) {
                    throw new Backend.ApiError(1001, "手机号或密码错误");
                }
                return session(b, user);
            }
        });
        b.route("/rosefinch/uapp/user/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                return view(b, b.user(req), null);
            }
        });
        b.route("/rosefinch/uapp/user/pcode/send", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                String phone = req.str("phone");
                boolean exists = byPhone(b, phone) != null;
                // send_type 1 registers a new phone, 2 resets the password of a known one.
                if (req.num("send_type", 0) == 1 && exists) {
                    throw new Backend.ApiError(1002, "该手机号已注册");
                }
                if (req.num("send_type", 0) == 2 && !exists) {
                    throw new Backend.ApiError(1003, "该手机号未注册");
                }
                String code = String.valueOf(100000 + RANDOM.nextInt(900000));
                b.smsCodes.put(phone, code);
                Backend.log("SMS to " + phone + ": verification code " + code);
                JsonObject out = new JsonObject();
                out.addProperty("remains", 60);
                return out;
            }
        });
        b.route("/rosefinch/uapp/user/register", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                String phone = req.str("phone");
                checkCode(b, phone, req.str("pcode"));
                if (byPhone(b, phone) != null) {
                    throw new Backend.ApiError(1002, "该手机号已注册");
                }
                JsonObject user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("passwd", req.str("passwd"));
                user.addProperty("name", phone);
                user.addProperty("campus_id", req.num("campus_id", 1) == 0 ? 1 : req.num("campus_id", 1));
                user.addProperty("is_valid", 1);
                // an empty wallet that both payment ways can top up
                JsonObject balance = new JsonObject();
                balance.addProperty("direct", 0);
                balance.addProperty("sys", 0);
                user.add("balance", balance);
                user.addProperty("is_alipay_recharge", 1);
                user.addProperty("is_wx_recharge", 1);
                b.insert("users", user);
                return session(b, user);
            }
        });
        b.route("/rosefinch/uapp/user/reset_pwd", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = byPhone(b, req.str("phone"));
                checkCode(b, req.str("phone"), req.str("pcode"));
                if (user == null) {
                    throw new Backend.ApiError(1003, "该手机号未注册");
                }
                user.addProperty("passwd", req.str("passwd"));
                return null;
            }
        });
        b.route("/rosefinch/uapp/user/modify_pwd", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                if (!user.get("passwd").getAsString().equals(req.str("old_passwd"))) {
                    throw new Backend.ApiError(1004, "原密码错误");
                }
                user.addProperty("passwd", req.str("new_passwd"));
                user.addProperty("is_modify_pwd", 1);
                return null;
            }
        });
        b.route("/rosefinch/uapp/user/update", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                for (String key : new String[]{"name", "email", "position", "user_no"}) {
                    if (req.params.containsKey(key)) {
                        user.addProperty(key, req.str(key));
                    }
                }
                if (req.params.containsKey("sex")) {
                    user.addProperty("sex", req.num("sex", 0));
                }
                return view(b, user, null);
            }
        });
        b.route("/rosefinch/uapp/user/upload_avatar", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                if (req.files.isEmpty()) {
                    throw new Backend.ApiError(1005, "请选择图片");
                }
                user.addProperty("avatar", "/static/avatar_" + user.get("id") + "_" + System.nanoTime() + ".png");
                return view(b, user, null);
            }
        });
        b.route("/rosefinch/uapp/user/feedback", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject row = new JsonObject();
                row.addProperty("uid", user.get("id").getAsInt());
                row.addProperty("content", req.str("content"));
                row.addProperty("pictures", req.files.size());
                b.insert("feedback", row);
                // the app reads the body as a string
                return "感谢您的反馈";
            }
        });
        b.route("/uapp/user/bind_campus", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                campus(b, req.num("campus_id", 0));
                user.addProperty("campus_id", req.num("campus_id", 0));
                return null;
            }
        });
        b.route("/bulbul/uapp/token/regist", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                user.addProperty("push_token", req.str("token"));
                return null;
            }
        });
        b.route("/bulbul/uapp/token/cancel", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                for (com.google.gson.JsonElement e : b.list("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.has("push_token") && u.get("push_token").getAsString().equals(req.str("token"))) {
                        u.remove("push_token");
                    }
                }
                return null;
            }
        });
        b.route("/rosefinch/uapp/upgrade/check", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                JsonObject latest = b.db.getAsJsonObject("upgrade");
                JsonObject out = latest.deepCopy();
                out.addProperty("has_new_version",
                        latest.get("new_version_code").getAsInt() > req.num("version_code", 0));
                return out;
            }
        });
    }

    static JsonObject campus(Backend b, int id) throws Backend.ApiError {
        JsonObject campus = b.find("campuses", id == 0 ? 1 : id);
        if (campus == null) {
            throw new Backend.ApiError(1006, "学校不存在");
        }
        return campus;
    }

    private static JsonObject byPhone(Backend b, String phone) {
        for (com.google.gson.JsonElement e : b.list("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void checkCode(Backend b, String phone, String code) throws Backend.ApiError {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) {
            throw new Backend.ApiError(1007, "验证码错误");
        }
        b.smsCodes.remove(phone);
    }

    /** Starts a session for the user and returns the user as the app reads it. */
    private static JsonObject session(Backend b, JsonObject user) throws Backend.ApiError {
        String sid = UUID.randomUUID().toString().replace("-", "");
        b.sessions.put(sid, user.get("id").getAsInt());
        return view(b, user, sid);
    }

    /** The user without the password, with campus_info and, on login, the session. */
    private static JsonObject view(Backend b, JsonObject user, String sid) throws Backend.ApiError {
        JsonObject out = user.deepCopy();
        out.remove("passwd");
        out.remove("push_token");
        out.add("campus_info", campus(b, user.get("campus_id").getAsInt()));
        if (sid != null) {
            JsonObject session = new JsonObject();
            session.addProperty("sid", sid);
            out.add("session", session);
            out.addProperty("sid", sid);
        }
        return out;
    }
}
