/*
 * Raw text test: true only when the JSON contains both instanceGuid and endTime anywhere.
 */
@file:JvmName("StartClassInLiveBoardKt")

package com.melsario.myzoneble.features.live_board.data

fun isStartClassInLiveBoard(json: String): Boolean {
    return listOf("instanceGuid", "endTime").all {
        json.contains(it)
    }
}
