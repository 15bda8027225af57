/*
 * Supplies IZendeskRepository by calling SupportModule.provideZendeskRepository, which takes no
 * dependencies, so the factory holds only the module reference.
 */
package com.melsario.myzoneble.dagger.modules.support;

import com.melsario.myzoneble.features.support.network.IZendeskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportModule_ProvideZendeskRepositoryFactory implements Factory<IZendeskRepository> {
  private final SupportModule module;

  public SupportModule_ProvideZendeskRepositoryFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public IZendeskRepository get() {
    // Each get() calls the module method again; this class keeps no repository between calls.
    return provideInstance(module);
  }

  public static IZendeskRepository provideInstance(SupportModule module) {
    return proxyProvideZendeskRepository(module);
  }

  public static SupportModule_ProvideZendeskRepositoryFactory create(SupportModule module) {
    return new SupportModule_ProvideZendeskRepositoryFactory(module);
  }

  public static IZendeskRepository proxyProvideZendeskRepository(SupportModule instance) {
    // A null result fails here with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideZendeskRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
