/*
 * Creates an IAgreementFlagFragmentViewModel from an IAgreementFlagFragmentRepo and an
 * AgreementVisibilityLiveData by calling AgreementFragmentModule.provideViewModel. Both providers
 * stay unresolved until get(). provideInstance then resolves the repo first and the live data
 * second, and hands both to the static proxy, which calls the module and rejects a null view
 * model.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementFragmentModule_ProvideViewModelFactory implements Factory<IAgreementFlagFragmentViewModel> {
  private final AgreementFragmentModule module;

  /**
   * If this provider is an unscoped factory such as AgreementFragmentModule_ProvideRepoFactory,
   * which calls the module on every get(), each view model built here gets its own repo.
   */
  private final Provider<IAgreementFlagFragmentRepo> repoProvider;

  private final Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider;

  public AgreementFragmentModule_ProvideViewModelFactory(AgreementFragmentModule module,
      Provider<IAgreementFlagFragmentRepo> repoProvider,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.visibilityLiveDataProvider = visibilityLiveDataProvider;
  }

  @Override
  public IAgreementFlagFragmentViewModel get() {
    return provideInstance(module, repoProvider, visibilityLiveDataProvider);
  }

  public static IAgreementFlagFragmentViewModel provideInstance(AgreementFragmentModule module,
      Provider<IAgreementFlagFragmentRepo> repoProvider,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider) {
    // The repo is resolved before the live data, so a failure while building the repo means the
    // live data is never requested.
    return proxyProvideViewModel(module, repoProvider.get(), visibilityLiveDataProvider.get());
  }

  public static AgreementFragmentModule_ProvideViewModelFactory create(AgreementFragmentModule module,
      Provider<IAgreementFlagFragmentRepo> repoProvider,
      Provider<AgreementVisibilityLiveData> visibilityLiveDataProvider) {
    return new AgreementFragmentModule_ProvideViewModelFactory(module, repoProvider, visibilityLiveDataProvider);
  }

  public static IAgreementFlagFragmentViewModel proxyProvideViewModel(AgreementFragmentModule instance,
      IAgreementFlagFragmentRepo repo, AgreementVisibilityLiveData visibilityLiveData) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(repo, visibilityLiveData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
