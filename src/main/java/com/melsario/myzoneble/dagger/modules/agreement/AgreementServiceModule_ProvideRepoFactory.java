/*
 * Assembles the IAgreementServiceRepo by calling AgreementServiceModule.provideRepo with four
 * resolved parts: a network fetcher, a local loader, a local saver and an
 * AgreementRequestResultLiveData. The constructor only stores the module and the four providers.
 * get() goes through provideInstance, which resolves each provider once, to the static proxy.
 * There the module method runs and a null repo is rejected with NullPointerException. Nothing is
 * cached in the factory, so every get() makes a new call to the module.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementServiceModule_ProvideRepoFactory implements Factory<IAgreementServiceRepo> {
  private final AgreementServiceModule module;

  private final Provider<IAgreementFlagNetworkFetcher> fetcherProvider;

  private final Provider<IAgreementFlagLocalLoader> loaderProvider;

  private final Provider<IAgreementFlagLocalSaver> saverProvider;

  private final Provider<AgreementRequestResultLiveData> liveDataProvider;

  public AgreementServiceModule_ProvideRepoFactory(AgreementServiceModule module,
      Provider<IAgreementFlagNetworkFetcher> fetcherProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider,
      Provider<IAgreementFlagLocalSaver> saverProvider,
      Provider<AgreementRequestResultLiveData> liveDataProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.loaderProvider = loaderProvider;
    this.saverProvider = saverProvider;
    this.liveDataProvider = liveDataProvider;
  }

  @Override
  public IAgreementServiceRepo get() {
    return provideInstance(module, fetcherProvider, loaderProvider, saverProvider, liveDataProvider);
  }

  public static IAgreementServiceRepo provideInstance(AgreementServiceModule module,
      Provider<IAgreementFlagNetworkFetcher> fetcherProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider,
      Provider<IAgreementFlagLocalSaver> saverProvider,
      Provider<AgreementRequestResultLiveData> liveDataProvider) {
    // Providers are resolved left to right: fetcher, loader, saver, then live data. If one throws,
    // those after it are never requested and provideRepo is not called. The argument order must
    // match the parameters of proxyProvideRepo.
    return proxyProvideRepo(module, fetcherProvider.get(), loaderProvider.get(), saverProvider.get(), liveDataProvider.get());
  }

  public static AgreementServiceModule_ProvideRepoFactory create(AgreementServiceModule module,
      Provider<IAgreementFlagNetworkFetcher> fetcherProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider,
      Provider<IAgreementFlagLocalSaver> saverProvider,
      Provider<AgreementRequestResultLiveData> liveDataProvider) {
    return new AgreementServiceModule_ProvideRepoFactory(module, fetcherProvider, loaderProvider, saverProvider, liveDataProvider);
  }

  /**
   * Static entry point for callers that already hold all four values, skipping the providers
   * entirely.
   */
  public static IAgreementServiceRepo proxyProvideRepo(AgreementServiceModule instance,
      IAgreementFlagNetworkFetcher fetcher, IAgreementFlagLocalLoader loader,
      IAgreementFlagLocalSaver saver, AgreementRequestResultLiveData liveData) {
    return Preconditions.checkNotNull(
        instance.provideRepo(fetcher, loader, saver, liveData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
