/*
 * Name constants for a user guid and a pending flag.
 */
package com.melsario.myzoneble.features.main_feed.db

object MainFeedNewConnections {

    const val USER_GUID = "user_guid"
    const val PENDING = "pending"
}
