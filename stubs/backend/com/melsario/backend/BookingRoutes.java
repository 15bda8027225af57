/*
 * Part of the backend stand-in (see BackendStandIn): the class booking diary as the booking screens
 * call it (Retrofit features/booking/BookingRetrofitService): a facility's week of classes, the
 * user's bookings, booking, joining and leaving a waiting list, cancelling, one class's details and
 * a coach's list of a class's members, answered from the facility's classes and the stand-in's
 * bookings; and a photo or message that a coach sends to the class's members (Retrofit
 * mzchat/multi_recipient_photo/SendMultiRecipientPhotoRetrofitService), kept in the data's
 * "classMessages".
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;

/**
 * A facility's "classes" each start "day" days after today (UTC) at "time" (UTC); a class's
 * "dateTime" (its instance identifier) is that start as "yyyy-MM-dd HH:mm:ss". Bookings are the
 * data's "bookings" ({bookingGUID, schedGUID, userGUID, onWaitingList}); a user's booking credits
 * are the data's "bookingCredits" by user guid (0 when absent).
 */
final class BookingRoutes {

    /** Booking answers' status codes, as the app's BookingResponseCodes names them. */
    private static final int SUCCESS = 0, ADDED_TO_WAIT_LIST = 1, INVALID_GUID = 2, INVALID_DATE = 3, CANCELLED = 4,
            ALREADY_BOOKED = 5, CLASS_FULL_NO_WAITING_LIST = 7;

