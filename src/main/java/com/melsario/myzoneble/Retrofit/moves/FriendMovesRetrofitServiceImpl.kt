/*
 * Turns the friend-moves endpoint into two app-level lists: domain moves for the conversation
 * feature and MoveView rows for profile search. Both methods make the same Retrofit getMoves call.
 * Each then maps the entries in the response's data.moves and skips any entry that lacks its
 * required fields. When data or moves is null, the result is an empty list rather than an error.
 */
package com.melsario.myzoneble.Retrofit.moves

import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move as DomainMove
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplay
import com.melsario.myzoneble.features.search.results.moves.MoveView
import io.reactivex.Single
import org.joda.time.DateTimeZone

class FriendMovesRetrofitServiceImpl(
    private val friendsMovesRetrofitService: FriendsMovesRetrofitService
) : FriendsMovesNetwork {

    /**
     * Every domain move needs a guid, an activity and a timestamp, so a response with three moves
     * where one has no activity yields a two-element list.
     */
    override fun getMoves(token: String, friendGuid: String): Single<List<DomainMove>> {
        return friendsMovesRetrofitService
            .getMoves(token, friendGuid)
            .map { moves ->
                moves.data?.moves
                    ?.mapNotNull { move ->
                        // Moves missing any required field are dropped
                        if (move.gUID != null && move.activity != null && move.timestamp != null) {
                            DomainMove(
                                move.gUID,
                                move.activity,
                                move.timestamp
                            )
                        } else {
                            null
                        }
                    }
                    ?: listOf()
            }
    }

    /**
     * The user's moves for the profile search list; moves without a guid or timestamp are left
     * out.
     */
    override fun getMovesForUserProfile(token: String, friendGuid: String): Single<List<MoveView>> {
        return friendsMovesRetrofitService
            .getMoves(token, friendGuid)
            .map { moves ->
                moves.data?.moves
                    ?.mapNotNull { move ->
                        if (move.gUID != null && move.timestamp != null) {
                            // Optional fields fall back to defaults: a missing user guid uses the
                            // requested friendGuid, and missing text becomes an empty string.
                            // Numeric strings that are null or don't parse become 0, so "45" gives
                            // 45 but "4.5" gives 0. The timestamp is formatted for display in UTC,
                            // and the rank goes through Ranks.getRankByMonth, using 0 when it is
                            // absent.
                            MoveView(
                                move.gUID,
                                move.uGUID ?: friendGuid,
                                move.uName ?: "",
                                getDateTimeDisplay(move.timestamp, DateTimeZone.UTC),
                                move.activity ?: "",
                                Ranks.getRankByMonth(move.rank ?: 0),
                                move.image ?: "",
                                move.duration?.toIntOrNull() ?: 0,
                                move.avgEffortValue ?: 0,
                                move.meps?.toIntOrNull() ?: 0,
                                move.calories?.toIntOrNull() ?: 0
                            )
                        } else {
                            null
                        }
                    }
                    ?: listOf()
            }
    }
}
