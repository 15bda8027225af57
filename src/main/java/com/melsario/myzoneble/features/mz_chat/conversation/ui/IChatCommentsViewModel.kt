/*
 * Declares the chat conversation view model: init takes a group guid, start and pause follow the
 * screen lifecycle, and RxJava Observables push messages, errors, moves, class data and update
 * events to the view, alongside actions for sending, paging, booking and moderation.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.graphics.Bitmap

import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

import io.reactivex.Observable

import kotlin.Unit

interface IChatCommentsViewModel {

    fun init(groupGuid: String)
    fun start()
    fun pause()
    fun getGroupGuid(): String
    fun getMessagesObservable(): Observable<List<Any>>
    fun getErrorObservable(): Observable<String>
    fun getMyMovesObservable(): Observable<List<MoveDisplay>>
    fun getClassReadyObservable(): Observable<SelectedClassDisplayModel>
    fun getClassInfoObservable(): Observable<ClassInfo>
    fun getClassInvitationObservable(): Observable<ClassDetails>
    fun movePhotoAddedObservable(): Observable<Unit>
    fun getMessageUpdatedObservable(): Observable<String>
    fun showLoadingScreen(): Boolean
    /**
     * Both send methods return List<Any>, the same element type that getMessagesObservable emits.
     */
    fun sendComment(message: String): List<Any>
    fun sendImage(encodedBitmap: String, bitmap: Bitmap): List<Any>
    fun attachPhotoToMove(moveGuid: String, encodedImage: String)
    fun refresh()
    fun getMyMoves()
    /**
     * refresh defaults to false, so callers may leave it out.
     */
    fun nextPage(refresh: Boolean = false)
    fun getMorePages(): Boolean
    fun bookClass(schedGuid: String)
    fun viewClassInfo(schedGuid: String)
    fun sendConnectionRequest(userGuid: String)
    fun isReadyOnly(): Boolean
    fun blockConnection(userGuid: String)
    fun deleteComment(guid: String)
    fun setFavorite(classDetails: ClassDetails)
    fun allowEditing()
}
