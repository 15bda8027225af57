/*
 * Sets the navigationDataViewModel field of a NewFragmentOpener. The injector holds a Provider,
 * and injectMembers draws one value from it and hands it to the static
 * injectNavigationDataViewModel for the assignment.
 */
package com.melsario.myzoneble.features.openers;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFragmentOpener_MembersInjector implements MembersInjector<NewFragmentOpener> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public NewFragmentOpener_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<NewFragmentOpener> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new NewFragmentOpener_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(NewFragmentOpener instance) {
    // The provider is queried on every call, not at construction, so the injector itself caches
    // nothing.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(NewFragmentOpener instance,
      INavigationDataViewModel navigationDataViewModel) {
    // This is a plain field write; a null argument leaves the field null.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
