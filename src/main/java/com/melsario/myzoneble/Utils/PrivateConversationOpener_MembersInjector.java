package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks the provider again, so whether two openers share one view model
 * depends on the provider's scope. create and the constructor do the same thing, and the static
 * injectNavigationDataViewModel lets a caller assign the field directly with a value it already
 * holds.
 */
public final class PrivateConversationOpener_MembersInjector implements MembersInjector<PrivateConversationOpener> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public PrivateConversationOpener_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<PrivateConversationOpener> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new PrivateConversationOpener_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(PrivateConversationOpener instance) {
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(
      PrivateConversationOpener instance, INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
