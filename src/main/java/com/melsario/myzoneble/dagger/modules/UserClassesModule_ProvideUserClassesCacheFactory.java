/*
 * Creates an IUserClassesCache from an IProfileProvider via
 * UserClassesModule.provideUserClassesCache. get() hands the module and provider to
 * provideInstance, which resolves the profile provider and calls proxyProvideUserClassesCache.
 * There the module runs and a null result is refused.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IUserClassesCache from UserClassesModule.provideUserClassesCache; each get() asks the
 * providers again and keeps nothing.
 */
public final class UserClassesModule_ProvideUserClassesCacheFactory
    implements Factory<IUserClassesCache> {
  private final UserClassesModule module;

  /**
   * The only dependency of the cache. It is read on each get(), so a different profile provider
   * can arrive on each request if its binding is unscoped.
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  public UserClassesModule_ProvideUserClassesCacheFactory(UserClassesModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public IUserClassesCache get() {
    return provideInstance(module, profileProviderProvider);
  }

  public static IUserClassesCache provideInstance(UserClassesModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    return proxyProvideUserClassesCache(module, profileProviderProvider.get());
  }

  public static UserClassesModule_ProvideUserClassesCacheFactory create(UserClassesModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    return new UserClassesModule_ProvideUserClassesCacheFactory(module, profileProviderProvider);
  }

  public static IUserClassesCache proxyProvideUserClassesCache(UserClassesModule instance,
      IProfileProvider profileProvider) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserClassesCache(profileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
