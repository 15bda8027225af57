/*
 * Holds one calendar cell's state: a day offset counted from today, which the view holder turns
 * into a label; a has-classes flag; and a mutable selection flag that the adapter rewrites on
 * every tap.
 */
package com.melsario.myzoneble.features.booking.adapters.calendar_adapter;

public class BookingCalendarData {
    private boolean hasClasses;
    private boolean isSelected;
    private int dayOffset =0;

    public BookingCalendarData(int dayOffset, boolean hasClasses, boolean isSelected) {
        this.dayOffset = dayOffset;
        this.hasClasses = hasClasses;
        this.isSelected = isSelected;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public boolean isHasClasses() {
        return hasClasses;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
