/*
 * Groups one page of friend requests with a flag for further pages.
 */
package com.melsario.myzoneble.features.inbox.repository

data class FriendRequests(val requests : List<FriendRequest>,
                          val more : Boolean)
