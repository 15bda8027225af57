package com.melsario.myzoneble.features.live_board.data

/**
 * Empty marker type; both Zoom and Vimeo details are returned as it.
 */
interface VideoDetails {
    /**
     * The zone match class shown alongside the video; null when the class has none.
     */
    fun getZoneMatchClassGuid(): String? = null
}
