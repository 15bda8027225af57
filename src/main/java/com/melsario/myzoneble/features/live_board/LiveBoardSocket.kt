/*
 * Streams live-board packets over an OkHttp WebSocket through a small state machine that each
 * sendLiveBoard call moves forward. The first call opens the socket. A call after onOpen sends an
 * auth message carrying the token. Only after the server replies with authenticated true are
 * bodies actually sent. The listener callbacks on this same object move socketState between these
 * steps, and FLOATING marks a pending step during which calls are ignored.
 */
package com.melsario.myzoneble.features.live_board

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melsario.myzoneble.Staticts.WebUrls
import com.melsario.myzoneble.features.live_board.data.LiveBoardAuthenticationBody
import com.melsario.myzoneble.features.live_board.data.LiveBoardAuthenticationResponse
import com.melsario.myzoneble.features.live_board.data.LiveBoardBody

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class LiveBoardSocket : WebSocketListener(), ILiveBoardSocket {

    private val httpClient = OkHttpClient.Builder().build()
    private var socket: WebSocket? = null
    private var socketState: SocketState = SocketState.DISCONNECTED

    var count = 0

    /**
     * Bodies passed while the socket is disconnected or only connected are dropped, so callers
     * must keep calling to get past the handshake.
     */
    override fun sendLiveBoard(body: LiveBoardBody, token: String) {
        when(socketState){
            SocketState.DISCONNECTED -> {
                Log.i("live-board", "creating new socket connection")

                socketState = SocketState.FLOATING
                val request = Request.Builder()
                    .url(WebUrls.getLiveBoardSocket(WebUrls.LIVE_BOARD_SOCKET))
                    .build()
                socket = httpClient.newWebSocket(request, this)
            }
            SocketState.CONNECTED -> {
                Log.i("live-board", "attempting auth")

                socketState = SocketState.FLOATING
                // The state stays FLOATING until onMessage sees an authenticated reply.
                socket!!.send(Gson().toJson(LiveBoardAuthenticationBody("auth", token)))
            }
            SocketState.AUTHENTICATED -> {
                Log.i("live-board", "sending live board json packet")

                socket?.send(Gson().toJson(body))
            }
            // Calls are ignored while a connect, auth or close is still pending.
            SocketState.FLOATING -> {}
        }
    }

    override fun disconnect() {
        Log.i("live-board", "socket disconnected")

        if (socket != null) {
            // FLOATING blocks sendLiveBoard until onClosed resets the state to DISCONNECTED; 1000
            // is the WebSocket normal-closure code.
            socketState = SocketState.FLOATING
            socket!!.close(1000, null)
        } else {
            Log.i("live-board", "socket already disconnected")
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Log.i("live-board", "socket connected")
        socketState = SocketState.CONNECTED
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.i("live-board", "socket failure")
        // Clearing the socket reference and returning to DISCONNECTED lets the next sendLiveBoard
        // open a fresh connection.
        socket = null
        socketState = SocketState.DISCONNECTED
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.i("live-board", "socket closed")
        socket = null
        socketState = SocketState.DISCONNECTED
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Log.i("live-board", "socket message $text")

        try {
            // Every text frame is tried as an auth reply. Frames that are not valid JSON are
            // ignored, and frames without authenticated true leave the state unchanged.
            val body = Gson().fromJson<LiveBoardAuthenticationResponse>(text, LiveBoardAuthenticationResponse::class.java)
            if(body != null && body.authenticated){
                Log.i("live-board", "socket is authenticated")
                socketState = SocketState.AUTHENTICATED
            }
        } catch (exc: JsonSyntaxException){
        }
    }

    enum class SocketState{
        DISCONNECTED, CONNECTED, AUTHENTICATED, FLOATING
    }
}
