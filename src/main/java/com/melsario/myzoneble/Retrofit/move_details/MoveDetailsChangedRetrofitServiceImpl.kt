/*
 * Adapts the Retrofit move-details service to the MoveDetailsChangedNetwork interface, exposing
 * only photo attachment.
 */
package com.melsario.myzoneble.Retrofit.move_details

import com.melsario.myzoneble.Retrofit.retriofit_post_models.AttachImageBodyModel
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork

import io.reactivex.Completable

class MoveDetailsChangedRetrofitServiceImpl(private val moveDetailsChangedRetrofitService: MoveDetailsChangedRetrofitService): MoveDetailsChangedNetwork {

    /**
     * Packs the four arguments into an AttachImageBodyModel in this order and discards the
     * ResultModel reply, so callers learn only success or error.
     */
    override fun attachPhotoToMove(token: String, moveGuid: String, dateTime: String, image: String): Completable
            = moveDetailsChangedRetrofitService.attachImageToMove(
            AttachImageBodyModel(token, moveGuid, dateTime, image)
    ).toCompletable()

}
