/*
 * Assembles the on-demand categories use case from two dependencies, user details and the
 * categories repository, each drawn from its own Provider. get() hands the stored module and
 * providers to provideInstance, which resolves them and passes the results to the proxy method.
 * That method calls BookingOnDemandCategoriesModule.provideGetOnDemandCategoriesUseCase and
 * enforces a non-null return. The static create and proxy methods let callers build the factory,
 * or the object itself, without going through get().
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.GetOnDemandCategoriesUseCase;
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.IOnDemandCategoriesRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOnDemandCategoriesUseCase from
 * BookingOnDemandCategoriesModule.provideGetOnDemandCategoriesUseCase; each get() asks the
 * providers again and keeps nothing.
 */
public final class BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory
    implements Factory<GetOnDemandCategoriesUseCase> {
  private final BookingOnDemandCategoriesModule module;

  /**
   * Supplies the user details dependency; it is asked once per get().
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<IOnDemandCategoriesRepository> repositoryProvider;

  public BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory(BookingOnDemandCategoriesModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandCategoriesRepository> repositoryProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnDemandCategoriesUseCase get() {
    return provideInstance(module, userDetailsProviderProvider, repositoryProvider);
  }

  public static GetOnDemandCategoriesUseCase provideInstance(BookingOnDemandCategoriesModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandCategoriesRepository> repositoryProvider) {
    // Java evaluates arguments left to right, so the user details provider is asked before the
    // repository provider, and the module method runs only after both have returned.
    return proxyProvideGetOnDemandCategoriesUseCase(module, userDetailsProviderProvider.get(), repositoryProvider.get());
  }

  public static BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory create(BookingOnDemandCategoriesModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandCategoriesRepository> repositoryProvider) {
    return new BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory(module, userDetailsProviderProvider, repositoryProvider);
  }

  public static GetOnDemandCategoriesUseCase proxyProvideGetOnDemandCategoriesUseCase(BookingOnDemandCategoriesModule instance,
      IUserDetailsProvider userDetailsProvider,
      IOnDemandCategoriesRepository repository) {
    // A null use case from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideGetOnDemandCategoriesUseCase(userDetailsProvider, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
