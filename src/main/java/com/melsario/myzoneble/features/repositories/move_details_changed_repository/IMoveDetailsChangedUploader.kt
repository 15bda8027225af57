/*
 * Contract for sending move and foodshot changes to the server. Each method whose name ends in
 * Offline returns nothing. The other methods return a Completable for the caller to subscribe to.
 */
package com.melsario.myzoneble.features.repositories.move_details_changed_repository

import io.reactivex.Completable

interface IMoveDetailsChangedUploader
{
    // A Unit return gives callers no signal of whether the request later succeeds.
    fun deletePhotoOffline(token: String, moveGuid: String)
    fun rateMoveOffline(token: String, moveGuid: String, rating: Int)
    fun attachImageToMoveOffline(token: String, moveGuid: String, dateTime: String, image: String)
    fun likeMoveOffline(token: String, moveGuid: String)
    fun commentMoveOffline(token: String, moveGuid: String, comment: String)
    fun deleteMoveCommentOffline(token: String, commentGuid: String)
    fun likeFoodshot(token: String, foodGuid: String): Completable
    fun renameMoveOffline(token: String, guid: String, newAct: String)
    fun addFoodshotOffline(token: String, dateTime: String, image: String, notes: String)
    fun deleteFoodshotOffline(token: String, foodGuid: String)
    // The Completable variants report completion or error to whoever subscribes.
    fun renameMove(token: String, guid: String, newAct: String): Completable
    fun attachImageToMove(token: String, moveGuid: String, dateTime: String, image: String): Completable
    fun deletePhoto(token: String, moveGuid: String): Completable
    fun likeMove(token: String, moveGuid: String): Completable
}
