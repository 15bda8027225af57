/*
 * Produces GetOnDemandClassesUseCase for the Dagger graph by feeding a user-details provider and
 * an on-demand repository into the module's use-case method. get() delegates to provideInstance,
 * which resolves both providers and passes the values to the proxy. The proxy calls the module and
 * checks the result for null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOnDemandClassesUseCase from BookingOnDemandModule.provideOnDemandUseCase; each get()
 * asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandUseCaseFactory
    implements Factory<GetOnDemandClassesUseCase> {
  private final BookingOnDemandModule module;

  /**
   * Supplies the user-details dependency. The doubled "Provider" in the name is because the
   * injected type is itself a provider interface.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Resolved again on each build, so whether use cases share one repository depends on how this
   * provider was set up.
   */
  private final Provider<IOnDemandRepository> repositoryProvider;

  public BookingOnDemandModule_ProvideOnDemandUseCaseFactory(BookingOnDemandModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandRepository> repositoryProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnDemandClassesUseCase get() {
    return provideInstance(module, userDetailsProviderProvider, repositoryProvider);
  }

  public static GetOnDemandClassesUseCase provideInstance(BookingOnDemandModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandRepository> repositoryProvider) {
    // User details are resolved before the repository, in the same order as the module method's
    // parameters.
    return proxyProvideOnDemandUseCase(module, userDetailsProviderProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the three arguments and resolves none of them.
   */
  public static BookingOnDemandModule_ProvideOnDemandUseCaseFactory create(BookingOnDemandModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IOnDemandRepository> repositoryProvider) {
    return new BookingOnDemandModule_ProvideOnDemandUseCaseFactory(module, userDetailsProviderProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * any Provider.
   */
  public static GetOnDemandClassesUseCase proxyProvideOnDemandUseCase(BookingOnDemandModule instance,
      IUserDetailsProvider userDetailsProvider,
      IOnDemandRepository repository) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideOnDemandUseCase(userDetailsProvider, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
