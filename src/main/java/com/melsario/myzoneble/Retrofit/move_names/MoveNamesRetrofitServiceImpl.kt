/*
 * Connects the move-names feature to the Retrofit service. A fetch maps the server's grouped
 * response into shared names and the user's own names. Each write builds a post body and sends it.
 * If the request fails, the same body is turned into JSON by Gson and handed to the offline
 * requests processor with its full URL. saveMoveName leaves subscription to the caller, while edit
 * and hide subscribe themselves.
 */
package com.melsario.myzoneble.Retrofit.move_names

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.Retrofit.move_names.post_body.EditUserCustomActivityPostBody
import com.melsario.myzoneble.Retrofit.move_names.post_body.HideUserCustomActivityPostBody
import com.melsario.myzoneble.Retrofit.move_names.post_body.SaveUserCustomActivityPostBody
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.MoveNamesData
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.UserMoveName
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder

class MoveNamesRetrofitServiceImpl(
    private val moveNamesRetrofitService: MoveNamesRetrofitService,
    private val offlineRequestsProcessor: IOfflineRequestsProcessor
) : MoveNamesNetwork {

    /**
     * Decoding happens inside map, so the Single emits names that are already decoded; no
     * scheduler is chosen here.
     */
    override fun getMoveNames(token: String): Single<MoveNamesData> =
        moveNamesRetrofitService.getActivityNames(token = token).map { map(it) }

    // The "Yours" group holds the user's own custom move names; all other groups are flattened into plain names
    private fun map(moveNames: MoveNames): MoveNamesData {
        val moveNamesData = moveNames.data

        // Null data gives null, which the return turns into an empty list. A group without items
        // adds nothing, but an item with a null name still adds an empty string.
        val groupNames = moveNamesData
            ?.filter { it.guid != "Yours" }
            ?.flatMap { it.asX?.map { getName(it.name ?: "") } ?: emptyList() }
        // Only the first "Yours" group is read. Its items lacking a guid or name are dropped,
        // which is what keeps the later guid!! from throwing.
        val userMoveNames =
            moveNamesData?.find { it.guid == "Yours" }?.asX?.filter { it.guid != null && it.name != null }
                ?.map { UserMoveName(guid = it.guid!!, moveName = getName(it.name ?: "")) }

        return MoveNamesData(groupNames ?: emptyList(), userMoveNames ?: emptyList())
    }

    /**
     * Decodes percent-escapes as UTF-8, so "Leg%20Day" becomes "Leg Day". A malformed escape such
     * as a trailing "%" throws IllegalArgumentException, and the raw text is kept.
     */
    private fun getName(encodedName: String) =
        try { URLDecoder.decode(encodedName, "UTF-8") }
        catch (e:IllegalArgumentException){ encodedName }

    override fun saveMoveName(
        token: String,
        newMoveName: String,
        moveGuid: String
    ): Completable {
        val saveUserCustomActivityPostBody = SaveUserCustomActivityPostBody(token = token, newAct = newMoveName, moveGuid = moveGuid)
        return moveNamesRetrofitService
            .postSaveUserCustomActivity(saveUserCustomActivityPostBody)
            .doOnError {
                // The request is queued as a side effect, and the error still reaches whoever
                // subscribes to the returned Completable.
                offlineRequestsProcessor.post(
                    getFullUrl("v3/moves/savecustomactivity/"),
                    Gson().toJson(saveUserCustomActivityPostBody)
                )
            }
            .toCompletable()
    }

    /**
     * Subscribes itself on the IO scheduler and returns at once. The empty error consumer keeps a
     * failure, already queued offline, out of RxJava's global error handler.
     */
    override fun editMoveName(token: String, moveName: String, activityGuid: String) {
        val editUserCustomActivityPostBody =
            EditUserCustomActivityPostBody(token = token, name = moveName, guid = activityGuid)
        moveNamesRetrofitService
            .postEditUserCustomActivity(editUserCustomActivityPostBody)
            .doOnError {
                offlineRequestsProcessor.post(
                    getFullUrl("v1/moves/savecustomactivity/edit/"),
                    Gson().toJson(editUserCustomActivityPostBody)
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    /**
     * Uses the same self-subscribing pattern as editMoveName, queuing the hide body when the
     * request fails.
     */
    override fun hideMoveName(token: String, activityGuid: String) {
        val hideUserCustomActivityPostBody =
            HideUserCustomActivityPostBody(token = token, guid = activityGuid)
        moveNamesRetrofitService
            .postHideUserCustomActivity(hideUserCustomActivityPostBody)
            .doOnError {
                offlineRequestsProcessor.post(
                    getFullUrl("v1/moves/savecustomactivity/hide/"),
                    Gson().toJson(hideUserCustomActivityPostBody)
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }
}
