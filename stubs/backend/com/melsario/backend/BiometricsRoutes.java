/*
 * Part of the backend stand-in (see BackendStandIn): body metrics, custom user metrics and body
 * scans. The user's current biometrics (v2/biometrics, one entry a key), their history
 * (v1/biometrics/history), targets, saves from the edit dialog, the scales and the QR import
 * (v2/biometrics/save), deleted entries (v1/biometrics/delete); the custom metrics of
 * features/body_metrics (v1/usermetrics/...); and the body scans of features/mz_scan (history,
 * one scan, delete) with the files the scan viewer downloads: the scan's archive (v1/scan/get,
 * its OBJ model from backend-data.json) and its images (v1/scan/image/get, one plain colour).
 * All of it is kept on the user in the in-memory store.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class BiometricsRoutes {

    /** Keys whose values are weights: kept in kg in the history, and in the user's unit as current values. */
    private static final Set<String> WEIGHTS = Set.of("weight", "bodyFat", "muscleMass", "boneMass", "TBW", "fatFreeMass");
    private static final double POUND = 0.453592;
    private static final double INCH = 2.54;

    private BiometricsRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        for (JsonObject user : backend.users.values()) datePastEntries(user);
        routes.put("v2/biometrics", call -> biometrics(backend, backend.user(call)));
        routes.put("v1/biometrics/history", call -> history(backend, call));
        routes.put("v1/biometrics/targets/get", call -> targets(backend.user(call)));
        routes.put("v1/biometrics/targets/post", call -> postTargets(backend, call));
        routes.put("v2/biometrics/save", call -> save(backend, call));
        routes.put("v1/biometrics/delete", call -> delete(backend, call));
        routes.put("v1/usermetrics", call -> userMetrics(backend, call));
        routes.put("v1/usermetrics/create", call -> createUserMetric(backend, call));
        routes.put("v1/usermetrics/update", call -> updateUserMetric(backend, call));
        routes.put("v1/usermetrics/data", call -> userMetricData(backend, call));
        routes.put("v1/scan/history/get/all", call -> scanHistory(backend, call));
        routes.put("v1/scan/history/get/byguid", call -> scanByGuid(backend, call));
        routes.put("v1/scan/delete/userscan", call -> deleteScan(backend, call));
    }

    /** The scan files, which are no JSON: the archive with the scan's model, and its images. */
    static void serveFiles(BackendStandIn backend, HttpServer server) {
        server.createContext("/api/v1/scan/get", exchange -> scanFile(backend, exchange, false));
        server.createContext("/api/v1/scan/image/get", exchange -> scanFile(backend, exchange, true));
    }

    // ---- current biometrics and their history

    /** The user's biometrics; a member who has recorded none gets a new account's (no values). */
    private static JsonElement biometrics(BackendStandIn backend, JsonObject user) {
        if (!user.has("biometrics")) user.add("biometrics", backend.data.getAsJsonObject("newAccount").get("biometrics").deepCopy());
        return user.get("biometrics");
    }

    /** data.<lower-case key>.{label, data[{date, value}]}, for every key or only "key". */
    private static JsonElement history(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String only = call.param("key");
        JsonObject data = new JsonObject();
        for (JsonElement unit : user.getAsJsonObject("biometrics").getAsJsonArray("biometrics")) {
            String key = str(unit, "key");
            if (only != null && !only.equalsIgnoreCase(key)) continue;
            JsonObject keyHistory = object("label", unit.getAsJsonObject().get("label"));
            keyHistory.add("data", historyOf(user, key));
            data.add(key.toLowerCase(Locale.ROOT), keyHistory);
        }
        return object("data", data);
    }

    /** Targets by key, as the targets model reads them. */
    private static JsonElement targets(JsonObject user) {
        if (!user.has("biometricTargets")) user.add("biometricTargets", new JsonObject());
        return user.get("biometricTargets");
    }

    /** "data" is the whole set of targets as a JSON object; each one replaces the stored one. */
    private static JsonElement postTargets(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject targets = targets(backend.user(call)).getAsJsonObject();
        JsonObject sent;
        try {
            sent = JsonParser.parseString(String.valueOf(call.param("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Targets are not a JSON object");
        }
        for (Map.Entry<String, JsonElement> target : sent.entrySet()) targets.add(target.getKey(), target.getValue());
        return BackendStandIn.result("OK");
    }

    /**
     * A new value of one key ("unit" 1: a weight in pounds), dated now in the sender's time zone
     * ("os", minutes from UTC): it becomes the current value and the newest history entry; a new
     * weight or height also sets the whole-number weightMetric or heightMetric. Answers the
     * user's biometrics.
     */
    private static JsonElement save(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject biometrics = user.getAsJsonObject("biometrics");
        String key = call.param("key");
        JsonObject unit = unit(biometrics, key);
        double value;
        try {
            value = Double.parseDouble(call.param("value"));
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Missing or bad value");
        }
        boolean pounds = "1".equals(call.param("unit")) && WEIGHTS.contains(key);
        double metric = pounds ? value * POUND : value;
        unit.addProperty("value", String.valueOf(value));
        if (key.equals("weight")) biometrics.addProperty("weightMetric", String.valueOf(Math.round(metric)));
        if (key.equals("height")) biometrics.addProperty("heightMetric", String.valueOf(Math.round(
                "1".equals(str(biometrics, "heightFlag")) ? value * INCH : value)));
        JsonObject entry = new JsonObject();
        entry.addProperty("date", BackendStandIn.API_TIME.format(now(call)));
        entry.addProperty("value", metric);
        historyOf(user, key).add(entry);
        return biometrics;
    }

    /** Removes the key's first history entry of that date (or date and time); the newest one left (or 0) becomes the current value. */
    private static JsonElement delete(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String key = call.param("key");
        String date = call.param("date");
        JsonObject unit = unit(user.getAsJsonObject("biometrics"), key);
        JsonArray entries = historyOf(user, key);
        JsonElement gone = null;
        for (JsonElement entry : entries) if (gone == null && date != null && str(entry, "date").startsWith(date)) gone = entry;
        if (gone == null) throw new BackendStandIn.Refusal(404, "No entry of " + key + " at " + date);
        entries.remove(gone);
        JsonElement newest = entries.isEmpty() ? null : entries.get(entries.size() - 1).getAsJsonObject().get("value");
        unit.addProperty("value", newest == null ? "0" : newest.getAsString());
        return BackendStandIn.result("OK");
    }

    private static JsonObject unit(JsonObject biometrics, String key) throws BackendStandIn.Refusal {
        for (JsonElement unit : biometrics.getAsJsonArray("biometrics"))
            if (str(unit, "key").equals(key)) return unit.getAsJsonObject();
        throw new BackendStandIn.Refusal(400, "Unknown biometric " + key);
    }

    private static JsonArray historyOf(JsonObject user, String key) {
        if (!user.has("biometricHistory")) user.add("biometricHistory", new JsonObject());
        JsonObject history = user.getAsJsonObject("biometricHistory");
        if (!history.has(key)) history.add(key, new JsonArray());
        return history.getAsJsonArray(key);
    }

    /** backend-data.json dates past entries by days before today ("daysAgo"); they get their date here. */
    private static void datePastEntries(JsonObject user) {
        JsonArray lists = new JsonArray();
        if (user.has("biometricHistory")) for (Map.Entry<String, JsonElement> history : user.getAsJsonObject("biometricHistory").entrySet())
            lists.add(history.getValue());
        if (user.has("userMetrics")) for (JsonElement metric : user.getAsJsonArray("userMetrics")) lists.add(metric.getAsJsonObject().get("graph"));
        ZonedDateTime morning = ZonedDateTime.now(ZoneOffset.UTC).withHour(8).withMinute(0).withSecond(0);
        for (JsonElement list : lists)
            for (JsonElement entry : list.getAsJsonArray()) {
                JsonObject pastEntry = entry.getAsJsonObject();
                if (pastEntry.has("daysAgo")) pastEntry.addProperty("date", BackendStandIn.API_TIME.format(morning.minusDays(pastEntry.remove("daysAgo").getAsLong())));
            }
    }

    private static ZonedDateTime now(BackendStandIn.Call call) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        try {
            return now.plusMinutes(Long.parseLong(String.valueOf(call.param("os"))));
        } catch (NumberFormatException e) {
            return now;
        }
    }

    // ---- custom user metrics

    /** The metric types offered to every user and the user's own metrics with their latest values. */
    private static JsonElement userMetrics(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonArray current = new JsonArray();
        for (JsonElement metric : metricsOf(backend.user(call))) {
            JsonObject entry = new JsonObject();
            BackendStandIn.copy(metric.getAsJsonObject(), entry, "key", "metric", "type");
            JsonArray graph = metric.getAsJsonObject().getAsJsonArray("graph");
            if (!graph.isEmpty()) {
                JsonObject latest = graph.get(graph.size() - 1).getAsJsonObject();
                entry.add("value", latest.get("value"));
                entry.add("lastUpdated", latest.get("date"));
            } else {
                entry.addProperty("value", 0);
            }
            current.add(entry);
        }
        JsonObject answer = object("types", backend.data.get("userMetricTypes"));
        answer.add("current", current);
        return answer;
    }

    /** A new metric of the user with "name" and "type" (one of userMetricTypes); answers its key. */
    private static JsonElement createUserMetric(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonArray metrics = metricsOf(backend.user(call));
        String name = call.param("name");
        int type = call.intParam("type");
        if (name == null || name.isBlank()) throw new BackendStandIn.Refusal(400, "No name");
        boolean known = false;
        for (JsonElement t : backend.data.getAsJsonArray("userMetricTypes")) known |= t.getAsJsonObject().get("value").getAsInt() == type;
        if (!known) throw new BackendStandIn.Refusal(400, "Unknown type " + type);
        int key = 1;
        for (JsonObject user : backend.users.values())
            for (JsonElement metric : metricsOf(user)) key = Math.max(key, metric.getAsJsonObject().get("key").getAsInt() + 1);
        JsonObject metric = new JsonObject();
        metric.addProperty("key", key);
        metric.addProperty("metric", name);
        metric.addProperty("type", type);
        metric.add("graph", new JsonArray());
        metrics.add(metric);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("key", key);
        return answer;
    }

    /** A new value of the metric "key", dated now. */
    private static JsonElement updateUserMetric(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject metric = metric(backend, call);
        JsonObject entry = new JsonObject();
        entry.addProperty("date", BackendStandIn.API_TIME.format(now(call)));
        try {
            entry.addProperty("value", Float.parseFloat(call.param("value")));
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Missing or bad value");
        }
        metric.getAsJsonArray("graph").add(entry);
        return object("success", new JsonPrimitive(true));
    }

    /** The metric's values, oldest first, with its name and its type's first unit. */
    private static JsonElement userMetricData(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject metric = metric(backend, call);
        JsonArray graph = new JsonArray();
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (JsonElement entry : metric.getAsJsonArray("graph")) {
            JsonObject point = entry.getAsJsonObject().deepCopy();
            point.addProperty("count", graph.size() + 1);
            graph.add(point);
            min = Math.min(min, point.get("value").getAsFloat());
            max = Math.max(max, point.get("value").getAsFloat());
        }
        String unit = "";
        for (JsonElement type : backend.data.getAsJsonArray("userMetricTypes"))
            if (type.getAsJsonObject().get("value").getAsInt() == metric.get("type").getAsInt() && !type.getAsJsonObject().getAsJsonArray("units").isEmpty())
                unit = type.getAsJsonObject().getAsJsonArray("units").get(0).getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("gridlines", true);
        data.addProperty("min", graph.isEmpty() ? 0 : (int) Math.floor(min));
        data.addProperty("max", graph.isEmpty() ? 0 : (int) Math.ceil(max));
        data.addProperty("yaxis", unit);
        data.add("graph", graph);
        JsonObject answer = object("title", metric.get("metric"));
        answer.addProperty("unitLabel", unit);
        answer.addProperty("days", String.valueOf(graph.size()));
        answer.add("data", data);
        return answer;
    }

    private static JsonArray metricsOf(JsonObject user) {
        if (!user.has("userMetrics")) user.add("userMetrics", new JsonArray());
        return user.getAsJsonArray("userMetrics");
    }

    private static JsonObject metric(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        int key = call.intParam("key");
        for (JsonElement metric : metricsOf(backend.user(call)))
            if (metric.getAsJsonObject().get("key").getAsInt() == key) return metric.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "Unknown user metric " + key);
    }

    // ---- body scans

    /** The user's scans (guid and time), newest first: the viewer takes the first as the current scan. */
    private static JsonElement scanHistory(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        List<JsonObject> scans = new ArrayList<>();
        for (JsonElement scan : scansOf(backend.user(call))) {
            JsonObject entry = new JsonObject();
            BackendStandIn.copy(scan.getAsJsonObject(), entry, "scanGuid", "timestamp");
            scans.add(entry);
        }
        scans.sort(Comparator.comparingLong((JsonObject scan) -> scan.get("timestamp").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        scans.forEach(list::add);
        return object("data", list);
    }

    /** One scan with who scanned it and its image names. */
    private static JsonElement scanByGuid(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject scan = scan(backend.user(call), call.param("scanGUID")).deepCopy();
        scan.remove("model");
        JsonArray list = new JsonArray();
        list.add(scan);
        return object("data", list);
    }

    private static JsonElement deleteScan(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        scansOf(user).remove(scan(user, call.param("guid")));
        return BackendStandIn.ok();
    }

    private static JsonArray scansOf(JsonObject user) {
        if (!user.has("scans")) user.add("scans", new JsonArray());
        return user.getAsJsonArray("scans");
    }

    private static JsonObject scan(JsonObject user, String guid) throws BackendStandIn.Refusal {
        for (JsonElement scan : scansOf(user))
            if (str(scan, "scanGuid").equals(guid)) return scan.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "Unknown scan " + guid);
    }

    /**
     * "?token&guid": a zip with the scan's model as "<guid>.obj" (no texture); "?token&image&guid":
     * a square picture of one colour per image name. Unknown token or scan: 404.
     */
    private static void scanFile(BackendStandIn backend, HttpExchange exchange, boolean image) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        byte[] bytes = null;
        String type = "application/zip";
        JsonObject user = backend.tokens.get(query.get("token"));
        JsonObject scan = null;
        try {
            scan = user == null ? null : scan(user, query.get("guid"));
        } catch (BackendStandIn.Refusal e) {
            // no such scan: 404 below
        }
        if (scan != null && image) {
            String name = String.valueOf(query.get("image"));
            ByteArrayOutputStream jpg = new ByteArrayOutputStream();
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) picture.setRGB(x, y, name.hashCode() & 0xffffff);
            ImageIO.write(picture, "jpg", jpg);
            bytes = jpg.toByteArray();
            type = "image/jpeg";
        } else if (scan != null) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(str(scan, "scanGuid") + ".obj"));
                out.write(str(scan, "model").getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            bytes = zip.toByteArray();
        }
        BackendStandIn.send(exchange, 200, type, bytes);
    }
}
