/*
 * Holds booking, loading-screen, Wooshka, connectivity, animation and voice view models that are
 * all supplied through the constructor, and returns the stored instances from getters that match
 * IViewModelsProvider. No getter creates, replaces or caches anything, so every call returns the
 * object given at construction, and all callers share that object's state. Which instances exist,
 * and how long they live, is decided entirely by whoever builds the provider. The connectivity
 * model is held as the concrete InternetConnectionServiceViewModel rather than as an interface, so
 * callers of that getter depend on the implementation type.
 */
package com.melsario.myzoneble.view_models

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassCreatorViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel

/**
 * All nineteen parameters have non-null types, so Kotlin rejects a null at construction, including
 * one passed from Java, and none of the getters needs a null check.
 */
class ViewModelsProvider(private val bookingCreditsViewModel: IBookingCreditsViewModel,
                         private val loadingScreenViewModel: ILoadingScreenViewModel,
                         private val bookingRebookViewModel: IBookingRebookViewModel,
                         private val bookingPastClassesViewModel: IBookingPastClassesViewModel,
                         private val bookingPastClassCreatorViewModel: IBookingPastClassCreatorViewModel,
                         private val bookingCoachListViewModel: IBookingCoachListViewModel,
                         private val bookingFavouritesViewModel: IBookingFavouritesViewModel,
                         private val bookingClassInfoViewModel: IBookingClassInfoViewModel,
                         private val bookingCancelButtonViewModel: IBookingCancelButtonViewModel,
                         private val bookingUpcomingClassesViewModel: IBookingUpcomingClassesViewModel,
                         private val wooshkaViewModel: IWooshkaViewModel,
                         private val bookingClassCoverViewModel: IBookingClassCoverViewModel,
                         private val bookingTimetableSearchListViewModel: IBookingTimetableSearchListViewModel,
                         private val bookingTimetableViewModel: IBookingTimetableViewModel,
                         private val bookingLandingPageViewModel: IBookingLandingPageViewModel,
                         private val bookingViewModel: IBookingViewModel,
                         private val inernetConnectionServiceViewModel: InternetConnectionServiceViewModel,
                         private val animationsViewModel: IFragmentEffortAnimationsViewModel,
                         private val voiceServiceViewModel: IVoiceServiceViewModel
) : IViewModelsProvider {


    // Returns the constructor-supplied instance, so repeated calls give the same object and any
    // state it holds is shared by every screen that asks for it.
    override fun getBookingCreditsViewModel(): IBookingCreditsViewModel {
        return bookingCreditsViewModel
    }

    // Returns the stored loading-screen model; a different loading screen can only be supplied by
    // building a new provider.
    override fun getLoadingScreenViewModel(): ILoadingScreenViewModel {
        return loadingScreenViewModel
    }

    override fun getBookingRebookViewModel(): IBookingRebookViewModel {
        return bookingRebookViewModel
    }

    override fun getBookingPastClassesViewModel(): IBookingPastClassesViewModel {
        return bookingPastClassesViewModel
    }

    override fun getBookingPastClassCreatorViewModel(): IBookingPastClassCreatorViewModel {
        return bookingPastClassCreatorViewModel
    }

    // Returns the one coach-list model given at construction; it is not recreated per request.
    override fun getBookingCoachListViewModel(): IBookingCoachListViewModel {
        return bookingCoachListViewModel
    }

    override fun getBookingFavouritesViewModel(): IBookingFavouritesViewModel {
        return bookingFavouritesViewModel
    }

    override fun getBookingClassInfoViewModel(): IBookingClassInfoViewModel {
        return bookingClassInfoViewModel
    }

    override fun getBookingCancelButtonViewModel(): IBookingCancelButtonViewModel {
        return bookingCancelButtonViewModel
    }

    // This getter has no get prefix, unlike the others, because it must match the member it
    // overrides; renaming it means changing IViewModelsProvider as well.
    override fun bookingUpcomingClassesViewModel(): IBookingUpcomingClassesViewModel {
        return bookingUpcomingClassesViewModel
    }

    // Returns the stored Wooshka model unchanged.
    override fun getWooshkaViewModel(): IWooshkaViewModel {
        return wooshkaViewModel
    }

    override fun getBookingTimetableSearchListViewModel(): IBookingTimetableSearchListViewModel {
        return bookingTimetableSearchListViewModel
    }

    // The timetable and timetable-search-list models are separate constructor arguments, so they
    // can be different objects even though they serve related screens.
    override fun getBookingTimetableViewModel(): IBookingTimetableViewModel {
        return bookingTimetableViewModel
    }

    override fun getBookingViewModel(): IBookingViewModel {
        return bookingViewModel
    }

    // The spelling "Inernet" matches the overridden interface member and the constructor field, so
    // a rename has to touch the interface, this override and the field together.
    override fun getInernetConnectionServiceViewModel(): InternetConnectionServiceViewModel {
        return inernetConnectionServiceViewModel
    }

    // Returns the stored landing-page model; the getters do not follow the constructor's parameter
    // order, so match by type rather than by position when adding one.
    override fun getBookingLandingPageViewModel(): IBookingLandingPageViewModel {
        return bookingLandingPageViewModel
    }

    // Returns the class-cover model passed in at construction, the same object on every call.
    override fun getBookingClassCoverViewModel(): IBookingClassCoverViewModel {
        return bookingClassCoverViewModel
    }
}
