/*
 * Supplies BeltDataUploader instances for injection from BeltDataUploaderModule, using two
 * dependencies: a Retrofit and an operating-system string. get() passes the stored module and both
 * providers to provideInstance, which resolves each provider once per call and hands the values to
 * proxyProvideBeltDataUploader. That method calls the module and rejects a null result. create
 * binds one module and both providers into a new factory.
 */
package com.melsario.myzoneble.belt_data_uploader.dagger;

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BeltDataUploaderModule_ProvideBeltDataUploaderFactory
    implements Factory<BeltDataUploader> {
  private final BeltDataUploaderModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the operatingSystem string that is passed unchanged to the module method.
   */
  private final Provider<String> operatingSystemProvider;

  public BeltDataUploaderModule_ProvideBeltDataUploaderFactory(
      BeltDataUploaderModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<String> operatingSystemProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.operatingSystemProvider = operatingSystemProvider;
  }

  @Override
  public BeltDataUploader get() {
    return provideInstance(module, retrofitProvider, operatingSystemProvider);
  }

  public static BeltDataUploader provideInstance(
      BeltDataUploaderModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<String> operatingSystemProvider) {
    // Resolves Retrofit before the operating-system string, and each resolution happens anew on
    // every get().
    return proxyProvideBeltDataUploader(
        module, retrofitProvider.get(), operatingSystemProvider.get());
  }

  public static BeltDataUploaderModule_ProvideBeltDataUploaderFactory create(
      BeltDataUploaderModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<String> operatingSystemProvider) {
    return new BeltDataUploaderModule_ProvideBeltDataUploaderFactory(
        module, retrofitProvider, operatingSystemProvider);
  }

  public static BeltDataUploader proxyProvideBeltDataUploader(BeltDataUploaderModule instance,
      Retrofit retrofit, String operatingSystem) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws NullPointerException
    // carrying this message rather than passing null on to the object being injected.
    return Preconditions.checkNotNull(
        instance.provideBeltDataUploader(retrofit, operatingSystem),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
