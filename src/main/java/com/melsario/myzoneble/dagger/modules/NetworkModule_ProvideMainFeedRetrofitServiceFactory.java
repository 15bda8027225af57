/*
 * Supplies a MainFeedRetrofitServiceImpl from NetworkModule.provideMainFeedRetrofitService. The
 * factory's type parameter is MainFeedRetrofitServiceImpl itself, so only injection points of that
 * exact type are served by it.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMainFeedRetrofitServiceFactory
    implements Factory<MainFeedRetrofitServiceImpl> {
  private final NetworkModule module;

  public NetworkModule_ProvideMainFeedRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MainFeedRetrofitServiceImpl get() {
    // Goes through provideInstance and the proxy, running the module method anew on each call.
    return provideInstance(module);
  }

  public static MainFeedRetrofitServiceImpl provideInstance(NetworkModule module) {
    return proxyProvideMainFeedRetrofitService(module);
  }

  public static NetworkModule_ProvideMainFeedRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMainFeedRetrofitServiceFactory(module);
  }

  public static MainFeedRetrofitServiceImpl proxyProvideMainFeedRetrofitService(
      NetworkModule instance) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMainFeedRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
