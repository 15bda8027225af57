/*
 * Implements the moves repository on top of the two network contracts. It takes the token and user
 * GUID from the user-details provider and the current time from DateTimeProvider.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import com.melsario.myzoneble.features.mz_chat.conversation.domain.IMovesRepository
import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.format.DateTimeFormat

class MovesRepository(private val friendsMovesNetwork: FriendsMovesNetwork,
                      private val moveDetailsChangedNetwork: MoveDetailsChangedNetwork,
                      private val userDetailsProvider: IUserDetailsProvider,
                      private val dateTimeProvider: DateTimeProvider): IMovesRepository {
    /**
     * Passes the user's own GUID as the friend GUID, so the friends endpoint returns the current
     * user's moves.
     */
    override fun getMyMoves(): Single<List<Move>> = friendsMovesNetwork.getMoves(userDetailsProvider.getToken(), userDetailsProvider.getUserGuid())
    /**
     * Stamps the upload with the current local time formatted as yyyy-MM-dd HH:mm:ss, then
     * forwards the image string unchanged.
     */
    override fun attachPhotoToMove(moveGuid: String, encodedImage: String): Completable =
        moveDetailsChangedNetwork.attachPhotoToMove(
            userDetailsProvider.getToken(),
            moveGuid, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(dateTimeProvider.getDateTimeNow()),
            encodedImage
        )
}
