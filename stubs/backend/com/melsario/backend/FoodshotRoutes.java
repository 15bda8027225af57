/*
 * Part of the backend stand-in (see BackendStandIn): food photos ("foodshots") as the foodshot
 * uploader (SQLite/FoodshotsUploadManager, Volley PostFoodshotFactory) posts them, as the main feed
 * lists them (items of feedType "Food" in v6/friends/previousmoves) and as the foodshot summary
 * reads and adds comments and likes (Volley GetFoodshotByGuidFactory, GetFoodshotCommentsFactory,
 * GetFoodshotLikesFactory, PostFoodshotCommentFactory). The same upload with a "moveGUID" attaches the photo to that move
 * (move_details/MoveDetailsChangedUploader). Posted images are kept and served back, outside
 * "/api/", at the "img" address that the feed gives.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Foodshots are kept in the store's "foodshots" list as {foodGUID, uGUID, foodDate, timestamp,
 * comment, likes, comments}, their images under "images". A member's foodshots of one UTC day
 * (by upload time) form one feed item, dated by the latest upload.
 */
final class FoodshotRoutes {

    /** Path of the served images. */
    static final String IMAGES = "/images/foodshots/";

    private FoodshotRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v2/foodshots/upload", call -> upload(backend, call));
        routes.put("v1/foodshots/comments", call -> BackendStandIn.object("comments", foodshot(backend, call).get("comments")));
        routes.put("v1/foodshots/likes", call -> CalendarRoutes.likers(backend, foodshot(backend, call)));
        routes.put("v2/foodshots/comment", call -> FeedRoutes.comment(backend.user(call), foodshot(backend, call), call));
        routes.put("v1/foodshots/guid", call -> byGuid(backend, call));
    }

    /** One foodshot with its owner, as the feed item's "food" entries carry it but dated as text, under "data". */
    private static JsonElement byGuid(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject viewer = backend.user(call);
        JsonObject foodshot = foodshot(backend, call);
        JsonObject owner = backend.users.get(str(foodshot, "uGUID"));
        JsonObject data = food(backend, viewer, foodshot);
        data.add("uGUID", foodshot.get("uGUID"));
        data.addProperty("foodDate", BackendStandIn.API_TIME.format( // as text here ("yyyy-MM-dd HH:mm:ss")
                Instant.ofEpochSecond(foodshot.get("foodDate").getAsLong()).atZone(ZoneOffset.UTC)));
        if (owner != null) data.addProperty("uName", BackendStandIn.fullName(owner));
        return BackendStandIn.object("data", data);
    }

    /**
     * A base64 JPEG "image" taken at "datetime" ("yyyy-MM-dd HH:mm:ss", read as UTC) with optional
     * "notes"; with "moveGUID" it becomes the photo of the user's move instead.
     */
    private static JsonElement upload(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(String.valueOf(call.param("image")));
        } catch (IllegalArgumentException e) {
            throw new BackendStandIn.Refusal(400, "Image is not base64");
        }
        if (image.length == 0) throw new BackendStandIn.Refusal(400, "No image");
        long taken;
        try {
            taken = LocalDateTime.parse(String.valueOf(call.param("datetime")), BackendStandIn.API_TIME).toEpochSecond(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw new BackendStandIn.Refusal(400, "Bad datetime");
        }
        String guid = UUID.randomUUID().toString();
        String moveGuid = call.param("moveGUID");
        if (moveGuid != null) {
            JsonObject move = backend.move(moveGuid);
            if (!str(user, "guid").equals(str(move, "uGUID"))) throw new BackendStandIn.Refusal(403, "Not your move");
            move.addProperty("image", imageUrl(backend, guid));
        } else {
            JsonObject foodshot = new JsonObject();
            foodshot.addProperty("foodGUID", guid);
            foodshot.add("uGUID", user.get("guid"));
            foodshot.addProperty("foodDate", taken);
            foodshot.addProperty("timestamp", Instant.now().getEpochSecond());
            foodshot.addProperty("comment", call.param("notes") == null ? "" : call.param("notes"));
            foodshot.add("likes", new JsonArray());
            foodshot.add("comments", new JsonArray());
            foodshots(backend).add(foodshot);
        }
        images(backend).addProperty(guid, Base64.getEncoder().encodeToString(image));
        return BackendStandIn.result("OK");
    }

    /** The feed items of the owners' foodshots, one per owner and UTC day, as the viewer sees them. */
    static List<JsonObject> feedItems(BackendStandIn backend, JsonObject viewer, Set<String> owners) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement element : foodshots(backend)) {
            JsonObject foodshot = element.getAsJsonObject();
            JsonObject owner = backend.users.get(str(foodshot, "uGUID"));
            if (owner == null || !owners.contains(str(owner, "guid"))) continue;
            long timestamp = foodshot.get("timestamp").getAsLong();
            String key = str(owner, "guid") + Instant.ofEpochSecond(timestamp).atZone(ZoneOffset.UTC).toLocalDate();
            JsonObject item = items.computeIfAbsent(key, k -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("feedType", "Food");
                entry.add("uGUID", owner.get("guid"));
                entry.addProperty("uName", BackendStandIn.fullName(owner));
                entry.addProperty("rankText", BackendStandIn.RANKS[owner.get("rank").getAsInt()]);
                entry.addProperty("timestamp", timestamp);
                entry.add("food", new JsonArray());
                return entry;
            });
            item.addProperty("timestamp", Math.max(timestamp, item.get("timestamp").getAsLong()));
            item.getAsJsonArray("food").add(food(backend, viewer, foodshot));
        }
        return new ArrayList<>(items.values());
    }

    private static JsonObject food(BackendStandIn backend, JsonObject viewer, JsonObject foodshot) {
        JsonObject food = new JsonObject();
        BackendStandIn.copy(foodshot, food, "foodGUID", "foodDate", "comment");
        food.addProperty("img", imageUrl(backend, str(foodshot, "foodGUID")));
        food.addProperty("likesCount", foodshot.getAsJsonArray("likes").size());
        food.addProperty("commentsCount", foodshot.getAsJsonArray("comments").size());
        food.addProperty("youLike", foodshot.getAsJsonArray("likes").contains(viewer.get("guid")));
        return food;
    }

    /** The kept image of "/images/foodshots/GUID.jpg", or 404. */
    static void image(BackendStandIn backend, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        String kept = str(images(backend), name.replaceAll("\\.jpg$", ""));
        BackendStandIn.send(exchange, 200, "image/jpeg", kept == null ? null : Base64.getDecoder().decode(kept));
    }

    private static JsonObject foodshot(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        backend.user(call);
        String guid = call.param("foodGUID");
        for (JsonElement foodshot : foodshots(backend))
            if (str(foodshot, "foodGUID").equals(guid)) return foodshot.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "Unknown foodshot");
    }

    private static String imageUrl(BackendStandIn backend, String guid) {
        return backend.baseUrl().replaceAll("/api/$", IMAGES) + guid + ".jpg";
    }

    /** The posted foodshots, made empty when backend-data.json has none. */
    private static JsonArray foodshots(BackendStandIn backend) {
        if (!backend.data.has("foodshots")) backend.data.add("foodshots", new JsonArray());
        return backend.data.getAsJsonArray("foodshots");
    }

    /** The posted images as base64 by guid, kept in memory with the rest of the store. */
    private static JsonObject images(BackendStandIn backend) {
        if (!backend.data.has("images")) backend.data.add("images", new JsonObject());
        return backend.data.getAsJsonObject("images");
    }
}
