/*
 * Supplies an androidx ViewModelProvider.Factory, which later creates ViewModels for a lifecycle
 * owner, so this class is a factory for that factory. The module method receives three on-demand
 * use cases (loading classes, reading favorite ids, changing a favorite) plus a scheduler and
 * returns the ViewModelProvider.Factory. get() goes through provideInstance, which resolves all
 * four providers, and the proxy then calls the module and rejects null. The use cases are fixed
 * when the ViewModelProvider.Factory is built, so ViewModels it later creates can only use those
 * instances, never fresh ones from the graph.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.ViewModelProvider;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from BookingOnDemandModule.provideViewModelProviderFactory;
 * each get() asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideViewModelProviderFactoryFactory
    implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose provideViewModelProviderFactory builds the result; kept for every call.
   */
  private final BookingOnDemandModule module;

  /**
   * Supplies the use case that loads on-demand classes.
   */
  private final Provider<GetOnDemandClassesUseCase> getOnDemandClassesUseCaseProvider;

  /**
   * Supplies the use case that reads favorite ids.
   */
  private final Provider<GetOnDemandFavoritesGuidsUseCase> getOnDemandFavoritesGuidsUseCaseProvider;

  /**
   * Supplies the use case that changes a favorite.
   */
  private final Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider;

  /**
   * Scheduler dependency handed through to the module with the three use cases.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only stores references; no use case is built until get() is called.
   */
  public BookingOnDemandModule_ProvideViewModelProviderFactoryFactory(BookingOnDemandModule module,
      Provider<GetOnDemandClassesUseCase> getOnDemandClassesUseCaseProvider,
      Provider<GetOnDemandFavoritesGuidsUseCase> getOnDemandFavoritesGuidsUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.getOnDemandClassesUseCaseProvider = getOnDemandClassesUseCaseProvider;
    this.getOnDemandFavoritesGuidsUseCaseProvider = getOnDemandFavoritesGuidsUseCaseProvider;
    this.changeOnDemandFavoriteUseCaseProvider = changeOnDemandFavoriteUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Passes the stored fields straight through, so every call resolves the four providers again.
    return provideInstance(module, getOnDemandClassesUseCaseProvider, getOnDemandFavoritesGuidsUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory provideInstance(BookingOnDemandModule module,
      Provider<GetOnDemandClassesUseCase> getOnDemandClassesUseCaseProvider,
      Provider<GetOnDemandFavoritesGuidsUseCase> getOnDemandFavoritesGuidsUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are resolved in parameter order: classes, favorite ids, favorite change,
    // scheduler. If one throws, the module method is never reached.
    return proxyProvideViewModelProviderFactory(module, getOnDemandClassesUseCaseProvider.get(), getOnDemandFavoritesGuidsUseCaseProvider.get(), changeOnDemandFavoriteUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Builds the factory without resolving any of the four providers.
   */
  public static BookingOnDemandModule_ProvideViewModelProviderFactoryFactory create(BookingOnDemandModule module,
      Provider<GetOnDemandClassesUseCase> getOnDemandClassesUseCaseProvider,
      Provider<GetOnDemandFavoritesGuidsUseCase> getOnDemandFavoritesGuidsUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingOnDemandModule_ProvideViewModelProviderFactoryFactory(module, getOnDemandClassesUseCaseProvider, getOnDemandFavoritesGuidsUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  /**
   * Static path for callers that already hold the three use cases and the scheduler; no Provider
   * is involved.
   */
  public static ViewModelProvider.Factory proxyProvideViewModelProviderFactory(BookingOnDemandModule instance,
      GetOnDemandClassesUseCase getOnDemandClassesUseCase,
      GetOnDemandFavoritesGuidsUseCase getOnDemandFavoritesGuidsUseCase,
      ChangeOnDemandFavoriteUseCase changeOnDemandFavoriteUseCase,
      RxSchedulerProvider scheduler) {
    // A null from the module method is turned into a NullPointerException with this message, so an
    // absent ViewModelProvider.Factory never leaks into the graph.
    return Preconditions.checkNotNull(instance.provideViewModelProviderFactory(getOnDemandClassesUseCase, getOnDemandFavoritesGuidsUseCase, changeOnDemandFavoriteUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
