/*
 * Contract for the booking calls: each takes a token and returns an RxJava Single, which emits
 * exactly one result or an error when subscribed.
 */
package com.melsario.myzoneble.features.bookcurrentclass

import com.melsario.myzoneble.gson_models.SiteConfigurationModel

import io.reactivex.Single

interface BookingNetwork {
    fun getClasses(token: String, userGuid: String): Single<List<BookingClassData>>
    fun makeBooking(token: String, schedGuid: String, dateTime: String): Single<BookedClassData>
    fun getSiteConfigurationModel(token: String, userGuid: String): Single<SiteConfigurationModel>
}
