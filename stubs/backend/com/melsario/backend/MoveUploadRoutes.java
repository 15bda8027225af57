/*
 * Part of the backend stand-in (see BackendStandIn): the belt's uploads. Heart-rate samples
 * (Volley, Utils/LiveFeedUploadRunner: os, time, belt, bd_0 [{h, d}], battery) become a move of the
 * user whose belt it is, or join that belt's move they fall within 10 minutes of; optical sessions
 * (Retrofit, optical_session_uploader: token, belt, start, end) mark the move they lie in; raw
 * bursts (Volley, SQLite/BurstRawDataSqlUtil: belt, burstTime, uploadSeconds, sessionSeconds, data)
 * are kept for the belt's user (a burst sent again replaces its copy). The feed's
 * v6/friends/previousmoves answers uploadData "1" while a move uploaded from the belt has had no raw
 * burst since.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Samples' times are the phone's local "yyyy-MM-dd HH:mm:ss" (the stand-in runs in the phone's time
 * zone). A sample stands for 10 s, as the app counts them; effort is heart rate as a share of the
 * user's maximum, in the app's zones (under 50, 50s, 60s, 70s, 80s, 90 and over) at 0, 1, 2, 3, 4, 4
 * MEPs a minute, and calories follow the app's own per-minute estimate.
 */
final class MoveUploadRoutes {

    private static final long JOIN_SECONDS = 10 * 60;
    private static final int SAMPLE_SECONDS = 10;
    private static final int[] MEPS_PER_MINUTE = {0, 1, 2, 3, 4, 4};

