/*
 * Contract for sending live board data with a token and for closing the connection.
 */
package com.melsario.myzoneble.features.live_board

import com.melsario.myzoneble.features.live_board.data.LiveBoardBody

interface ILiveBoardSocket {
    fun sendLiveBoard(body : LiveBoardBody, token : String)
    fun disconnect()
}
