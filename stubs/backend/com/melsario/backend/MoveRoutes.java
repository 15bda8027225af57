/*
 * Part of the backend stand-in (see BackendStandIn): changing one's own move, as the move summary
 * (Retrofit summary_move/MoveSummaryRetrofitService), the move-name dialog (Retrofit move_names/
 * MoveNamesRetrofitService) and the feed's offline queue (move_details/MoveDetailsChangedUploader)
 * send it: the move names to pick from, a new name, the private note, the rating and deleting.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.UUID;

/** Move names are the groups of "activityGroups" in backend-data.json and the user's own "customActivities". */
final class MoveRoutes {

    private MoveRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v2/moves/listactivities", call -> moveNames(backend, call));
        routes.put("v3/moves/savecustomactivity", call -> newMoveName(backend, call));
        routes.put("v2/moves/savecustomactivity", call -> rename(backend, call));
        routes.put("v1/moves/savecustomactivity/edit", call -> editOwnName(backend, call));
        routes.put("v1/moves/savecustomactivity/hide", call -> hideOwnName(backend, call));
        routes.put("v1/moves/savenote", call -> saveNote(backend, call));
        routes.put("v1/moves/rating/set", call -> rate(backend, call));
        routes.put("v1/moves/delete", call -> delete(backend, call));
    }

    /** Each group {g, as: [{i, a, g}]} with URL-encoded names; the user's own names form the group "Yours". */
    private static JsonElement moveNames(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray groups = new JsonArray();
        for (JsonElement group : backend.data.getAsJsonArray("activityGroups")) {
            JsonArray names = new JsonArray();
            for (JsonElement name : group.getAsJsonObject().getAsJsonArray("as"))
                names.add(entry(names.size(), name.getAsString(), str(group, "g") + "-" + names.size()));
            groups.add(group(str(group, "g"), names));
        }
        JsonArray own = new JsonArray();
        for (JsonElement name : customActivities(user))
            own.add(entry(own.size(), str(name, "name"), str(name, "guid")));
        groups.add(group("Yours", own));
        return BackendStandIn.object("data", groups);
    }

    /** Keeps "newAct" among the user's own names (once) and gives it to the user's move "moveGUID". */
    private static JsonElement newMoveName(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String name = name(call);
        boolean known = false;
        for (JsonElement own : customActivities(user)) known |= name.equalsIgnoreCase(str(own, "name"));
        if (!known) {
            JsonObject own = new JsonObject();
            own.addProperty("guid", UUID.randomUUID().toString());
            own.addProperty("name", name);
            customActivities(user).add(own);
        }
        ownMove(backend, user, call.param("moveGUID")).addProperty("activity", name);
        return BackendStandIn.ok();
    }

    private static JsonElement rename(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        ownMove(backend, user, call.param("moveGUID")).addProperty("activity", name(call));
        return BackendStandIn.result("OK");
    }

    /** Renames the user's own name "guid" to "name". */
    private static JsonElement editOwnName(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String name = call.param("name");
        if (name == null || name.isBlank()) throw new BackendStandIn.Refusal(400, "No name");
        ownName(backend.user(call), call.param("guid")).addProperty("name", name.trim());
        return BackendStandIn.ok();
    }

    /** Takes the user's own name "guid" off the user's list. */
    private static JsonElement hideOwnName(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        customActivities(user).remove(ownName(user, call.param("guid")));
        return BackendStandIn.ok();
    }

    private static JsonObject ownName(JsonObject user, String guid) throws BackendStandIn.Refusal {
        for (JsonElement own : customActivities(user))
            if (own.getAsJsonObject().get("guid").getAsString().equals(guid)) return own.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "No such name");
    }

    /** The owner's one note on the move, in the shape v1/moves/notes answers ({GUID, message, date}). */
    private static JsonElement saveNote(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject move = ownMove(backend, backend.user(call), call.param("moveGUID"));
        String text = call.param("note");
        if (text == null) throw new BackendStandIn.Refusal(400, "No note");
        JsonObject note = new JsonObject();
        note.addProperty("GUID", UUID.randomUUID().toString());
        note.addProperty("message", text);
        note.addProperty("date", BackendStandIn.API_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        JsonArray notes = new JsonArray();
        notes.add(note);
        move.add("notes", notes);
        return BackendStandIn.ok();
    }

    /** The rating (0 to 5) of the move "guid", as the offline queue sends it. */
    private static JsonElement rate(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject move = ownMove(backend, backend.user(call), call.param("guid"));
        int rating = call.intParam("rating");
        if (rating < 0 || rating > 5) throw new BackendStandIn.Refusal(400, "Bad rating");
        move.addProperty("rating", rating);
        return BackendStandIn.result("OK");
    }

    private static JsonElement delete(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject move = ownMove(backend, backend.user(call), call.param("moveGUID"));
        backend.moves.remove(str(move, "GUID"));
        return BackendStandIn.result("OK");
    }

    /** The move, refused (403) when it belongs to someone else. */
    private static JsonObject ownMove(BackendStandIn backend, JsonObject user, String guid) throws BackendStandIn.Refusal {
        JsonObject move = backend.move(guid);
        if (!str(user, "guid").equals(str(move, "uGUID"))) throw new BackendStandIn.Refusal(403, "Not your move");
        return move;
    }

    private static String name(BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String name = call.param("newAct");
        if (name == null || name.isBlank()) throw new BackendStandIn.Refusal(400, "No name");
        return name.trim();
    }

    private static JsonArray customActivities(JsonObject user) {
        if (!user.has("customActivities")) user.add("customActivities", new JsonArray());
        return user.getAsJsonArray("customActivities");
    }

    private static JsonObject entry(int index, String name, String guid) {
        JsonObject entry = new JsonObject();
        entry.addProperty("i", index);
        entry.addProperty("a", URLEncoder.encode(name, StandardCharsets.UTF_8));
        entry.addProperty("g", guid);
        return entry;
    }

    private static JsonObject group(String guid, JsonArray names) {
        JsonObject group = new JsonObject();
        group.addProperty("g", guid);
        group.add("as", names);
        return group;
    }
}
