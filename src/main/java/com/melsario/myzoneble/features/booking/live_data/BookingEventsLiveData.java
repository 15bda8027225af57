/*
 * A single shared LiveData stream of BookingEvent values. It is created eagerly with null already
 * set, so an observer that registers before any event is posted receives null.
 */
package com.melsario.myzoneble.features.booking.live_data;

import androidx.lifecycle.MutableLiveData;

public class BookingEventsLiveData extends MutableLiveData<BookingEvent> {

    private static BookingEventsLiveData instance = new BookingEventsLiveData();

    public static BookingEventsLiveData getInstance(){
        return instance;
    }

    private BookingEventsLiveData() {
        setValue(null);
    }
}
