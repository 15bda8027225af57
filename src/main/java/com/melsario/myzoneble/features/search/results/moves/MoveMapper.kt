/*
 * Converts a feed database move into the MoveView a results list shows; fields copy one to one,
 * with averageEffort becoming avgEffort, except the rank, which Ranks.getRankByMonth derives from
 * rankMonths.
 */
package com.melsario.myzoneble.features.search.results.moves

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.features.main_feed.db.FeedMove

fun mapToMoveView(fm: FeedMove): MoveView = MoveView(
        moveGuid = fm.moveGuid,
        userGuid = fm.userGuid,
        userName = fm.userName,
        dateTime = fm.dateTime,
        title = fm.title,
        rank = Ranks.getRankByMonth(fm.rankMonths),
        moveImageUrl = fm.moveImageUrl,
        duration = fm.duration,
        avgEffort = fm.averageEffort,
        meps = fm.meps,
        calories = fm.calories
)
