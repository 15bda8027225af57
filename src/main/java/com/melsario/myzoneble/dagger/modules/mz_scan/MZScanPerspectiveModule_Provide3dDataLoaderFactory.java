/*
 * Supplies the IMzScan3dConfirationLoader by passing a SharedPreferencesUtil, fetched from its
 * provider, to MZScanPerspectiveModule.provide3dDataLoader. get runs through provideInstance and
 * then proxyProvide3dDataLoader. The resulting loader is one of the inputs of the 3d button view
 * model factory.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_Provide3dDataLoaderFactory implements Factory<IMzScan3dConfirationLoader> {
  private final MZScanPerspectiveModule module;

  /**
   * Resolved on each get rather than at construction, so a provider that creates its value lazily
   * is not triggered until a loader is needed.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public MZScanPerspectiveModule_Provide3dDataLoaderFactory(MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public IMzScan3dConfirationLoader get() {
    return provideInstance(module, sharedPreferencesUtilProvider);
  }

  public static IMzScan3dConfirationLoader provideInstance(MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // One preferences lookup per call, passed directly to the module method.
    return proxyProvide3dDataLoader(module, sharedPreferencesUtilProvider.get());
  }

  public static MZScanPerspectiveModule_Provide3dDataLoaderFactory create(
      MZScanPerspectiveModule module,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new MZScanPerspectiveModule_Provide3dDataLoaderFactory(module, sharedPreferencesUtilProvider);
  }

  public static IMzScan3dConfirationLoader proxyProvide3dDataLoader(MZScanPerspectiveModule instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // Converts a null loader from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide3dDataLoader(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
