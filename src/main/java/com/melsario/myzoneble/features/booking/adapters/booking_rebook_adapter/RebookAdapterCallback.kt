/*
 * Receives the schedule and class instance identifiers of a tapped rebook row.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter

interface RebookAdapterCallback {

    fun onClick(schedGuid: String,
                classInstanceIdentifier: String)

}
