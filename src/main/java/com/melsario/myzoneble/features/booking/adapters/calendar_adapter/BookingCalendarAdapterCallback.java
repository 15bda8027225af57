/*
 * Receives the adapter position of the day cell the user just tapped.
 */
package com.melsario.myzoneble.features.booking.adapters.calendar_adapter;

public interface BookingCalendarAdapterCallback {
    public void onItemSelected(int index);
}
