/*
 * Declares the Dagger graph for the booking screens: it injects the booking fragments, dialog and
 * list adapters, and exposes a few shared objects. It cannot be built without a
 * BookingLandingPageComponent instance, and it adds the bindings from the view-model and live-data
 * modules. Fragments and adapters call the matching inject overload, and Dagger fills their
 * injected members from this graph. The photo-sending flow runs in a child graph from
 * sendPhotoComponent(), which inherits every binding visible here.
 */
package com.melsario.myzoneble.dagger.components.booking

import com.melsario.myzoneble.dagger.components.BookingLandingPageComponent
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModule
import com.melsario.myzoneble.dagger.modules.booking.BookingVMModule
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingFavoritesEntriesAdapter
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingTimetableEntriesAdapter
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClass
import com.melsario.myzoneble.features.booking.fragments.FragmentBooking
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members.FragmentBookingClassMembers
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses.FragmentBookingMyClasses
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes.FragmentBookingPastClasses
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetableDay
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCover
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.search.BookableClassesAdapter
import com.melsario.myzoneble.features.booking.search.BookedClassesAdapter
import com.melsario.myzoneble.features.booking.search.FragmentBookableClasses
import com.melsario.myzoneble.features.booking.search.FragmentBookedClasses
import com.melsario.myzoneble.features.booking.search.FragmentBookingSearchResults
import dagger.Component
import io.reactivex.subjects.BehaviorSubject

@BookingScope
@Component(
        dependencies = [
            BookingLandingPageComponent::class
        ],
        modules = [
            BookingVMModule::class,
            BookingLiveDataModule::class
        ]
)
/**
 * From the dependency, only the provision methods that BookingLandingPageComponent declares can be
 * used here, and its instance must be passed in when this component is built.
 */
interface BookingComponent {

    /**
     * Dagger chooses an overload by the argument's static type and injects only the members of
     * that type and its supertypes, so each concrete class that needs injection needs its own
     * method below.
     */
    fun inject(fragmentBooking: FragmentBooking)

    fun inject(fragmentBookingTimetable: FragmentBookingTimetable2)
    fun inject(fragmentBookingTimetableDay: FragmentBookingTimetableDay)

    fun inject(fragmentBookingMyClasses: FragmentBookingMyClasses)
    fun inject(fragmentBookingUpcomingClasses: FragmentBookingUpcomingClasses)
    fun inject(fragmentBookingPastClasses: FragmentBookingPastClasses)
    fun inject(fragmentBookingFavouriteClasses: FragmentBookingFavouriteClasses)
    fun inject(fragmentBookingClassMembers: FragmentBookingClassMembers)
    fun inject(fragmentBookingLandingPage: FragmentBookingLandingPage)
    fun inject(fragmentBookClassCover: FragmentBookClassCover)

    fun inject(entriesAdapter: BookingEntriesAdapter)

    fun inject(dialogFragmentRebookClass: BookingDialogFragmentRebookClass)

    fun inject(fragmentBookingSearchResults: FragmentBookingSearchResults)
    fun inject(fragmentBookableClasses: FragmentBookableClasses)
    fun inject(fragmentBookedClasses: FragmentBookedClasses)
    fun inject(bookableClassesAdapter: BookableClassesAdapter)
    fun inject(bookedClassesAdapter: BookedClassesAdapter)
    fun inject(bookingFavoritesEntriesAdapter: BookingFavoritesEntriesAdapter)
    fun inject(bookingTimetableEntriesAdapter: BookingTimetableEntriesAdapter)

    /**
     * This is an unqualified String binding, so the graph can hold only one. A second unqualified
     * String provider anywhere in the graph would fail as a duplicate binding.
     */
    fun token(): String

    /**
     * The provision methods below let code outside the graph, or any component that lists this one
     * as a dependency, fetch these objects directly.
     */
    fun siteConfigurationLiveData(): SiteConfigurationLiveData

    fun coachListRepository(): IBookingCoachListRepository

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a screen that
     * subscribes late still gets the current selection.
     */
    fun selectedPhotoObservable(): BehaviorSubject<BookingSelectedClassPhotoOrComment>

    /**
     * The child graph built here inherits every binding of this component. Dagger can create its
     * modules itself because the factory method takes no arguments.
     */
    fun sendPhotoComponent(): BookingSendPhotoComponent
}
