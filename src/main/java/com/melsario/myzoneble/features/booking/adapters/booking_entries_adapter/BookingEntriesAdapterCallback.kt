package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterCallback {

    fun onProfilePictureClickedCallback(coachUsrGuid: String, coachName: String)

    /**
     * Has an empty default body, so implementers may skip it.
     */
    fun onInfoButtonClicked(entry: BookingEntryData,
                            scheduleGuid: String,
                            timestampUTC: Long) {
        
    }

    fun onCancelClicked(scheduleGuid: String,
                        timestampUTC: Long,
                        position: Int) {
    }

    /**
     * Form used by BookingEntriesAdapterBase; the zone match class comes with the row.
     */
    fun onCancelClicked(scheduleGuid: String,
                        timestampUTC: Long,
                        position: Int,
                        zoneMatchClassGUID: String?) {
        onCancelClicked(scheduleGuid, timestampUTC, position)
    }

    fun onBookTimetableClicked(scheduleGuid: String,
                               classInstanceIdentifier: String,
                               className: String,
                               coachName: String,
                               roomName: String) {
    }

    /**
     * Form used by BookingEntriesAdapterBase, which passes the class start time instead of the
     * instance identifier.
     */
    fun onBookTimetableClicked(scheduleGuid: String,
                               timestampUTC: Int,
                               className: String,
                               coachName: String,
                               roomName: String) {
    }

    fun onShareClicked(scheduleGuid: String,
                       timestampUTC: Long)
}
