/*
 * Part of the backend stand-in (see BackendStandIn): the main screen's and its bottom bar's first
 * requests: the facility's booking site configuration and week of classes (Retrofit
 * booking/BookingRetrofitService) and the stats of "me" (Retrofit mystats/MyStatsRetrofitService),
 * answered from the stand-in's users, facilities and moves (the inbox is NotificationRoutes').
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

/**
 * A facility's classes are its "classes" list (none when absent); dates are UTC.
 */
final class MainScreenRoutes {

    private MainScreenRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/bookingdiary/siteconfiguration", call -> siteConfiguration(backend, call));
        routes.put("v2/bookingdiary/week", call -> week(backend, call));
        routes.put("v2/effortovertime", call -> myStats(backend, call));
    }

    /**
     * The user's facility: its e-mail, a diary only when it holds classes, its booking settings
     * (telephone, payment provider, entitlements, coaches, rooms, class types) and whether it
     * prohibits subscriptions, if it says.
     */
    private static JsonElement siteConfiguration(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject facility = facility(backend, backend.user(call));
        JsonObject data = facility.has("booking") ? facility.getAsJsonObject("booking").deepCopy() : new JsonObject();
        data.addProperty("facilityEmail", str(facility, "email"));
        data.addProperty("diaryEnabled", classes(facility).size() > 0);
        BackendStandIn.copy(facility, data, "prohibitsSubscription");
        data.add("upcomingLiveBoard", LiveBoardSockets.upcomingClasses(backend, backend.user(call)));
        return object("data", data);
    }

    /** The facility's classes that start in the seven days from "date" (yyyy-MM-dd). */
    private static JsonElement week(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        return object("data", BookingRoutes.week(backend, backend.user(call), day(call.param("date"))));
    }

    /**
     * The user's MEPs, calories and moves per day of a month: of "year"/"month" as "month", or of
     * the month of "date" as "month" with the days of its week (Monday first) as "week", the
     * months of its year as "year" and the totals of every month that has moves as "all".
     */
    private static JsonElement myStats(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        boolean byMonth = call.param("date") == null;
        LocalDate date = byMonth ? LocalDate.of(call.intParam("year"), call.intParam("month"), 1) : day(call.param("date"));
        LocalDate first = date.withDayOfMonth(1);
        Map<LocalDate, int[]> days = new TreeMap<>();
        Map<LocalDate, int[]> week = new TreeMap<>();
        Map<LocalDate, int[]> year = new TreeMap<>();
        Map<LocalDate, int[]> months = new TreeMap<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) days.put(d, new int[3]);
        for (LocalDate d = date.with(DayOfWeek.MONDAY); week.size() < 7; d = d.plusDays(1)) week.put(d, new int[3]);
        for (LocalDate m = date.withDayOfYear(1); m.getYear() == date.getYear(); m = m.plusMonths(1)) year.put(m, new int[3]);
        for (JsonObject move : backend.movesOf(user)) {
            LocalDate start = BackendStandIn.startOf(move).toLocalDate();
            add(days.get(start), move);
            add(week.get(start), move);
            add(year.get(start.withDayOfMonth(1)), move);
            add(months.computeIfAbsent(start.withDayOfMonth(1), m -> new int[3]), move);
        }
        JsonObject answer = object("month", stats(days));
        if (!byMonth) {
            answer.add("week", stats(week));
            answer.add("year", stats(year));
            answer.add("all", stats(months));
        }
        return answer;
    }

    private static void add(int[] totals, JsonObject move) {
        if (totals == null) return;
        totals[0] += move.get("meps").getAsInt();
        totals[1] += move.get("calories").getAsInt();
        totals[2]++;
    }

    private static JsonArray stats(Map<LocalDate, int[]> totals) {
        JsonArray list = new JsonArray();
        totals.forEach((date, sums) -> {
            JsonObject values = new JsonObject();
            values.addProperty("meps", sums[0]);
            values.addProperty("calories", sums[1]);
            values.addProperty("moves", sums[2]);
            JsonObject entry = object("values", values);
            entry.addProperty("date", date.toString());
            list.add(entry);
        });
        return list;
    }

    static JsonObject facility(BackendStandIn backend, JsonObject user) throws BackendStandIn.Refusal {
        JsonObject facility = backend.facilities.get(str(user, "facilityID"));
        if (facility == null) throw new BackendStandIn.Refusal(404, "Unknown facility");
        return facility;
    }

    private static JsonArray classes(JsonObject facility) {
        return facility.has("classes") ? facility.getAsJsonArray("classes") : new JsonArray();
    }

    /** A "yyyy-M-d" date, padded or not, as the app sends it. */
    static LocalDate day(String text) throws BackendStandIn.Refusal {
        try {
            String[] parts = text.split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new BackendStandIn.Refusal(400, "Bad date " + text);
        }
    }
}
