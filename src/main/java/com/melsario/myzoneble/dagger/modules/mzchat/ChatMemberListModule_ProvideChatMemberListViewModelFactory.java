/*
 * Builds an IChatMembersViewModel from four dependencies: the chat-details Retrofit service, a
 * FriendsProvider, a BehaviorSubject of chat member lists, and the connections Retrofit service.
 * get() passes the stored providers to provideInstance. provideInstance resolves each one and
 * gives the results to proxyProvideChatMemberListViewModel, which calls
 * ChatMemberListModule.provideChatMemberListViewModel and rejects a null result. The factory keeps
 * no state beyond the module and the providers, so each get() yields whatever the module returns
 * on that call.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember;
import com.melsario.myzoneble.features.mzchat.chat_members_list.network.MZChatDetailsRetrofitService;
import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.IChatMembersViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

public final class ChatMemberListModule_ProvideChatMemberListViewModelFactory implements Factory<IChatMembersViewModel> {
  private final ChatMemberListModule module;

  private final Provider<MZChatDetailsRetrofitService> retrofitServiceProvider;

  /**
   * This field is a Provider of FriendsProvider, not a FriendsProvider, despite sharing the type's
   * name. It must be resolved with get() before it is used.
   */
  private final Provider<FriendsProvider> friendsProvider;

  /**
   * The same BehaviorSubject type is injected into the edit-members view model factory. Whether
   * both receive one shared instance depends on how that binding is scoped, not on this class.
   */
  private final Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider;

  private final Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider;

  public ChatMemberListModule_ProvideChatMemberListViewModelFactory(ChatMemberListModule module,
      Provider<MZChatDetailsRetrofitService> retrofitServiceProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.friendsProvider = friendsProvider;
    this.chatMembersObservableProvider = chatMembersObservableProvider;
    this.connectionsRetrofitServiceProvider = connectionsRetrofitServiceProvider;
  }

  @Override
  public IChatMembersViewModel get() {
    // The fields are passed through unchanged. All resolution happens in provideInstance, which
    // tests or other factories can call with their own providers.
    return provideInstance(module, retrofitServiceProvider, friendsProvider, chatMembersObservableProvider, connectionsRetrofitServiceProvider);
  }

  public static IChatMembersViewModel provideInstance(ChatMemberListModule module,
      Provider<MZChatDetailsRetrofitService> retrofitServiceProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider) {
    // The providers are resolved left to right in the order the module method declares its
    // parameters. Reordering the module's parameters changes which resolved value goes where, so
    // the two must stay in step.
    return proxyProvideChatMemberListViewModel(module, retrofitServiceProvider.get(), friendsProvider.get(), chatMembersObservableProvider.get(), connectionsRetrofitServiceProvider.get());
  }

  public static ChatMemberListModule_ProvideChatMemberListViewModelFactory create(
      ChatMemberListModule module,
      Provider<MZChatDetailsRetrofitService> retrofitServiceProvider,
      Provider<FriendsProvider> friendsProvider,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider) {
    return new ChatMemberListModule_ProvideChatMemberListViewModelFactory(module, retrofitServiceProvider, friendsProvider, chatMembersObservableProvider, connectionsRetrofitServiceProvider);
  }

  public static IChatMembersViewModel proxyProvideChatMemberListViewModel(
      ChatMemberListModule instance, MZChatDetailsRetrofitService retrofitService,
      FriendsProvider friendsProvider,
      BehaviorSubject<List<MZChatMember>> chatMembersObservable,
      ConnectionsRetrofitService connectionsRetrofitService) {
    // A null from the module becomes a NullPointerException with this message, so consumers may
    // assume a non-null view model.
    return Preconditions.checkNotNull(instance.provideChatMemberListViewModel(retrofitService, friendsProvider, chatMembersObservable, connectionsRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
