/*
 * Declares the top-level booking view model. It covers page restoration and navigation, events and
 * error codes delivered to observers the caller must remove, and inserting live classes. It also
 * covers direct booking, whose result and errors arrive through returned LiveData. Photo and
 * comment requests are observed through a lifecycle owner, and a picked photo or message is passed
 * back with its entry.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingClassCommentClickedData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhoto
import com.melsario.myzoneble.features.booking.view_model.BookedClass

interface IBookingViewModel {
    /**
     * The only writable property in this contract; it holds an entry or null.
     */
    var requestingCameraForEntryData: BookingEntryData?
    val restorePageOnStart: Boolean

    /**
     * Accepts null even though restorePageOnStart is non-null, so implementations decide what null
     * maps to.
     */
    fun setRestorePageOnStart(value: Boolean?)

    fun observeEvents(observer: Observer<BookingEvent>)
    fun removeEventsObserver(observer: Observer<BookingEvent>)

    /**
     * Errors arrive as Int codes, separate from the String errors in getErrorLiveData.
     */
    fun observeErrors(observer: Observer<Int>)
    fun removeErrorsObserver(observer: Observer<Int>)

    /**
     * Current booking event, the same type that events observers receive.
     */
    val value: BookingEvent?

    fun loadData()

    fun restoreBookingState()

    fun isTopLevelFragment() : Boolean

    fun navigateToExternalPage()

    fun shouldCurrentPageHaveBackButton() : Boolean

    /**
     * Both the numeric id and the schedule GUID are optional here.
     */
    fun insertLiveClass(maybeId: Int?, maybeSchedGuid: String?)

    /**
     * As above, with the booking GUID already known (null looks it up in my bookings).
     */
    fun insertLiveClass(maybeId: Int?, maybeSchedGuid: String?, bookingGuid: String?, classInstanceGuid: String?)

    /**
     * Books the entry's class at once; the result arrives through getClassBookedLiveData, a
     * failure through getErrorLiveData.
     */
    fun bookClass(entry: BookingEntryData)
    fun getClassBookedLiveData(): LiveData<BookedClass>
    fun getErrorLiveData(): LiveData<String>

    /**
     * Lifecycle-bound, unlike the events and errors observers above.
     */
    fun observeShouldSendPhoto(owner: LifecycleOwner,  sendPhotoDataObserver: Observer<BookingSendClassPhoto>)

    fun observeNoCachedData(owner: LifecycleOwner, observer: Observer<Boolean>)

    /**
     * Every argument is nullable, so implementations must accept a missing photo or message as
     * well as a missing entry.
     */
    fun didSelectPhoto(photo: String?, entryData: BookingEntryData?)
    fun didPickMessage(message: String?, entryData: BookingEntryData?)

    fun observeSendCommentClicked(owner: LifecycleOwner, sendCommentClickedObserver:  Observer<BookingClassCommentClickedData>)
}
