/*
 * Builds a BeltDataUploader for injection by calling
 * BeltDataUploaderModule2.provideBeltDataUploader with a Retrofit taken from its provider. get()
 * defers to provideInstance, which resolves the provider and passes the Retrofit to
 * proxyProvideBeltDataUploader, where a null result is rejected. create gives a factory bound to
 * one module and provider.
 */
package com.melsario.myzoneble.belt_data_uploader.dagger;

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BeltDataUploaderModule2_ProvideBeltDataUploaderFactory
    implements Factory<BeltDataUploader> {
  private final BeltDataUploaderModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public BeltDataUploaderModule2_ProvideBeltDataUploaderFactory(
      BeltDataUploaderModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeltDataUploader get() {
    // Asks the Retrofit provider again on every call, so how often it yields a new Retrofit
    // depends on that provider's scoping.
    return provideInstance(module, retrofitProvider);
  }

  public static BeltDataUploader provideInstance(
      BeltDataUploaderModule2 module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideBeltDataUploader(module, retrofitProvider.get());
  }

  public static BeltDataUploaderModule2_ProvideBeltDataUploaderFactory create(
      BeltDataUploaderModule2 module, Provider<Retrofit> retrofitProvider) {
    return new BeltDataUploaderModule2_ProvideBeltDataUploaderFactory(module, retrofitProvider);
  }

  public static BeltDataUploader proxyProvideBeltDataUploader(BeltDataUploaderModule2 instance,
      Retrofit retrofit) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(
        instance.provideBeltDataUploader(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
