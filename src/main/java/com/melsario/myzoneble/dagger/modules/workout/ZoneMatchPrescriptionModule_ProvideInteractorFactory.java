/*
 * Builds the zone match prescription interactor from a prescription repository and a user details
 * provider. get() passes both Providers to provideInstance, which resolves the repository first
 * and the user details second. proxyProvideInteractor then calls the module and refuses a null
 * result. The static methods accept ready values, so callers can skip the Provider lookups.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionInteractor;
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IZoneMatchPrescriptionInteractor from ZoneMatchPrescriptionModule.provideInteractor;
 * each get() asks the providers again and keeps nothing.
 */
public final class ZoneMatchPrescriptionModule_ProvideInteractorFactory
    implements Factory<IZoneMatchPrescriptionInteractor> {
  /**
   * Holds provideInteractor. It is stored unchecked, so a null module fails only on get().
   */
  private final ZoneMatchPrescriptionModule module;

  private final Provider<IZoneMatchPrescriptionRepository> repositoryProvider;

  /**
   * Yields the IUserDetailsProvider, the second argument. It is resolved after the repository.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public ZoneMatchPrescriptionModule_ProvideInteractorFactory(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public IZoneMatchPrescriptionInteractor get() {
    return provideInstance(module, repositoryProvider, userDetailsProviderProvider);
  }

  public static IZoneMatchPrescriptionInteractor provideInstance(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Java evaluates arguments left to right, so if repositoryProvider throws,
    // userDetailsProviderProvider.get() is never called.
    return proxyProvideInteractor(module, repositoryProvider.get(), userDetailsProviderProvider.get());
  }

  public static ZoneMatchPrescriptionModule_ProvideInteractorFactory create(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new ZoneMatchPrescriptionModule_ProvideInteractorFactory(module, repositoryProvider, userDetailsProviderProvider);
  }

  public static IZoneMatchPrescriptionInteractor proxyProvideInteractor(ZoneMatchPrescriptionModule instance,
      IZoneMatchPrescriptionRepository repository,
      IUserDetailsProvider userDetailsProvider) {
    // A null interactor from the module makes checkNotNull throw a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
