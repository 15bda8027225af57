/*
 * Groups a user's food photos into one feed entry that shares the base author, rank and timestamp
 * fields.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Structures.Ranks

class FoodshotsDisplay(
    userGuid: String, userName: String, dateTime: String, rank: Ranks,
    val foodshots: List<FoodshotDisplay>,
    timestamp: Int) :
    MoveOrFoodshotDisplay(userGuid, userName, dateTime, rank, timestamp) {
}
