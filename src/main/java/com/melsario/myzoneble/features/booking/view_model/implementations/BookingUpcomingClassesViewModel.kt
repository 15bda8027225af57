/*
 * Builds the upcoming-classes list by combining bookings, site configuration and week scheduler
 * data taken from shared LiveData holders, and passes UI actions on by posting values to other
 * shared holders. Observers registered at construction re-run the mapping whenever bookings or
 * site configuration change. Week scheduler data is read during the mapping but not observed, so a
 * change there alone does not rebuild the list. Photo and comment requests are posted and then
 * reset to null by this class's own observers, so the holders do not keep the last request once it
 * has been delivered.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingClassCommentClickedData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhoto
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData
import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

import java.util.ArrayList

class BookingUpcomingClassesViewModel(
    private val eventsLiveData: BookingEventsLiveData,
    private val myBookingsToDayEntriesMapper: MyBookingsToDayEntriesMapper,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val upcommingClassesLiveData: UpcommingClassesLiveData,
    private val weekSchedulerData: WeekSchedulerLiveData,
    private val sendClassPhotoLiveData: BookingSendClassPhotoLiveData,
    private val sendClassCommentClickedLiveData: BookingSendClassCommentClickedLiveData,
    private val coachListRepository: IBookingCoachListRepository
) : IBookingUpcomingClassesViewModel {

    /**
     * Falls back to a new empty list until a mapped list has been posted, so callers never get
     * null.
     */
    override val entries: List<BookingEntryData>
        get() = upcommingClassesLiveData.value ?: ArrayList()

    /**
     * Navigation is expressed as an event on the shared events holder rather than a direct call,
     * so whoever observes that holder performs the move.
     */
    override fun onBookItPresssed() {
        eventsLiveData.postValue(BookingEvent(BookingEventType.LANDING_PAGE_TIMETABLE_CLICKED))
    }

    override fun onTakePhotoClicked(data: BookingEntryData) {
        // Without a token the click is silently dropped and no photo request is posted.
        if (TokenHolder.getInstance().token != null)
            sendClassPhotoLiveData.postValue(BookingSendClassPhoto(data))
    }

    override fun onSendCommentClicked(data: BookingEntryData) {
        sendClassCommentClickedLiveData.postValue(BookingClassCommentClickedData(data))
    }

    /**
     * The value itself is ignored; any change simply triggers a full remap from the current values
     * of all inputs.
     */
    private val myBookingsObserver: Observer<BookingMyBookings?> = object : Observer<BookingMyBookings?> {
        override fun onChanged(t: BookingMyBookings?) {
            onLiveDatasChanged()
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so this block registers its observers
     * before siteConfigurationObserver below is assigned.
     */
    init {
        // Registered without a lifecycle owner, so these observers stay active until removed and
        // keep the holders referencing this object.
        sendClassPhotoLiveData.observeForever(object : Observer<BookingSendClassPhoto?> {
            override fun onChanged(data: BookingSendClassPhoto?) {
                // The null check stops the reset from looping: posting null calls onChanged again
                // with null, which then does nothing.
                if (data != null) {
                    sendClassPhotoLiveData.postValue(null)
                }
            }
        })
        sendClassCommentClickedLiveData.observeForever(object : Observer<BookingClassCommentClickedData?> {
            override fun onChanged(data: BookingClassCommentClickedData?) {
                if (data != null) {
                    sendClassCommentClickedLiveData.postValue(null)
                }
            }
        })
    }

    private val siteConfigurationObserver = object : Observer<SiteConfigurationModel?> {
        override fun onChanged(t: SiteConfigurationModel?) {
            onLiveDatasChanged()
        }
    }

    /**
     * Must stay below both observer properties; placed earlier, it would pass still-unassigned
     * (null) observers. observeForever delivers an already-set value at once, so a remap can run
     * during construction.
     */
    init {
        myBookingsLiveData.observeForever(myBookingsObserver)
        siteConfigurationLiveData.observeForever(siteConfigurationObserver)
    }

    /**
     * Posts only when all four inputs are present. If, say, the week scheduler value is still
     * null, nothing is posted and the previously posted list stays in place.
     */
    private fun onLiveDatasChanged() {
        val siteConfig = siteConfigurationLiveData.value
        val bookings = myBookingsLiveData.value?.data
        val currentWeek = weekSchedulerData.value?.currentWeek
        val nextWeek = weekSchedulerData.value?.nextWeek
        if (siteConfig != null && bookings != null && currentWeek != null && nextWeek != null)
            upcommingClassesLiveData.postValue(myBookingsToDayEntriesMapper.map(siteConfig, bookings, currentWeek, nextWeek))
    }

    /**
     * Lifecycle-bound, so the observer is dropped automatically when the owner is destroyed.
     */
    override fun observeMyBookings(owner: LifecycleOwner, observer: Observer<List<BookingEntryData>>) {
        upcommingClassesLiveData.observe(owner, observer)
    }

    override fun cancelClass(schedGUID: String, dateTime: String) {
    }

}
