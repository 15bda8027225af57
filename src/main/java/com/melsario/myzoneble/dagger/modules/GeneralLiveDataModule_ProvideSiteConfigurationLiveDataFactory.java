/*
 * Supplies the booking SiteConfigurationLiveData holder by calling
 * GeneralLiveDataModule.provideSiteConfigurationLiveData each time get runs. No dependencies are
 * involved, so the module is the only field.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory implements Factory<SiteConfigurationLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public SiteConfigurationLiveData get() {
    return provideInstance(module);
  }

  public static SiteConfigurationLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideSiteConfigurationLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory(module);
  }

  public static SiteConfigurationLiveData proxyProvideSiteConfigurationLiveData(
      GeneralLiveDataModule instance) {
    // The null check makes a null module result fail at once with NullPointerException and the
    // message shown. Direct calls build a fresh holder each time, outside the singleton scope.
    return Preconditions.checkNotNull(instance.provideSiteConfigurationLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
