/*
 * Dagger members injector for FragmentInbox. It holds three providers, and injectMembers takes one
 * object from each and writes them into the fragment's view model, adapter and notification DAO
 * fields, in that order. The static inject methods assign a single field directly, so those fields
 * cannot be private.
 */
package com.melsario.myzoneble.features.inbox;

import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInbox_MembersInjector implements MembersInjector<FragmentInbox> {
  private final Provider<IInboxViewModel> viewModelProvider;

  private final Provider<InboxAdapter> adapterProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  public FragmentInbox_MembersInjector(Provider<IInboxViewModel> viewModelProvider,
      Provider<InboxAdapter> adapterProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
  }

  public static MembersInjector<FragmentInbox> create(
      Provider<IInboxViewModel> viewModelProvider, Provider<InboxAdapter> adapterProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    return new FragmentInbox_MembersInjector(viewModelProvider, adapterProvider, pushNotificationDaoProvider);
  }

  @Override
  public void injectMembers(FragmentInbox instance) {
    // Each call asks every provider again; whether the same objects are returned across injections
    // depends on the binding's scope.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPushNotificationDao(instance, pushNotificationDaoProvider.get());
  }

  /**
   * Overwrites any earlier value without checking it, and null is assigned as given.
   */
  public static void injectViewModel(FragmentInbox instance, IInboxViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(FragmentInbox instance, InboxAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPushNotificationDao(FragmentInbox instance,
      PushNotificationDao pushNotificationDao) {
    instance.pushNotificationDao = pushNotificationDao;
  }
}
