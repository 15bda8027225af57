/*
 * Fills the six view model fields of FragmentBookingUpcomingClasses for Dagger's MembersInjector
 * interface. Each Provider is stored when the injector is built and asked for a value only when
 * injectMembers runs. injectMembers sets the fields one after another through static helpers, and
 * each helper can also be called alone to set a single field. The helpers write the fragment's
 * package-private fields directly, which works only because both classes are in the same package.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingUpcomingClasses_MembersInjector implements MembersInjector<FragmentBookingUpcomingClasses> {
    /**
     * There is one Provider per injected field. Each is kept for the injector's whole lifetime and
     * queried again on every injectMembers call, so whether two fragments share an instance
     * depends on that provider.
     */
    private final Provider<IBookingUpcomingClassesViewModel> viewModelProvider;
    private final Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider;
    private final Provider<IBookingClassInfoViewModel> infoViewModelProvider;
    private final Provider<IBookingFavouritesViewModel> bookingFavouritesViewModelProvider;
    private final Provider<IBookingCoachListViewModel> bookingCoachListViewModelProvider;
    private final Provider<IBookingViewModel> bookingViewModelProvider;

    public FragmentBookingUpcomingClasses_MembersInjector(Provider<IBookingUpcomingClassesViewModel> viewModelProvider,
                                                          Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider,
                                                          Provider<IBookingClassInfoViewModel> infoViewModelProvider,
                                                          Provider<IBookingFavouritesViewModel> bookingFavouritesViewModelProvider,
                                                          Provider<IBookingCoachListViewModel> bookingCoachListViewModelProvider,
                                                          Provider<IBookingViewModel> bookingViewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        this.cancelButtonViewModelProvider = cancelButtonViewModelProvider;
        this.infoViewModelProvider = infoViewModelProvider;
        this.bookingFavouritesViewModelProvider = bookingFavouritesViewModelProvider;
        this.bookingCoachListViewModelProvider = bookingCoachListViewModelProvider;
        this.bookingViewModelProvider = bookingViewModelProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. A caller that swaps two
     * providers of different types fails to compile.
     */
    public static MembersInjector<FragmentBookingUpcomingClasses> create(Provider<IBookingUpcomingClassesViewModel> viewModelProvider,
                                                                        Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider,
                                                                        Provider<IBookingClassInfoViewModel> infoViewModelProvider,
                                                                        Provider<IBookingFavouritesViewModel> bookingFavouritesViewModelProvider,
                                                                        Provider<IBookingCoachListViewModel> bookingCoachListViewModelProvider,
                                                                        Provider<IBookingViewModel> bookingViewModelProvider) {
        return new FragmentBookingUpcomingClasses_MembersInjector(viewModelProvider,
                cancelButtonViewModelProvider,
                infoViewModelProvider,
                bookingFavouritesViewModelProvider,
                bookingCoachListViewModelProvider,
                bookingViewModelProvider);
    }

    /**
     * Calls get() once on each provider for every call, in the order the fields are declared, and
     * assigns the result. If a provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(FragmentBookingUpcomingClasses instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectCancelButtonViewModel(instance, cancelButtonViewModelProvider.get());
        injectInfoViewModel(instance, infoViewModelProvider.get());
        injectBookingFavouritesViewModel(instance, bookingFavouritesViewModelProvider.get());
        injectBookingCoachListViewModel(instance, bookingCoachListViewModelProvider.get());
        injectBookingViewModel(instance, bookingViewModelProvider.get());
    }

    /**
     * Assigns whatever value it is given, null included. A null here would only show up later,
     * when the fragment uses the field.
     */
    public static void injectViewModel(FragmentBookingUpcomingClasses instance, IBookingUpcomingClassesViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectCancelButtonViewModel(FragmentBookingUpcomingClasses instance, IBookingCancelButtonViewModel cancelButtonViewModel) {
        instance.cancelButtonViewModel = cancelButtonViewModel;
    }

    public static void injectInfoViewModel(FragmentBookingUpcomingClasses instance, IBookingClassInfoViewModel infoViewModel) {
        instance.infoViewModel = infoViewModel;
    }

    public static void injectBookingFavouritesViewModel(FragmentBookingUpcomingClasses instance, IBookingFavouritesViewModel bookingFavouritesViewModel) {
        instance.bookingFavouritesViewModel = bookingFavouritesViewModel;
    }

    public static void injectBookingCoachListViewModel(FragmentBookingUpcomingClasses instance, IBookingCoachListViewModel bookingCoachListViewModel) {
        instance.bookingCoachListViewModel = bookingCoachListViewModel;
    }

    public static void injectBookingViewModel(FragmentBookingUpcomingClasses instance, IBookingViewModel bookingViewModel) {
        instance.bookingViewModel = bookingViewModel;
    }
}
