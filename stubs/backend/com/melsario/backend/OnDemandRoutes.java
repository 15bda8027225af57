/*
 * Part of the backend stand-in (see BackendStandIn): on-demand class videos as the on-demand list
 * and the booking search call them (Retrofit booking/ondemand/classes/OnDemandRetrofitService),
 * answered from the data's "onDemand" videos.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A video's "duration" is in seconds, its metadata's "Zone" the colour of its effort zone (level 1
 * to 5 from Grey to Red) and "Meps" its MEPs. Filters: "title" (part of the name, any case),
 * "duration" and "meps" ("min,max"), "zones" (levels) and "equipment" (names), each comma
 * separated and off when empty; the classes come ten to a page, from page 1.
 */
final class OnDemandRoutes {

    private static final int PAGE = 10;
    private static final List<String> LEVELS = Arrays.asList("Grey", "Blue", "Green", "Yellow", "Red");

    private OnDemandRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        JsonObject onDemand = backend.data.getAsJsonObject("onDemand");
        routes.put("v2/bookingdiary/sv", call -> videos(backend, onDemand, call));
    }

    /** The page "page" of the videos of the category "categories" (all when empty) that pass the filters. */
    private static JsonElement videos(BackendStandIn backend, JsonObject onDemand, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        String category = call.param("categories");
        int page = call.intParam("page");
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement video : onDemand.getAsJsonArray("videos")) {
            if (category != null && !category.isEmpty() && !video.getAsJsonObject().getAsJsonArray("categories").toString().contains('"' + category + '"')) continue;
            if (!passes(video.getAsJsonObject(), call)) continue;
            if (index++ / PAGE == page - 1) {
                JsonObject entry = video.getAsJsonObject().deepCopy();
                entry.remove("categories");
                list.add(entry);
            }
        }
        return object("videos", list);
    }

    private static boolean passes(JsonObject video, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject metadata = video.getAsJsonObject("metadata");
        String title = call.param("title");
        if (title != null && !str(video, "name").toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) return false;
        if (!inRange(call.param("duration"), video.get("duration").getAsInt())) return false;
        if (!inRange(call.param("meps"), Integer.parseInt(str(metadata, "Meps")))) return false;
        String zones = call.param("zones");
        if (zones != null && !zones.isEmpty() && !Arrays.asList(zones.split(",")).contains(String.valueOf(LEVELS.indexOf(str(metadata, "Zone")) + 1))) return false;
        String equipment = call.param("equipment");
        return equipment == null || equipment.isEmpty() || Arrays.asList(equipment.split(",")).contains(str(metadata, "Equipment"));
    }

    private static boolean inRange(String range, int value) throws BackendStandIn.Refusal {
        if (range == null || range.isEmpty()) return true;
        try {
            String[] bounds = range.split(",");
            return value >= Integer.parseInt(bounds[0]) && value <= Integer.parseInt(bounds[1]);
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Bad range " + range);
        }
    }
}
