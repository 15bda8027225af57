/*
 * Supplies a MoveDetailsChangedUploader by passing an IOfflineRequestsProcessor and a
 * GeneralRetrofitService, each drawn from its Provider on every get(), to
 * MainFeedModule.provideMoveDetailsChangedRepository. get() goes through provideInstance to the
 * proxy, which calls the module and rejects a null result. Nothing is cached, so every get() runs
 * the module method again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces MoveDetailsChangedUploader even though the module method it calls is named
 * provideMoveDetailsChangedRepository; search by that method name when tracing this binding.
 */
public final class MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory implements Factory<MoveDetailsChangedUploader> {
  private final MainFeedModule module;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  private final Provider<GeneralRetrofitService> generalRetrofitServiceProvider;

  public MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory(
      MainFeedModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
    this.generalRetrofitServiceProvider = generalRetrofitServiceProvider;
  }

  @Override
  public MoveDetailsChangedUploader get() {
    return provideInstance(module, offlineRequestsProcessorProvider, generalRetrofitServiceProvider);
  }

  public static MoveDetailsChangedUploader provideInstance(
      MainFeedModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    // The offline requests processor is resolved before the Retrofit service; if its Provider
    // throws, the service Provider is never queried and nothing is built.
    return proxyProvideMoveDetailsChangedRepository(
        module, offlineRequestsProcessorProvider.get(), generalRetrofitServiceProvider.get());
  }

  public static MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory create(
      MainFeedModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    return new MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory(
        module, offlineRequestsProcessorProvider, generalRetrofitServiceProvider);
  }

  /**
   * Proxies {@link MainFeedModule#provideMoveDetailsChangedRepository(IOfflineRequestsProcessor,
   * GeneralRetrofitService)}.
   */
  public static MoveDetailsChangedUploader proxyProvideMoveDetailsChangedRepository(
      MainFeedModule instance,
      IOfflineRequestsProcessor offlineRequestsProcessor,
      GeneralRetrofitService generalRetrofitService) {
    // A null from the module becomes a NullPointerException with this message; otherwise the
    // uploader is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideMoveDetailsChangedRepository(offlineRequestsProcessor, generalRetrofitService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
