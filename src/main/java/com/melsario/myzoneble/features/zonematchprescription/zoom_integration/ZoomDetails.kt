/*
 * Zoom meeting number, password and start time, added to the class GUID's video details.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

import com.melsario.myzoneble.features.live_board.data.VideoDetails

class ZoomDetails(val number: String, val password: String, val start: Long, zoneMatchClassGuid: String) :
    VideoDetails(zoneMatchClassGuid)
