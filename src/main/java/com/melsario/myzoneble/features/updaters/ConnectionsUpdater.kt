/*
 * Refreshes the user's friends data from the server. The no-argument form always fetches through
 * GetFriendsFactory, and it ignores any error. The list form fetches only when one of the given
 * guids matches a cached connection whose status is REQUESTED.
 */
package com.melsario.myzoneble.features.updaters

import com.android.volley.VolleyError
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes

class ConnectionsUpdater : IConnectionsUpdater {

    override fun updateConnections() {
        // Both callbacks are empty, so network errors and the offline case are silently dropped.
        val errorHandler = object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError) {

            }

            override fun onNoNetworkListener() {

            }
        }

        GetFriendsFactory(errorHandler).fetch(true)
    }

    override fun updateConnections(guids: List<String>) {
        // If no Friends data is cached yet, this does nothing.
        Friends.getInstance().get()?.let { friends ->
            guids.forEach { guid ->
                (friends.friends?.toList() ?: emptyList<SocialConnection>())
                        .forEach { connection ->
                            if (connection.guid == guid && connection.status == SocialConnectioinsStatusCodes.REQUESTED) {
                                updateConnections()
                                // This returns from the whole method, not just the lambda, so one
                                // call makes at most one fetch even when several guids match.
                                return
                            }
                        }
            }
        }
    }
}
