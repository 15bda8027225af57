/*
 * Supplies IWooshkaViewModel by combining a DialogFragmentsLiveData, an IWooshkaRepository and a
 * SiteConfigurationLiveData through WooshkaViewModelsModule.provideViewModel. The three inputs are
 * held as Providers, and the factory keeps no other state. Each get() resolves all three through
 * provideInstance and then invokes the module via proxyProvideViewModel, rejecting a null view
 * model.
 */
package com.melsario.myzoneble.dagger.modules.wooshka;

import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WooshkaViewModelsModule_ProvideViewModelFactory implements Factory<IWooshkaViewModel> {
  private final WooshkaViewModelsModule module;

  private final Provider<DialogFragmentsLiveData> dialogsLiveDataProvider;

  /**
   * Asked for a repository on every get(), so whether one repository is shared depends on what
   * this Provider returns.
   */
  private final Provider<IWooshkaRepository> wooshkaRepositoryProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  public WooshkaViewModelsModule_ProvideViewModelFactory(WooshkaViewModelsModule module,
      Provider<DialogFragmentsLiveData> dialogsLiveDataProvider,
      Provider<IWooshkaRepository> wooshkaRepositoryProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    this.module = module;
    this.dialogsLiveDataProvider = dialogsLiveDataProvider;
    this.wooshkaRepositoryProvider = wooshkaRepositoryProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
  }

  @Override
  public IWooshkaViewModel get() {
    // No view model is cached; repeated calls rebuild through the module.
    return provideInstance(module, dialogsLiveDataProvider, wooshkaRepositoryProvider, siteConfigurationLiveDataProvider);
  }

  public static IWooshkaViewModel provideInstance(WooshkaViewModelsModule module,
      Provider<DialogFragmentsLiveData> dialogsLiveDataProvider,
      Provider<IWooshkaRepository> wooshkaRepositoryProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    // Providers are queried in the order dialogs, repository, site configuration. A failure in one
    // stops the rest and skips the module call.
    return proxyProvideViewModel(module, dialogsLiveDataProvider.get(), wooshkaRepositoryProvider.get(), siteConfigurationLiveDataProvider.get());
  }

  public static WooshkaViewModelsModule_ProvideViewModelFactory create(
      WooshkaViewModelsModule module,
      Provider<DialogFragmentsLiveData> dialogsLiveDataProvider,
      Provider<IWooshkaRepository> wooshkaRepositoryProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider) {
    // Same as the constructor. The arguments are stored without null checks, so a missing Provider
    // fails only when get() runs.
    return new WooshkaViewModelsModule_ProvideViewModelFactory(module, dialogsLiveDataProvider, wooshkaRepositoryProvider, siteConfigurationLiveDataProvider);
  }

  public static IWooshkaViewModel proxyProvideViewModel(WooshkaViewModelsModule instance,
      DialogFragmentsLiveData dialogsLiveData, IWooshkaRepository wooshkaRepository,
      SiteConfigurationLiveData siteConfigurationLiveData) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(dialogsLiveData, wooshkaRepository, siteConfigurationLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
