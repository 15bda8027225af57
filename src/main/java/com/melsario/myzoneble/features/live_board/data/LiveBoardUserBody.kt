/*
 * Names a list of tile bodies as one batch type.
 */
package com.melsario.myzoneble.features.live_board.data

class LiveBoardUserBody : ArrayList<LiveBoardBody>()
