/*
 * Defines the contract that the use cases call: two token-taking page lookups, one of them
 * filtered, and a tokenless lookup of one class by guid, all implemented by OnDemandRepository.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.usecases

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses

import io.reactivex.Single

interface IOnDemandRepository {
    fun getOnDemandClasses(token: String, refName: String, page: Int): Single<OnDemandClasses>
    fun getOnDemandClasses(token: String, refName: String, page: Int, filter: SelectedFilter): Single<OnDemandClasses>
    fun getOnDemandClass(guid: String): Single<OnDemandClass>
}
