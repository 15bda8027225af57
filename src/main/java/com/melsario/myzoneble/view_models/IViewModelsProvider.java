/*
 * Declares one accessor for each view model the app exposes: the home-screen, loading-screen and
 * internet-connection models plus the booking feature's models for credits, favourites, timetable,
 * class info, rebooking, past and upcoming classes, coaches and covers. Callers depend on this
 * interface rather than on concrete classes, so an implementation decides how each model is built
 * and whether it is reused. Every accessor returns an interface type except the
 * internet-connection one, which returns the concrete InternetConnectionServiceViewModel. No
 * method takes arguments, so any inputs a model needs must already be held by the implementing
 * provider.
 */
package com.melsario.myzoneble.view_models;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassCreatorViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;

/**
 * Implementers must supply all seventeen accessors; adding a method here breaks every implementing
 * class until it is added there too.
 */
public interface IViewModelsProvider {

    IWooshkaViewModel getWooshkaViewModel();

    IBookingViewModel getBookingViewModel();

    IBookingCreditsViewModel getBookingCreditsViewModel();

    IBookingFavouritesViewModel getBookingFavouritesViewModel();

    /**
     * Unlike its siblings this accessor has no get prefix; implementers and callers must use the
     * name exactly as declared.
     */
    IBookingUpcomingClassesViewModel bookingUpcomingClassesViewModel();

    IBookingTimetableViewModel getBookingTimetableViewModel();

    IBookingClassInfoViewModel getBookingClassInfoViewModel();

    IBookingCancelButtonViewModel getBookingCancelButtonViewModel();

    IBookingPastClassCreatorViewModel getBookingPastClassCreatorViewModel();

    ILoadingScreenViewModel getLoadingScreenViewModel();

    IBookingRebookViewModel getBookingRebookViewModel();

    IBookingPastClassesViewModel getBookingPastClassesViewModel();

    IBookingCoachListViewModel getBookingCoachListViewModel();

    IBookingLandingPageViewModel getBookingLandingPageViewModel();

    IBookingTimetableSearchListViewModel getBookingTimetableSearchListViewModel();

    IBookingClassCoverViewModel getBookingClassCoverViewModel();

    /**
     * Callers must use this method name exactly as declared. Because it returns the concrete
     * class, an implementation cannot substitute another type here without changing this
     * signature.
     */
    InternetConnectionServiceViewModel getInernetConnectionServiceViewModel();

}
