/*
 * Carries a batch of friend request entries together with a replaceFullList flag.
 */
package com.melsario.myzoneble.features.connections

data class FriendRequestsDisplay(val replaceFullList: Boolean, val requests: List<FriendRequestDisplay>)
