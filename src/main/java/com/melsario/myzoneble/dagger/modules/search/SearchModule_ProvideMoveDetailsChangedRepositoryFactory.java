/*
 * Supplies IMoveDetailsChangedUploader values through
 * SearchModule.provideMoveDetailsChangedRepository, passing it an IOfflineRequestsProcessor and a
 * GeneralRetrofitService taken from two providers. get() runs provideInstance, which resolves both
 * providers and calls the null-checking proxy; the static methods give the same result without a
 * factory instance.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.IMoveDetailsChangedUploader;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMoveDetailsChangedUploader from SearchModule.provideMoveDetailsChangedRepository; each
 * get() asks the providers again and keeps nothing.
 */
public final class SearchModule_ProvideMoveDetailsChangedRepositoryFactory
    implements Factory<IMoveDetailsChangedUploader> {
  private final SearchModule module;

  /**
   * Supplies the offline requests processor, resolved first on each call.
   */
  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  /**
   * Supplies the GeneralRetrofitService, resolved after the processor.
   */
  private final Provider<GeneralRetrofitService> generalRetrofitServiceProvider;

  public SearchModule_ProvideMoveDetailsChangedRepositoryFactory(SearchModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
    this.generalRetrofitServiceProvider = generalRetrofitServiceProvider;
  }

  @Override
  public IMoveDetailsChangedUploader get() {
    return provideInstance(module, offlineRequestsProcessorProvider, generalRetrofitServiceProvider);
  }

  public static IMoveDetailsChangedUploader provideInstance(SearchModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    // Both providers are asked once per call, processor then service, and the module method runs
    // only after both return.
    return proxyProvideMoveDetailsChangedRepository(module, offlineRequestsProcessorProvider.get(), generalRetrofitServiceProvider.get());
  }

  public static SearchModule_ProvideMoveDetailsChangedRepositoryFactory create(SearchModule module,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<GeneralRetrofitService> generalRetrofitServiceProvider) {
    // Stores the providers without calling them.
    return new SearchModule_ProvideMoveDetailsChangedRepositoryFactory(module, offlineRequestsProcessorProvider, generalRetrofitServiceProvider);
  }

  public static IMoveDetailsChangedUploader proxyProvideMoveDetailsChangedRepository(SearchModule instance,
      IOfflineRequestsProcessor offlineRequestsProcessor,
      GeneralRetrofitService generalRetrofitService) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideMoveDetailsChangedRepository(offlineRequestsProcessor, generalRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
