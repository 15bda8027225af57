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
 * the user's moves in those days. A team challenge also has "teams" [{tGUID, teamName}], each
 * user entry naming its team ("team"); it lists only as a team challenge.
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
        routes.put("v1/challenges/team/create", call -> createTeams(backend, call));
        routes.put("v1/challenges/team/teams/add", call -> editTeams(backend, call));
        routes.put("v1/challenges/team/teams/removemember", call -> removeMember(backend, call));
        routes.put("v1/challenges/team/teams/delete", call -> deleteTeam(backend, call));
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
            if (status(challenge, user) != 2 || ended(challenge) || challenge.has("teams")) continue;
            JsonObject entry = object("chalGUID", challenge.get("chalGUID"));
            entry.add("details", detailsJson(backend, challenge, user));
            entry.add("leaderboard", leaderboard(backend, challenge, user));
            list.add(entry);
        }
        return object("challenges", list);
    }

    /** The team challenges the user takes part in (those with "teams"), each with its team leaderboard. */
    private static JsonElement teams(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonObject challenge : challenges(backend))
            if (challenge.has("teams") && status(challenge, user) == 2) list.add(teamJson(backend, challenge, user));
        return object("data", list);
    }

    /**
     * A team challenge from "startDate" to "endDate" with "teams" [{teamName, members}]: the user
     * takes part, the other members are invited; answers the new challenge.
     */
    private static JsonElement createTeams(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(call, user);
        challenge.add("users", new JsonArray());
        challenge.add("teams", new JsonArray());
        backend.data.getAsJsonArray("challenges").add(challenge);
        putTeams(backend, challenge, user, call.body.get("teams"));
        JsonArray data = new JsonArray();
        data.add(teamJson(backend, challenge, user));
        return object("data", data);
    }

    /** The owner renames teams and sets their members ("teams" with "guid"), or adds teams (no guid). */
    private static JsonElement editTeams(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        putTeams(backend, owned(backend, call, user), user, call.body.get("teams"));
        return teams(backend, call);
    }

    /** The owner takes "usrGUID" out of the team "guid". */
    private static JsonElement removeMember(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject challenge = owned(backend, call, backend.user(call));
        String team = call.param("guid");
        String member = call.param("usrGUID");
        for (java.util.Iterator<JsonElement> it = challenge.getAsJsonArray("users").iterator(); it.hasNext(); ) {
            JsonElement entry = it.next();
            if (team.equals(str(entry, "team")) && member.equals(str(entry, "guid"))) it.remove();
        }
        return teams(backend, call);
    }

    /** The owner deletes the team "guid" with its members. */
    private static JsonElement deleteTeam(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject challenge = owned(backend, call, backend.user(call));
        String team = call.param("guid");
        for (java.util.Iterator<JsonElement> it = challenge.getAsJsonArray("teams").iterator(); it.hasNext(); )
            if (team.equals(str(it.next(), "tGUID"))) it.remove();
        for (java.util.Iterator<JsonElement> it = challenge.getAsJsonArray("users").iterator(); it.hasNext(); )
            if (team.equals(str(it.next(), "team"))) it.remove();
        return teams(backend, call);
    }

    private static JsonObject owned(BackendStandIn backend, BackendStandIn.Call call, JsonObject user) throws BackendStandIn.Refusal {
        JsonObject challenge = challenge(backend, call.param("chalGUID"));
        if (!str(user, "guid").equals(str(challenge, "owner"))) throw new BackendStandIn.Refusal(403, "Not the owner");
        return challenge;
    }

    /**
     * Teams [{teamName, members, guid}]: a known guid renames that team and puts its members in it,
     * no guid adds a team. The sender takes part; a member new to the challenge is invited.
     */
    private static void putTeams(BackendStandIn backend, JsonObject challenge, JsonObject from, JsonElement teams) throws BackendStandIn.Refusal {
        if (teams == null || !teams.isJsonArray()) return;
        for (JsonElement element : teams.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            String name = str(sent, "teamName");
            if (name == null || name.isBlank()) throw new BackendStandIn.Refusal(400, "Missing team name");
            JsonObject team = null;
            for (JsonElement known : challenge.getAsJsonArray("teams"))
                if (str(sent, "guid") != null && str(sent, "guid").equals(str(known, "tGUID"))) team = known.getAsJsonObject();
            if (team == null) {
                team = new JsonObject();
                team.addProperty("tGUID", UUID.randomUUID().toString());
                challenge.getAsJsonArray("teams").add(team);
            }
            team.addProperty("teamName", name);
            for (JsonElement guid : sent.getAsJsonArray("members")) {
                JsonObject member = backend.member(guid.getAsString());
                JsonObject entry = entry(challenge, member);
                if (entry == null) {
                    entry = object("guid", member.get("guid"));
                    boolean self = str(member, "guid").equals(str(from, "guid"));
                    entry.addProperty("status", self ? 2 : 1);
                    challenge.getAsJsonArray("users").add(entry);
                    if (!self) {
                        JsonObject fields = object("chalGUID", challenge.get("chalGUID"));
                        fields.add("details", detailsJson(backend, challenge, member));
                        NotificationRoutes.notify(member, 2, from, fields);
                    }
                }
                entry.add("team", team.get("tGUID"));
            }
        }
    }

    /**
     * A team challenge as the app reads it: details, and a leaderboard of its members (teamName,
     * name, usrGUID, score as text, status) and teams (score the total of the members taking part,
     * average that total over them, members their number).
     */
    private static JsonObject teamJson(BackendStandIn backend, JsonObject challenge, JsonObject viewer) {
        JsonArray users = new JsonArray();
        JsonArray teams = new JsonArray();
        for (JsonElement element : challenge.getAsJsonArray("teams")) {
            JsonObject team = element.getAsJsonObject();
            int total = 0;
            int members = 0;
            for (JsonElement entry : challenge.getAsJsonArray("users")) {
                JsonObject member = backend.users.get(str(entry, "guid"));
                if (member == null || !str(team, "tGUID").equals(str(entry, "team"))) continue;
                int status = entry.getAsJsonObject().get("status").getAsInt();
                int score = status == 2 ? score(backend, challenge, member) : 0;
                JsonObject row = object("teamName", team.get("teamName"));
                row.addProperty("name", BackendStandIn.fullName(member));
                row.add("usrGUID", member.get("guid"));
                row.addProperty("score", String.valueOf(score));
                row.addProperty("status", status);
                users.add(row);
                if (status == 2) {
                    total += score;
                    members++;
                }
            }
            JsonObject row = object("teamName", team.get("teamName"));
            row.addProperty("score", total);
            row.addProperty("average", members == 0 ? 0 : total / members);
            row.add("tGUID", team.get("tGUID"));
            row.addProperty("members", members);
            teams.add(row);
        }
        JsonObject leaderboard = object("users", users);
        leaderboard.add("teams", teams);
        JsonObject answer = object("details", detailsJson(backend, challenge, viewer));
        answer.add("leaderboard", leaderboard);
        return answer;
    }

    private static JsonElement details(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(backend, call.param("chalGUID"));
        JsonObject answer = object("details", detailsJson(backend, challenge, user));
        answer.add("leaderboard", leaderboard(backend, challenge, user));
        return answer;
    }

    /**
     * A challenge from "startDate" to "endDate" ("yyyy-MM-dd", UTC days) or to "endValue" MEPs,
     * with the user taking part and "guids" invited; answers its guid.
     */
    /** A new challenge of the user's from the call's title, message, zones and dates (or target, with no end date). */
    private static JsonObject challenge(BackendStandIn.Call call, JsonObject user) throws BackendStandIn.Refusal {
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
        return challenge;
    }

    private static JsonElement create(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject challenge = challenge(call, user);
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
            fields.add("details", detailsJson(backend, challenge, invitee));
            NotificationRoutes.notify(invitee, 2, from, fields);
        }
    }

    /** The challenge's details as the app's models read them; "owner" says whether the viewer owns it. */
    private static JsonObject detailsJson(BackendStandIn backend, JsonObject challenge, JsonObject viewer) {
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
        details.addProperty("owner", str(challenge, "owner").equals(str(viewer, "guid")) ? "yes" : "no");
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
