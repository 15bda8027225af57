/*
 * Supplies WooshkaBarcodeBitmapLiveData from WooshkaLiveDataModule.provideBarcodeBitmapLiveData,
 * which needs no other dependencies, so the factory keeps only the module reference.
 */
package com.melsario.myzoneble.dagger.modules.wooshka;

import com.melsario.myzoneble.live_data.WooshkaBarcodeBitmapLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WooshkaLiveDataModule_ProvideBarcodeBitmapLiveDataFactory implements Factory<WooshkaBarcodeBitmapLiveData> {
  private final WooshkaLiveDataModule module;

  public WooshkaLiveDataModule_ProvideBarcodeBitmapLiveDataFactory(WooshkaLiveDataModule module) {
    this.module = module;
  }

  @Override
  public WooshkaBarcodeBitmapLiveData get() {
    // This class caches nothing, so whether callers share one live data object depends on what the
    // module method returns on each call.
    return provideInstance(module);
  }

  public static WooshkaBarcodeBitmapLiveData provideInstance(WooshkaLiveDataModule module) {
    return proxyProvideBarcodeBitmapLiveData(module);
  }

  public static WooshkaLiveDataModule_ProvideBarcodeBitmapLiveDataFactory create(
      WooshkaLiveDataModule module) {
    return new WooshkaLiveDataModule_ProvideBarcodeBitmapLiveDataFactory(module);
  }

  public static WooshkaBarcodeBitmapLiveData proxyProvideBarcodeBitmapLiveData(
      WooshkaLiveDataModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBarcodeBitmapLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
