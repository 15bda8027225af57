/*
 * Reports a tapped like button on a booking row; every form has a default body, so implementers
 * override only the form they need.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterFavButtonCallback {

    fun onLikeClicked(classGUID: String,
                      roomGUID: String,
                      coachGUID: String) {

    }

    fun onLikeClicked(
        classGUID: String,
        roomGUID: String,
        coachGUID: String,
        schedGuid: String,
        className: String
    ){

    }

    /**
     * Form used by BookingEntriesAdapterBase, which also passes the zone match class, remote-share
     * flag, video image and duration.
     */
    fun onLikeClicked(
        classGUID: String,
        roomGUID: String,
        coachGUID: String,
        schedGuid: String,
        className: String,
        zoneMatchClassGUID: String?,
        mzRemoteShare: Boolean,
        vimeoImageUrl: String?,
        durationMins: Int
    ) {
        // Drops the zone match class, remote-share flag, image and duration, so an implementer
        // overriding only the five-argument form still receives these taps.
        onLikeClicked(classGUID, roomGUID, coachGUID, schedGuid, className)
    }

}
