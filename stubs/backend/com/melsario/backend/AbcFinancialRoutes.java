/*
 * Part of the backend stand-in (see BackendStandIn): the ABC Financial club-payment service as the
 * app reaches it through its backend (Retrofit abcfinancial_integration/network/
 * ABCFinancialRetrofitService): sign-in tokens, a member, the club, the member's card on file, the
 * club's sales items and card payments, and the backend's booking credits that a payment buys
 * (v1/bookingdiary/credits/add/). A payment service: it takes no payment unless the data's
 * "paymentsAccepted" is true (only a test's own call sets it), and credits are added only for a
 * payment it took.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.object;
import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

/**
 * The data's "abcFinancial" holds the clubs (with their sales items), the members (with the code
 * that the service's sign-in page hands back for them, and their card on file), the issued tokens
 * (access and refresh token -> member id) and the payments taken. Paths that name a club or member
 * are registered for each one in the data.
 */
final class AbcFinancialRoutes {

    private AbcFinancialRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        JsonObject abc = backend.data.getAsJsonObject("abcFinancial");
        routes.put("v1/abcfinancial/oauth/token", call -> token(abc, call));
        routes.put("v1/abcfinancial/member", call -> memberInfo(abc, call));
        routes.put("v1/abcfinancial/transactions", call -> pay(abc, call));
        for (JsonElement club : abc.getAsJsonArray("clubs")) {
            String number = str(club, "clubNumber");
            routes.put("v1/abcfinancial/" + number + "/club", call -> clubInfo(club.getAsJsonObject()));
            routes.put("v1/abcfinancial/" + number + "/salesitems", call -> object("items", club.getAsJsonObject().get("items")));
        }
        for (JsonElement member : abc.getAsJsonArray("members")) {
            String path = "v1/abcfinancial/" + str(member, "homeClub") + "/members/" + str(member, "memberId");
            routes.put(path + "/cards", call -> members(object("cardOnFile", member.getAsJsonObject().get("cardOnFile"))));
            routes.put(path, call -> members(object("personal", object("barcode", member.getAsJsonObject().get("barcode")))));
        }
        routes.put("v1/bookingdiary/credits/add", call -> addCredits(backend, abc, call));
    }

    /** Trades a sign-in code ("authorization_code") or a refresh token ("refresh_token") for new tokens. */
    private static JsonElement token(JsonObject abc, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject tokens = abc.getAsJsonObject("tokens");
        String memberId = null;
        if ("authorization_code".equals(call.param("grant_type"))) {
            for (JsonElement member : abc.getAsJsonArray("members"))
                if (str(member, "loginCode").equals(call.param("code"))) memberId = str(member, "memberId");
        } else if ("refresh_token".equals(call.param("grant_type")) && call.param("refresh_token") != null) {
            JsonElement refreshed = tokens.remove("refresh:" + call.param("refresh_token"));
            memberId = refreshed == null ? null : refreshed.getAsString();
        }
        if (memberId == null) throw new BackendStandIn.Refusal(400, "invalid_grant");
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", UUID.randomUUID().toString());
        answer.addProperty("refresh_token", UUID.randomUUID().toString());
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 3600);
        tokens.addProperty("access:" + str(answer, "access_token"), memberId);
        tokens.addProperty("refresh:" + str(answer, "refresh_token"), memberId);
        return answer;
    }

    private static JsonElement memberInfo(JsonObject abc, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject member = member(abc, call.param("accessToken"));
        JsonObject answer = new JsonObject();
        BackendStandIn.copy(member, answer, "homeClub", "memberId", "barcode");
        return answer;
    }

    private static JsonElement clubInfo(JsonObject club) {
        JsonObject inner = new JsonObject();
        BackendStandIn.copy(club, inner, "name", "country", "billingCountry");
        return object("club", inner);
    }

    private static JsonElement members(JsonObject member) {
        JsonArray list = new JsonArray();
        list.add(member);
        return object("members", list);
    }

    /** Charges the member's card on file for the purchases of items of the club "clubNumber", when payments are taken. */
    private static JsonElement pay(JsonObject abc, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject member = member(abc, call.query.get("accessToken"));
        JsonObject club = null;
        for (JsonElement entry : abc.getAsJsonArray("clubs"))
            if (str(entry, "clubNumber").equals(call.query.get("clubNumber"))) club = entry.getAsJsonObject();
        if (club == null) throw new BackendStandIn.Refusal(404, "Unknown club");
        JsonElement purchases = call.body.get("purchases");
        if (purchases == null || !purchases.isJsonArray() || purchases.getAsJsonArray().size() == 0) throw new BackendStandIn.Refusal(400, "No purchases");
        for (JsonElement purchase : purchases.getAsJsonArray()) {
            boolean known = false;
            for (JsonElement item : club.getAsJsonArray("items")) known |= str(item, "saleItemId").equals(str(purchase, "saleItemId"));
            if (!known || !str(member, "memberId").equals(str(purchase, "memberId"))
                    || !str(member.get("cardOnFile"), "id").equals(str(purchase, "cardOnFileId")))
                throw new BackendStandIn.Refusal(400, "Unknown item, member or card");
        }
        if (!abc.get("paymentsAccepted").getAsBoolean()) throw new BackendStandIn.Refusal(402, "Payment declined");
        JsonObject transaction = new JsonObject();
        transaction.addProperty("posId", UUID.randomUUID().toString());
        transaction.add("memberId", member.get("memberId"));
        transaction.add("purchases", purchases);
        abc.getAsJsonArray("transactions").add(transaction);
        JsonArray list = new JsonArray();
        list.add(object("posId", transaction.get("posId")));
        return object("posTransactions", list);
    }

    /** Adds "quantity" booking credits to the user for a payment that the service took and that bought no credits yet. */
    private static JsonElement addCredits(BackendStandIn backend, JsonObject abc, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        JsonObject paid = null;
        for (JsonElement transaction : abc.getAsJsonArray("transactions"))
            if (str(transaction, "posId").equals(call.param("transactionId")) && !transaction.getAsJsonObject().has("credited"))
                paid = transaction.getAsJsonObject();
        if (paid == null) throw new BackendStandIn.Refusal(402, "No payment for these credits");
        paid.add("credited", user.get("guid"));
        double balance = BookingRoutes.credits(backend, user) + call.intParam("quantity");
        backend.data.getAsJsonObject("bookingCredits").addProperty(str(user, "guid"), balance);
        return object("data", object("creditBalance", new JsonPrimitive(balance)));
    }

    private static JsonObject member(JsonObject abc, String accessToken) throws BackendStandIn.Refusal {
        JsonElement memberId = accessToken == null ? null : abc.getAsJsonObject("tokens").get("access:" + accessToken);
        if (memberId == null) throw new BackendStandIn.Refusal(401, "Invalid access token");
        for (JsonElement member : abc.getAsJsonArray("members"))
            if (str(member, "memberId").equals(memberId.getAsString())) return member.getAsJsonObject();
        throw new BackendStandIn.Refusal(404, "Unknown member");
    }
}
