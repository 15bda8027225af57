/*
 * Supplies an MZChatRetrofitService by delegating to NetworkModule.provideMZChatRetrofitService.
 * get(), provideInstance and the proxy form a straight chain with no caching, so each lookup
 * reaches the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMZChatRetrofitServiceFactory
    implements Factory<MZChatRetrofitService> {
  /**
   * Set once in the constructor. It must be non-null, or the first get() fails with
   * NullPointerException.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideMZChatRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MZChatRetrofitService get() {
    return provideInstance(module);
  }

  public static MZChatRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideMZChatRetrofitService(module);
  }

  public static NetworkModule_ProvideMZChatRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMZChatRetrofitServiceFactory(module);
  }

  public static MZChatRetrofitService proxyProvideMZChatRetrofitService(NetworkModule instance) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMZChatRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
