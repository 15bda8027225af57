/*
 * Adds the viewer's like flag to a workout entry, and changeYouLike keeps that flag and the
 * inherited likes count in step.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.zones.Zones

/**
 * Passes every argument except youLike to MoveDisplay, in the parent's order.
 */
class MoveDisplayFriend(
    guid: String, userGuid: String, userName: String, dateTime: String,
    title: String,
    rank: Ranks,
    moveImageUrl: String,
    likes: Int,
    comments: Int,
    averageEffort: Int,
    averageZone: Zones,
    duration: Int,
    meps: Int,
    calories: Int,
    var youLike: Boolean,
    timestamp: Int,
    lastUpdated: Int
) :
    MoveDisplay(
        guid,
        userGuid,
        userName,
        dateTime,
        title,
        rank,
        moveImageUrl,
        likes,
        comments,
        averageEffort,
        averageZone,
        duration,
        meps,
        calories,
        timestamp,
        lastUpdated
    ) {

    fun changeYouLike() {
        youLike = !youLike
        // Reads the already flipped flag, so likes 10 with youLike false becomes 11.
        likes = if (youLike) likes + 1 else likes - 1
    }
}
