/*
 * Builds the IAgreementFlagFragmentRepo from an IAgreementFlagLocalSaver by calling
 * AgreementFragmentModule.provideRepo. The saver provider is stored at construction and resolved
 * only inside provideInstance, once per get(), before the module method runs. The static proxy
 * then rejects a null repo.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementFragmentModule_ProvideRepoFactory implements Factory<IAgreementFlagFragmentRepo> {
  private final AgreementFragmentModule module;

  private final Provider<IAgreementFlagLocalSaver> saverProvider;

  public AgreementFragmentModule_ProvideRepoFactory(AgreementFragmentModule module,
      Provider<IAgreementFlagLocalSaver> saverProvider) {
    this.module = module;
    this.saverProvider = saverProvider;
  }

  @Override
  public IAgreementFlagFragmentRepo get() {
    return provideInstance(module, saverProvider);
  }

  public static IAgreementFlagFragmentRepo provideInstance(AgreementFragmentModule module,
      Provider<IAgreementFlagLocalSaver> saverProvider) {
    // Every get() resolves the saver again and calls the module again, and this factory never
    // reuses an earlier repo.
    return proxyProvideRepo(module, saverProvider.get());
  }

  public static AgreementFragmentModule_ProvideRepoFactory create(AgreementFragmentModule module,
      Provider<IAgreementFlagLocalSaver> saverProvider) {
    return new AgreementFragmentModule_ProvideRepoFactory(module, saverProvider);
  }

  /**
   * Works with a saver that is already resolved. Throws NullPointerException if provideRepo
   * returns null.
   */
  public static IAgreementFlagFragmentRepo proxyProvideRepo(AgreementFragmentModule instance,
      IAgreementFlagLocalSaver saver) {
    return Preconditions.checkNotNull(
        instance.provideRepo(saver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
