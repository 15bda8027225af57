/*
 * Part of the backend stand-in (see BackendStandIn): the user's moves for a phone's health store,
 * as the Google Fit sync asks for them (google_fit/network/GoogleFitRetrofitService): the moves that
 * started at or after "date" ("yyyy-MM-dd HH:mm:ss", UTC), oldest first.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.StreamSupport;

final class HealthRoutes {

    private HealthRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v2/moves/applehealth", call -> moves(backend, call));
    }

    private static JsonElement moves(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        long since;
        try {
            since = LocalDateTime.parse(String.valueOf(call.param("date")), BackendStandIn.API_TIME).toEpochSecond(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw new BackendStandIn.Refusal(400, "Missing or bad date");
        }
        JsonArray list = new JsonArray();
        StreamSupport.stream(backend.movesOf(user).spliterator(), false)
                .filter(move -> move.get("start").getAsLong() >= since)
                .sorted(Comparator.comparingLong(move -> move.get("start").getAsLong()))
                .forEach(move -> {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("guid", str(move, "GUID"));
                    entry.addProperty("start", time(move.get("start").getAsLong()));
                    entry.addProperty("end", time(move.get("end").getAsLong()));
                    BackendStandIn.copy(move, entry, "meps", "calories", "avgHR", "peakHR", "avgEffort");
                    list.add(entry);
                });
        return BackendStandIn.object("data", list);
    }

    private static String time(long epochSecond) {
        return BackendStandIn.API_TIME.format(Instant.ofEpochSecond(epochSecond).atZone(ZoneOffset.UTC));
    }
}
