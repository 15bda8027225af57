/*
 * Supplies an ICurrentGroupsViewModel by gathering a chat groups repository, a friends provider,
 * an Rx scheduler provider and a date-time provider and passing them to
 * ChatGroupsModule.provideCurrentGroupsViewModel. Control flows from get() through the static
 * provideInstance, which resolves the four providers, to proxyProvideCurrentGroupsViewModel, which
 * calls the module and checks the result. create gives the same construction as the constructor.
 * The only state is the module plus the four providers fixed at construction.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideCurrentGroupsViewModelFactory implements Factory<ICurrentGroupsViewModel> {
  private final ChatGroupsModule module;

  private final Provider<IChatGroupsRepository> repositoryProvider;

  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  /**
   * Keeps the providers unresolved, so dependencies are created only when a view model is
   * requested.
   */
  public ChatGroupsModule_ProvideCurrentGroupsViewModelFactory(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.friendsProvider = friendsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public ICurrentGroupsViewModel get() {
    return provideInstance(module, repositoryProvider, friendsProvider, rxSchedulerProvider, dateTimeProvider);
  }

  public static ICurrentGroupsViewModel provideInstance(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Resolution order is repository, friends, scheduler, date-time, with one get() each per call.
    // If an earlier provider throws, the later ones are never touched.
    return proxyProvideCurrentGroupsViewModel(module, repositoryProvider.get(), friendsProvider.get(), rxSchedulerProvider.get(), dateTimeProvider.get());
  }

  public static ChatGroupsModule_ProvideCurrentGroupsViewModelFactory create(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ChatGroupsModule_ProvideCurrentGroupsViewModelFactory(module, repositoryProvider, friendsProvider, rxSchedulerProvider, dateTimeProvider);
  }

  /**
   * Lets callers supply ready dependencies directly, skipping provider lookup.
   */
  public static ICurrentGroupsViewModel proxyProvideCurrentGroupsViewModel(ChatGroupsModule instance,
      IChatGroupsRepository repository, FriendsProvider friendsProvider,
      RxSchedulerProvider rxSchedulerProvider, DateTimeProvider dateTimeProvider) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurrentGroupsViewModel(repository, friendsProvider, rxSchedulerProvider, dateTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
