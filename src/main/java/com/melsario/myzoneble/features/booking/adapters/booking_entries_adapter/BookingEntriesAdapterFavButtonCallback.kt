package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterFavButtonCallback {

    fun onLikeClicked(classGUID: String,
                      roomGUID: String,
                      coachGUID: String) {

    }

    /**
     * Both overloads default to no-ops, so an implementer overrides only the arity its caller
     * uses.
     */
    fun onLikeClicked(
        classGUID: String,
        roomGUID: String,
        coachGUID: String,
        schedGuid: String,
        className: String
    ){

    }

}
