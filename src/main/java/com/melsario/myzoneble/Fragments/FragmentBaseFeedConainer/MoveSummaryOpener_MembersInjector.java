/*
 * Sets MoveSummaryOpener's navigationDataViewModel field from a Provider. injectMembers asks the
 * provider for a value each time it is called and assigns it through the static
 * injectNavigationDataViewModel, which can also be called directly with a value. create is a
 * static factory that matches the constructor.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveSummaryOpener_MembersInjector implements MembersInjector<MoveSummaryOpener> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public MoveSummaryOpener_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<MoveSummaryOpener> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new MoveSummaryOpener_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(MoveSummaryOpener instance) {
    // Each call to injectMembers calls provider.get() once, so the value comes from whatever the
    // provider gives at that moment.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(MoveSummaryOpener instance,
      INavigationDataViewModel navigationDataViewModel) {
    // Writes the field directly, so it must be visible to this class, which sits in the same
    // package.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
