/*
 * Receives failure callbacks from the connection-request fetch started in
 * FavouriteClassesAdapterCallback: Volley error responses and the no-network signal. It holds the
 * callback that created it.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

class ConnectionRequestErrorHandler implements JSONResponseErrorHandler {
    final FavouriteClassesAdapterCallback callback;

    ConnectionRequestErrorHandler(FavouriteClassesAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onNoNetworkListener() {

    }
}
