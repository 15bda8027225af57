/*
 * Fills the two view-model fields of a FragmentBookClassCover from Dagger providers. injectMembers
 * takes one value from each provider per call, the class-cover view model first and then the
 * credits view model. It hands each value to a static setter that assigns the field directly, so
 * both fields must be reachable from this package. The static setters can also be called on their
 * own with ready-made values, without any providers.
 */
package com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookClassCover_MembersInjector implements MembersInjector<FragmentBookClassCover> {
  private final Provider<IBookingClassCoverViewModel> viewModelProvider;

  private final Provider<IBookingCreditsViewModel> creditsViewModelProvider;

  public FragmentBookClassCover_MembersInjector(
      Provider<IBookingClassCoverViewModel> viewModelProvider,
      Provider<IBookingCreditsViewModel> creditsViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.creditsViewModelProvider = creditsViewModelProvider;
  }

  public static MembersInjector<FragmentBookClassCover> create(
      Provider<IBookingClassCoverViewModel> viewModelProvider,
      Provider<IBookingCreditsViewModel> creditsViewModelProvider) {
    return new FragmentBookClassCover_MembersInjector(viewModelProvider, creditsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookClassCover instance) {
    // Each call asks the providers again. Whether two fragments share a view-model instance
    // therefore depends on how the providers are scoped, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectCreditsViewModel(instance, creditsViewModelProvider.get());
  }

  public static void injectViewModel(FragmentBookClassCover instance,
      IBookingClassCoverViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCreditsViewModel(FragmentBookClassCover instance,
      IBookingCreditsViewModel creditsViewModel) {
    instance.creditsViewModel = creditsViewModel;
  }
}
