/*
 * Shared base for feed entries that holds the author fields and builds the author's headshot
 * address.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Staticts.WebUrls

abstract class MoveOrFoodshotDisplay(
    val userGuid: String,
    val userName: String,
    val dateTime: String,
    val rank: Ranks,
    val timestamp: Int) {
    fun profileImageUrl(): String {
        // The size is fixed at 70, and only the guid varies.
        return WebUrls.getMyzoneHost() + "headshots/get/?size=70&guid=$userGuid"
    }
}
