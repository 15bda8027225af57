/*
 * Part of the backend stand-in (see BackendStandIn): the user's filters (tags: groups of
 * connections with a name and colour), as the tags repository syncs them (Retrofit tags/
 * TagsRetrofitService): it reads them all and posts back the whole merged set.
 */
package com.melsario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/** Tags and deleted tags are kept on the user as "tags" and "tagDeletes", in the shape the app posts them. */
final class TagRoutes {

    private TagRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/tags/get", call -> tags(backend, call));
        routes.put("v1/tags/post", call -> post(backend, call));
    }

    private static JsonElement tags(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject answer = BackendStandIn.object("tags", user.get("tags"));
        answer.add("deletes", user.has("tagDeletes") ? user.get("tagDeletes") : new JsonArray());
        return answer;
    }

    /** "data" is the JSON text of {tags: [{guid, tag_name, color_index, members, ...}], deletes: [{guid, timestamp}]}. */
    private static JsonElement post(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject data;
        try {
            data = JsonParser.parseString(String.valueOf(call.param("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Bad data");
        }
        JsonArray tags = data.has("tags") ? data.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement tag : tags)
            if (BackendStandIn.str(tag, "guid") == null || BackendStandIn.str(tag, "tag_name") == null)
                throw new BackendStandIn.Refusal(400, "Tag without guid or name");
        user.add("tags", tags);
        user.add("tagDeletes", data.has("deletes") ? data.getAsJsonArray("deletes") : new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        return answer;
    }
}
