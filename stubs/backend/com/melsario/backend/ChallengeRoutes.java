/*
 * Part of the backend stand-in (see BackendStandIn): challenges and personal goals, as the
 * challenge screens send them (Retrofit challenges/Challenges2RetrofitService, the inbox's
 * accept and reject of an invitation in notifications/NotificationsRetrofitService). Scores are
 * worked out from the members' moves.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A challenge (the data's "challenges" list): chalGUID, title, message, start and end (UTC
 * seconds; end 0 for a challenge that runs to a MEPs target), target (MEPs, 0 for one that runs to
 * its end date), zones ("11111", a flag per zone), owner (a user guid) and users [{guid, status}]
 * with status 1 invited, 2 taking part, 3 declined. An invitation gives the invitee a challenge
 * invitation notification (type 2). A member's score is the MEPs of the member's moves that
 * started within the challenge. A personal goal (the user's "goals" list): guid, title, goalType
 * (1 MEPs, 2 calories), goal, start and end ("yyyy-MM-dd"); its score is the MEPs or calories of
 * the user's moves in those days.
 */
final class ChallengeRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK);

    private ChallengeRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        if (!backend.data.has("challenges")) backend.data.add("challenges", new JsonArray());
        routes.put("v2/challenges", call -> current(backend, call));
        routes.put("v1/challenges/team", call -> teams(backend, call));
        routes.put("v1/challenges/details", call -> details(backend, call));
        routes.put("v1/challenges/create", call -> create(backend, call));
        routes.put("v2/challenges/addinvitee", call -> addInvitees(backend, call));
        routes.put("v1/challenges/accept", call -> answer(backend, call, 2));
        routes.put("v1/challenges/reject", call -> answer(backend, call, 3));
        routes.put("v1/challenges/finished", call -> finished(backend, call));
        routes.put("v1/personalgoals", call -> goals(backend, call));
        routes.put("v1/personalgoals/create", call -> createGoal(backend, call));
    }

    /** The challenges the user takes part in that have not ended, each with its leaderboard. */
    private static JsonElement current(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonObject challenge : challenges(backend)) {
            if (status(challenge, user) != 2 || ended(challenge)) continue;
            JsonObject entry = object("chalGUID", challenge.get("chalGUID"));
            entry.add("details", detailsJson(backend, challenge));
            entry.add("leaderboard", leaderboard(backend, challenge, user));
            list.add(entry);
        }
        return object("challenges", list);
    }

    /** Team challenges: none is made here (no team route), so the list holds those with "teams". */
    private static JsonElement teams(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonObject challenge : challenges(backend))
            if (challenge.has("teams") && status(challenge, user) == 2) list.add(object("details", detailsJson(backend, challenge)));
        return object("data", list);
    }

    private static JsonElement details(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(backend, call.param("chalGUID"));
        JsonObject answer = object("details", detailsJson(backend, challenge));
        answer.add("leaderboard", leaderboard(backend, challenge, user));
        return answer;
    }

    /**
     * A challenge from "startDate" to "endDate" ("yyyy-MM-dd", UTC days) or to "endValue" MEPs,
     * with the user taking part and "guids" invited; answers its guid.
     */
    private static JsonElement create(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String title = call.param("title");
        if (title == null || title.isBlank()) throw new BackendStandIn.Refusal(400, "Missing title");
        JsonObject challenge = new JsonObject();
        challenge.addProperty("chalGUID", UUID.randomUUID().toString());
        challenge.addProperty("title", title);
        challenge.addProperty("message", call.param("msg"));
        challenge.addProperty("zones", call.param("zones"));
        challenge.addProperty("start", day(call.param("startDate")).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        if (call.param("endDate") != null) {
            challenge.addProperty("end", day(call.param("endDate")).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond() - 1);
            challenge.addProperty("target", 0);
        } else {
            challenge.addProperty("end", 0);
            challenge.addProperty("target", call.intParam("endValue"));
        }
        challenge.add("owner", user.get("guid"));
        JsonArray users = new JsonArray();
        JsonObject owner = object("guid", user.get("guid"));
        owner.addProperty("status", 2);
        users.add(owner);
        challenge.add("users", users);
        backend.data.getAsJsonArray("challenges").add(challenge);
        invite(backend, challenge, user, call.body.get("guids"));
        return object("GUID", challenge.get("chalGUID"));
    }

    /** Invites "userGUIDs" to the user's challenge "chalGUID". */
    private static JsonElement addInvitees(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(backend, call.param("chalGUID"));
        if (status(challenge, user) != 2) throw new BackendStandIn.Refusal(403, "Not in the challenge");
        invite(backend, challenge, user, call.body.get("userGUIDs"));
        return BackendStandIn.result("OK");
    }

    /** Takes part in ("accept") or declines the invitation to "chalGUID"; its notification is answered. */
    private static JsonElement answer(BackendStandIn backend, BackendStandIn.Call call, int status) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(backend, call.param("chalGUID"));
        JsonObject entry = entry(challenge, user);
        if (entry == null || entry.get("status").getAsInt() != 1) throw new BackendStandIn.Refusal(404, "No invitation");
        entry.addProperty("status", status);
        NotificationRoutes.answered(user, 2, "chalGUID", str(challenge, "chalGUID"));
        return BackendStandIn.result("OK");
    }

    /**
     * The ended challenges the user took part in that started on or after "since" ("yyyy-M-d"),
     * each with its number of members ("myzoners") and its days ("subtitle").
     */
    private static JsonElement finished(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        long since = call.param("since") == null ? Long.MIN_VALUE : day(call.param("since")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        JsonArray list = new JsonArray();
        for (JsonObject challenge : challenges(backend)) {
            if (status(challenge, user) != 2 || !ended(challenge) || challenge.get("start").getAsLong() < since) continue;
            JsonObject entry = new JsonObject();
            BackendStandIn.copy(challenge, entry, "chalGUID", "title", "message", "zones");
            String start = DAY.format(Instant.ofEpochSecond(challenge.get("start").getAsLong()).atZone(ZoneOffset.UTC));
            entry.addProperty("startDateSort", start);
            entry.addProperty("startDate", start);
            int members = 0;
            for (JsonElement taking : challenge.getAsJsonArray("users")) if (taking.getAsJsonObject().get("status").getAsInt() == 2) members++;
            entry.addProperty("myzoners", members + " MYZONERS");
            entry.addProperty("subtitle", SHOWN.format(Instant.ofEpochSecond(challenge.get("start").getAsLong()).atZone(ZoneOffset.UTC))
                    + " - " + SHOWN.format(Instant.ofEpochSecond(challenge.get("end").getAsLong()).atZone(ZoneOffset.UTC)));
            JsonObject owner = backend.users.get(str(challenge, "owner"));
            if (owner != null) entry.addProperty("user", BackendStandIn.fullName(owner));
            list.add(entry);
        }
        return object("challenges", list);
    }

    /** The user's goals with their scores so far. */
    private static JsonElement goals(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonElement element : goalsOf(user)) {
            JsonObject goal = element.getAsJsonObject();
            int type = goal.get("goalType").getAsInt();
            long from = day(str(goal, "start")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            long to = day(str(goal, "end")).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            int score = 0;
            for (JsonObject move : backend.movesOf(user)) {
                long start = move.get("start").getAsLong();
                if (start >= from && start < to) score += move.get(type == 1 ? "meps" : "calories").getAsInt();
            }
            JsonObject edit = new JsonObject();
            edit.add("goalType", goal.get("goalType"));
            edit.add("goal", goal.get("goal"));
            edit.addProperty("score", score);
            edit.add("start", goal.get("start"));
            edit.add("end", goal.get("end"));
            JsonObject entry = new JsonObject();
            BackendStandIn.copy(goal, entry, "guid", "title");
            entry.addProperty("goal", goal.get("goal").getAsString());
            entry.addProperty("score", String.valueOf(score));
            entry.add("edit", edit);
            list.add(entry);
        }
        return object("goals", list);
    }

    private static JsonElement createGoal(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String title = call.param("title");
        if (title == null || title.isBlank()) throw new BackendStandIn.Refusal(400, "Missing title");
        JsonObject goal = new JsonObject();
        goal.addProperty("guid", UUID.randomUUID().toString());
        goal.addProperty("title", title);
        goal.addProperty("goalType", call.intParam("goalType"));
        goal.addProperty("goal", call.intParam("endValue"));
        goal.addProperty("start", DAY.format(day(call.param("startDate"))));
        goal.addProperty("end", DAY.format(day(call.param("endDate"))));
        goalsOf(user).add(goal);
        return BackendStandIn.result("OK");
    }

    /** Invites each known user of the guids not yet in the challenge, with a notification. */
    private static void invite(BackendStandIn backend, JsonObject challenge, JsonObject from, JsonElement guids) throws BackendStandIn.Refusal {
        if (guids == null || !guids.isJsonArray()) return;
        for (JsonElement guid : guids.getAsJsonArray()) {
            JsonObject invitee = backend.member(guid.getAsString());
            if (entry(challenge, invitee) != null) continue;
            JsonObject entry = object("guid", invitee.get("guid"));
            entry.addProperty("status", 1);
            challenge.getAsJsonArray("users").add(entry);
            JsonObject fields = object("chalGUID", challenge.get("chalGUID"));
            fields.add("details", detailsJson(backend, challenge));
            NotificationRoutes.notify(invitee, 2, from, fields);
        }
    }

    /** The challenge's details as the app's models read them. */
    private static JsonObject detailsJson(BackendStandIn backend, JsonObject challenge) {
        JsonObject details = new JsonObject();
        details.add("guid", challenge.get("chalGUID"));
        BackendStandIn.copy(challenge, details, "title", "message", "target", "zones");
        details.addProperty("tsStart", challenge.get("start").getAsLong());
        String start = DAY.format(Instant.ofEpochSecond(challenge.get("start").getAsLong()).atZone(ZoneOffset.UTC));
        details.addProperty("start", start);
        if (challenge.get("end").getAsLong() > 0) {
            details.addProperty("tsEnd", challenge.get("end").getAsLong());
            details.addProperty("end", DAY.format(Instant.ofEpochSecond(challenge.get("end").getAsLong()).atZone(ZoneOffset.UTC)));
        }
        details.add("uGUID", challenge.get("owner"));
        details.add("owner", challenge.get("owner"));
        JsonObject owner = backend.users.get(str(challenge, "owner"));
        if (owner != null) details.addProperty("user", BackendStandIn.fullName(owner));
        return details;
    }

    /** The members taking part, with their scores (sort = score), the viewer marked "me". */
    private static JsonArray leaderboard(BackendStandIn backend, JsonObject challenge, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonElement entry : challenge.getAsJsonArray("users")) {
            JsonObject member = backend.users.get(str(entry, "guid"));
            if (member == null || entry.getAsJsonObject().get("status").getAsInt() != 2) continue;
            int score = score(backend, challenge, member);
            JsonObject row = object("usrGUID", member.get("guid"));
            row.addProperty("name", BackendStandIn.fullName(member));
            JsonObject facility = backend.facilities.get(str(member, "facilityID"));
            if (facility != null) row.add("facility", facility.get("facilityName"));
            row.addProperty("score", score);
            row.addProperty("sort", score);
            row.addProperty("me", member == viewer ? 1 : 0);
            row.addProperty("friend", ConnectionRoutes.status(viewer, member) == 2);
            list.add(row);
        }
        return list;
    }

    private static int score(BackendStandIn backend, JsonObject challenge, JsonObject member) {
        long from = challenge.get("start").getAsLong();
        long to = challenge.get("end").getAsLong() > 0 ? challenge.get("end").getAsLong() : Long.MAX_VALUE;
        int score = 0;
        for (JsonObject move : backend.movesOf(member)) {
            long start = move.get("start").getAsLong();
            if (start >= from && start <= to) score += move.get("meps").getAsInt();
        }
        return score;
    }

    /** A dated challenge ends after its end day; a target challenge when a member reaches the target. */
    private static boolean ended(JsonObject challenge) {
        long end = challenge.get("end").getAsLong();
        return end > 0 && end < Instant.now().getEpochSecond();
    }

    private static List<JsonObject> challenges(BackendStandIn backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement challenge : backend.data.getAsJsonArray("challenges")) list.add(challenge.getAsJsonObject());
        return list;
    }

    private static JsonObject challenge(BackendStandIn backend, String guid) throws BackendStandIn.Refusal {
        for (JsonObject challenge : challenges(backend))
            if (challenge.get("chalGUID").getAsString().equals(guid)) return challenge;
        throw new BackendStandIn.Refusal(404, "Unknown challenge");
    }

    private static JsonObject entry(JsonObject challenge, JsonObject user) {
        for (JsonElement entry : challenge.getAsJsonArray("users"))
            if (str(user, "guid").equals(str(entry, "guid"))) return entry.getAsJsonObject();
        return null;
    }

    private static int status(JsonObject challenge, JsonObject user) {
        JsonObject entry = entry(challenge, user);
        return entry == null ? 0 : entry.get("status").getAsInt();
    }

    private static JsonArray goalsOf(JsonObject user) {
        if (!user.has("goals")) user.add("goals", new JsonArray());
        return user.getAsJsonArray("goals");
    }

    /** A "yyyy-M-d" day, padded or not. */
    private static LocalDate day(String text) throws BackendStandIn.Refusal {
        try {
            String[] parts = text.split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].split("\\D")[0]));
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Bad date " + text);
        }
    }
}
