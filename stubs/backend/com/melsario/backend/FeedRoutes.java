/*
 * Part of the backend stand-in (see BackendStandIn): liking a move and commenting on it, as the main
 * feed and the move summary send them (move_details/MoveDetailsChangedUploader, summary_move/
 * MoveSummaryRetrofitService). Both are kept on the move, where v1/moves/counts and CalendarRoutes'
 * v1/moves/comments and v1/moves/likes read them. Also the answers to the survey questions that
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

    /** One call likes the move, the next unlikes it; answers the count and whether the caller likes it. */
    private static JsonElement like(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonPrimitive guid = new JsonPrimitive(str(backend.user(call), "guid"));
        JsonArray likes = backend.move(call.param("moveGUID")).getAsJsonArray("likes");
        boolean youLike = !likes.remove(guid);
        if (youLike) likes.add(guid);
        JsonObject answer = BackendStandIn.result("OK");
        answer.addProperty("likes", likes.size());
        answer.addProperty("youLike", youLike);
        return answer;
    }

    private static JsonElement comment(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject answer = comment(backend.user(call), backend.move(call.param("moveGUID")), call);
        answer.addProperty("comment", call.param("comment"));
        return answer;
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
