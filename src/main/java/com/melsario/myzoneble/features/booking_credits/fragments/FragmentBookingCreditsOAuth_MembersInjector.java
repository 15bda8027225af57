/*
 * Fills the viewModel field of a FragmentBookingCreditsOAuth through Dagger's MembersInjector. The
 * constructor or create keeps a Provider of the booking-credit fragment view model. Each
 * injectMembers call takes one value from that provider and hands it to the static
 * injectViewModel, which writes the field.
 */
package com.melsario.myzoneble.features.booking_credits.fragments;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingCreditsOAuth_MembersInjector implements MembersInjector<FragmentBookingCreditsOAuth> {
  private final Provider<IBookingCreditFragmentViewModel> viewModelProvider;

  public FragmentBookingCreditsOAuth_MembersInjector(
      Provider<IBookingCreditFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBookingCreditsOAuth> create(
      Provider<IBookingCreditFragmentViewModel> viewModelProvider) {
    return new FragmentBookingCreditsOAuth_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingCreditsOAuth instance) {
    // The provider is asked on every call, so its binding decides whether separate instances share
    // one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentBookingCreditsOAuth instance,
      IBookingCreditFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
