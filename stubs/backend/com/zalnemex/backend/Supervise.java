package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Backend stand-in, the public supervision paths: topics ("voices", also read by the home page) of a
 * campus, the config of their service items and tags, and replies ("voice_replies").
 */
final class Supervise {
    private Supervise() {
    }

    static void register(final Backend b) {
        b.route("/sparrow/uapp/voice/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int uid = b.user(req).get("id").getAsInt();
                JsonArray mine = new JsonArray();
                for (JsonElement e : newestFirst(b.list("voices"))) {
                    if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                        mine.add(e);
                    }
                }
                return paged(mine, req);
            }
        });
        b.route("/sparrow/uapp/voice/ireply_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int uid = b.user(req).get("id").getAsInt();
                JsonArray replied = new JsonArray();
                for (JsonElement e : newestFirst(b.list("voices"))) {
                    int voiceId = e.getAsJsonObject().get("id").getAsInt();
                    for (JsonElement r : b.list("voice_replies")) {
                        JsonObject reply = r.getAsJsonObject();
                        if (reply.get("voice_id").getAsInt() == voiceId && replyUid(reply) == uid) {
                            replied.add(e);
                            break;
                        }
                    }
                }
                return paged(replied, req);
            }
        });
        b.route("/sparrow/uapp/voice/pub_list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                int campus = Home.campusId(req);
                JsonArray pub = new JsonArray();
                for (JsonElement e : newestFirst(b.list("voices"))) {
                    JsonObject v = e.getAsJsonObject();
                    if (v.get("campus_id").getAsInt() == campus && v.get("pub_state").getAsInt() == 1) {
                        pub.add(v);
                    }
                }
                return paged(pub, req);
            }
        });
        b.route("/sparrow/uapp/voice/get_conf", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                return b.db.getAsJsonObject("voice_conf");
            }
        });
        b.route("/sparrow/uapp/voice/add", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                String title = req.str("title").trim();
                String desc = req.str("desc").trim();
                if (title.isEmpty() || "null".equals(title)) {
                    throw new Backend.ApiError(7002, "请填写标题");
                }
                if (desc.isEmpty()) {
                    throw new Backend.ApiError(7003, "请填写描述内容");
                }
                JsonObject conf = b.db.getAsJsonObject("voice_conf");
                String item = itemPath(conf, req.num("item_id", 0));
                if (item == null) {
                    throw new Backend.ApiError(7004, "请选择服务项目");
                }
                JsonObject tag = byId(conf.getAsJsonArray("tag_list"), req.num("tag_id", 0));
                if (tag == null) {
                    throw new Backend.ApiError(7005, "请选择标签");
                }
                String now = now();
                JsonObject v = new JsonObject();
                v.addProperty("campus_id", Home.campusId(req));
                v.addProperty("uid", user.get("id").getAsInt());
                v.add("uinfo", uinfo(user));
                v.addProperty("status", 1);
                v.addProperty("pub_state", 1);
                v.addProperty("pub_state_desc", "公开");
                v.addProperty("tag_id", tag.get("id").getAsInt());
                v.addProperty("tag_name", tag.get("name").getAsString());
                v.addProperty("rule_id", req.num("rule_id", 0));
                v.addProperty("item_id", req.num("item_id", 0));
                v.addProperty("item_desc", item);
                v.addProperty("title", title);
                v.addProperty("desc", desc);
                v.add("img_list", new JsonArray());
                v.addProperty("is_trans", 0);
                v.addProperty("read_count", 0);
                v.addProperty("reply_count", 0);
                v.addProperty("new_reply_count", 0);
                v.addProperty("reply_state", 0);
                v.addProperty("reply_state_desc", "待回复");
                v.addProperty("create_time", now);
                v.addProperty("update_time", now);
                b.insert("voices", v);
                for (int i = 0; i < req.files.size(); i++) {
                    v.getAsJsonArray("img_list").add("/static/voice_" + v.get("id").getAsInt() + "_" + i + ".png");
                }
                return null;
            }
        });
        b.route("/sparrow/uapp/voice/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject v = voice(b, req);
                v.addProperty("read_count", v.get("read_count").getAsInt() + 1);
                if (v.get("uid").getAsInt() == user.get("id").getAsInt()) {
                    // the author has now seen the new replies
                    v.addProperty("new_reply_count", 0);
                    v.addProperty("clear_reply_time", now());
                }
                return v;
            }
        });
        b.route("/sparrow/uapp/voice/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject v = voice(b, req);
                if (v.get("uid").getAsInt() != user.get("id").getAsInt()) {
                    throw new Backend.ApiError(7009, "只能删除自己的话题");
                }
                b.list("voices").remove(v);
                JsonArray replies = b.list("voice_replies");
                for (int i = replies.size() - 1; i >= 0; i--) {
                    if (replies.get(i).getAsJsonObject().get("voice_id").getAsInt() == v.get("id").getAsInt()) {
                        replies.remove(i);
                    }
                }
                return null;
            }
        });
        b.route("/sparrow/uapp/reply/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.user(req);
                int voiceId = voice(b, req).get("id").getAsInt();
                JsonArray replies = new JsonArray();
                for (JsonElement r : b.list("voice_replies")) {
                    if (r.getAsJsonObject().get("voice_id").getAsInt() == voiceId) {
                        replies.add(r);
                    }
                }
                return paged(replies, req);
            }
        });
        b.route("/sparrow/uapp/reply/add", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject v = voice(b, req);
                String content = req.str("content").trim();
                if (content.isEmpty()) {
                    throw new Backend.ApiError(7006, "请输入回复内容");
                }
                int uid = user.get("id").getAsInt();
                int layer = 0;
                for (JsonElement r : b.list("voice_replies")) {
                    JsonObject reply = r.getAsJsonObject();
                    if (reply.get("voice_id").getAsInt() == v.get("id").getAsInt()) {
                        layer = Math.max(layer, reply.get("layer_no").getAsInt());
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("voice_id", v.get("id").getAsInt());
                reply.addProperty("content", content);
                reply.addProperty("create_time", now());
                reply.addProperty("layer_no", layer + 1);
                // 1: the topic's author; users reply in their own space (3)
                reply.addProperty("user_type", v.get("uid").getAsInt() == uid ? 1 : 0);
                reply.addProperty("uspace", 3);
                reply.add("uinfo", uinfo(user));
                b.insert("voice_replies", reply);
                v.addProperty("reply_count", v.get("reply_count").getAsInt() + 1);
                if (v.get("uid").getAsInt() != uid) {
                    v.addProperty("new_reply_count", v.get("new_reply_count").getAsInt() + 1);
                }
                return reply;
            }
        });
        b.route("/sparrow/uapp/reply/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject reply = b.find("voice_replies", req.num("reply_id", 0));
                if (reply == null || reply.get("voice_id").getAsInt() != req.num("voice_id", 0)) {
                    throw new Backend.ApiError(7007, "回复不存在");
                }
                if (reply.get("uspace").getAsInt() != 3 || replyUid(reply) != user.get("id").getAsInt()) {
                    throw new Backend.ApiError(7008, "只能删除自己的回复");
                }
                b.list("voice_replies").remove(reply);
                JsonObject v = b.find("voices", reply.get("voice_id").getAsInt());
                if (v != null) {
                    v.addProperty("reply_count", Math.max(0, v.get("reply_count").getAsInt() - 1));
                }
                return null;
            }
        });
    }

    /** The topic named by voice_id. */
    private static JsonObject voice(Backend b, Backend.Request req) throws Backend.ApiError {
        JsonObject v = b.find("voices", req.num("voice_id", 0));
        if (v == null) {
            throw new Backend.ApiError(7001, "该话题不存在或已删除");
        }
        return v;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** {count, list}: one page of the rows, as page and psize ask. */
    private static JsonObject paged(JsonArray rows, Backend.Request req) {
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        out.add("list", Backend.page(rows, req.num("page", 1), req.num("psize", 10)));
        return out;
    }

    private static int replyUid(JsonObject reply) {
        return reply.getAsJsonObject("uinfo").get("uid").getAsInt();
    }

    /** The author as topics and replies show it (both uinfo forms the app reads). */
    private static JsonObject uinfo(JsonObject user) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", user.get("id").getAsInt());
        u.addProperty("id", user.get("id").getAsInt());
        u.addProperty("name", user.get("name").getAsString());
        u.addProperty("nick_name", user.get("name").getAsString());
        u.add("avatar", user.get("avatar"));
        return u;
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** "area-project-item" of a third-level service item, or null when there is none. */
    private static String itemPath(JsonObject conf, int itemId) {
        for (JsonElement area : conf.getAsJsonArray("rule_list")) {
            for (JsonElement project : area.getAsJsonObject().getAsJsonArray("item_list")) {
                JsonObject item = byId(project.getAsJsonObject().getAsJsonArray("sub_list"), itemId);
                if (item != null) {
                    return area.getAsJsonObject().get("name").getAsString() + "-"
                            + project.getAsJsonObject().get("name").getAsString() + "-" + item.get("name").getAsString();
                }
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
