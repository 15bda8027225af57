/*
 * Part of the backend stand-in (see BackendStandIn): the settings and help screens' requests. The
 * user's heart-rate zones (Fragments/FragmentSettingsMyZones, worked out from the profile's maxHR
 * and rhr), the permissions given to each connection (Fragments/FragmentPermissions), the terms
 * agreement flag that AgreementService asks for (the profile's agreementRequired) and the feedback
 * of the rate-the-app dialogs (DialogFragments/RateMe), kept on the user.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

final class SettingsRoutes {

    /** The lower bound (per cent of max HR) of the zones above light grey, as the app's Zones enum has them. */
    private static final int[] ZONE_STARTS = {50, 60, 70, 80, 90};

    private SettingsRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/biometrics/hrzones", call -> zones(backend, call));
        routes.put("v1/friends/existingpermissions", call -> permissionsAnswer(link(backend, call)));
        routes.put("v1/friends/savepermissions", call -> savePermission(backend, call));
        routes.put("v1/profile/agreement", call -> agreement(backend, call));
        routes.put("v1/profile/feedback", call -> feedback(backend, call));
    }

    /**
     * The zones' top heart rates from the profile. The app shows effort as HR / maxHR * 100 rounded
     * and a zone from its lower bound, so each zone tops out at the last HR that rounds below the
     * next zone's bound; the top zone ends at maxHR, and light grey starts at the resting HR.
     */
    private static JsonElement zones(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject profile = backend.user(call).getAsJsonObject("profile");
        int maxHR = Integer.parseInt(str(profile, "maxHR"));
        JsonObject zones = new JsonObject();
        for (int i = 0; i < ZONE_STARTS.length; i++)
            zones.addProperty("zoneCeiling" + i, String.valueOf(((2 * ZONE_STARTS[i] - 1) * maxHR - 1) / 200));
        zones.addProperty("zoneCeiling" + ZONE_STARTS.length, String.valueOf(maxHR));
        zones.add("restingHR", profile.get("rhr"));
        JsonObject answer = backend.data.getAsJsonObject("zoneTexts").deepCopy();
        answer.add("zones", zones);
        return answer;
    }

    /** The caller's link to "friendGUID", with its permissions (the defaults until one is saved). */
    private static JsonObject link(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String friend = call.param("friendGUID");
        for (JsonElement link : backend.user(call).getAsJsonArray("friends")) {
            if (!link.getAsJsonObject().get("guid").getAsString().equals(friend)) continue;
            if (!link.getAsJsonObject().has("permissions"))
                link.getAsJsonObject().add("permissions", backend.data.get("defaultPermissions").deepCopy());
            return link.getAsJsonObject();
        }
        throw new BackendStandIn.Refusal(404, "Not a connection");
    }

    private static JsonElement permissionsAnswer(JsonObject link) {
        JsonArray list = new JsonArray();
        list.add(link.get("permissions"));
        return BackendStandIn.object("permissions", list);
    }

    /** Sets one permission ("key") of the link on ("1") or off ("0") as "checked" says. */
    private static JsonElement savePermission(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject permissions = link(backend, call).getAsJsonObject("permissions");
        String key = call.param("key");
        String checked = call.param("checked");
        if (key == null || !permissions.has(key)) throw new BackendStandIn.Refusal(400, "Unknown permission " + key);
        if (!"true".equals(checked) && !"false".equals(checked)) throw new BackendStandIn.Refusal(400, "Missing or bad checked");
        permissions.addProperty(key, "true".equals(checked) ? "1" : "0");
        return BackendStandIn.result("OK");
    }

    private static JsonElement agreement(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonElement required = backend.user(call).getAsJsonObject("profile").get("agreementRequired");
        JsonObject data = new JsonObject();
        data.addProperty("agreementRequired", required != null && required.getAsBoolean());
        return BackendStandIn.object("data", data);
    }

    /** Keeps the feedback text with the device details sent as "debug". */
    private static JsonElement feedback(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String text = call.param("feedback");
        if (text == null || text.isBlank()) throw new BackendStandIn.Refusal(400, "No feedback");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedback", text);
        feedback.addProperty("debug", call.param("debug"));
        feedback.addProperty("time", BackendStandIn.API_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        if (!user.has("feedback")) user.add("feedback", new JsonArray());
        user.getAsJsonArray("feedback").add(feedback);
        return BackendStandIn.result("OK");
    }
}
