/*
 * Part of the backend stand-in (see BackendStandIn): finding other members and their public
 * profile: the people search of the global search (Retrofit connectionsearch/
 * SearchConnectionsRetrofitService) and the profile screen's moves and totals of a member
 * (Volley GetFriendsMovesFactory, read by FriendMovesModel), answered from the stand-in's users,
 * and the profile's banner (ImageUrlProvider.getBanner, outside "/api/"): no member here has set
 * one, so every guid gets the plain default background.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.io.IOException;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/friends/search", call -> search(backend, call));
        routes.put("v3/friends/moves", call -> memberMoves(backend, call));
    }

    /** Other users whose full name or nickname holds "filter" (any case), with the link's status (0 none). */
    private static JsonElement search(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String filter = call.param("filter");
        if (filter == null || filter.isBlank()) throw new BackendStandIn.Refusal(400, "Missing filter");
        String term = filter.trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject other : backend.users.values()) {
            String name = BackendStandIn.fullName(other);
            if (other == user || !(name.toLowerCase(Locale.ROOT).contains(term)
                    || String.valueOf(str(other.get("profile"), "nickname")).toLowerCase(Locale.ROOT).contains(term))) continue;
            JsonObject entry = new JsonObject();
            entry.add("guid", other.get("guid"));
            entry.addProperty("name", name);
            JsonObject facility = backend.facilities.get(str(other, "facilityID"));
            if (facility != null) entry.add("gName", facility.get("facilityName"));
            entry.addProperty("status", ConnectionRoutes.status(user, other));
            list.add(entry);
        }
        return object("data", list);
    }

    /** A move's start as the profile shows it, in UTC as the main feed shows its dates. */
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    /** The moves of "friendGUID" (start as clock text), its rank, connection count and this month's and lifetime MEPs (UTC). */
    private static JsonElement memberMoves(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        JsonObject member = backend.member(call.param("friendGUID"));
        int rank = member.get("rank").getAsInt();
        JsonObject ranking = new JsonObject();
        ranking.addProperty("rank", BackendStandIn.RANKS[rank]);
        ranking.addProperty("rankNext", Math.min(rank + 1, BackendStandIn.RANKS.length - 1));
        int connections = 0;
        for (JsonElement link : member.getAsJsonArray("friends"))
            if (link.getAsJsonObject().get("status").getAsInt() == 2) connections++;
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        int month = 0;
        int all = 0;
        JsonArray moves = new JsonArray();
        for (JsonObject move : backend.movesOf(member)) {
            ZonedDateTime start = BackendStandIn.startOf(move);
            int meps = move.get("meps").getAsInt();
            all += meps;
            if (start.getYear() == now.getYear() && start.getMonth() == now.getMonth()) month += meps;
            JsonObject entry = backend.feedMoveJson(move);
            entry.addProperty("start", CLOCK.format(start)); // the profile shows it after the date of "timestamp"
            moves.add(entry);
        }
        JsonObject headline = new JsonObject();
        headline.addProperty("monthMEP", month);
        headline.addProperty("all", all);
        JsonObject answer = object("ranking", ranking);
        answer.addProperty("status", BackendStandIn.RANKS[rank]);
        answer.addProperty("connectionsCount", connections);
        answer.add("headlineFigures", headline);
        answer.add("data", object("moves", moves));
        return answer;
    }

    /** The default background, a plain grey PNG, for "images/backgrounds/get/?guid=...". */
    static void banner(HttpExchange exchange) throws IOException {
        BackendStandIn.send(exchange, 200, "image/png", ImageRoutes.plain(110, 40, Color.GRAY));
    }
}
