/*
 * Returns an IImageSaver obtained from ChatGroupsModule.provideImageSaver, which needs no inputs.
 * Every get() goes through provideInstance and proxyProvideImageSaver, calling the module again
 * each time.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.ui.IImageSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGroupsModule_ProvideImageSaverFactory implements Factory<IImageSaver> {
  private final ChatGroupsModule module;

  public ChatGroupsModule_ProvideImageSaverFactory(ChatGroupsModule module) {
    this.module = module;
  }

  @Override
  public IImageSaver get() {
    return provideInstance(module);
  }

  public static IImageSaver provideInstance(ChatGroupsModule module) {
    return proxyProvideImageSaver(module);
  }

  public static ChatGroupsModule_ProvideImageSaverFactory create(ChatGroupsModule module) {
    return new ChatGroupsModule_ProvideImageSaverFactory(module);
  }

  public static IImageSaver proxyProvideImageSaver(ChatGroupsModule instance) {
    // Throws a NullPointerException with this message instead of returning a null saver.
    return Preconditions.checkNotNull(instance.provideImageSaver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
