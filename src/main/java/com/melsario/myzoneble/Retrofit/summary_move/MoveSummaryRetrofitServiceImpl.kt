/*
 * Adapts the Retrofit move-summary service to the MoveSummaryDataNetwork interface, turning
 * network responses into domain and repository types through MoveSummaryNetworkMapper. Reads
 * return Singles and writes return Completables, so no request runs until a caller subscribes.
 * getMoveSummary can merge the summary with the move's first note, and saveNote passes a failed
 * save's body to the offline requests processor.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.Retrofit.summary_move.notes.GetNotesBody
import com.melsario.myzoneble.Retrofit.summary_move.notes.SaveNoteBody
import com.melsario.myzoneble.features.summary_move.domain.MoveSummary
import com.melsario.myzoneble.features.summary_move.repository.CommentData
import com.melsario.myzoneble.features.summary_move.repository.LikeData
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork
import com.melsario.myzoneble.features.summary_move.repository.NewCommentData
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class MoveSummaryRetrofitServiceImpl(
        private val moveSummaryRetrofitService: MoveSummaryRetrofitService,
        private val mapper: MoveSummaryNetworkMapper,
        private val offlineRequestsProcessor: IOfflineRequestsProcessor
) : MoveSummaryDataNetwork {

    override fun getMoveSummary(token: String, moveGuid: String, myMove: Boolean): Single<MoveSummary> {
        // Declared var because it is replaced by the zipped Single when myMove is true. Only the
        // first element of data is mapped, so an empty data list makes the map throw and the
        // Single emits an error.
        var singleObservable: Single<MoveSummary> = moveSummaryRetrofitService.getMoveSummary(token, moveGuid)
                .map {
                    mapper.map(it.data[0])
                }

        // Built on every call but subscribed only when myMove is true, so for other moves no notes
        // request is sent.
        val noteObservable = moveSummaryRetrofitService.getMoveNotes(GetNotesBody(token, moveGuid))
                .map {
                    val notes = it.notes
                    (if (notes == null || notes.isEmpty()) {
                        ""
                    } else {
                        // A null or empty note list, or a null first message, yields an empty
                        // string, so the zip always receives a non-null note.
                        notes.get(0).message ?: ""
                    })
                }

        if (myMove) {
            // zip subscribes to both requests and combines them once both succeed. A failure in
            // either one fails the whole summary.
            singleObservable = Single.zip(singleObservable, noteObservable, BiFunction { moveSummary: MoveSummary, note: String ->
                addMoveSummaryNote(moveSummary, note)
            })
        }

        return singleObservable
    }

    private fun addMoveSummaryNote(moveSummary: MoveSummary, note: String): MoveSummary {
        // Sets the note on the mapped summary in place and returns that same object.
        moveSummary.note = note
        return moveSummary
    }

    override fun getComments(token: String, moveGuid: String): Single<List<CommentData>> {
        return moveSummaryRetrofitService.getMoveComments(token, moveGuid)
                .map { mapper.map(it) }
    }

    override fun getLikes(token: String, moveGuid: String): Single<List<LikeData>> {
        return moveSummaryRetrofitService.getMoveLikes(token, moveGuid)
                .map { mapper.map(it) }
    }

    override fun addMoveComment(token: String, moveGuid: String, comment: String): Single<NewCommentData> {
        return moveSummaryRetrofitService.postMoveComment(MoveCommentBody(token, moveGuid, comment))
                .map { NewCommentData(it.guid ?: "", it.comment ?: "") }
    }

    override fun deleteMoveComment(token: String, moveGuid: String, commentGuid: String): Completable {
        return moveSummaryRetrofitService.deleteMoveComment(token, moveGuid, commentGuid);
    }

    override fun deleteMove(token: String, moveGuid: String): Completable {
        return moveSummaryRetrofitService.deleteMove(token, moveGuid)
    }

    override fun getNote(token: String, moveGuid: String): Single<String> {
        return moveSummaryRetrofitService.getMoveNotes(GetNotesBody(token, moveGuid))
                .map {
                    // Uses the same first-note rule as getMoveSummary, and getOrNull turns an
                    // empty list into an empty string.
                    it.notes?.getOrNull(0)?.message ?: ""
                }
    }

    override fun saveNote(token: String, moveGuid: String, note: String): Completable {
        val saveNoteBody = SaveNoteBody(token, moveGuid, note)
        return moveSummaryRetrofitService.saveNote(saveNoteBody)
                .flatMapCompletable {
                    // ok is nullable, so both null and false count as failure.
                    if (it.ok == true) {
                        Completable.complete()
                    } else {
                        Completable.error(Throwable())
                    }

                }
                // on failure, queue the request to be sent again later
                .doOnError {
                    // Runs only on error and sends the same body the request used, serialized with
                    // Gson. The error still reaches the subscriber afterwards.
                    offlineRequestsProcessor.post(getFullUrl("v1/moves/savenote/"),
                            Gson().toJson(saveNoteBody))
                }
    }
}
