/*
 * Dagger members injector for PushNotificationStrategy. It holds a provider, and on each
 * injectMembers call it fetches a view model from that provider and assigns it to the strategy's
 * navigationDataViewModel field.
 */
package com.melsario.myzoneble.notifications.NotificationService;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationStrategy_MembersInjector implements MembersInjector<PushNotificationStrategy> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public PushNotificationStrategy_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<PushNotificationStrategy> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new PushNotificationStrategy_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(PushNotificationStrategy instance) {
    // The provider is asked again on every injection, so whether strategies share one instance
    // depends on how the provider is scoped.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(PushNotificationStrategy instance,
      INavigationDataViewModel navigationDataViewModel) {
    // Assigns the field directly, which is why the field cannot be private.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
