package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The backend's home page paths: the campus's index and the sections of its modules. */
final class Home {
    private Home() {
    }

    static void register(final Backend b) {
        b.route("/hummer/uapp/index/info2", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject home = b.db.getAsJsonObject("home").getAsJsonObject(String.valueOf(campusId(req)));
                if (home == null) {
                    throw new Backend.ApiError(1006, "学校不存在");
                }
                return home;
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
                    section.add(mode.get("list").getAsString(),
                            latest(b.list(mode.get("table").getAsString()), campus, 3));
                    out.add(mode.get("section").getAsString(), section);
                }
                return out;
            }
        });
    }

    static int campusId(Backend.Request req) {
        int id = req.num("campus_id", 1);
        return id == 0 ? 1 : id;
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