    private MoveUploadRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/moves/upload", call -> upload(backend, call));
        routes.put("v1/moves/upload/ppgsession", call -> opticalSession(backend, call));
        routes.put("v1/moves/upload/raw", call -> rawBurst(backend, call));
        BackendStandIn.Handler previousMoves = routes.get("v6/friends/previousmoves");
        routes.put("v6/friends/previousmoves", call -> {
            JsonObject answer = previousMoves.handle(call).getAsJsonObject();
            boolean rawPending = false;
            for (JsonObject move : backend.movesOf(backend.user(call)))
                rawPending |= move.has("rawPending") && move.get("rawPending").getAsBoolean();
            answer.addProperty("uploadData", rawPending ? "1" : "0");
            return answer;
        });
    }

    /** Adds the samples to the belt's moves; answers "ok" as ResultModel reads it. */
    private static JsonElement upload(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String belt = call.param("belt");
        JsonObject user = beltOwner(backend, belt);
        JsonElement samples = call.body.get("bd_0");
        if (samples == null || !samples.isJsonArray() || samples.getAsJsonArray().size() == 0)
            throw new BackendStandIn.Refusal(400, "No samples");
        for (JsonElement sample : samples.getAsJsonArray()) {
            long time = localTime(str(sample, "d"));
            JsonObject move = moveAround(backend, user, belt, time);
            move.getAsJsonObject("samples").addProperty(String.valueOf(time), sample.getAsJsonObject().get("h").getAsInt());
            move.addProperty("rawPending", true);
            if (call.param("battery") != null) move.addProperty("battery", call.intParam("battery"));
        }
        for (JsonObject move : backend.movesOf(user)) if (move.has("samples")) summarise(move, user);
        return BackendStandIn.result("ok");
    }

    /** Marks the belt's move that the session lies in as optical; refused when none does. */
    private static JsonElement opticalSession(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        String belt = call.param("belt");
        long start = localTime(call.param("start"));
        long end = localTime(call.param("end"));
        for (JsonObject move : backend.movesOf(beltOwner(backend, belt))) {
            if (belt.equals(str(move, "belt")) && start >= move.get("start").getAsLong() - SAMPLE_SECONDS
                    && end <= move.get("end").getAsLong() + SAMPLE_SECONDS) {
                JsonObject session = new JsonObject();
                session.addProperty("start", start);
                session.addProperty("end", end);
                if (!move.has("opticalSessions")) move.add("opticalSessions", new JsonArray());
                move.getAsJsonArray("opticalSessions").add(session);
                move.addProperty("optical", true);
                return BackendStandIn.result("ok");
            }
        }
        throw new BackendStandIn.Refusal(404, "No move of belt " + belt + " holds this session");
    }

    /** Keeps the burst for the belt's user; its uploaded moves need no more raw data. */
    private static JsonElement rawBurst(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String belt = call.param("belt");
        JsonObject user = beltOwner(backend, belt);
        String data = call.param("data");
        if (data == null || data.isEmpty()) throw new BackendStandIn.Refusal(400, "No data");
        JsonObject burst = new JsonObject();
        for (String key : new String[]{"belt", "burstTime", "uploadSeconds", "v", "os", "data"}) burst.addProperty(key, call.param(key));
        burst.add("sessionSeconds", call.body.get("sessionSeconds"));
        if (!user.has("rawBursts")) user.add("rawBursts", new JsonArray());
        JsonArray bursts = user.getAsJsonArray("rawBursts");
        for (int i = bursts.size() - 1; i >= 0; i--) // the same burst sent again replaces the one kept
            if (burst.get("burstTime").equals(bursts.get(i).getAsJsonObject().get("burstTime"))
                    && burst.get("uploadSeconds").equals(bursts.get(i).getAsJsonObject().get("uploadSeconds"))) bursts.remove(i);
        bursts.add(burst);
        for (JsonObject move : backend.movesOf(user)) if (belt.equals(str(move, "belt"))) move.addProperty("rawPending", false);
        return BackendStandIn.result("ok");
    }

    private static JsonObject beltOwner(BackendStandIn backend, String belt) throws BackendStandIn.Refusal {
        for (JsonObject user : backend.users.values())
            if (belt != null && belt.equals(str(user.get("profile"), "belt"))) return user;
        throw new BackendStandIn.Refusal(404, "Unknown belt " + belt);
    }

    /** The belt's move within 10 minutes of this time, or a new one. */
    private static JsonObject moveAround(BackendStandIn backend, JsonObject user, String belt, long time) {
        for (JsonObject move : backend.movesOf(user))
            if (move.has("samples") && belt.equals(str(move, "belt"))
                    && time >= move.get("start").getAsLong() - JOIN_SECONDS && time <= move.get("end").getAsLong() + JOIN_SECONDS)
                return move;
        JsonObject move = new JsonObject();
        move.addProperty("GUID", UUID.randomUUID().toString());
        move.addProperty("uGUID", str(user, "guid"));
        move.addProperty("belt", Long.parseLong(belt));
        move.addProperty("activity", "");
        move.addProperty("classname", "");
        move.addProperty("image", "");
        move.addProperty("rating", 0);
        move.add("likes", new JsonArray());
        move.add("comments", new JsonArray());
        move.add("samples", new JsonObject());
        move.addProperty("start", time);
        move.addProperty("end", time);
        backend.moves.put(str(move, "GUID"), move);
        return move;
    }

    /** Start, end, duration and the effort, zone, MEP and calorie totals from the move's samples. */
    private static void summarise(JsonObject move, JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        int maxHr = Integer.parseInt(str(profile, "maxHR"));
        int age = Integer.parseInt(str(profile, "age"));
        boolean male = "0".equals(str(profile, "gender"));
        double weight = Double.parseDouble(str(user.getAsJsonObject("biometrics"), "weightMetric"));
        int targetMin = Integer.parseInt(str(profile, "targetZoneMin"));
        int targetMax = Integer.parseInt(str(profile, "targetZoneMax"));

        TreeMap<Long, Integer> samples = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : move.getAsJsonObject("samples").entrySet())
            samples.put(Long.parseLong(entry.getKey()), entry.getValue().getAsInt());
        long start = samples.firstKey();
        int[] zoneSeconds = new int[6];
        double meps = 0, calories = 0;
        long effortSum = 0, hrSum = 0;
        int peak = 0, inTarget = 0;
        TreeMap<Long, int[]> minutes = new TreeMap<>();
        for (Map.Entry<Long, Integer> sample : samples.entrySet()) {
            int hr = sample.getValue();
            int effort = Math.max(0, Math.min(100, Math.round(hr * 100f / maxHr)));
            int zone = effort < 50 ? 0 : Math.min(5, effort / 10 - 4);
            zoneSeconds[zone] += SAMPLE_SECONDS;
            meps += MEPS_PER_MINUTE[zone] * SAMPLE_SECONDS / 60.0;
            if (effort >= 50) {
                double perMinute = male ? (-55.0969 + 0.6309 * hr + 0.1988 * weight + 0.2017 * age)
                        : (-20.4022 + 0.4472 * hr - 0.1263 * weight + 0.0740 * age);
                calories += Math.max(0, perMinute / 4.184 * SAMPLE_SECONDS / 60.0);
            }
            if (effort >= targetMin && effort <= targetMax) inTarget += SAMPLE_SECONDS;
            effortSum += effort;
            hrSum += hr;
            peak = Math.max(peak, hr);
            int[] minute = minutes.computeIfAbsent((sample.getKey() - start) / 60, m -> new int[2]);
            minute[0] += effort;
            minute[1]++;
        }
        long end = samples.lastKey() + SAMPLE_SECONDS;
        move.addProperty("start", start);
        move.addProperty("end", end);
        move.addProperty("timestamp", Instant.now().getEpochSecond());
        move.addProperty("duration", Math.round((end - start) / 60.0));
        move.addProperty("meps", (int) Math.round(meps));
        move.addProperty("calories", (int) Math.round(calories));
        move.addProperty("avgEffort", (int) Math.round((double) effortSum / samples.size()));
        move.addProperty("avgHR", (int) Math.round((double) hrSum / samples.size()));
        move.addProperty("peakHR", peak);
        move.addProperty("timeInZone", Math.round(inTarget / 60.0));
        JsonArray zoneMins = new JsonArray();
        JsonArray zoneMeps = new JsonArray();
        for (int zone = 0; zone < 6; zone++) {
            zoneMins.add(Math.round(zoneSeconds[zone] / 60.0));
            zoneMeps.add(Math.round(MEPS_PER_MINUTE[zone] * zoneSeconds[zone] / 60.0));
        }
        move.add("zoneMins", zoneMins);
        move.add("zoneMEPs", zoneMeps);
        JsonArray chart = new JsonArray();
        for (int[] minute : minutes.values()) chart.add(Math.round((float) minute[0] / minute[1]));
        move.add("chart", chart);
    }

    private static long localTime(String text) throws BackendStandIn.Refusal {
        try {
            return LocalDateTime.parse(text, BackendStandIn.API_TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException | NullPointerException e) {
            throw new BackendStandIn.Refusal(400, "Bad time " + text);
        }
    }
}
