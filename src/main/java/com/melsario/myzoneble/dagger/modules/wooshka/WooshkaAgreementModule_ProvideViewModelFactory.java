/*
 * Supplies IAgrementWooshkaViewModel by handing an IAgreementFlagLocalLoader and an
 * AgreementVisibilityLiveData to WooshkaAgreementModule.provideViewModel. The two dependencies are
 * kept as Providers and resolved only inside provideInstance, so building the factory through
 * create or the constructor does not resolve them. Each get() then resolves both, calls the
 * module, and checks that the result is non-null.
 */
package com.melsario.myzoneble.dagger.modules.wooshka;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WooshkaAgreementModule_ProvideViewModelFactory implements Factory<IAgrementWooshkaViewModel> {
  private final WooshkaAgreementModule module;

  private final Provider<IAgreementFlagLocalLoader> agreementLoaderProvider;

  private final Provider<AgreementVisibilityLiveData> agreementVisibilityLiveDataProvider;

  public WooshkaAgreementModule_ProvideViewModelFactory(WooshkaAgreementModule module,
      Provider<IAgreementFlagLocalLoader> agreementLoaderProvider,
      Provider<AgreementVisibilityLiveData> agreementVisibilityLiveDataProvider) {
    this.module = module;
    this.agreementLoaderProvider = agreementLoaderProvider;
    this.agreementVisibilityLiveDataProvider = agreementVisibilityLiveDataProvider;
  }

  @Override
  public IAgrementWooshkaViewModel get() {
    // No result is stored; a second get() asks both providers and the module again.
    return provideInstance(module, agreementLoaderProvider, agreementVisibilityLiveDataProvider);
  }

  public static IAgrementWooshkaViewModel provideInstance(WooshkaAgreementModule module,
      Provider<IAgreementFlagLocalLoader> agreementLoaderProvider,
      Provider<AgreementVisibilityLiveData> agreementVisibilityLiveDataProvider) {
    // The loader is fetched before the visibility live data, following left-to-right argument
    // evaluation. If either Provider throws, the exception propagates and the module method is not
    // called.
    return proxyProvideViewModel(module, agreementLoaderProvider.get(), agreementVisibilityLiveDataProvider.get());
  }

  public static WooshkaAgreementModule_ProvideViewModelFactory create(
      WooshkaAgreementModule module,
      Provider<IAgreementFlagLocalLoader> agreementLoaderProvider,
      Provider<AgreementVisibilityLiveData> agreementVisibilityLiveDataProvider) {
    return new WooshkaAgreementModule_ProvideViewModelFactory(module, agreementLoaderProvider, agreementVisibilityLiveDataProvider);
  }

  public static IAgrementWooshkaViewModel proxyProvideViewModel(WooshkaAgreementModule instance,
      IAgreementFlagLocalLoader agreementLoader,
      AgreementVisibilityLiveData agreementVisibilityLiveData) {
    // checkNotNull turns a null view model into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(agreementLoader, agreementVisibilityLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
