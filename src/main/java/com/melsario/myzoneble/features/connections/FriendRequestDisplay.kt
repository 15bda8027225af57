/*
 * Holds the text and identifiers that one friend request cell shows and acts on.
 */
package com.melsario.myzoneble.features.connections

data class FriendRequestDisplay(
    val notificationGuid: String,
    val friendGuid: String,
    val notificationDate: String,
    val userName: String,
    val facility: String
)
