/*
 * Supplies the workout fragment's view model: injectMembers fetches one IOnDemandWorkoutViewModel
 * from the held Provider and assigns it to the fragment through the static injectViewModel.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.workout;

import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOnDemandWorkout_MembersInjector implements MembersInjector<FragmentOnDemandWorkout> {
  private final Provider<IOnDemandWorkoutViewModel> viewModelProvider;

  public FragmentOnDemandWorkout_MembersInjector(
      Provider<IOnDemandWorkoutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentOnDemandWorkout> create(
      Provider<IOnDemandWorkoutViewModel> viewModelProvider) {
    return new FragmentOnDemandWorkout_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentOnDemandWorkout instance) {
    // Calls get on every injection, so whether each fragment gets a new or a shared view model
    // depends on the Provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentOnDemandWorkout instance,
      IOnDemandWorkoutViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and reachable from this
    // package; any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
