/*
 * Holds a video's direct URL and its scheduled start and end as VideoDetails.
 */
package com.melsario.myzoneble.features.vimeo_integration

import com.melsario.myzoneble.features.live_board.data.VideoDetails
import java.util.Date

data class VimeoDetails(
    val directUrl: String,
    val start: Date,
    val end: Date
) : VideoDetails
