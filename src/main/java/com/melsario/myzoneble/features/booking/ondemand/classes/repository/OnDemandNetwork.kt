/*
 * Declares the remote source for pages of classes. Each call needs the caller's token, reference
 * name and page, and one overload also sends a filter.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.repository

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses

import io.reactivex.Single

interface OnDemandNetwork {
    fun getOnDemandClasses(token: String, refName: String, page: Int): Single<OnDemandClasses>
    fun getOnDemandClasses(token: String, refName: String, page: Int, filter: SelectedFilter): Single<OnDemandClasses>
}
