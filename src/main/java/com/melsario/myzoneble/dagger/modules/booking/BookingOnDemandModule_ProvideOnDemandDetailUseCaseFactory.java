/*
 * Creates the class detail use case from an on-demand repository. get() delegates to
 * provideInstance, which resolves the repository from its Provider, and the proxy method passes it
 * to BookingOnDemandModule.provideOnDemandDetailUseCase and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassDetailUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOnDemandClassDetailUseCase from BookingOnDemandModule.provideOnDemandDetailUseCase;
 * each get() asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory
    implements Factory<GetOnDemandClassDetailUseCase> {
  private final BookingOnDemandModule module;

  /**
   * Repository source, resolved per request rather than when the factory is constructed.
   */
  private final Provider<IOnDemandRepository> repositoryProvider;

  public BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory(BookingOnDemandModule module,
      Provider<IOnDemandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnDemandClassDetailUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static GetOnDemandClassDetailUseCase provideInstance(BookingOnDemandModule module,
      Provider<IOnDemandRepository> repositoryProvider) {
    // The repository must be obtained before the module call because it is that call's only
    // dependency; an exception from its provider stops creation here.
    return proxyProvideOnDemandDetailUseCase(module, repositoryProvider.get());
  }

  public static BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory create(BookingOnDemandModule module,
      Provider<IOnDemandRepository> repositoryProvider) {
    return new BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory(module, repositoryProvider);
  }

  public static GetOnDemandClassDetailUseCase proxyProvideOnDemandDetailUseCase(BookingOnDemandModule instance,
      IOnDemandRepository repository) {
    // A null use case from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnDemandDetailUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
