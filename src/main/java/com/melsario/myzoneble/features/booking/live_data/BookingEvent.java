/*
 * Pairs a BookingEventType with an optional string payload and has no setters. The type-only
 * constructor leaves data null, and the no-argument constructor leaves both fields null.
 */
package com.melsario.myzoneble.features.booking.live_data;

public class BookingEvent {

    private BookingEventType type;
    private String data;

    public BookingEvent(String data, BookingEventType type) {
        this.data = data;
        this.type = type;
    }

    public BookingEvent() {
    }

    public BookingEvent(BookingEventType type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public BookingEventType getType() {
        return type;
    }
}
