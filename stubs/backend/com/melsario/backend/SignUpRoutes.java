/*
 * Part of the stand-in for the app's backend server (see BackendStandIn): the sign-up endpoints,
 * v1/signup/* (facility search and code check, belt and email checks, new account), and the friend
 * suggestions that the sign-up's welcome screen asks for. New accounts go into the stand-in's users
 * and log in like the others.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class SignUpRoutes {

    /** Sign-up field -> profile key. */
    private static final Map<String, String> PROFILE_KEYS = Map.of("firstName", "firstname", "lastName", "surname",
            "nickname", "nickname", "dob", "dob", "gender", "gender", "belt", "belt");

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/signup/search", call -> search(backend, call));
        routes.put("v1/signup/checkunique", call -> checkFacility(backend, call));
        routes.put("v1/signup/checkbelt", call -> checkBelt(backend, call));
        routes.put("v1/signup/checkemail", call -> check("valid", owner(backend, "email", call.param("email")) == null));
        routes.put("v1/signup", call -> signUp(backend, call));
        routes.put("v1/friends/suggest", call -> suggest(backend, call));
    }

    /** Facilities whose name or code contains "search" (any case), as {success, results[name, unique, country, logo]}. */
    private static JsonElement search(BackendStandIn backend, BackendStandIn.Call call) {
        String term = String.valueOf(call.param("search")).toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonObject facility : backend.facilities.values()) {
            if (!(str(facility, "facilityName") + " " + str(facility, "unique")).toLowerCase(Locale.ROOT).contains(term)) continue;
            JsonObject result = new JsonObject();
            result.add("name", facility.get("facilityName"));
            result.add("unique", facility.get("unique"));
            result.add("country", facility.get("country"));
            result.addProperty("logo", logo(backend, facility));
            results.add(result);
        }
        JsonObject answer = check("success", true);
        answer.add("results", results);
        return answer;
    }

    /** The facility of code "unique" with "valid": true, or "valid": false for an unknown code. */
    private static JsonElement checkFacility(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject facility = facility(backend, call.param("unique"));
        JsonObject answer = check("valid", facility != null);
        if (facility == null) return answer;
        answer.add("name", facility.get("facilityName"));
        for (String key : new String[]{"level", "email", "telephone", "url", "about"})
            if (facility.has(key)) answer.add(key, facility.get(key));
        answer.addProperty("logo", logo(backend, facility));
        return answer;
    }

    /** "result" false, with the "reason", for a belt that an account already has. */
    private static JsonElement checkBelt(BackendStandIn backend, BackendStandIn.Call call) {
        boolean free = owner(backend, "belt", call.param("belt")) == null;
        JsonObject answer = check("result", free);
        if (!free) answer.addProperty("reason", "This belt is already registered to another account");
        return answer;
    }

    /**
     * A new account from the sent fields and the data file's "newAccount" defaults, at the facility
     * of "facilityCode" when one is sent (its code is the profile's gUnique, else "N/A"); age and
     * maxHR (220 - age) come from "dob". Answers the token and guid. An email or belt already in
     * use, or an unknown facility code, is refused.
     */
    private static JsonElement signUp(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String email = call.param("email");
        String password = call.param("password");
        if (email == null || email.isBlank() || password == null || password.isEmpty())
            throw new BackendStandIn.Refusal(400, "Missing email or password");
        if (owner(backend, "email", email) != null) throw new BackendStandIn.Refusal(409, "Email already in use");
        if (owner(backend, "belt", call.param("belt")) != null) throw new BackendStandIn.Refusal(409, "Belt already registered");
        String code = call.param("facilityCode");
        JsonObject facility = facility(backend, code);
        if (code != null && facility == null) throw new BackendStandIn.Refusal(400, "Invalid facility code");

        JsonObject user = backend.data.getAsJsonObject("newAccount").deepCopy();
        String guid = UUID.randomUUID().toString();
        user.addProperty("guid", guid);
        user.addProperty("password", password);
        if (facility != null) user.add("facilityID", facility.get("facilityID"));
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("email", email.trim());
        profile.addProperty("gUnique", facility != null ? str(facility, "unique") : "N/A");
        for (Map.Entry<String, String> key : PROFILE_KEYS.entrySet())
            if (call.param(key.getKey()) != null) profile.addProperty(key.getValue(), call.param(key.getKey()));
        if (call.param("dob") != null) {
            int age = age(call.param("dob"));
            profile.addProperty("age", String.valueOf(age));
            profile.addProperty("maxHR", String.valueOf(220 - age));
        }
        JsonObject biometrics = user.getAsJsonObject("biometrics");
        String metric = call.param("metric") != null ? call.param("metric") : "0";
        profile.addProperty("weightImperial", metric);
        profile.addProperty("heightImperial", metric);
        for (String measure : new String[]{"weight", "height"}) {
            String value = call.param(measure + "Metric");
            if (value == null) continue;
            biometrics.addProperty(measure + "Flag", metric);
            biometrics.addProperty(measure + "Metric", value);
            JsonObject entry = new JsonObject();
            entry.addProperty("key", measure);
            entry.addProperty("value", value);
            entry.addProperty("unit", Integer.parseInt(metric));
            entry.addProperty("label", measure.substring(0, 1).toUpperCase(Locale.ROOT) + measure.substring(1));
            biometrics.getAsJsonArray("biometrics").add(entry);
        }
        backend.users.put(guid, user);

        String token = UUID.randomUUID().toString();
        backend.tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("userGUID", guid);
        return answer;
    }

    /** Other accounts of the user's facility that are not yet linked to the user, as {data[...]}. */
    private static JsonElement suggest(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonArray list = new JsonArray();
        for (JsonObject other : backend.users.values()) {
            if (other == user || !String.valueOf(str(user, "facilityID")).equals(str(other, "facilityID"))
                    || linked(user, other) || linked(other, user)) continue;
            JsonObject profile = other.getAsJsonObject("profile");
            JsonObject entry = new JsonObject();
            entry.add("guid", other.get("guid"));
            entry.add("nickname", profile.get("nickname"));
            entry.addProperty("name", BackendStandIn.fullName(other));
            entry.addProperty("fullname", BackendStandIn.fullName(other));
            entry.addProperty("male", String.valueOf("0".equals(str(profile, "gender"))));
            entry.addProperty("rank", BackendStandIn.RANKS[other.get("rank").getAsInt()]);
            entry.add("gName", backend.facilities.get(str(other, "facilityID")).get("facilityName"));
            list.add(entry);
        }
        return object("data", list);
    }

    private static boolean linked(JsonObject user, JsonObject other) {
        for (JsonElement link : user.getAsJsonArray("friends"))
            if (str(other, "guid").equals(str(link, "guid"))) return true;
        return false;
    }

    /** The account whose profile has this value (any case) under key; null when none or no value. */
    private static JsonObject owner(BackendStandIn backend, String key, String value) {
        if (value == null || value.isBlank()) return null;
        for (JsonObject user : backend.users.values())
            if (value.trim().equalsIgnoreCase(str(user.get("profile"), key))) return user;
        return null;
    }

    private static JsonObject facility(BackendStandIn backend, String code) {
        for (JsonObject facility : backend.facilities.values())
            if (code != null && code.trim().equalsIgnoreCase(str(facility, "unique"))) return facility;
        return null;
    }

    /** The facility's "logo" path, on the stand-in's own host. */
    private static String logo(BackendStandIn backend, JsonObject facility) {
        return backend.baseUrl().replaceFirst("api/$", "") + str(facility, "logo");
    }

    private static int age(String dob) throws BackendStandIn.Refusal {
        try {
            return Period.between(LocalDate.parse(dob.trim()), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            throw new BackendStandIn.Refusal(400, "Bad dob " + dob);
        }
    }

    private static JsonObject check(String key, boolean value) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, value);
        return answer;
    }
}
