/*
 * Retrofit POST declarations sending a photo or a comment to a list of GUIDs, both answered with
 * MultiRecipientPhotoResponse.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SendMultiRecipientPhotoRetrofitService {

    /**
     * The returned Single sends nothing until subscribed.
     */
    @POST("v1/conversation/imagemessage/add/multiple/")
    fun sendMultiRecipientPhoto(@Body body: MultiRecipientPhotoBody): Single<MultiRecipientPhotoResponse>


    @POST("v1/conversation/message/add/multiple/")
    fun sendMultiRecipientComment(@Body body: MultiRecipientCommentBody): Single<MultiRecipientPhotoResponse>


}
