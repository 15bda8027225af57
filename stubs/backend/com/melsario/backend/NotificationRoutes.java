/*
 * Part of the backend stand-in (see BackendStandIn): the inbox and its badge counts (Retrofit
 * notifications/NotificationsRetrofitService), answered from each user's "notifications" list,
 * which the other routes add to through notify().
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * A notification: GUID, typeVal, dateTimeUTC (UTC seconds), countMerged, countUnseen, image and
 * uName (who caused it) and the fields of its kind (moveGUID, groupGUID, groupName, comment,
 * chalGUID, ...). Friend and challenge requests (types 3, 2, 24) stay unseen until answered, and
 * then leave the inbox ("answered"); the others count as seen once an inbox page has carried them.
 */
final class NotificationRoutes {

    /** Notifications per v3/notifications page; the inbox reads a page of this size as "maybe more". */
    private static final int PAGE = 10;
    private static final Set<Integer> REQUESTS = Set.of(2, 3, 24);
    /** Like types, by the field that names what they like. */
    private static final Map<Integer, String> LIKES = Map.of(17, "moveGUID", 27, "foodGUID");
    /** Move types whose items carry the move's like and comment counts. */
    private static final Set<Integer> MOVE_TYPES = Set.of(5, 17, 23);

    /** The push "type" of each notification type, as the app's NotificationTypes name them. */
    private static final Map<Integer, String> PUSH_TYPES = Map.ofEntries(Map.entry(2, "Challenge Invite"),
            Map.entry(24, "Challenge Invite"), Map.entry(3, "Friend Request"), Map.entry(11, "Friend Accept"),
            Map.entry(5, "Move Comment"), Map.entry(23, "Move New Comment"), Map.entry(17, "Move Like"),
            Map.entry(12, "Food Comment"), Map.entry(27, "Food Like"), Map.entry(28, "Group Message"),
            Map.entry(29, "Waitinglist Promotion"));

