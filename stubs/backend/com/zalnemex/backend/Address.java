package com.zalnemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in, the delivery address paths: a user's addresses (table delivery_addresses), each marked
 * reachable when the seller asked about delivers there, and adding, changing and deleting them.
 */
final class Address {
    private static final String TABLE = "delivery_addresses";

    private Address() {
    }

    static void register(final Backend b) {
        b.route("/pelican/uapp/addr/query", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                int uid = b.user(req).get("id").getAsInt();
                JsonObject seller = b.find("shops", req.num("seller_id", 0));
                JsonArray out = new JsonArray();
                for (JsonElement e : b.list(TABLE)) {
                    JsonObject row = e.getAsJsonObject();
                    if (row.get("uid").getAsInt() == uid) {
                        JsonObject item = row.deepCopy();
                        item.addProperty("is_reachable", reachable(seller, row) ? 1 : 0);
                        out.add(item);
                    }
                }
                return out;
            }
        });
        b.route("/pelican/uapp/addr/add", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject user = b.user(req);
                JsonObject row = new JsonObject();
                row.addProperty("uid", user.get("id").getAsInt());
                int campusId = user.get("campus_id").getAsInt();
                JsonObject campus = b.find("campuses", campusId);
                row.addProperty("campus_id", campusId);
                row.addProperty("campus_name", campus == null ? "" : campus.get("name").getAsString());
                row.addProperty("zone_id", 0);
                row.addProperty("area_one_id", 0);
                row.addProperty("area_one_name", "");
                row.addProperty("area_two_id", 0);
                row.addProperty("area_two_name", "");
                row.addProperty("is_valid", 1);
                fill(row, req);
                b.insert(TABLE, row);
                return row.get("id");
            }
        });
        b.route("/pelican/uapp/addr/update", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                JsonObject row = own(b, req);
                fill(row, req);
                return row.get("id");
            }
        });
        b.route("/pelican/uapp/addr/delete", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                b.list(TABLE).remove(own(b, req));
                return null;
            }
        });
    }

    /** The session user's address named by addr_id. */
    private static JsonObject own(Backend b, Backend.Request req) throws Backend.ApiError {
        int uid = b.user(req).get("id").getAsInt();
        JsonObject row = b.find(TABLE, req.num("addr_id", 0));
        if (row == null || row.get("uid").getAsInt() != uid) {
            throw new Backend.ApiError(3001, "地址不存在或已删除");
        }
        return row;
    }

    /** Copies the form into the row; contact, phone and map point are required. */
    private static void fill(JsonObject row, Backend.Request req) throws Backend.ApiError {
        if (req.str("name").trim().isEmpty() || !req.str("phone").matches("1\\d{10}")
                || req.str("gps_addr").isEmpty() || req.str("latitude").isEmpty() || req.str("longitude").isEmpty()) {
            throw new Backend.ApiError(3002, "请填写完整的联系人、手机号和地址");
        }
        row.addProperty("name", req.str("name"));
        row.addProperty("phone", req.str("phone"));
        row.addProperty("sex", req.num("sex", 0));
        row.addProperty("gps_addr", req.str("gps_addr"));
        row.addProperty("detail_addr", req.str("detail_addr"));
        row.addProperty("desc", req.str("detail_addr"));
        row.addProperty("latitude", req.str("latitude"));
        row.addProperty("longitude", req.str("longitude"));
    }

    /** Without a seller (or one without a delivery radius) every address counts as reachable. */
    private static boolean reachable(JsonObject seller, JsonObject row) {
        if (seller == null || !seller.has("radius") || seller.get("radius").getAsInt() <= 0) {
            return true;
        }
        try {
            return metres(Double.parseDouble(seller.get("latitude").getAsString()),
                    Double.parseDouble(seller.get("longitude").getAsString()),
                    Double.parseDouble(row.get("latitude").getAsString()),
                    Double.parseDouble(row.get("longitude").getAsString())) <= seller.get("radius").getAsInt();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
