/*
 * Builds an ICreateChatViewModel from a chat groups repository, a friends provider and an Rx
 * scheduler provider via ChatGroupsModule.provideCreateChatViewModel. get() passes the held module
 * and providers to provideInstance, which resolves all three and hands them to
 * proxyProvideCreateChatViewModel for the module call and null check. The module is called again
 * on every get(), so any sharing of the view model comes from outside this factory.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.ICreateChatViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideCreateChatViewModelFactory implements Factory<ICreateChatViewModel> {
  private final ChatGroupsModule module;

  private final Provider<IChatGroupsRepository> repositoryProvider;

  /**
   * Holds a Provider wrapping a FriendsProvider, and calling get() on it yields the
   * FriendsProvider that the module receives.
   */
  private final Provider<FriendsProvider> friendsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public ChatGroupsModule_ProvideCreateChatViewModelFactory(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.friendsProvider = friendsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public ICreateChatViewModel get() {
    return provideInstance(module, repositoryProvider, friendsProvider, rxSchedulerProvider);
  }

  public static ICreateChatViewModel provideInstance(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // Resolves repository, friends and scheduler in that order, once each. A failure in one
    // provider prevents the later ones and the module from being called.
    return proxyProvideCreateChatViewModel(module, repositoryProvider.get(), friendsProvider.get(), rxSchedulerProvider.get());
  }

  public static ChatGroupsModule_ProvideCreateChatViewModelFactory create(ChatGroupsModule module,
      Provider<IChatGroupsRepository> repositoryProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new ChatGroupsModule_ProvideCreateChatViewModelFactory(module, repositoryProvider, friendsProvider, rxSchedulerProvider);
  }

  public static ICreateChatViewModel proxyProvideCreateChatViewModel(ChatGroupsModule instance,
      IChatGroupsRepository repository, FriendsProvider friendsProvider,
      RxSchedulerProvider rxSchedulerProvider) {
    // Rejects a null view model with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCreateChatViewModel(repository, friendsProvider, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
