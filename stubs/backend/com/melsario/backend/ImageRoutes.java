/*
 * Part of the backend stand-in (see BackendStandIn): pictures. A member's headshot
 * ("/headshots/get/?size&guid", outside "/api/" on the same host; ImagesRetrofitService, Picasso)
 * is the one last uploaded through v1/headshot/upload/ (UploadProfileImageFactory: token and a
 * Base64 "image"), else a plain grey square of the asked size. The site's background picture
 * (v1/bookingdiary/siteconfiguration/backgroundimage/?token, drawn by the toolbar) is a plain
 * picture in the colour that backend-data.json's "siteBackgrounds" gives the user's facility; a
 * facility without one has none.
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import javax.imageio.ImageIO;

final class ImageRoutes {

    private ImageRoutes() {
    }

    static void register(BackendStandIn backend, Map<String, BackendStandIn.Handler> routes) {
        routes.put("v1/headshot/upload", call -> upload(backend, call));
    }

    /** The picture paths, which answer images rather than JSON. */
    static void serve(BackendStandIn backend, HttpServer server) {
        server.createContext("/headshots/get", exchange -> picture(exchange, () -> headshot(backend, new BackendStandIn.Call(exchange))));
        server.createContext("/api/v1/bookingdiary/siteconfiguration/backgroundimage",
                exchange -> picture(exchange, () -> background(backend, new BackendStandIn.Call(exchange))));
    }

    /** Keeps the decoded picture as the user's headshot. */
    private static JsonElement upload(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        JsonObject user = backend.user(call);
        String image = call.param("image");
        try {
            if (image == null || Base64.getMimeDecoder().decode(image).length == 0) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new BackendStandIn.Refusal(400, "No image");
        }
        user.addProperty("headshot", image);
        return BackendStandIn.result("OK");
    }

    private static byte[] headshot(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal, IOException {
        JsonObject user = backend.member(call.param("guid"));
        if (user.has("headshot")) return Base64.getMimeDecoder().decode(str(user, "headshot"));
        int size = call.param("size") == null ? 300 : call.intParam("size");
        return plain(size, size, Color.LIGHT_GRAY);
    }

    private static byte[] background(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal, IOException {
        JsonObject user = backend.user(call);
        JsonElement colour = backend.data.getAsJsonObject("siteBackgrounds").get(str(user, "facilityID"));
        if (colour == null) throw new BackendStandIn.Refusal(404, "No background image");
        return plain(640, 360, Color.decode(colour.getAsString()));
    }

    static byte[] plain(int width, int height, Color colour) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    interface Picture {
        byte[] make() throws BackendStandIn.Refusal, IOException;
    }

    /** Answers the picture, or the refusal's status with its JSON error. */
    private static void picture(HttpExchange exchange, Picture picture) throws IOException {
        try {
            byte[] bytes = picture.make();
            // The plain pictures are PNGs ("\u0089PNG"); the app uploads JPEGs.
            BackendStandIn.send(exchange, 200, bytes.length > 1 && bytes[1] == 'P' ? "image/png" : "image/jpeg", bytes);
        } catch (BackendStandIn.Refusal refusal) {
            BackendStandIn.send(exchange, refusal.status, "application/json; charset=utf-8",
                    BackendStandIn.error(refusal.getMessage()).toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
