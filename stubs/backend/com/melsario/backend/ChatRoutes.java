/*
 * Part of the backend stand-in (see BackendStandIn): chat groups and their messages, as the chat
 * screens send them (Retrofit mzchat/chats/MZChatRetrofitService and conversation/
 * ConversationRetrofitService, the members list's MZChatDetailsRetrofitService, the Volley
 * Social/*GroupFactory requests of the create-group pages and the quick message dialog). Groups
 * are kept in the data's "chats" list; each message to a group leaves a group-message
 * notification (type 28) with the other members, which the chat list reads as unread.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * A group: guid, name, owner (a user guid), admins and members (user guids, the owner among them),
 * private (made by a quick message or a private chat: one other member), lastModified (UTC
 * seconds), messages (oldest first), image (base64, when one was uploaded) and images (pictures
 * posted as messages: base64 by the name that the message's comment holds).
 */
final class ChatRoutes {

    /** Messages per page of v2/conversation, newest first. */
    private static final int PAGE = 20;

    private ChatRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        if (!backend.data.has("chats")) backend.data.add("chats", new JsonArray());
        routes.put("v3/conversation/groups", call -> groups(backend, call));
        routes.put("v1/conversation/groups/add", call -> create(backend, call));
        routes.put("v1/conversation/groups/detail", call -> details(backend, call));
        routes.put("v1/conversation/groups/image/upload", call -> uploadImage(backend, call));
        routes.put("v2/conversation", call -> conversation(backend, call));
        routes.put("v1/conversation/message/add", call -> addMessage(backend, call));
        routes.put("v1/conversation/imagemessage/add", call -> addImage(backend, call));
        routes.put("v1/conversation/message/quick", call -> quickMessage(backend, call));
    }

    /** The user's groups, each with the guids of the user's unseen messages in it. */
    private static JsonElement groups(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonElement group : backend.data.getAsJsonArray("chats")) {
            if (!isMember(group.getAsJsonObject(), user)) continue;
            JsonObject entry = groupJson(backend, group.getAsJsonObject(), user);
            JsonArray unread = new JsonArray();
            for (JsonObject n : NotificationRoutes.of(user))
                if (n.get("typeVal").getAsInt() == 28 && n.get("countUnseen").getAsInt() > 0
                        && str(group, "guid").equals(str(n, "groupGUID"))) unread.add(n.get("GUID"));
            entry.add("unreadNotifications", unread);
            entry.addProperty("readOnly", false);
            list.add(entry);
        }
        return object("groups", list);
    }

    /** A new group named "groupName" of the user and "members" (user guids, at least one). */
    private static JsonElement create(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String name = call.param("groupName");
        if (name == null || name.isBlank()) throw new BackendStandIn.Refusal(400, "Missing groupName");
        JsonArray members = members(backend, call.body.get("members"));
        JsonObject group = newGroup(backend, user, name, members);
        group.addProperty("private", false);
        return object("group", groupJson(backend, group, user));
    }

    private static JsonElement details(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        return groupJson(backend, group(backend, call, user), user);
    }

    /** Keeps the group's picture (base64 "image"), which v1/conversation/groups/image/get serves. */
    private static JsonElement uploadImage(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject group = group(backend, call, backend.user(call));
        String image = call.param("image");
        if (image == null || image.isEmpty()) throw new BackendStandIn.Refusal(400, "Missing image");
        group.addProperty("image", image);
        return BackendStandIn.result("OK");
    }

    /** One page ("page" from 0) of the group's messages, newest first, and whether older ones follow. */
    private static JsonElement conversation(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject group = group(backend, call, backend.user(call));
        int page = call.param("page") == null ? 0 : call.intParam("page");
        JsonArray messages = group.getAsJsonArray("messages");
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1 - page * PAGE; i >= 0 && list.size() < PAGE; i--) {
            JsonObject message = messages.get(i).getAsJsonObject().deepCopy();
            JsonObject sender = backend.users.get(str(message, "uGUID"));
            message.addProperty("postedBy", sender == null ? "" : BackendStandIn.fullName(sender));
            message.addProperty("timeLocal", time(message.get("timestampUTC").getAsLong()));
            list.add(message);
        }
        JsonObject answer = object("messages", list);
        answer.addProperty("morePages", messages.size() > (page + 1) * PAGE);
        return answer;
    }

    private static JsonElement addMessage(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        return object("message", post(backend, user, group(backend, call, user), call.param("message"), 0));
    }

    /** Keeps the picture (base64 "image") in the group's "images" by a new name and posts that name as the user's image message. */
    private static JsonElement addImage(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject group = group(backend, call, user);
        String image = call.param("image");
        if (image == null || image.isEmpty()) throw new BackendStandIn.Refusal(400, "Missing image");
        String name = UUID.randomUUID().toString();
        if (!group.has("images")) group.add("images", new JsonObject());
        group.getAsJsonObject("images").addProperty(name, image);
        return object("message", post(backend, user, group, name, 1));
    }

    /**
     * A message to the user "GUID": posted in the private chat of the two, which is made when
     * there is none. Answers the message as a comment.
     */
    private static JsonElement quickMessage(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject other = backend.users.get(call.param("GUID"));
        if (other == null || other == user) throw new BackendStandIn.Refusal(404, "Unknown user");
        JsonObject chat = null;
        for (JsonElement group : backend.data.getAsJsonArray("chats")) {
            JsonArray members = group.getAsJsonObject().getAsJsonArray("members");
            if (group.getAsJsonObject().get("private").getAsBoolean() && members.size() == 2
                    && members.contains(user.get("guid")) && members.contains(other.get("guid"))) chat = group.getAsJsonObject();
        }
        if (chat == null) {
            JsonArray members = new JsonArray();
            members.add(other.get("guid"));
            chat = newGroup(backend, user, str(user.get("profile"), "nickname") + ", " + str(other.get("profile"), "nickname"), members);
            chat.addProperty("private", true);
        }
        return post(backend, user, chat, call.param("message"), 0);
    }

    /** Served outside the JSON routes: the group's uploaded picture, or else a plain grey one. */
    static void image(BackendStandIn backend, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String image = null;
        for (JsonElement group : backend.data.getAsJsonArray("chats"))
            if (query != null && query.contains("groupGUID=" + str(group, "guid"))) image = str(group, "image");
        if (image == null) SearchRoutes.banner(exchange);
        else BackendStandIn.send(exchange, 200, "image/jpeg", Base64.getMimeDecoder().decode(image));
    }

    /** Served outside the JSON routes: the picture "image" posted in the group "groupGUID" (kept base64 in the group's "images"). */
    static void commentImage(BackendStandIn backend, HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String image = null;
        for (JsonElement group : backend.data.getAsJsonArray("chats"))
            if (query.contains("groupGUID=" + str(group, "guid")) && group.getAsJsonObject().has("images"))
                for (Map.Entry<String, JsonElement> entry : group.getAsJsonObject().getAsJsonObject("images").entrySet())
                    if (query.contains("image=" + entry.getKey())) image = entry.getValue().getAsString();
        if (image == null) BackendStandIn.send(exchange, 404, "text/plain", new byte[0]);
        else BackendStandIn.send(exchange, 200, "image/jpeg", Base64.getMimeDecoder().decode(image));
    }

    private static JsonObject newGroup(BackendStandIn backend, JsonObject owner, String name, JsonArray others) {
        JsonObject group = new JsonObject();
        group.addProperty("guid", UUID.randomUUID().toString());
        group.addProperty("name", name);
        group.add("owner", owner.get("guid"));
        group.add("admins", new JsonArray());
        JsonArray members = new JsonArray();
        members.add(owner.get("guid"));
        for (JsonElement guid : others) if (!members.contains(guid)) members.add(guid);
        group.add("members", members);
        group.addProperty("lastModified", Instant.now().getEpochSecond());
        group.add("messages", new JsonArray());
        backend.data.getAsJsonArray("chats").add(group);
        return group;
    }

    /**
     * Adds the text as the user's message of the type (0 text, 1 picture: the text is the picture's
     * name) and tells the other members; answers it as the app reads a new message.
     */
    private static JsonObject post(BackendStandIn backend, JsonObject user, JsonObject group, String text, int type) throws BackendStandIn.Refusal {
        if (text == null || text.isBlank()) throw new BackendStandIn.Refusal(400, "Missing message");
        long now = Instant.now().getEpochSecond();
        JsonObject message = new JsonObject();
        message.addProperty("msgGUID", UUID.randomUUID().toString());
        message.add("uGUID", user.get("guid"));
        message.addProperty("comment", text);
        message.addProperty("timestampUTC", now);
        message.addProperty("msgType", type);
        group.getAsJsonArray("messages").add(message);
        group.addProperty("lastModified", now);
        for (JsonElement guid : group.getAsJsonArray("members")) {
            JsonObject member = backend.users.get(guid.getAsString());
            if (member == null || member == user) continue;
            JsonObject notification = new JsonObject();
            notification.add("groupGUID", group.get("guid"));
            notification.add("groupName", group.get("name"));
            notification.addProperty(type == 1 ? "groupImageMsg" : "comment", text);
            NotificationRoutes.notify(member, 28, user, notification);
        }
        JsonObject answer = message.deepCopy();
        answer.addProperty("postedBy", BackendStandIn.fullName(user));
        answer.addProperty("timeLocal", time(now));
        return answer;
    }

    /** A group as the app's group models read it, seen by the user; with its members. */
    private static JsonObject groupJson(BackendStandIn backend, JsonObject group, JsonObject viewer) {
        JsonObject answer = new JsonObject();
        BackendStandIn.copy(group, answer, "guid", "name");
        boolean owner = str(group, "owner").equals(str(viewer, "guid"));
        answer.addProperty("owner", owner);
        answer.addProperty("admin", owner || group.getAsJsonArray("admins").contains(viewer.get("guid")));
        answer.addProperty("lastModifiedUTC", time(group.get("lastModified").getAsLong()));
        JsonArray members = new JsonArray();
        for (JsonElement guid : group.getAsJsonArray("members")) {
            JsonObject member = backend.users.get(guid.getAsString());
            if (member == null) continue;
            if (group.get("private").getAsBoolean() && member != viewer) answer.add("altImage", member.get("guid"));
            JsonObject entry = new JsonObject();
            entry.add("guid", member.get("guid"));
            entry.addProperty("name", BackendStandIn.fullName(member));
            JsonObject facility = backend.facilities.get(str(member, "facilityID"));
            if (facility != null) entry.add("facilityName", facility.get("facilityName"));
            entry.addProperty("owner", str(group, "owner").equals(guid.getAsString()));
            entry.addProperty("admin", group.getAsJsonArray("admins").contains(guid));
            members.add(entry);
        }
        answer.add("members", members);
        return answer;
    }

    /** The "groupGUID" group, which the user must be in. */
    private static JsonObject group(BackendStandIn backend, BackendStandIn.Call call, JsonObject user) throws BackendStandIn.Refusal {
        String guid = call.param("groupGUID");
        for (JsonElement group : backend.data.getAsJsonArray("chats"))
            if (str(group, "guid").equals(guid) && isMember(group.getAsJsonObject(), user)) return group.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "Unknown group");
    }

    private static boolean isMember(JsonObject group, JsonObject user) {
        return group.getAsJsonArray("members").contains(user.get("guid"));
    }

    /** Known user guids of a JSON array; refuses an empty or unknown one. */
    private static JsonArray members(BackendStandIn backend, JsonElement guids) throws BackendStandIn.Refusal {
        if (guids == null || !guids.isJsonArray() || guids.getAsJsonArray().isEmpty())
            throw new BackendStandIn.Refusal(400, "Missing members");
        for (JsonElement guid : guids.getAsJsonArray())
            if (!backend.users.containsKey(guid.getAsString())) throw new BackendStandIn.Refusal(404, "Unknown user");
        return guids.getAsJsonArray();
    }

    private static String time(long seconds) {
        return BackendStandIn.API_TIME.format(Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC));
    }
}
