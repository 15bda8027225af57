package com.melsario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** What the tests read from the backend stand-in's store. */
public final class BackendStore {

    private BackendStore() {
    }

    /** The moves of the user with this email, oldest first. */
    public static List<JsonObject> moves(BackendStandIn backend, String email) {
        List<JsonObject> moves = new ArrayList<>();
        backend.movesOf(withEmail(backend, email)).forEach(moves::add);
        moves.sort(Comparator.comparingLong(move -> move.get("start").getAsLong()));
        return moves;
    }

    /** The raw bursts kept for the user with this email. */
    public static JsonArray rawBursts(BackendStandIn backend, String email) {
        JsonObject user = withEmail(backend, email);
        return user.has("rawBursts") ? user.getAsJsonArray("rawBursts") : new JsonArray();
    }

    /** The ids of the devices registered to the user with this email. */
    public static List<Integer> deviceIds(BackendStandIn backend, String email) {
        List<Integer> ids = new ArrayList<>();
        withEmail(backend, email).getAsJsonArray("devices").forEach(device -> ids.add(device.getAsJsonObject().get("deviceId").getAsInt()));
        return ids;
    }

    /** The zone match results that the user with this email uploaded. */
    public static JsonArray zoneMatchResults(BackendStandIn backend, String email) {
        JsonObject user = withEmail(backend, email);
        return user.has("zoneMatchResults") ? user.getAsJsonArray("zoneMatchResults") : new JsonArray();
    }

    /** The user with this guid. */
    public static JsonObject user(BackendStandIn backend, String guid) {
        return backend.users.get(guid);
    }

    /** The status of the link from the user with one guid to the user with the other, or null when there is none. */
    public static Integer link(BackendStandIn backend, String from, String to) {
        for (JsonElement link : user(backend, from).getAsJsonArray("friends"))
            if (to.equals(BackendStandIn.str(link, "guid"))) return link.getAsJsonObject().get("status").getAsInt();
        return null;
    }

    private static JsonObject withEmail(BackendStandIn backend, String email) {
        for (JsonObject user : backend.users.values())
            if (email.equals(BackendStandIn.str(user.get("profile"), "email"))) return user;
        throw new IllegalArgumentException(email);
    }
}
