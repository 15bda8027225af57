/*
 * Part of the backend stand-in (see BackendStandIn): the user's registered devices (belts and
 * watches) at device/v1, as the device screens send them (Retrofit/devices/DevicesRetrofitService):
 * GET lists them, POST adds one and answers its deviceId, DELETE removes one. They are kept on the
 * user under "devices", each as the list answers it.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("device/v1", call -> {
            JsonObject user = backend.user(call);
            JsonArray devices = user.getAsJsonArray("devices");
            switch (call.method) {
                case "POST": return add(backend, devices, call);
                case "DELETE": return remove(devices, call);
                default: return devices;
            }
        });
    }

    /**
     * A device of the given type and name; its id is the serial number sent, or else one more than
     * the highest id the store has. A serial number that a device already has is refused.
     */
    private static JsonElement add(BackendStandIn backend, JsonArray devices, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        if (call.param("deviceType") == null || call.param("deviceName") == null) throw new BackendStandIn.Refusal(400, "No device type or name");
        int id = 0;
        for (JsonObject user : backend.users.values())
            for (JsonElement device : user.getAsJsonArray("devices")) {
                int taken = device.getAsJsonObject().get("deviceId").getAsInt();
                if (String.valueOf(taken).equals(call.param("deviceSerialNo"))) throw new BackendStandIn.Refusal(409, "Device already registered");
                id = Math.max(id, taken + 1);
            }
        if (call.param("deviceSerialNo") != null) id = call.intParam("deviceSerialNo");
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", id);
        device.addProperty("deviceName", call.param("deviceName"));
        device.addProperty("deviceConfig", call.param("deviceConfig") == null ? "" : call.param("deviceConfig"));
        device.addProperty("deviceType", call.param("deviceType"));
        device.addProperty("deviceCreated", LocalDate.now(ZoneOffset.UTC).toString());
        devices.add(device);
        return BackendStandIn.object("deviceId", device.get("deviceId"));
    }

    private static JsonElement remove(JsonArray devices, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String id = call.param("deviceId");
        for (int i = 0; i < devices.size(); i++)
            if (str(devices.get(i), "deviceId").equals(id)) {
                devices.remove(i);
                return BackendStandIn.object("deviceId", new JsonPrimitive(Integer.parseInt(id)));
            }
        throw new BackendStandIn.Refusal(404, "Unknown device");
    }
}
