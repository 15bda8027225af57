/*
 * Supplies IImageSaver by calling provideImageSaver on the stored ChatCommentsModule through
 * get(), provideInstance and proxyProvideImageSaver, with no dependencies to resolve and nothing
 * cached between calls.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.conversation.ui.IImageSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatCommentsModule_ProvideImageSaverFactory
    implements Factory<IImageSaver> {
  private final ChatCommentsModule module;

  public ChatCommentsModule_ProvideImageSaverFactory(ChatCommentsModule module) {
    this.module = module;
  }

  @Override
  public IImageSaver get() {
    return provideInstance(module);
  }

  public static IImageSaver provideInstance(ChatCommentsModule module) {
    return proxyProvideImageSaver(module);
  }

  public static ChatCommentsModule_ProvideImageSaverFactory create(
      ChatCommentsModule module) {
    return new ChatCommentsModule_ProvideImageSaverFactory(module);
  }

  public static IImageSaver proxyProvideImageSaver(ChatCommentsModule instance) {
    // checkNotNull passes a non-null saver through unchanged and throws a NullPointerException
    // with this message for null.
    return Preconditions.checkNotNull(
        instance.provideImageSaver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
