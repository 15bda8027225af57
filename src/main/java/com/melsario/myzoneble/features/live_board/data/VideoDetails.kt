package com.melsario.myzoneble.features.live_board.data

/**
 * Empty marker type; both Zoom and Vimeo details are returned as it.
 */
interface VideoDetails {
}
