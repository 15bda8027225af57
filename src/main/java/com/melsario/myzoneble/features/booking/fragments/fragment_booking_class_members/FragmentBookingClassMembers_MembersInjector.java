/*
 * Sets the two injected view models on the class members fragment. injectMembers takes one object
 * from each provider, the list view model first and then the navigation data view model. It
 * assigns each through a static helper that writes the fragment's package-visible field. The
 * fragment calls this injection from onCreate, before super.onCreate.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingClassMembers_MembersInjector implements MembersInjector<FragmentBookingClassMembers> {
  /**
   * The providers are only read in injectMembers, so building this injector resolves nothing.
   */
  private final Provider<IBookingCoachListViewModel> viewModelProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentBookingClassMembers_MembersInjector(
      Provider<IBookingCoachListViewModel> viewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentBookingClassMembers> create(
      Provider<IBookingCoachListViewModel> viewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentBookingClassMembers_MembersInjector(viewModelProvider, navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingClassMembers instance) {
    // Each injection fetches a new object from each provider. Sharing depends on how the bindings
    // are scoped.
    injectViewModel(instance, viewModelProvider.get());
    // The navigation data view model is what carries the selected profile to the user profile
    // screen, so it must be set before a member is tapped.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectViewModel(FragmentBookingClassMembers instance,
      IBookingCoachListViewModel viewModel) {
    // A direct field assignment, so the fragment's viewModel field must stay visible within this
    // package.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationDataViewModel(FragmentBookingClassMembers instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
