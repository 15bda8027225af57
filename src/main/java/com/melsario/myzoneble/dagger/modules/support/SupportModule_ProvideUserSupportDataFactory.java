/*
 * Supplies UserSupportData for injection by calling SupportModule.provideUserSupportData. A caller
 * builds the factory once, through create or the constructor, with the module and two providers.
 * Each later get() pulls a profile provider and a home provider from those providers and hands
 * both to the module method, whose result must be non-null.
 */
package com.melsario.myzoneble.dagger.modules.support;

import com.melsario.myzoneble.features.support.data.UserSupportData;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideUserSupportDataFactory implements Factory<UserSupportData> {
  private final SupportModule module;

  private final Provider<IProfileProvider> profileProvider;

  private final Provider<IHomeProvider> homeProvider;

  public SupportModule_ProvideUserSupportDataFactory(SupportModule module,
      Provider<IProfileProvider> profileProvider, Provider<IHomeProvider> homeProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public UserSupportData get() {
    // No value is cached here, so every call runs the module method again.
    return provideInstance(module, profileProvider, homeProvider);
  }

  public static UserSupportData provideInstance(SupportModule module,
      Provider<IProfileProvider> profileProvider, Provider<IHomeProvider> homeProvider) {
    return proxyProvideUserSupportData(module, profileProvider.get(), homeProvider.get());
  }

  public static SupportModule_ProvideUserSupportDataFactory create(SupportModule module,
      Provider<IProfileProvider> profileProvider, Provider<IHomeProvider> homeProvider) {
    return new SupportModule_ProvideUserSupportDataFactory(module, profileProvider, homeProvider);
  }

  public static UserSupportData proxyProvideUserSupportData(SupportModule instance,
      IProfileProvider profileProvider, IHomeProvider homeProvider) {
    // A null return from the module method throws NullPointerException with this message, so a
    // null never reaches the injection point.
    return Preconditions.checkNotNull(instance.provideUserSupportData(profileProvider, homeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
