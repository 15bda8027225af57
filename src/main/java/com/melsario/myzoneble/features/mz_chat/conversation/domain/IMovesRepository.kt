/*
 * Lists moves as a Single and attaches an encoded image to one, completing without a value.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

import io.reactivex.Completable
import io.reactivex.Single

interface IMovesRepository {
    fun getMyMoves(): Single<List<Move>>
    fun attachPhotoToMove(moveGuid: String, encodedImage: String): Completable
}
