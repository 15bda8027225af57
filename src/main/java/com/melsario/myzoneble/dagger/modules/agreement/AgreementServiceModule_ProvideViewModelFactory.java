/*
 * Supplies the agreement view model to a Dagger graph. get() pulls the two live-data objects and
 * the repository from their providers, hands them to the module's provideViewModel, and rejects a
 * null result. The class keeps no instance, so every get() resolves all three providers again and
 * asks the module anew. Any reuse of objects depends only on how those providers and the module
 * behave.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementServiceResponseLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementServiceModule_ProvideViewModelFactory implements Factory<IAgreementServiceViewModel> {
  /**
   * Module instance whose provideViewModel does the actual construction; it is fixed for the life
   * of this factory.
   */
  private final AgreementServiceModule module;

  private final Provider<AgreementServiceResponseLiveData> sheduleliveDataProvider;

  private final Provider<AgreementRequestResultLiveData> requestLiveDataProvider;

  private final Provider<IAgreementServiceRepo> repoProvider;

  public AgreementServiceModule_ProvideViewModelFactory(AgreementServiceModule module,
      Provider<AgreementServiceResponseLiveData> sheduleliveDataProvider,
      Provider<AgreementRequestResultLiveData> requestLiveDataProvider,
      Provider<IAgreementServiceRepo> repoProvider) {
    this.module = module;
    this.sheduleliveDataProvider = sheduleliveDataProvider;
    this.requestLiveDataProvider = requestLiveDataProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public IAgreementServiceViewModel get() {
    // Delegates to the static provideInstance, which other code can also call directly with its
    // own module and providers.
    return provideInstance(module, sheduleliveDataProvider, requestLiveDataProvider, repoProvider);
  }

  public static IAgreementServiceViewModel provideInstance(AgreementServiceModule module,
      Provider<AgreementServiceResponseLiveData> sheduleliveDataProvider,
      Provider<AgreementRequestResultLiveData> requestLiveDataProvider,
      Provider<IAgreementServiceRepo> repoProvider) {
    // Providers are resolved left to right, schedule live data first and repository last, each
    // once per call. If one throws, the module is never reached.
    return proxyProvideViewModel(module, sheduleliveDataProvider.get(), requestLiveDataProvider.get(), repoProvider.get());
  }

  public static AgreementServiceModule_ProvideViewModelFactory create(AgreementServiceModule module,
      Provider<AgreementServiceResponseLiveData> sheduleliveDataProvider,
      Provider<AgreementRequestResultLiveData> requestLiveDataProvider,
      Provider<IAgreementServiceRepo> repoProvider) {
    // Same effect as the constructor: it only stores the module and providers, and nothing is
    // resolved until get() runs.
    return new AgreementServiceModule_ProvideViewModelFactory(module, sheduleliveDataProvider, requestLiveDataProvider, repoProvider);
  }

  public static IAgreementServiceViewModel proxyProvideViewModel(AgreementServiceModule instance,
      AgreementServiceResponseLiveData sheduleliveData, AgreementRequestResultLiveData requestLiveData,
      IAgreementServiceRepo repo) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a consumer never receives a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(sheduleliveData, requestLiveData, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
