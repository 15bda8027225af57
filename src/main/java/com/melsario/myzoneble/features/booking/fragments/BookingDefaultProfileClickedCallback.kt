/*
 * Declares an empty callback interface, so implementing it requires no methods.
 */
package com.melsario.myzoneble.features.booking.fragments

interface BookingDefaultProfileClickedCallback {

}
