/*
 * Drives the coach's member list for one class: it loads the class list from the repository, maps
 * it to a display model and tracks which members the coach has checked in. A load goes from
 * loadClassListData to repository.fetch to onDataFetchSuccess, which posts into
 * bookingCoachListLiveData. The observer registered in init then maps the response, marks each
 * member's check-in state and switches the page to LIST. Check-ins are stored in the repository
 * under a key built from the loaded class, so the loaded class decides which check-ins are read
 * and written.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.adapters.booking_class_members_adapter.BookingClassMembersData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData
import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.models.BookingCoachClassDisplayModel
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class BookingCoachListViewModel(private val repository: IBookingCoachListRepository,
                                private val pageLiveData: BookingCurrentPageLiveData,
                                private val mapper: BookingCoachListResponseToPageDisplayMapper,
                                private val eventsLiveData: BookingEventsLiveData,
                                private val bookingCoachListLiveData: BookingCoachListLiveData,
                                private val bookingCoachListDisplayLiveData: BookingCoachPageDisplayLiveData,
                                private val errorToastsLiveData: ErrorToastsLiveData
                                ) : IBookingCoachListViewModel {
    init {
        // observeForever must be called on the main thread, so this view model has to be built
        // there. The observer fires on every change, including a null value. A null still raises
        // SHOW_COACH_LIST but posts no display data.
        bookingCoachListLiveData.observeForever {
            if (pageLiveData.value != BookingPage.LIST) {
                eventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_COACH_LIST))
            }

            if (it != null) {
                val uiData = this.setUpSelectedStatus(mapper.map(it))
                bookingCoachListDisplayLiveData.postValue(uiData)

                // Checking first keeps the page from being posted again when it already shows
                // LIST.
                if (pageLiveData.value != BookingPage.LIST) {
                    pageLiveData.postValue(BookingPage.LIST)

                }
            }
        }
    }

    override fun onBackPressed() {
        eventsLiveData.postValue(BookingEvent(BookingEventType.HIDE_MEMBERS_LIST))
    }

    override fun observerCoachListResponse(owner: LifecycleOwner, observer: Observer<BookingClassListInfoResponse?>) {
        bookingCoachListLiveData.observe(owner, observer)
    }

    override fun observerCoachDisplayList(owner: LifecycleOwner, observer: Observer<BookingCoachClassDisplayModel>) {
        bookingCoachListDisplayLiveData.observe(owner, observer)
    }

    override fun onNavigateToExternalPage() {
        // This event is set with value rather than posted, so it reaches observers at once, and
        // the call must be made on the main thread.
        eventsLiveData.value = BookingEvent(BookingEventType.SHOW_COACH_LIST.name, BookingEventType.SHOW_EXTERNAL_PAGE)
    }

    override fun refresh() {
        // Reloads the class already loaded, using its schedGUID and instanceIdentifier. With
        // nothing loaded, refresh does nothing.
        val classInfo = bookingCoachListLiveData.value?.data?.details
        if (classInfo != null) {
            loadClassListData(classInfo.schedGUID, classInfo.instanceIdentifier)
        }
    }

    override fun onMemberSelected(member: BookingClassMembersData, position: Int) {
        // The current state is read first so the repository can store its opposite, which toggles
        // the member.
        val previouslyCheckedIn = isCheckedIn(member)
        val classIdentifier = createUniqueClassIdentifier()

        if (classIdentifier != null) {
            var bookingCoachListDisplayModel = bookingCoachListDisplayLiveData.value

            if (bookingCoachListDisplayModel != null) {
                repository.setMemberCheckedIn(classIdentifier, member.userGUID, !previouslyCheckedIn)
                // The selected flags of all members are recomputed from the repository, not just
                // the tapped one, so the posted model matches what is stored.
                bookingCoachListDisplayModel = setUpSelectedStatus(bookingCoachListDisplayModel)

                bookingCoachListDisplayLiveData.postValue(bookingCoachListDisplayModel)
            }
        }
    }

    override fun loadClassListData(schedGUID: String, classInstanceIdentifier: String) {
        val token: String? = TokenHolder.getInstance().token

        // Without a token, no request is sent and no callback runs.
        if (token != null) {
            repository.fetch(token, classInstanceIdentifier, schedGUID, dataFetchSuccessCallback, dataFetchErrorCallback)
        }
    }

    val dataFetchSuccessCallback: RequestSuccessCallback<BookingClassListInfoResponse> = object : RequestSuccessCallback<BookingClassListInfoResponse> {
        override fun onSuccess(response: BookingClassListInfoResponse) {
            onDataFetchSuccess(response)
        }
    }

    val dataFetchErrorCallback: RequestErrorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            onDataFetchError(errorCode)
        }
    }

    private fun setUpSelectedStatus(data: BookingCoachClassDisplayModel): BookingCoachClassDisplayModel {
        return BookingCoachClassDisplayModel(
                data.className,
                data.date,
                data.membersData.map {
                    // The member objects are updated in place and reused, so the returned model
                    // holds a new list of the same members.
                    it.selected = isCheckedIn(it)
                    it
                }
        )
    }

    private fun isCheckedIn(member: BookingClassMembersData): Boolean {
        val classIdentifier = createUniqueClassIdentifier()

        return if (classIdentifier != null) {
            // With no class loaded, every member reads as not checked in.
            repository.isMemberCheckedIn(classIdentifier, member.userGUID)
        } else {
            false
        }
    }

    private fun onDataFetchSuccess(data: BookingClassListInfoResponse) {
        bookingCoachListLiveData.postValue(data)
    }

    private fun onDataFetchError(errorCode: Int) {
        // Any fetch failure shows the same generic message and leaves the previous list in place.
        errorToastsLiveData.postValue(R.string.something_went_wrong)
    }

    private fun createUniqueClassIdentifier(): String? {
        val currentClass = bookingCoachListLiveData.value?.data?.details

        return if (currentClass != null) {
            // The key is the timestamp followed directly by schedGUID; for example, 1234 and g1
            // give 1234g1.
            currentClass.timestampUTC.toString() + currentClass.schedGUID
        } else {
            null
        }
    }
}
