/*
 * Part of the backend stand-in (see BackendStandIn): the calendar's month and year views
 * (Retrofit calendar2/Calendar2RetrofitService) and a move's summary, comments, likes and notes
 * (Retrofit summary_move/MoveSummaryRetrofitService), answered from the stand-in's moves.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.startOf;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.StreamSupport;

/** Months are UTC months of a move's start; an unknown move is refused as BackendStandIn.move does (404). */
final class CalendarRoutes {

    private CalendarRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/moves/calendar2", call -> monthMoves(backend, call));
        routes.put("v2/moves/calendar2/meps", call -> yearMeps(backend, call));
        routes.put("v1/moves/guid", call -> summary(backend, call));
        routes.put("v1/moves/comments", call -> comments(backend, call));
        routes.put("v1/moves/likes", call -> likes(backend, call));
        routes.put("v1/moves/notes", call -> notes(backend, call));
    }

    /** The moves of "guid" (or the user) that start in "year"/"month", oldest first; no food photos are kept here. */
    private static JsonElement monthMoves(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject who = owner(backend, call);
        int year = call.intParam("year");
        int month = call.intParam("month");
        JsonArray moves = new JsonArray();
        StreamSupport.stream(backend.movesOf(who).spliterator(), false)
                .filter(move -> startOf(move).getYear() == year && startOf(move).getMonthValue() == month)
                .sorted(Comparator.comparingLong(move -> move.get("start").getAsLong()))
                .forEach(move -> {
                    JsonObject entry = new JsonObject();
                    entry.add("duration_min", move.get("duration"));
                    entry.add("avg_effort", move.get("avgEffort"));
                    entry.add("calories", move.get("calories"));
                    entry.add("meps", move.get("meps"));
                    entry.add("guid", move.get("GUID"));
                    entry.add("timestamp", move.get("start"));
                    entry.addProperty("name", URLEncoder.encode(str(move, "activity"), StandardCharsets.UTF_8));
                    String image = str(move, "image");
                    if (image != null && !image.isEmpty()) entry.addProperty("image_url", image);
                    moves.add(entry);
                });
        JsonObject answer = BackendStandIn.object("moves", moves);
        answer.add("images", new JsonArray());
        return answer;
    }

    /** Twelve months of "year": MEPs and the average effort of the moves of "guid" (or the user). */
    private static JsonElement yearMeps(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject who = owner(backend, call);
        int year = call.intParam("year");
        int[] meps = new int[12];
        int[] effort = new int[12];
        int[] count = new int[12];
        for (JsonObject move : backend.movesOf(who)) {
            if (startOf(move).getYear() != year) continue;
            int m = startOf(move).getMonthValue() - 1;
            meps[m] += move.get("meps").getAsInt();
            effort[m] += move.get("avgEffort").getAsInt();
            count[m]++;
        }
        JsonArray months = new JsonArray();
        for (int m = 0; m < 12; m++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("meps", meps[m]);
            entry.addProperty("effort", count[m] == 0 ? 0f : (float) effort[m] / count[m]);
            months.add(entry);
        }
        return BackendStandIn.object("months", months);
    }

    private static JsonElement summary(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject move = backend.move(call.param("moveGUID"));
        JsonObject data = backend.latestMoveJson(move, user);
        BackendStandIn.copy(move, data, "end", "belt", "timeInZone");
        JsonObject owner = backend.users.get(str(move, "uGUID"));
        if (owner != null) data.addProperty("uName", BackendStandIn.fullName(owner));
        JsonArray list = new JsonArray();
        list.add(data);
        return BackendStandIn.object("data", list);
    }

    /** Comments are kept on the move in the shape the app reads. */
    private static JsonElement comments(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        return BackendStandIn.object("comments", backend.move(call.param("moveGUID")).get("comments"));
    }

    /** Likes are kept on the move as user guids. */
    private static JsonElement likes(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        return likers(backend, backend.move(call.param("moveGUID")));
    }

    /** The likers of a move or foodshot (its "likes"), as v1/moves/likes and v1/foodshots/likes answer them. */
    static JsonObject likers(BackendStandIn backend, JsonObject liked) {
        JsonArray likes = new JsonArray();
        for (JsonElement guid : liked.getAsJsonArray("likes")) {
            JsonObject liker = backend.users.get(guid.getAsString());
            if (liker == null) continue;
            JsonObject like = new JsonObject();
            like.add("uGUID", guid);
            like.addProperty("postedBy", BackendStandIn.fullName(liker));
            likes.add(like);
        }
        return BackendStandIn.object("likes", likes);
    }

    /** The move's notes ({GUID, message, date}), none unless kept on the move. */
    private static JsonElement notes(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        JsonObject move = backend.move(call.param("moveGUID"));
        return BackendStandIn.object("notes", move.has("notes") ? move.get("notes") : new JsonArray());
    }

    /** The user named by "guid", or the caller when it is absent or empty. */
    private static JsonObject owner(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String guid = call.param("guid");
        return guid == null || guid.isEmpty() ? user : backend.member(guid);
    }
}
