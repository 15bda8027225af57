/*
 * Declares the rebook flow. Class info is fetched by schedule GUID and class instance identifier,
 * then delivered to observers that may receive null, either lifecycle-bound or registered forever.
 * The classes available to rebook are offered as a current list and through lifecycle-bound
 * observation.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_rebook_adapter.RebookAdapterData
import com.melsario.myzoneble.features.booking.models.BookingClassData

interface IBookingRebookViewModel {
    fun observeClassInfo(owner: LifecycleOwner, observer: Observer<BookingClassData?>)
    /**
     * Forever observers have no owner, so they must be removed with removeClassInfoObserver.
     */
    fun observeClassInfoForever(observer: Observer<BookingClassData?>)
    fun removeClassInfoObserver(observer: Observer<BookingClassData?>)
    fun fetchClassInfo(scheduleGuid: String, classInstanceIdentifier: String)
    val availableClasses: List<RebookAdapterData>
    fun observeAvailableClasses(owner: LifecycleOwner, observer: Observer<List<RebookAdapterData>?>)
}
