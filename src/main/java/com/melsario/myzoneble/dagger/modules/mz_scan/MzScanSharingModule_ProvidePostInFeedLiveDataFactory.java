/*
 * Supplies the MzScanPostModelInFeedLiveData by calling the module's providePostInFeedLiveData,
 * which takes no inputs. get() goes through provideInstance to the proxy, which throws a
 * NullPointerException if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSharingModule_ProvidePostInFeedLiveDataFactory implements Factory<MzScanPostModelInFeedLiveData> {
  private final MzScanSharingModule module;

  public MzScanSharingModule_ProvidePostInFeedLiveDataFactory(MzScanSharingModule module) {
    this.module = module;
  }

  @Override
  public MzScanPostModelInFeedLiveData get() {
    return provideInstance(module);
  }

  public static MzScanPostModelInFeedLiveData provideInstance(MzScanSharingModule module) {
    return proxyProvidePostInFeedLiveData(module);
  }

  public static MzScanSharingModule_ProvidePostInFeedLiveDataFactory create(
      MzScanSharingModule module) {
    return new MzScanSharingModule_ProvidePostInFeedLiveDataFactory(module);
  }

  public static MzScanPostModelInFeedLiveData proxyProvidePostInFeedLiveData(
      MzScanSharingModule instance) {
    // Nothing is cached, so each get() asks the module again. Any sharing of one instance has to
    // come from the module or from whatever wraps this factory.
    return Preconditions.checkNotNull(instance.providePostInFeedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
