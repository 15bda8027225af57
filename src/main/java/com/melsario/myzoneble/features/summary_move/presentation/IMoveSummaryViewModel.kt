/*
 * Declares the contract between a move summary screen and its view model. The screen issues
 * commands such as start, comment, like, deleteMove or rateMove, none of which returns a value.
 * Results come back only through the Rx observables for summary data, new comments, errors, move
 * deletion and move bar data. myMove is the only writable property.
 */
package com.melsario.myzoneble.features.summary_move.presentation

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.summary_move.repository.NewCommentData

import io.reactivex.Observable

interface IMoveSummaryViewModel {

    fun start(moveGuid: String)
    fun pause()

    fun downloadMoveSummaryData(moveGuid: String)
    fun downloadMoveSummaryData()
    fun isMoveSummaryDataCached(): Boolean
    fun isShareItemSet(): Boolean

    fun comment(comment: String, numberOfComments: Int)
    fun deleteComment(commentGuid: String, numberOfComments: Int)
    fun like(liked: Boolean)

    fun deleteMove()
    fun blockConnection(userGuid: String)
    fun sendConnectionRequest(userGuid: String)
    fun rateMove(rating: Int)

    fun addNote(note: String)

    var myMove: Boolean
    val newCommentObservable: Observable<NewCommentData>
    val moveSummaryDataObservable: Observable<DisplayAllMoveSummaryData>
    val errorObservable: Observable<String>
    val myUserGuid: String
    val myUsername: String

    val moveDeletedObservable: Observable<Boolean>

    val moveBarDataObservable: Observable<MoveBarData>
}
