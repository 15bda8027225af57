/*
 * Obtains an EditChatMembersRetrofitService from
 * ChatMemberEditModule.provideEditChatMembersRetrofitService, which takes no inputs. get() runs
 * through provideInstance to proxyProvideEditChatMembersRetrofitService, and because the factory
 * caches nothing, every call asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.chat_members_edit.network.EditChatMembersRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory implements Factory<EditChatMembersRetrofitService> {
  private final ChatMemberEditModule module;

  /**
   * Only the module is held, since its provide method needs no other dependencies.
   */
  public ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory(
      ChatMemberEditModule module) {
    this.module = module;
  }

  @Override
  public EditChatMembersRetrofitService get() {
    return provideInstance(module);
  }

  public static EditChatMembersRetrofitService provideInstance(ChatMemberEditModule module) {
    return proxyProvideEditChatMembersRetrofitService(module);
  }

  public static ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory create(
      ChatMemberEditModule module) {
    return new ChatMemberEditModule_ProvideEditChatMembersRetrofitServiceFactory(module);
  }

  public static EditChatMembersRetrofitService proxyProvideEditChatMembersRetrofitService(
      ChatMemberEditModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEditChatMembersRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
