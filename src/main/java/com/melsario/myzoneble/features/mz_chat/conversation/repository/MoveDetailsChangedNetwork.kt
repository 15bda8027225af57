/*
 * Network contract that uploads an encoded photo to one move, authorised by token.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import io.reactivex.Completable

interface MoveDetailsChangedNetwork {
    fun attachPhotoToMove(token: String, moveGuid: String, dateTime: String, image: String): Completable
}
