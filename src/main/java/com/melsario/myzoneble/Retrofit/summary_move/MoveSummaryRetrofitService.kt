/*
 * Declares the Retrofit endpoints for one move: fetching its summary, deleting it, and reading and
 * changing its comments, likes and notes. The read and delete calls send the token and move GUID
 * as query parameters, while posting a comment and the notes calls send Gson bodies. Calls that
 * return data give an RxJava Single, and deletes give a Completable that only signals success or
 * error. Each request runs only when its returned stream is subscribed.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.melsario.myzoneble.Retrofit.summary_move.notes.GetNotesBody
import com.melsario.myzoneble.Retrofit.summary_move.notes.MoveSummaryNoteResponse
import com.melsario.myzoneble.Retrofit.summary_move.notes.Notes
import com.melsario.myzoneble.Retrofit.summary_move.notes.SaveNoteBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoveSummaryRetrofitService {

    @GET("v1/moves/guid/")
    fun getMoveSummary(@Query("token") token: String, @Query("moveGUID") moveGuid: String): Single<MoveSummaryNetwork>

    @GET(" v1/moves/delete/")
    fun deleteMove(@Query("token") token: String, @Query("moveGUID") moveGuid: String): Completable

    @GET("v1/moves/comments/")
    fun getMoveComments(@Query("token") token: String, @Query("moveGUID") moveGuid: String): Single<CommentsNetwork>

    @GET("v1/moves/likes/")
    fun getMoveLikes(@Query("token") token: String, @Query("moveGUID") moveGuid: String): Single<LikesNetwork>

    /**
     * Removes one comment, identified by both the move GUID and the comment's cmGUID.
     */
    @GET("v1/moves/comment/delete/")
    fun deleteMoveComment(@Query("token") token: String, @Query("moveGUID") moveGuid: String, @Query("cmGUID") commentGuid: String): Completable

    @POST("v2/moves/comment/")
    fun postMoveComment(@Body moveCommentBody: MoveCommentBody): Single<MoveCommentResponse>

    /**
     * Notes are fetched through a POST whose body carries the parameters, not through query
     * strings.
     */
    @POST("v1/moves/notes/")
    fun getMoveNotes(@Body getNotesBody: GetNotesBody): Single<Notes>

    @POST("v1/moves/savenote/")
    fun saveNote(@Body saveNoteBody: SaveNoteBody): Single<MoveSummaryNoteResponse>
}
