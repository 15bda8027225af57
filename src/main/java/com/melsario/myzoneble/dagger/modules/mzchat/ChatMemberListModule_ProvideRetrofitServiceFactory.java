/*
 * Supplies the MZChatDetailsRetrofitService that ChatMemberListModule builds. It has no
 * dependencies of its own: get() goes through provideInstance to proxyProvideRetrofitService,
 * which calls the module and checks the result for null. This service is one of the inputs
 * resolved by the chat member list view model factory.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.chat_members_list.network.MZChatDetailsRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMemberListModule_ProvideRetrofitServiceFactory implements Factory<MZChatDetailsRetrofitService> {
  private final ChatMemberListModule module;

  public ChatMemberListModule_ProvideRetrofitServiceFactory(ChatMemberListModule module) {
    this.module = module;
  }

  @Override
  public MZChatDetailsRetrofitService get() {
    return provideInstance(module);
  }

  public static MZChatDetailsRetrofitService provideInstance(ChatMemberListModule module) {
    return proxyProvideRetrofitService(module);
  }

  public static ChatMemberListModule_ProvideRetrofitServiceFactory create(
      ChatMemberListModule module) {
    return new ChatMemberListModule_ProvideRetrofitServiceFactory(module);
  }

  public static MZChatDetailsRetrofitService proxyProvideRetrofitService(
      ChatMemberListModule instance) {
    // If the module yields null, a NullPointerException with this message is thrown at provision
    // time.
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
