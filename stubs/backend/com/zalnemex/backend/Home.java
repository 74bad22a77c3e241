package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Backend stand-in, the home page paths: the campus's index, the sections of its modules, notices and service pages. */
final class Home {
    private Home() {
    }

    static void register(final Backend b) {
        b.route("/hummer/uapp/index/info2", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int campus = campusId(req);
                JsonObject home = b.db.getAsJsonObject("home").getAsJsonObject(String.valueOf(campus));
                if (home == null) {
                    throw new Backend.ApiError(1006, "学校不存在");
                }
                // the banner pages are the campus's notices flagged for it, in banner order
                List<JsonObject> banners = new ArrayList<>();
                for (JsonObject notice : notices(b, campus)) {
                    if (notice.get("banner_flag").getAsInt() == 1) {
                        banners.add(notice);
                    }
                }
                Collections.sort(banners, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return x.get("banner_no").getAsInt() - y.get("banner_no").getAsInt();
                    }
                });
                JsonObject out = new JsonObject();
                out.add("banner_list", b.gson.toJsonTree(banners));
                out.add("srv_list", home.get("srv_list"));
                out.add("mode_list", home.get("mode_list"));
                return out;
            }
        });
        b.route("/hummer/uapp/index/mode_info", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                int campus = campusId(req);
                JsonObject out = new JsonObject();
                for (String id : req.str("app_ids").split(",")) {
                    JsonObject mode = b.db.getAsJsonObject("modes").getAsJsonObject(id.trim());
                    if (mode == null) {
                        continue;
                    }
                    JsonObject section = new JsonObject();
                    section.addProperty("title", mode.get("title").getAsString());
                    section.addProperty("more_url", mode.get("more_url").getAsString());
                    JsonArray rows = b.list(mode.get("table").getAsString());
                    if (mode.has("per_user")) {
                        // "my" sections: the session user's rows only, none when logged out
                        Integer uid = b.sessions.get(req.str("sid"));
                        JsonArray own = new JsonArray();
                        for (JsonElement row : rows) {
                            if (uid != null && row.getAsJsonObject().get("uid").getAsInt() == uid) {
                                own.add(row);
                            }
                        }
                        rows = own;
                    }
                    section.add(mode.get("list").getAsString(), latest(rows, campus, 3));
                    out.add(mode.get("section").getAsString(), section);
                }
                return out;
            }
        });
        b.route("/plover/app/notice/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                // sticky notices first, then the newest
                List<JsonObject> list = notices(b, campusId(req));
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        int sticky = y.get("sticky_flag").getAsInt() - x.get("sticky_flag").getAsInt();
                        return sticky != 0 ? sticky
                                : y.get("publish_time").getAsString().compareTo(x.get("publish_time").getAsString());
                    }
                });
                JsonObject out = new JsonObject();
                out.addProperty("count", list.size());
                out.add("list", Backend.page(b.gson.toJsonTree(list).getAsJsonArray(),
                        req.num("page", 1), req.num("psize", 10)));
                return out;
            }
        });
        b.route("/plover/app/notice/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject notice = b.find("notices", req.num("notice_id", 0));
                if (notice == null) {
                    throw new Backend.ApiError(1007, "公告不存在");
                }
                return notice;
            }
        });
        // a service page of the app grid (its jump_url): inline HTML (type 1) or a web address
        b.route("/hummer/uapp/service/detail", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject service = b.find("services", req.num("service_id", 0));
                if (service == null) {
                    throw new Backend.ApiError(1008, "服务不存在");
                }
                return service;
            }
        });
    }

    static int campusId(Backend.Request req) {
        int id = req.num("campus_id", 1);
        return id == 0 ? 1 : id;
    }

    /** The campus's notices, in the table's order. */
    static List<JsonObject> notices(Backend b, int campus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("notices")) {
            if (e.getAsJsonObject().get("campus_id").getAsInt() == campus) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The newest rows of a campus, newest first. */
    static JsonArray latest(JsonArray rows, int campus, int max) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0 && out.size() < max; i--) {
            JsonElement row = rows.get(i);
            if (!row.getAsJsonObject().has("campus_id") || row.getAsJsonObject().get("campus_id").getAsInt() == campus) {
                out.add(row);
            }
        }
        return out;
    }
}
