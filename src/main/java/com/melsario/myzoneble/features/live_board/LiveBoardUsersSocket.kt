/*
 * Receives timer and per-user packets for one board over an OkHttp WebSocket and republishes them
 * as two RxJava streams delivered on the main thread. connect picks the board by id, and the
 * listener callbacks track socketState. onMessage tries each text frame first as a timer packet,
 * then as a user list. reconnectIfNotConnected is meant to be polled: it restarts the socket when
 * no frame has arrived within a window that grows by 10 seconds per restart and resets on each
 * message. User tiles are flagged as the current user by belt number and as friends by guid
 * comparison.
 */
package com.melsario.myzoneble.features.live_board

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melsario.myzoneble.Staticts.WebUrls
import com.melsario.myzoneble.CustomViews.Workout.TileUser
import com.melsario.myzoneble.features.live_board.data.LiveBoardUserBody
import com.melsario.myzoneble.features.live_board.data.TimerBody
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.joda.time.DateTime

class LiveBoardUsersSocket(userDetailsProvider: IUserDetailsProvider, private val friendsProvider: FriendsProvider) : WebSocketListener() {

    /**
     * An empty belt becomes -1, and a non-numeric belt makes parseInt throw during construction.
     */
    private val myBeltNUmber = if (userDetailsProvider.getBelt().isNotEmpty()) Integer.parseInt(userDetailsProvider.getBelt()) else -1

    private val httpClient = OkHttpClient.Builder().build()
    private var socket: WebSocket? = null
    /**
     * Each emitter is set only when its observable is subscribed; until then the safe calls skip
     * emissions.
     */
    private var timerEmitter: ObservableEmitter<LiveBoardTimer>? = null
    private var userEmitter: ObservableEmitter<TileUser>? = null
    private var socketState: SocketState = SocketState.DISCONNECTED
    private var lastPacketReceived = 0L
    private var id = -1
    private var packetGapReconnectWaitingTime = 10 * 1000//10 seconds

    /**
     * The id is stored even when a connection is already open or pending, so a later reconnect
     * uses the latest id.
     */
    fun connect(id: Int) {
        this.id = id
        Log.i("live-board-user", "connect: $id")
        if (socketState == SocketState.DISCONNECTED) {
            socketState = SocketState.FLOATING
            val request = Request.Builder()
                    .url(WebUrls.getLiveBoardSocket(WebUrls.LIVE_BOARD_USERS_SOCKET) + id)
                    .build()
            socket = httpClient.newWebSocket(request, this)
        }
    }

    fun disconnect() {
        Log.i("live-board-user", "disconnect")
        if (socket != null) {
            socketState = SocketState.FLOATING
            // 1001 is the going-away close code. FLOATING makes connect a no-op until onClosed or
            // onFailure resets the state.
            socket?.close(1001, null)
        }
    }

    fun getTimerObservable(): Observable<LiveBoardTimer> {
        // Each subscription replaces the stored emitter, so only the most recent subscriber
        // receives values.
        return Observable.create<LiveBoardTimer> {
            timerEmitter = it
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun getUserObservable(): Observable<TileUser> {
        return Observable.create<TileUser> {
            userEmitter = it
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Log.i("live-board-user", "socket connected")
        socketState = SocketState.CONNECTED
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.i("live-board-user", "socket failure")
        socket = null
        socketState = SocketState.DISCONNECTED
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.i("live-board-user", "socket closed")
        socket = null
        socketState = SocketState.DISCONNECTED
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Any frame counts as activity, so the reconnect window goes back to its 10-second base.
        packetGapReconnectWaitingTime = 10 * 1000
        lastPacketReceived = DateTime.now().millis

        Log.i("live-board-user", "socket message $text")

        try {
            // Position within the current active/rest cycle
            val timerBody = Gson().fromJson<TimerBody>(text, TimerBody::class.java)
            // Frames that are not timer packets either fail to parse or give active 0 and fall
            // through. Timers are emitted only while CONNECTED.
            if (timerBody.active > 0) {
                if(socketState == SocketState.CONNECTED){
                    // start is in milliseconds. For example, start 125000 with active 30 and rest
                    // 15 gives 125 % 45 = 35 seconds into the cycle.
                    val initialTimer = (timerBody.start / 1000) % (timerBody.active + timerBody.rest)/// Time in seconds
                    timerEmitter?.onNext(LiveBoardTimer(initialTimer, timerBody.active, timerBody.rest))
                }
            }
        } catch (exception: Exception) { }

        try {
            // Only the first user in the list becomes a tile. An empty list throws
            // IndexOutOfBoundsException, which is swallowed like malformed JSON.
            val users = Gson().fromJson<LiveBoardUserBody>(text, LiveBoardUserBody::class.java)[0]
            userEmitter?.onNext(users.let {
                TileUser(it.beltNumber,
                        it.beltNumber == myBeltNUmber,
                        it.nickname,
                        it.heartRate,
                        it.calories,
                        it.meps,
                        it.effort,
                        if (it.guid != null) {
                            isFriend(it.guid.toLong())
                        } else false)
            })
        } catch (exc: JsonSyntaxException) {
        } catch (exc: IndexOutOfBoundsException) {
        }
    }

    fun reconnectIfNotConnected() {
        Log.i("live-board-user", "reconnect")
        // After 10 silent seconds this reconnects and widens the window to 20 s, then 30 s, until
        // a message resets it. It is skipped while a connect or close is pending.
        if (lastPacketReceived + packetGapReconnectWaitingTime < DateTime.now().millis && socketState != SocketState.FLOATING) {
            packetGapReconnectWaitingTime += 10 * 1000 // add 10 seconds
            disconnect()
            connect(id)
        }
    }

    private fun isFriend(guid: Long): Boolean {
        // The incoming guid is matched against values that createCRC32Guid derives from each
        // connection's userGuid, and this list is rebuilt on every call.
        val connections = friendsProvider.connections.map { createCRC32Guid(it.userGuid) }
        return connections.contains(guid)
    }

    enum class SocketState {
        DISCONNECTED, CONNECTED, FLOATING
    }
}
