/*
 * Supplies an IEditChatMembersViewModel by resolving a BehaviorSubject of chat member lists and an
 * EditChatMembersRetrofitService from their providers, then passing both to
 * ChatMemberEditModule.provideEditChatMembersViewModel. A call to get() goes to provideInstance
 * and then to proxyProvideEditChatMembersViewModel, and each step takes off one layer: the stored
 * fields, then the providers, then the module call with its null check. The factory keeps no
 * result, so every get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.chat_members_edit.network.EditChatMembersRetrofitService;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.IEditChatMembersViewModel;
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

public final class ChatMemberEditModule_ProvideEditChatMembersViewModelFactory implements Factory<IEditChatMembersViewModel> {
  private final ChatMemberEditModule module;

  /**
   * Held as a Provider rather than as the subject, so the subject is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider;

  private final Provider<EditChatMembersRetrofitService> retrofitServiceProvider;

  public ChatMemberEditModule_ProvideEditChatMembersViewModelFactory(ChatMemberEditModule module,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<EditChatMembersRetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.chatMembersObservableProvider = chatMembersObservableProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public IEditChatMembersViewModel get() {
    return provideInstance(module, chatMembersObservableProvider, retrofitServiceProvider);
  }

  public static IEditChatMembersViewModel provideInstance(ChatMemberEditModule module,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<EditChatMembersRetrofitService> retrofitServiceProvider) {
    // Both providers are resolved on each call, in argument order. Nothing is cached here, so any
    // sharing of instances comes from how those providers are bound.
    return proxyProvideEditChatMembersViewModel(module, chatMembersObservableProvider.get(), retrofitServiceProvider.get());
  }

  public static ChatMemberEditModule_ProvideEditChatMembersViewModelFactory create(
      ChatMemberEditModule module,
      Provider<BehaviorSubject<List<MZChatMember>>> chatMembersObservableProvider,
      Provider<EditChatMembersRetrofitService> retrofitServiceProvider) {
    return new ChatMemberEditModule_ProvideEditChatMembersViewModelFactory(module, chatMembersObservableProvider, retrofitServiceProvider);
  }

  public static IEditChatMembersViewModel proxyProvideEditChatMembersViewModel(
      ChatMemberEditModule instance, BehaviorSubject<List<MZChatMember>> chatMembersObservable,
      EditChatMembersRetrofitService retrofitService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideEditChatMembersViewModel(chatMembersObservable, retrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
