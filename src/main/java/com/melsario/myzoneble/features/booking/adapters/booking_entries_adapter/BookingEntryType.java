/*
 * Lists the states a booking row can be in, each with a fixed numeric id for converting to and
 * from ints.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

public enum BookingEntryType {

    MY_CLASS_CANCEL (0),
    MY_CLASS_REBOOK (1),
    MY_CLASS_NO_SESSION(2),
    SEPARATOR(3),
    TIMETABLE_PASSED(4),
    TIMETABLE_BOOK(5),
    TIMETABLE_FULL(6),
    LIST(7),
    TIMETABLE_CANCEL(8),
    TIMETABLE_ADD_TO_WL(9),
    TIMETABLE_REMOVE_FROM_WL(10),
    CANCELLED(11);

    private int typeId;

    BookingEntryType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Linear search by id; any unknown id yields TIMETABLE_BOOK.
     */
    public static BookingEntryType getByTypeId(int typeId) {
        BookingEntryType returnValue = TIMETABLE_BOOK;

        for (BookingEntryType entryType : BookingEntryType.values()
             ) {

            if (entryType.typeId == typeId) {
                returnValue = entryType;
                break;
            }
        }

        return returnValue;

    }

    public int getTypeId() {
        return typeId;
    }

}
