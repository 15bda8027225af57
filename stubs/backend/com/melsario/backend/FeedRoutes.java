/*
 * Part of the backend stand-in (see BackendStandIn): liking a move and commenting on it, as the main
 * feed and the move summary send them (move_details/MoveDetailsChangedUploader, summary_move/
 * MoveSummaryRetrofitService). Both are kept on the move, where v1/moves/counts and CalendarRoutes'
 * v1/moves/comments and v1/moves/likes read them, and give the move's owner a notification and its
 * push (NotificationRoutes.notify). Also the answers to the survey questions that
 * home carries (questions/QuestionsRepository): an answered question is left out of home after.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.UUID;

final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/moves/like", call -> like(backend, call));
        routes.put("v2/moves/comment", call -> comment(backend, call));
        routes.put("v1/question/answer", call -> answer(backend, call));
    }

    /** Keeps the "value" of one of the question's options under the question's "guid" in the user's "answers". */
    private static JsonElement answer(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String guid = call.param("guid");
        int value = call.intParam("value");
        for (JsonElement question : backend.data.getAsJsonArray("questions")) {
            if (!str(question, "GUID").equals(guid)) continue;
            for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("value").getAsInt() != value) continue;
                if (!user.has("answers")) user.add("answers", new JsonObject());
                user.getAsJsonObject("answers").addProperty(guid, value);
                return BackendStandIn.ok();
            }
            throw new BackendStandIn.Refusal(400, "No such option");
        }
        throw new BackendStandIn.Refusal(404, "Unknown question");
    }

    /** The questions of backend-data.json that the user has not answered, as home carries them. */
    static JsonArray openQuestions(BackendStandIn backend, JsonObject user) {
        JsonArray open = new JsonArray();
        for (JsonElement question : backend.data.getAsJsonArray("questions"))
            if (!user.has("answers") || !user.getAsJsonObject("answers").has(str(question, "GUID"))) open.add(question);
        return open;
    }

    /**
     * One call likes the move, the next unlikes it; answers the count and whether the caller likes it.
     * A like gives the move's owner a move-like notification (type 17).
     */
    private static JsonElement like(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject move = backend.move(call.param("moveGUID"));
        JsonPrimitive guid = new JsonPrimitive(str(user, "guid"));
        JsonArray likes = move.getAsJsonArray("likes");
        boolean youLike = !likes.remove(guid);
        if (youLike) likes.add(guid);
        if (youLike) notifyOwner(backend, move, user, 17, new JsonObject());
        JsonObject answer = BackendStandIn.result("OK");
        answer.addProperty("likes", likes.size());
        answer.addProperty("youLike", youLike);
        return answer;
    }

    /** Keeps the comment on the move and gives the move's owner a move-comment notification (type 5). */
    private static JsonElement comment(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject move = backend.move(call.param("moveGUID"));
        JsonObject answer = comment(user, move, call);
        answer.addProperty("comment", call.param("comment"));
        notifyOwner(backend, move, user, 5, BackendStandIn.object("comment", new JsonPrimitive(call.param("comment"))));
        return answer;
    }

    /** Gives the move's owner, when not the user, a notification of the type with the move's guid and the fields. */
    private static void notifyOwner(BackendStandIn backend, JsonObject move, JsonObject user, int type, JsonObject fields) {
        JsonObject owner = backend.users.get(str(move, "uGUID"));
        if (owner == null || owner == user) return;
        fields.add("moveGUID", move.get("GUID"));
        NotificationRoutes.notify(owner, type, user, fields);
    }

    /** Keeps the "comment" on the move or foodshot in the shape v1/moves/comments answers; answers its new guid. */
    static JsonObject comment(JsonObject user, JsonObject on, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String text = call.param("comment");
        if (text == null || text.isBlank()) throw new BackendStandIn.Refusal(400, "No comment");
        JsonObject comment = new JsonObject();
        comment.addProperty("cmGUID", UUID.randomUUID().toString());
        comment.add("uGUID", user.get("guid"));
        comment.addProperty("postedBy", BackendStandIn.fullName(user));
        comment.addProperty("comment", text);
        comment.addProperty("timeLocal", BackendStandIn.API_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        comment.addProperty("friend", false);
        on.getAsJsonArray("comments").add(comment);
        JsonObject answer = BackendStandIn.result("OK");
        answer.add("guid", comment.get("cmGUID"));
        return answer;
    }
}
