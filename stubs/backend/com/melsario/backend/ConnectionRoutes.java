/*
 * Part of the backend stand-in (see BackendStandIn): connection requests and their answers,
 * removing, blocking and unblocking a connection, and a connection's connections, as the app sends
 * them (Retrofit connections/ConnectionsRetrofitService and notifications/
 * NotificationsRetrofitService, the Volley Social/*Friend*Factory requests).
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * A user's "friends" list holds a link {guid, status} per other member: 1 this user asked to
 * connect, 2 connected (on both sides), 4 this user blocked the other. A request also gives the
 * other member a friend-request notification (type 3), which holds the requester's guid as its
 * image; an accepted request gives the requester a friend-accept notification (type 11).
 */
final class ConnectionRoutes {

    private ConnectionRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/friends/request", call -> request(backend, call));
        routes.put("v1/friends/accept", call -> answer(backend, call, true));
        routes.put("v1/friends/reject", call -> answer(backend, call, false));
        routes.put("v1/friends/remove", call -> remove(backend, call));
        routes.put("v1/friends/block", call -> block(backend, call));
        routes.put("v1/friends/unblock", call -> unblock(backend, call));
        routes.put("v1/friends/friendsof", call -> friendsOf(backend, call));
    }

    /** Asks "friendGUID" to connect; refused when the two are linked already. */
    private static JsonElement request(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = other(backend, call, user);
        if (link(user, other) != null || link(other, user) != null) throw new BackendStandIn.Refusal(409, "Already linked");
        setLink(user, other, 1);
        NotificationRoutes.notify(other, 3, user, new JsonObject());
        return BackendStandIn.result("OK");
    }

    /** Accepts or rejects the request of "friendGUID"; the request's notification is answered. */
    private static JsonElement answer(BackendStandIn backend, BackendStandIn.Call call, boolean accept) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = other(backend, call, user);
        if (status(other, user) != 1) throw new BackendStandIn.Refusal(404, "No request");
        NotificationRoutes.answered(user, 3, "image", str(other, "guid"));
        if (accept) {
            setLink(other, user, 2);
            setLink(user, other, 2);
            NotificationRoutes.notify(other, 11, user, new JsonObject());
        } else {
            unlink(other, user);
        }
        return BackendStandIn.result("OK");
    }

    /** Ends the connection with "friendGUID" on both sides. */
    private static JsonElement remove(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = other(backend, call, user);
        if (status(user, other) != 2) throw new BackendStandIn.Refusal(404, "Not connected");
        unlink(user, other);
        unlink(other, user);
        return BackendStandIn.result("OK");
    }

    /** Blocks "friendGUID": the user's link says so, and the other's link to the user goes. */
    private static JsonElement block(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = other(backend, call, user);
        setLink(user, other, 4);
        unlink(other, user);
        return BackendStandIn.result("OK");
    }

    private static JsonElement unblock(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = other(backend, call, user);
        boolean blocked = status(user, other) == 4;
        if (blocked) unlink(user, other);
        return object("success", new JsonPrimitive(blocked));
    }

    /**
     * The connections of "guid", each with its link to the user (0 none), and whether the user
     * may see them: only a connection may, unless that connection turned "connections" off in the
     * permissions of its link to the user.
     */
    private static JsonElement friendsOf(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject member = backend.member(call.param("guid"));
        JsonObject theirLink = link(member, user);
        boolean permission = theirLink != null && theirLink.get("status").getAsInt() == 2
                && !(theirLink.has("permissions") && "0".equals(str(theirLink.get("permissions"), "connections")));
        JsonArray list = new JsonArray();
        if (permission) {
            for (JsonElement link : member.getAsJsonArray("friends")) {
                JsonObject friend = backend.users.get(str(link, "guid"));
                if (friend == null || link.getAsJsonObject().get("status").getAsInt() != 2) continue;
                JsonObject entry = backend.connectionJson(friend);
                entry.addProperty("status", status(user, friend));
                list.add(entry);
            }
        }
        JsonObject answer = object("permission", new JsonPrimitive(String.valueOf(permission)));
        answer.add("friends", list);
        return answer;
    }

    private static JsonObject other(BackendStandIn backend, BackendStandIn.Call call, JsonObject user) throws BackendStandIn.Refusal {
        JsonObject other = backend.users.get(call.param("friendGUID"));
        if (other == null || other == user) throw new BackendStandIn.Refusal(404, "Unknown user");
        return other;
    }

    /** The "from" user's link to "to", or null. */
    static JsonObject link(JsonObject from, JsonObject to) {
        for (JsonElement link : from.getAsJsonArray("friends"))
            if (str(to, "guid").equals(str(link, "guid"))) return link.getAsJsonObject();
        return null;
    }

    /** The status of the "from" user's link to "to", 0 when none. */
    static int status(JsonObject from, JsonObject to) {
        JsonObject link = link(from, to);
        return link == null ? 0 : link.get("status").getAsInt();
    }

    private static void setLink(JsonObject from, JsonObject to, int status) {
        JsonObject link = link(from, to);
        if (link == null) {
            link = new JsonObject();
            link.add("guid", to.get("guid"));
            from.getAsJsonArray("friends").add(link);
        }
        link.addProperty("status", status);
    }

    private static void unlink(JsonObject from, JsonObject to) {
        JsonObject link = link(from, to);
        if (link != null) from.getAsJsonArray("friends").remove(link);
    }
}
