/*
 * Describes one workout feed entry, with its metrics, image, title and counts, on top of the
 * shared author fields.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.zones.Zones

open class MoveDisplay(
    val guid: String,
    userGuid: String,
    userName: String,
    dateTime: String,
    var title: String,
    rank: Ranks,
    var moveImageUrl: String,
    var likes: Int,
    var comments: Int,
    val averageEffort: Int,
    val averageZone: Zones,
    val duration: Int,
    val meps: Int,
    val calories: Int,
    timestamp: Int,
    val lastUpdated: Int) :
    MoveOrFoodshotDisplay(
        userGuid,
        userName,
        dateTime,
        rank,
        timestamp
    ) {

    /**
     * Starts null and is not set by the constructor, so any reader must handle its absence.
     */
    var encodedImagePar: String? = null
}
