package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterCallback {

    fun onProfilePictureClickedCallback(coachUsrGuid: String, coachName: String)

    /**
     * Only this method has an empty default body, so implementers may skip it. The other methods
     * have no default and must be overridden.
     */
    fun onInfoButtonClicked(entry: BookingEntryData,
                            scheduleGuid: String,
                            timestampUTC: Long) {
        
    }

    fun onCancelClicked(scheduleGuid: String,
                        timestampUTC: Long,
                        position: Int)

    fun onBookTimetableClicked(scheduleGuid: String,
                               classInstanceIdentifier: String,
                               className: String,
                               coachName: String,
                               roomName: String)

    fun onShareClicked(scheduleGuid: String,
                       timestampUTC: Long)
}
