/*
 * Part of the backend stand-in (see BackendStandIn): the live board's socket server, which the app
 * reaches at WebUrls LIVE_BOARD_SOCKET ("boom?id=app": a member's phone sends its tiles) and
 * LIVE_BOARD_USERS_SOCKET ("boom?id=<board>": the board's other users and class timer, shown on
 * the workout screen), on the host of the backend setting. The JDK's HTTP server can't upgrade a
 * connection, so "/boom" there redirects to OkHttp's MockWebServer, which holds the sockets. The
 * boards are backend-data.json's "liveBoards"; their classes are also the site configuration's
 * "upcomingLiveBoard".
 */
package com.melsario.backend;

import static com.melsario.backend.BackendStandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A board ({liveBoardId, className, dateTimeUTC, durationMins, links, active, rest, bookings:
 * [{bookingGUID, userGUID}]}) runs its class's interval timer (active and rest seconds) from the
 * class's start to its end. A phone's socket is authenticated by {"type": "auth", token} with a
 * login token and answered {"authenticated": true|false}; its tiles ({"type": "tile",
 * liveBoardId, beltNumber, ...}) go to that board, which keeps each belt's latest. A board's
 * socket gets, on opening, the running timer ({active, rest, start: ms since the class started})
 * and the kept tiles, then each new tile; each tile is a list of one, as the app reads it.
 */
final class LiveBoardSockets {

    private final BackendStandIn backend;
    private final MockWebServer server = new MockWebServer();
    /** By board id: the latest tile of each belt. */
    private final Map<Integer, Map<Integer, JsonObject>> tiles = new HashMap<>();
    /** By board id: the open board sockets. */
    private final Map<Integer, List<WebSocket>> boards = new HashMap<>();

    LiveBoardSockets(BackendStandIn backend, HttpServer http) throws IOException {
        this.backend = backend;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String id = request.getRequestUrl().queryParameter("id");
                return new MockResponse().withWebSocketUpgrade("app".equals(id) ? new Phone() : new Board(id));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        http.createContext("/boom", exchange -> {
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + server.getPort() + exchange.getRequestURI());
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
        });
    }

    void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user's booked classes on the boards that have not ended, as the site configuration lists them. */
    static JsonArray upcomingClasses(BackendStandIn backend, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement board : boards(backend)) {
            if (end(board.getAsJsonObject()) <= System.currentTimeMillis()) continue;
            for (JsonElement booking : board.getAsJsonObject().getAsJsonArray("bookings")) {
                if (!str(user, "guid").equals(str(booking, "userGUID"))) continue;
                JsonObject entry = new JsonObject();
                BackendStandIn.copy(board.getAsJsonObject(), entry, "liveBoardId", "className", "dateTimeUTC", "durationMins", "links");
                entry.add("bookingGUID", booking.getAsJsonObject().get("bookingGUID"));
                list.add(entry);
            }
        }
        return list;
    }

    private static JsonArray boards(BackendStandIn backend) {
        JsonArray boards = backend.data.getAsJsonArray("liveBoards");
        return boards == null ? new JsonArray() : boards;
    }

    private static long start(JsonObject board) {
        return board.get("dateTimeUTC").getAsLong() * 1000;
    }

    private static long end(JsonObject board) {
        return start(board) + board.get("durationMins").getAsLong() * 60_000;
    }

    private JsonObject board(int id) {
        for (JsonElement board : boards(backend))
            if (board.getAsJsonObject().get("liveBoardId").getAsInt() == id) return board.getAsJsonObject();
        return null;
    }

    /** Sends the running timer and the kept tiles to a board's new socket and keeps it for the next tiles. */
    private synchronized void opened(int id, WebSocket socket) {
        JsonObject board = board(id);
        if (board == null) return;
        boards.computeIfAbsent(id, key -> new ArrayList<>()).add(socket);
        long now = System.currentTimeMillis();
        if (now >= start(board) && now < end(board)) {
            JsonObject timer = new JsonObject();
            BackendStandIn.copy(board, timer, "active", "rest");
            timer.addProperty("start", now - start(board));
            socket.send(timer.toString());
        }
        for (JsonObject tile : tiles.getOrDefault(id, Map.of()).values()) socket.send("[" + tile + "]");
    }

    private synchronized void closed(WebSocket socket) {
        for (List<WebSocket> sockets : boards.values()) sockets.remove(socket);
    }

    /** Keeps the tile as its belt's latest on its board and passes it to the board's sockets. */
    private synchronized void tile(JsonObject tile) {
        int id = tile.get("liveBoardId").getAsInt();
        if (board(id) == null) return;
        tiles.computeIfAbsent(id, key -> new LinkedHashMap<>()).put(tile.get("beltNumber").getAsInt(), tile);
        for (WebSocket socket : boards.getOrDefault(id, List.of())) socket.send("[" + tile + "]");
    }

    /** A member's phone: authenticates, then sends tiles. */
    private final class Phone extends WebSocketListener {
        private JsonObject user;

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            if ("auth".equals(str(message, "type"))) {
                user = backend.tokens.get(str(message, "token"));
                JsonObject answer = new JsonObject();
                answer.addProperty("authenticated", user != null);
                socket.send(answer.toString());
            } else if ("tile".equals(str(message, "type")) && user != null) {
                tile(message);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }
    }

    /** A board's socket: the workout screen's view of the board. */
    private final class Board extends WebSocketListener {
        private final int id;

        Board(String id) {
            int number;
            try {
                number = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                number = -1;
            }
            this.id = number;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            opened(id, socket);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed(socket);
        }
    }
}