    private BookingRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/bookingdiary/week", call -> object("data", week(backend, backend.user(call), MainScreenRoutes.day(call.param("date")))));
        routes.put("v1/bookingdiary/bookings/get", call -> myBookings(backend, call));
        routes.put("v1/bookingdiary/bookings/make", call -> make(backend, call));
        routes.put("v1/bookingdiary/bookings/cancel", call -> cancel(backend, call));
        routes.put("v1/bookingdiary/instance", call -> object("data", single(instance(backend, backend.user(call), classOf(backend, call)))));
        routes.put("v1/bookingdiary/bookings/classlist", call -> classList(backend, call));
        routes.put("v1/conversation/imagemessage/add/multiple", call -> sendToMany(backend, call, "image"));
        routes.put("v1/conversation/message/add/multiple", call -> sendToMany(backend, call, "message"));
    }

    /** The classes of the user's facility that start in the seven days from "from", as the week answers carry them. */
    static JsonArray week(BackendStandIn backend, JsonObject user, LocalDate from) throws BackendStandIn.Refusal {
        long start = from.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        JsonArray list = new JsonArray();
        for (JsonElement entry : classes(backend, user)) {
            JsonObject instance = instance(backend, user, entry.getAsJsonObject());
            long time = instance.get("dateTimeUTC").getAsLong();
            if (time >= start && time < start + 7 * 86400) list.add(instance);
        }
        return list;
    }

    /** The user's bookings (waiting lists too) of classes from "date" on, with the user's booking credits. */
    private static JsonElement myBookings(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        long from = MainScreenRoutes.day(call.param("date")).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        JsonArray list = new JsonArray();
        for (JsonElement booking : bookings(backend)) {
            if (!str(user, "guid").equals(str(booking, "userGUID"))) continue;
            JsonObject entry = instance(backend, user, classBySched(backend, user, str(booking, "schedGUID")));
            if (entry.get("dateTimeUTC").getAsLong() < from) continue;
            BackendStandIn.copy(booking.getAsJsonObject(), entry, "bookingGUID", "onWaitingList");
            list.add(entry);
        }
        JsonObject answer = object("data", list);
        answer.addProperty("creditBalance", credits(backend, user));
        return answer;
    }

    /**
     * Books the class of "schedGUID" at "dateTime"; when it is full, joins its waiting list, and
     * when the user is on that list already, leaves it.
     */
    private static JsonElement make(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject answer = new JsonObject();
        JsonObject cls = find(backend, user, call.param("schedGUID"));
        if (cls == null || !dateTime(cls).equals(call.param("dateTime"))) {
            answer.addProperty("status", cls == null ? INVALID_GUID : INVALID_DATE);
            return object("data", answer);
        }
        JsonObject own = bookingOf(backend, user, str(cls, "schedGUID"));
        int status;
        if (own != null && own.get("onWaitingList").getAsBoolean()) {
            bookings(backend).remove(own);
            status = CANCELLED;
        } else if (own != null) {
            status = ALREADY_BOOKED;
        } else if (count(backend, cls, false) < cls.get("capacity").getAsInt() || cls.get("waitingList").getAsBoolean()) {
            boolean waiting = count(backend, cls, false) >= cls.get("capacity").getAsInt();
            own = new JsonObject();
            own.addProperty("bookingGUID", UUID.randomUUID().toString());
            own.add("schedGUID", cls.get("schedGUID"));
            own.add("userGUID", user.get("guid"));
            own.addProperty("onWaitingList", waiting);
            bookings(backend).add(own);
            answer.add("bookingGUID", own.get("bookingGUID"));
            status = waiting ? ADDED_TO_WAIT_LIST : SUCCESS;
        } else {
            status = CLASS_FULL_NO_WAITING_LIST;
        }
        answer.addProperty("status", status);
        return object("data", answer);
    }

    /** Cancels the user's booking "bookingGUID"; the first on the class's waiting list takes the place. */
    private static JsonElement cancel(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String guid = call.param("bookingGUID");
        for (JsonElement booking : bookings(backend)) {
            if (!booking.getAsJsonObject().get("bookingGUID").getAsString().equals(guid)
                    || !str(user, "guid").equals(str(booking, "userGUID"))) continue;
            bookings(backend).remove(booking);
            if (!booking.getAsJsonObject().get("onWaitingList").getAsBoolean()) {
                for (JsonElement next : bookings(backend))
                    if (str(booking, "schedGUID").equals(str(next, "schedGUID")) && next.getAsJsonObject().get("onWaitingList").getAsBoolean()) {
                        next.getAsJsonObject().addProperty("onWaitingList", false);
                        break;
                    }
            }
            return object("data", new JsonPrimitive(SUCCESS));
        }
        throw new BackendStandIn.Refusal(404, "Unknown booking");
    }

    /** The class's details and its members, booked and waiting; only for the class's coach. */
    private static JsonElement classList(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject cls = classOf(backend, call);
        if (!str(user, "guid").equals(coachUser(backend, user, cls))) throw new BackendStandIn.Refusal(403, "Not the class's coach");
        JsonObject members = new JsonObject();
        members.add("booked", members(backend, cls, false));
        members.add("waiting", members(backend, cls, true));
        members.add("cancelled", new JsonArray());
        JsonObject data = object("details", instance(backend, user, cls));
        data.add("bookings", members);
        return object("data", data);
    }

    /**
     * Keeps the body's "image" or "message" as a message from the user to each of "guids"; each
     * recipient that is an accepted connection of the user gets it, any other is refused.
     */
    private static JsonElement sendToMany(BackendStandIn backend, BackendStandIn.Call call, String kind) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String content = call.param(kind);
        JsonElement guids = call.body.get("guids");
        if (content == null || content.isEmpty() || guids == null || !guids.isJsonArray()) throw new BackendStandIn.Refusal(400, "No " + kind + " or guids");
        JsonArray results = new JsonArray();
        for (JsonElement guid : guids.getAsJsonArray()) {
            boolean connected = false;
            for (JsonElement link : user.getAsJsonArray("friends"))
                connected |= str(link, "guid").equals(guid.getAsString()) && link.getAsJsonObject().get("status").getAsInt() == 2;
            JsonObject result = new JsonObject();
            result.add("guid", guid);
            result.addProperty("success", connected);
            if (connected) {
                JsonObject message = new JsonObject();
                message.add("from", user.get("guid"));
                message.add("to", guid);
                message.addProperty(kind, content);
                message.addProperty("timeUTC", Instant.now().getEpochSecond());
                backend.data.getAsJsonArray("classMessages").add(message);
            } else {
                result.addProperty("Error", "Not a connection");
            }
            results.add(result);
        }
        return object("results", results);
    }

    // ---- helpers

    /** A class as the week and instance answers carry it, with its bookings and the user's own. */
    private static JsonObject instance(BackendStandIn backend, JsonObject user, JsonObject cls) throws BackendStandIn.Refusal {
        JsonObject answer = new JsonObject();
        BackendStandIn.copy(cls, answer, "schedGUID", "className", "durationMins", "capacity", "waitingList", "coachGUID",
                "roomGUID", "classTypeGUID", "leadDays", "cancelCutOffHours", "info", "cost");
        answer.addProperty("dateTime", dateTime(cls));
        answer.addProperty("dateTimeUTC", start(cls));
        answer.addProperty("bookings", count(backend, cls, false));
        answer.addProperty("waitingListLength", count(backend, cls, true));
        answer.addProperty("liveBoardId", -1);
        JsonObject own = bookingOf(backend, user, str(cls, "schedGUID"));
        answer.addProperty("booked", own != null && !own.get("onWaitingList").getAsBoolean());
        answer.addProperty("onWaitingList", own != null && own.get("onWaitingList").getAsBoolean());
        return answer;
    }

    private static JsonArray members(BackendStandIn backend, JsonObject cls, boolean waiting) {
        JsonArray list = new JsonArray();
        for (JsonElement booking : bookings(backend)) {
            if (!str(cls, "schedGUID").equals(str(booking, "schedGUID"))
                    || booking.getAsJsonObject().get("onWaitingList").getAsBoolean() != waiting) continue;
            JsonObject member = backend.users.get(str(booking, "userGUID"));
            if (member == null) continue;
            JsonObject entry = new JsonObject();
            JsonObject profile = member.getAsJsonObject("profile");
            entry.add("firstname", profile.get("firstname"));
            entry.add("lastName", profile.get("surname"));
            entry.add("nickname", profile.get("nickname"));
            entry.add("usrGUID", member.get("guid"));
            list.add(entry);
        }
        return list;
    }

    private static JsonArray single(JsonObject entry) {
        JsonArray list = new JsonArray();
        list.add(entry);
        return list;
    }

    /** The class of "schedGUID" and "dateTime"; 404 when the facility has none. */
    private static JsonObject classOf(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject cls = classBySched(backend, backend.user(call), call.param("schedGUID"));
        if (!dateTime(cls).equals(call.param("dateTime"))) throw new BackendStandIn.Refusal(404, "Unknown class time");
        return cls;
    }

    private static JsonObject classBySched(BackendStandIn backend, JsonObject user, String schedGuid) throws BackendStandIn.Refusal {
        JsonObject cls = find(backend, user, schedGuid);
        if (cls == null) throw new BackendStandIn.Refusal(404, "Unknown class");
        return cls;
    }

    private static JsonObject find(BackendStandIn backend, JsonObject user, String schedGuid) throws BackendStandIn.Refusal {
        for (JsonElement entry : classes(backend, user))
            if (str(entry, "schedGUID").equals(schedGuid)) return entry.getAsJsonObject();
        return null;
    }

    private static JsonArray classes(BackendStandIn backend, JsonObject user) throws BackendStandIn.Refusal {
        JsonObject facility = MainScreenRoutes.facility(backend, user);
        return facility.has("classes") ? facility.getAsJsonArray("classes") : new JsonArray();
    }

    /** The user guid of the class's coach, from the facility's coaches. */
    private static String coachUser(BackendStandIn backend, JsonObject user, JsonObject cls) throws BackendStandIn.Refusal {
        JsonObject booking = MainScreenRoutes.facility(backend, user).getAsJsonObject("booking");
        for (JsonElement coach : booking.getAsJsonArray("coaches"))
            if (str(coach, "coachGUID").equals(str(cls, "coachGUID"))) return str(coach, "coachUsrGUID");
        return null;
    }

    private static JsonArray bookings(BackendStandIn backend) {
        return backend.data.getAsJsonArray("bookings");
    }

    private static JsonObject bookingOf(BackendStandIn backend, JsonObject user, String schedGuid) {
        for (JsonElement booking : bookings(backend))
            if (schedGuid.equals(str(booking, "schedGUID")) && str(user, "guid").equals(str(booking, "userGUID")))
                return booking.getAsJsonObject();
        return null;
    }

    private static int count(BackendStandIn backend, JsonObject cls, boolean waiting) {
        int count = 0;
        for (JsonElement booking : bookings(backend))
            if (str(cls, "schedGUID").equals(str(booking, "schedGUID")) && booking.getAsJsonObject().get("onWaitingList").getAsBoolean() == waiting)
                count++;
        return count;
    }

    /** The user's booking credits. */
    static double credits(BackendStandIn backend, JsonObject user) {
        JsonElement credits = backend.data.getAsJsonObject("bookingCredits").get(str(user, "guid"));
        return credits == null ? 0 : credits.getAsDouble();
    }

    private static long start(JsonObject cls) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(cls.get("day").getAsInt())
                .atTime(LocalTime.parse(str(cls, "time"))).toEpochSecond(ZoneOffset.UTC);
    }

    private static String dateTime(JsonObject cls) {
        return BackendStandIn.API_TIME.format(Instant.ofEpochSecond(start(cls)).atZone(ZoneOffset.UTC));
    }
}
