/*
 * Immutable record of one pending friend request as shown in the inbox.
 */
package com.melsario.myzoneble.features.inbox.repository

data class FriendRequest(val notificationGuid : String,
                         val notificationTimestamp : Int,
                         val image : String,
                         val userName : String,
                         val facilityName : String)
