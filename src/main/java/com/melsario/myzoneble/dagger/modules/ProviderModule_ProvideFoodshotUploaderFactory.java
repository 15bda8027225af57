/*
 * Builds a FoodshotUploader from an IUserDetailsProvider through
 * ProviderModule.provideFoodshotUploader. get() passes the stored module and provider to
 * provideInstance, which resolves the user details once. It hands that value to
 * proxyProvideFoodshotUploader, where the module is called and a null result is rejected.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FoodshotUploader from ProviderModule.provideFoodshotUploader; each get() asks the
 * provider again and keeps nothing.
 */
public final class ProviderModule_ProvideFoodshotUploaderFactory implements Factory<FoodshotUploader> {
  private final ProviderModule module;

  /**
   * The same IUserDetailsProvider dependency that several MyStats factories take; whether they
   * share an instance depends on that binding's scope.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public ProviderModule_ProvideFoodshotUploaderFactory(ProviderModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public FoodshotUploader get() {
    return provideInstance(module, userDetailsProviderProvider);
  }

  public static FoodshotUploader provideInstance(ProviderModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return proxyProvideFoodshotUploader(module, userDetailsProviderProvider.get());
  }

  public static ProviderModule_ProvideFoodshotUploaderFactory create(ProviderModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new ProviderModule_ProvideFoodshotUploaderFactory(module, userDetailsProviderProvider);
  }

  public static FoodshotUploader proxyProvideFoodshotUploader(ProviderModule instance,
      IUserDetailsProvider userDetailsProvider) {
    // A null from provideFoodshotUploader throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFoodshotUploader(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
