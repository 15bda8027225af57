/*
 * Part of the backend stand-in (see BackendStandIn): the Zone Match classes and their results, as
 * the zone match list and the workout screen send them (Retrofit/RetrofitInterfaces getZoneMatchList
 * and postZoneMatchResult). The classes come from backend-data.json's "zoneMatchClasses"; each
 * uploaded result is kept on the user under "zoneMatchResults", one per instance guid.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ZoneMatchRoutes {

    private ZoneMatchRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/zonematch/get", call -> {
            backend.user(call);
            return BackendStandIn.object("classes", backend.data.get("zoneMatchClasses"));
        });
        routes.put("v1/zonematch/uploadresult", call -> uploadResult(backend, call));
    }

    /** Keeps {instanceGUID, guid, start, end, accuracy} (a class's or a fitness test's guid); a repeated instance replaces the earlier one. */
    private static JsonElement uploadResult(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonElement data = call.body.get("data");
        if (data == null || !data.isJsonObject() || str(data, "instanceGUID") == null || !data.getAsJsonObject().has("accuracy"))
            throw new BackendStandIn.Refusal(400, "No result");
        if (!user.has("zoneMatchResults")) user.add("zoneMatchResults", new JsonArray());
        JsonArray results = user.getAsJsonArray("zoneMatchResults");
        for (int i = results.size() - 1; i >= 0; i--)
            if (str(data, "instanceGUID").equals(str(results.get(i), "instanceGUID"))) results.remove(i);
        results.add(data.getAsJsonObject().deepCopy());
        return BackendStandIn.result("OK");
    }
}
