/*
 * Sets the viewModel field of a FragmentActivities instance from a dagger Provider of
 * IActivitiesViewModel. Each injectMembers call asks the provider for a value once and assigns it
 * straight to the field.
 */
package com.melsario.myzoneble.features.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentActivities_MembersInjector implements MembersInjector<FragmentActivities> {
  private final Provider<IActivitiesViewModel> viewModelProvider;

  public FragmentActivities_MembersInjector(Provider<IActivitiesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentActivities> create(
      Provider<IActivitiesViewModel> viewModelProvider) {
    return new FragmentActivities_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentActivities instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentActivities instance, IActivitiesViewModel viewModel) {
    // Direct field write, so the field must be visible from this package; no null check is made.
    instance.viewModel = viewModel;
  }
}
