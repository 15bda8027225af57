/*
 * Supplies an INewConnectionsProvider by handing a MainFeedRetrofitServiceImpl and an
 * RxSchedulerProvider, each taken from its Provider on every get(), to
 * MainFeedModule.provideNewConnectionProvider. The call path is get(), then provideInstance, then
 * the proxy, which turns a null module result into an exception. No instance is kept, so each
 * get() builds through the module again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The field and parameter types name the concrete MainFeedRetrofitServiceImpl rather than an
 * interface, so the binding behind this Provider must supply that class.
 */
public final class MainFeedModule_ProvideNewConnectionProviderFactory implements Factory<INewConnectionsProvider> {
  private final MainFeedModule module;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public MainFeedModule_ProvideNewConnectionProviderFactory(
      MainFeedModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public INewConnectionsProvider get() {
    return provideInstance(module, mainFeedRetrofitServiceProvider, rxSchedulerProvider);
  }

  public static INewConnectionsProvider provideInstance(
      MainFeedModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // The Retrofit service is resolved first and then the scheduler provider, with one get() on
    // each per call; an exception from the first stops the second.
    return proxyProvideNewConnectionProvider(
        module, mainFeedRetrofitServiceProvider.get(), rxSchedulerProvider.get());
  }

  public static MainFeedModule_ProvideNewConnectionProviderFactory create(
      MainFeedModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new MainFeedModule_ProvideNewConnectionProviderFactory(
        module, mainFeedRetrofitServiceProvider, rxSchedulerProvider);
  }

  /**
   * Proxies {@link MainFeedModule#provideNewConnectionProvider(MainFeedRetrofitServiceImpl,
   * RxSchedulerProvider)}.
   */
  public static INewConnectionsProvider proxyProvideNewConnectionProvider(
      MainFeedModule instance,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      RxSchedulerProvider rxSchedulerProvider) {
    // Returns the module's object unchanged when it is non-null; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNewConnectionProvider(mainFeedRetrofitService, rxSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
