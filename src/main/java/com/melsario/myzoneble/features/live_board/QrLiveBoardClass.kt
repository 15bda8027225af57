/*
 * Immutable record of one class entry on the live board, with start and end timestamps.
 */
package com.melsario.myzoneble.features.live_board

data class QrLiveBoardClass(
    val id: Int,
    val instanceGuid: String,
    val zmGuid: String?,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val zmName: String,
    val schedGuid: String?,
    val classMessageType: String?
)