    private NotificationRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/notifications/count", call -> count(backend, call));
        routes.put("v3/notifications", call -> notifications(backend, call));
        routes.put("v1/notifications/read", call -> read(backend, call));
        routes.put("v1/notifications/readall", call -> readAll(backend, call));
    }

    /** The user's notifications (kept in the user's "notifications" list). */
    static List<JsonObject> of(JsonObject user) {
        if (!user.has("notifications")) user.add("notifications", new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement notification : user.getAsJsonArray("notifications")) list.add(notification.getAsJsonObject());
        return list;
    }

    /**
     * Gives the user a new unseen notification of the type, caused by "from", with the fields given.
     * A like takes the place of the user's earlier like notification of the same move or foodshot,
     * adding its countMerged and countUnseen: one like notification per move, the newest.
     */
    static JsonObject notify(JsonObject user, int type, JsonObject from, JsonObject fields) {
        JsonObject notification = fields.deepCopy();
        notification.addProperty("GUID", UUID.randomUUID().toString());
        notification.addProperty("typeVal", type);
        notification.addProperty("dateTimeUTC", Instant.now().getEpochSecond());
        notification.addProperty("countMerged", 1);
        notification.addProperty("countUnseen", 1);
        notification.add("image", from.get("guid"));
        notification.addProperty("uName", BackendStandIn.fullName(from));
        String liked = LIKES.containsKey(type) ? str(notification, LIKES.get(type)) : null;
        for (JsonObject older : of(user)) {
            if (liked == null || older.get("typeVal").getAsInt() != type || !liked.equals(str(older, LIKES.get(type)))) continue;
            notification.addProperty("countMerged", notification.get("countMerged").getAsInt() + older.get("countMerged").getAsInt());
            notification.addProperty("countUnseen", notification.get("countUnseen").getAsInt() + older.get("countUnseen").getAsInt());
            user.getAsJsonArray("notifications").remove(older);
        }
        user.getAsJsonArray("notifications").add(notification);
        push(user, notification);
        return notification;
    }

    /**
     * What the server sends the user's device through Firebase Cloud Messaging, which can't be
     * had here: a data message whose "message" is the notification as JSON text with its "type"
     * (the names the app's NotificationTypes read). It is kept in the user's "pushes" list, with
     * the device id the app sent ("to"; none when the app had no Firebase id), for whoever plays
     * Firebase to deliver.
     */
    private static void push(JsonObject user, JsonObject notification) {
        JsonObject message = notification.deepCopy();
        message.addProperty("type", PUSH_TYPES.getOrDefault(notification.get("typeVal").getAsInt(), "Status"));
        JsonObject push = new JsonObject();
        push.add("to", user.get("deviceId"));
        push.add("data", object("message", new JsonPrimitive(message.toString())));
        if (!user.has("pushes")) user.add("pushes", new JsonArray());
        user.getAsJsonArray("pushes").add(push);
    }

    /** Removes the user's notifications of the type whose field has the value (an answered request). */
    static void remove(JsonObject user, int type, String field, String value) {
        of(user);
        JsonArray list = user.getAsJsonArray("notifications");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject notification = list.get(i).getAsJsonObject();
            if (notification.get("typeVal").getAsInt() == type && value.equals(str(notification, field))) list.remove(i);
        }
    }

    /** Marks the user's notifications of the type whose field has the value answered: they leave the inbox. */
    static void answered(JsonObject user, int type, String field, String value) {
        for (JsonObject notification : of(user))
            if (notification.get("typeVal").getAsInt() == type && value.equals(str(notification, field))) {
                notification.addProperty("answered", true);
                notification.addProperty("countUnseen", 0);
            }
    }

    /** Unseen notifications counted by type. */
    private static JsonElement count(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JsonObject notification : of(backend.user(call))) {
            int unseen = notification.get("countUnseen").getAsInt();
            if (unseen > 0) counts.merge(notification.get("typeVal").getAsInt(), unseen, Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.forEach((type, count) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("typeVal", type);
            entry.addProperty("count", count);
            list.add(entry);
        });
        return object("typeVals", list);
    }

    /**
     * Newest first, one page: the notifications of the body's "typeVals" after "since" and before
     * "before" ("yyyy-MM-dd HH:mm:ss" UTC); move items with the move's like and comment counts and
     * its name and start.
     * The page's non-request items count as seen from now on.
     */
    private static JsonElement notifications(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        Set<Integer> types = types(call);
        long since = BackendStandIn.apiTime(call.param("since"), Long.MIN_VALUE);
        long before = BackendStandIn.apiTime(call.param("before"), Long.MAX_VALUE);
        JsonArray list = new JsonArray();
        for (JsonObject notification : of(user).stream()
                .filter(notification -> types.contains(notification.get("typeVal").getAsInt()) && !notification.has("answered"))
                .filter(notification -> notification.get("dateTimeUTC").getAsLong() > since && notification.get("dateTimeUTC").getAsLong() < before)
                .sorted(Comparator.comparingLong((JsonObject notification) -> notification.get("dateTimeUTC").getAsLong()).reversed())
                .limit(PAGE).toList()) {
            JsonObject item = notification.deepCopy();
            if (MOVE_TYPES.contains(notification.get("typeVal").getAsInt()) && notification.has("moveGUID")) {
                JsonObject move = backend.move(str(notification, "moveGUID"));
                item.addProperty("numberOfLikes", move.getAsJsonArray("likes").size());
                item.addProperty("numberOfComments", move.getAsJsonArray("comments").size());
                JsonObject title = object("name", move.get("activity"));
                title.add("date", move.get("start"));
                item.add("move", title);
            }
            list.add(item);
            if (!REQUESTS.contains(notification.get("typeVal").getAsInt())) notification.addProperty("countUnseen", 0);
        }
        return object("data", list);
    }

    /** Marks the notification "GUID" read; an answered request leaves the inbox. */
    private static JsonElement read(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String guid = call.param("GUID");
        for (JsonObject notification : of(user)) {
            if (!notification.get("GUID").getAsString().equals(guid)) continue;
            notification.addProperty("countUnseen", 0);
            return BackendStandIn.result("OK");
        }
        throw new BackendStandIn.Refusal(404, "Unknown notification");
    }

    /** Marks read the user's notifications of the body's "typeVals", or all when it has none. */
    private static JsonElement readAll(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        Set<Integer> types = types(call);
        for (JsonObject notification : of(user))
            if (types.isEmpty() || types.contains(notification.get("typeVal").getAsInt())) notification.addProperty("countUnseen", 0);
        return BackendStandIn.result("OK");
    }

    private static Set<Integer> types(BackendStandIn.Call call) {
        Set<Integer> types = new HashSet<>();
        JsonElement typeVals = call.body.get("typeVals");
        if (typeVals != null && typeVals.isJsonArray()) for (JsonElement type : typeVals.getAsJsonArray()) types.add(type.getAsInt());
        return types;
    }
}
