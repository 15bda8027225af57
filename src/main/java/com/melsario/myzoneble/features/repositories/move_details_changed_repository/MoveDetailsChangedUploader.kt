/*
 * Builds server requests for move and foodshot edits and sends them one of two ways. The methods
 * that return a Completable call GeneralRetrofitService directly. The Offline methods pass their
 * URL or JSON string to IOfflineRequestsProcessor and return nothing. GET actions put the token
 * and ids in a LinkedHashMap given to getFullUrl, and POST actions serialize a body model with
 * Gson. The class keeps no state of its own beyond the two injected collaborators.
 */
package com.melsario.myzoneble.features.repositories.move_details_changed_repository

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.Retrofit.general.getRequestBody
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AddFoodshotBody
import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel
import com.melsario.myzoneble.Retrofit.retriofit_post_models.MoveCommentBody
import com.melsario.myzoneble.Retrofit.retriofit_post_models.RateMoveBody
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import io.reactivex.Completable
import java.util.LinkedHashMap

class MoveDetailsChangedUploader(private val offlineRequestsProcessor: IOfflineRequestsProcessor,
                                 private val generalRetrofitService: GeneralRetrofitService) : IMoveDetailsChangedUploader
{
    override fun renameMove(token: String, guid: String, newAct: String): Completable
    {
        // LinkedHashMap keeps insertion order, so the parameters reach getFullUrl as token, guid,
        // newAct.
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        // Here the id goes under the key guid, whereas renameMoveOffline puts it under moveGUID.
        params["guid"] = guid
        params["newAct"] = newAct
        val url = getFullUrl("v2/moves/savecustomactivity/", params)
        return generalRetrofitService.get(url)
    }

    override fun attachImageToMove(token: String, moveGuid: String, dateTime: String, image: String): Completable
    {
        // Posts to the foodshot upload endpoint with the move GUID inside the body.
        // attachImageToMoveOffline and addFoodshotOffline use the same endpoint.
        val body = AttachImageBodyModel(token, moveGuid, dateTime, image)
        // A new Gson serializes the body on each call, and the JSON string goes through
        // getRequestBody before posting.
        return generalRetrofitService.post(getFullUrl("v2/foodshots/upload/"), getRequestBody(Gson().toJson(body)))
    }

    override fun rateMoveOffline(token: String, moveGuid: String, rating: Int)
    {
        // The rating is sent as a string, so 4 becomes "4".
        val body = RateMoveBody(token, moveGuid, rating.toString())
        // Returns at once; what happens to the request afterwards is up to
        // offlineRequestsProcessor.
        offlineRequestsProcessor.post(getFullUrl("v1/moves/rating/set/"), Gson().toJson(body))
    }

    override fun deletePhoto(token: String, moveGuid: String): Completable
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        // Removes the photo by move GUID, not by foodshot GUID as deleteFoodshotOffline does.
        params["moveGUID"] = moveGuid
        val url = getFullUrl("v1/foodshots/deletebymove/", params)
        return generalRetrofitService.get(url)
    }

    override fun likeMove(token: String, moveGuid: String): Completable
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["moveGUID"] = moveGuid
        val url = getFullUrl("v1/moves/like/", params)
        return generalRetrofitService.get(url)
    }

    override fun renameMoveOffline(token: String, guid: String, newAct: String)
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["moveGUID"] = guid
        params["newAct"] = newAct
        val url = getFullUrl("v2/moves/savecustomactivity/", params)
        offlineRequestsProcessor.get(url)
    }

    override fun attachImageToMoveOffline(token: String, moveGuid: String, dateTime: String, image: String)
    {
        // Builds the same body as attachImageToMove but hands the raw JSON string, not a request
        // body, to the offline processor.
        val body = AttachImageBodyModel(token, moveGuid, dateTime, image)
        offlineRequestsProcessor.post(getFullUrl("v2/foodshots/upload/"), Gson().toJson(body))
    }

    override fun deletePhotoOffline(token: String, moveGuid: String)
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["moveGUID"] = moveGuid
        val url = getFullUrl("v1/foodshots/deletebymove/", params)
        offlineRequestsProcessor.get(url)
    }

    override fun addFoodshotOffline(token: String, dateTime: String, image: String, notes: String)
    {
        // Unlike the attach methods, this body carries notes and no move GUID.
        val body = AddFoodshotBody(token, dateTime, image, notes)
        offlineRequestsProcessor.post(getFullUrl("v2/foodshots/upload/"), Gson().toJson(body))
    }

    override fun deleteFoodshotOffline(token: String, foodGuid: String)
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["foodGUID"] = foodGuid
        val url = getFullUrl("v1/foodshots/delete/", params)
        offlineRequestsProcessor.get(url)
    }

    // Of the methods keyed by foodGUID, this is the only one sent straight to the server;
    // deleteFoodshotOffline goes through the offline processor.
    override fun likeFoodshot(token: String, foodGuid: String): Completable
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["foodGUID"] = foodGuid
        val url = getFullUrl("v1/foodshots/like/", params)
        return generalRetrofitService.get(url)
    }

    override fun likeMoveOffline(token: String, moveGuid: String)
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        params["moveGUID"] = moveGuid
        val url = getFullUrl("v1/moves/like/", params)
        // Hands the offline processor the same URL that likeMove requests directly.
        offlineRequestsProcessor.get(url)
    }

    override fun commentMoveOffline(token: String, moveGuid: String, comment: String)
    {
        // Comments are only sent through the offline processor; this class has no Completable
        // variant for them.
        val body = MoveCommentBody(token, moveGuid, comment)
        offlineRequestsProcessor.post(getFullUrl("v2/moves/comment/"), Gson().toJson(body))
    }

    override fun deleteMoveCommentOffline(token: String, commentGuid: String)
    {
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        // The comment's own GUID, under the key cmGUID, identifies what to delete; no move GUID is
        // sent.
        params["cmGUID"] = commentGuid
        val url = getFullUrl("v1/moves/comment/delete/", params)
        offlineRequestsProcessor.get(url)
    }
}
