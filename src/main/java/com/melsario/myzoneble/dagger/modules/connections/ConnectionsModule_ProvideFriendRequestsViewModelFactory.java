/*
 * Supplies an IFriendRequestsViewModel on demand by asking ConnectionsModule to build one from an
 * inbox repository, a FriendsProvider and an RxSchedulerProvider. A call to get() goes through
 * provideInstance, which resolves each dependency provider, and then through
 * proxyProvideFriendRequestsViewModel, which invokes the module method and rejects a null result.
 * The only state is the module and the three providers captured at construction, and nothing
 * caches the built view model.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.connections.IFriendRequestsViewModel;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionsModule_ProvideFriendRequestsViewModelFactory implements Factory<IFriendRequestsViewModel> {
  private final ConnectionsModule module;

  private final Provider<IInboxRepository> inboxRepositoryProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public ConnectionsModule_ProvideFriendRequestsViewModelFactory(ConnectionsModule module,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.friendsProvider = friendsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public IFriendRequestsViewModel get() {
    return provideInstance(module, inboxRepositoryProvider, friendsProvider, rxSchedulerProvider);
  }

  public static IFriendRequestsViewModel provideInstance(ConnectionsModule module,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // Java evaluates arguments left to right, so the inbox repository is resolved before the
    // friends provider and the scheduler provider. Each call to get() here may return a new
    // dependency, depending on what those providers do.
    return proxyProvideFriendRequestsViewModel(module, inboxRepositoryProvider.get(), friendsProvider.get(), rxSchedulerProvider.get());
  }

  public static ConnectionsModule_ProvideFriendRequestsViewModelFactory create(ConnectionsModule module,
      Provider<IInboxRepository> inboxRepositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new ConnectionsModule_ProvideFriendRequestsViewModelFactory(module, inboxRepositoryProvider, friendsProvider, rxSchedulerProvider);
  }

  public static IFriendRequestsViewModel proxyProvideFriendRequestsViewModel(ConnectionsModule instance,
      IInboxRepository inboxRepository, FriendsProvider friendsProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
    // module method returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideFriendRequestsViewModel(inboxRepository, friendsProvider, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
