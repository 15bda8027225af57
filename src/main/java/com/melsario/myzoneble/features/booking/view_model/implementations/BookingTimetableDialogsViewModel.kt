/*
 * Declares an empty view model class with no fields or methods.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

class BookingTimetableDialogsViewModel {

}
