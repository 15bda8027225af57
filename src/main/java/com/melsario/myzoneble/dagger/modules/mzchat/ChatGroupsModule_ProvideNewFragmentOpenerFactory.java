/*
 * Supplies an INewFragmentOpener straight from ChatGroupsModule.provideNewFragmentOpener, which
 * takes no arguments. get(), provideInstance and proxyProvideNewFragmentOpener form a single
 * chain, and nothing is stored besides the module, so each request calls the module anew.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGroupsModule_ProvideNewFragmentOpenerFactory implements Factory<INewFragmentOpener> {
  private final ChatGroupsModule module;

  public ChatGroupsModule_ProvideNewFragmentOpenerFactory(ChatGroupsModule module) {
    this.module = module;
  }

  @Override
  public INewFragmentOpener get() {
    return provideInstance(module);
  }

  public static INewFragmentOpener provideInstance(ChatGroupsModule module) {
    return proxyProvideNewFragmentOpener(module);
  }

  public static ChatGroupsModule_ProvideNewFragmentOpenerFactory create(ChatGroupsModule module) {
    return new ChatGroupsModule_ProvideNewFragmentOpenerFactory(module);
  }

  public static INewFragmentOpener proxyProvideNewFragmentOpener(ChatGroupsModule instance) {
    // Null from the module is not passed on, because checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideNewFragmentOpener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
