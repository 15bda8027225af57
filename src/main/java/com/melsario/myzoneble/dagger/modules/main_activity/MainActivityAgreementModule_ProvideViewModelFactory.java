/*
 * Creates the IAgreementMainActivityViewModel by handing an AgreementVisibilityLiveData and an
 * IAgreementFlagLocalLoader to MainActivityAgreementModule.provideViewModel. The two providers are
 * stored at construction and resolved only inside provideInstance, so each get pulls values from
 * them and then runs the module method. The proxy method wraps that call in a null check, so a
 * null view model fails when it is injected instead of being returned.
 */
package com.melsario.myzoneble.dagger.modules.main_activity;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityAgreementModule_ProvideViewModelFactory implements Factory<IAgreementMainActivityViewModel> {
  private final MainActivityAgreementModule module;

  private final Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider;

  private final Provider<IAgreementFlagLocalLoader> loaderProvider;

  /**
   * All three arguments are stored as given and none is checked for null here, so a null provider
   * fails only when get runs.
   */
  public MainActivityAgreementModule_ProvideViewModelFactory(MainActivityAgreementModule module,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider) {
    this.module = module;
    this.visibilityLiveDataProvider = visibilityLiveDataProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public IAgreementMainActivityViewModel get() {
    return provideInstance(module, visibilityLiveDataProvider, loaderProvider);
  }

  public static IAgreementMainActivityViewModel provideInstance(MainActivityAgreementModule module,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider) {
    // Java evaluates arguments left to right, so the visibility provider's get runs before the
    // loader's.
    return proxyProvideViewModel(module, visibilityLiveDataProvider.get(), loaderProvider.get());
  }

  public static MainActivityAgreementModule_ProvideViewModelFactory create(
      MainActivityAgreementModule module,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider,
      Provider<IAgreementFlagLocalLoader> loaderProvider) {
    return new MainActivityAgreementModule_ProvideViewModelFactory(module, visibilityLiveDataProvider, loaderProvider);
  }

  public static IAgreementMainActivityViewModel proxyProvideViewModel(
      MainActivityAgreementModule instance, AgreementVisibilityLiveData visibilityLiveData,
      IAgreementFlagLocalLoader loader) {
    // Throws a NullPointerException with the message below when provideViewModel returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(visibilityLiveData, loader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
