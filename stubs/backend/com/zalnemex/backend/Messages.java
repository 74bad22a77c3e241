package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Backend stand-in, the messages and push paths: the message center's summary and the user's pushed messages. */
final class Messages {
    private Messages() {
    }

    static void register(final Backend b) {
        b.route("/uapp/index/msg_info", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                JsonObject out = new JsonObject();
                // the campus's newest notice; the newest push only for a logged-in user
                JsonObject notice = null;
                List<JsonObject> notices = Home.notices(b, Home.campusId(req));
                for (JsonObject n : notices) {
                    if (notice == null || n.get("publish_time").getAsString().compareTo(notice.get("publish_time").getAsString()) > 0) {
                        notice = n;
                    }
                }
                if (notice != null) {
                    out.add("new_notice", summary(notices.size(), notice.get("title").getAsString(),
                            notice.get("intro").getAsString(), notice.get("publish_time").getAsString()));
                }
                Integer uid = b.sessions.get(req.str("sid"));
                JsonArray pushes = uid == null ? new JsonArray() : pushes(b, uid);
                if (pushes.size() > 0) {
                    JsonObject push = pushes.get(0).getAsJsonObject();
                    out.add("new_push", summary(pushes.size(), push.get("title").getAsString(),
                            push.get("content").getAsString(), push.get("create_time").getAsString()));
                }
                return out;
            }
        });
        b.route("/uapp/push/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonArray all = pushes(b, b.user(req).get("id").getAsInt());
                JsonObject out = new JsonObject();
                out.addProperty("count", all.size());
                out.add("list", Backend.page(all, req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
    }

    /** The user's pushed messages, newest first. */
    static JsonArray pushes(Backend b, int uid) {
        JsonArray out = new JsonArray();
        JsonArray all = b.list("pushes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonElement row = all.get(i);
            if (row.getAsJsonObject().get("uid").getAsInt() == uid) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject summary(int count, String title, String content, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("count", count);
        s.addProperty("title", title);
        s.addProperty("content", content);
        s.addProperty("create_time", time);
        return s;
    }
}
