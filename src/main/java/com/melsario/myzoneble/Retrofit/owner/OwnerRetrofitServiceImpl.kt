/*
 * Turns the owner max heart rate reset into a Completable that runs on the io scheduler.
 */
package com.melsario.myzoneble.Retrofit.owner

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OwnerRetrofitServiceImpl(private val ownerRetrofitService: OwnerRetrofitService) {
    fun resetMaxHeartRate(token: String, userGuid: String, maxHr: Int? = null): Completable =
        ownerRetrofitService
            .resetMaxHr(ResetMaxHeartRateBody(token, userGuid, maxHr))
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // Only both flags true completes. A null data, a null flag or false fails: for
                // example, isOwner true with success false gives an error.
                if (it.data?.isOwner == true && it.data?.success == true)
                    Completable.complete()
                else
                    Completable.error(Throwable("error"))
            }
}
