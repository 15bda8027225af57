/*
 * Display states of a booking spot, each styled by the spots view holder.
 */
package com.melsario.myzoneble.features.booking.adapters.spots_adapter;

public enum SpotType {
            GONE, AVAILABLE,TAKEN, YOURS, EMPTY, COACH;
        int getI() {
            return 0;
        }
}
