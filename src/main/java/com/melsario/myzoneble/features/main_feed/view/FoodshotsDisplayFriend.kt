/*
 * Same feed entry as the plain food photo group, except its photos carry the viewer's like flag.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.Structures.Ranks

class FoodshotsDisplayFriend(
    userGuid: String, userName: String, dateTime: String, rank: Ranks,
    val foodshots: List<FoodshotDisplayFriend>,
    timestamp: Int
) :

    MoveOrFoodshotDisplay(userGuid, userName, dateTime, rank, timestamp) {
}
