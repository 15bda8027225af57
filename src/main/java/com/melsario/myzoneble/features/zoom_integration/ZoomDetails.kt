/*
 * Meeting number and password for joining; start defaults to zero.
 */
package com.melsario.myzoneble.features.zoom_integration

import com.melsario.myzoneble.features.live_board.data.VideoDetails

data class ZoomDetails(
    val number: String,
    val password: String,
    val start: Long = 0L
) : VideoDetails
