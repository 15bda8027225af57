/*
 * Exposes the BehaviorSubject of MZChatMember lists that ChatMemberListModule creates, as a Dagger
 * Factory. It takes no dependencies: get() goes through provideInstance to
 * proxyProvideChatMembersObservable, which calls the module method and rejects null. No instance
 * is cached here, so repeated get() calls receive whatever the module returns each time.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class ChatMemberListModule_ProvideChatMembersObservableFactory implements Factory<BehaviorSubject<List<MZChatMember>>> {
  private final ChatMemberListModule module;

  public ChatMemberListModule_ProvideChatMembersObservableFactory(ChatMemberListModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<MZChatMember>> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<List<MZChatMember>> provideInstance(ChatMemberListModule module) {
    return proxyProvideChatMembersObservable(module);
  }

  public static ChatMemberListModule_ProvideChatMembersObservableFactory create(
      ChatMemberListModule module) {
    return new ChatMemberListModule_ProvideChatMembersObservableFactory(module);
  }

  public static BehaviorSubject<List<MZChatMember>> proxyProvideChatMembersObservable(
      ChatMemberListModule instance) {
    // A null return from the module method throws a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideChatMembersObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
