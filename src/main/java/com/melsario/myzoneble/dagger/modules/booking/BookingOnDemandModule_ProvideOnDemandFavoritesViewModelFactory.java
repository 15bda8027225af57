/*
 * Supplies the on-demand favorites view model from the get-favorites use case, the change-favorite
 * use case and an RxSchedulerProvider. get() hands the module and three Providers to
 * provideInstance, which resolves them and calls the proxy method. The proxy invokes
 * BookingOnDemandModule.provideOnDemandFavoritesViewModel and rejects a null return. The create
 * method builds the factory itself, and the proxy method can be called directly when the three
 * objects are already at hand.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase;
import com.melsario.myzoneble.features.booking.favorites.viewmodel.IOnDemandFavoritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandFavoritesViewModel from
 * BookingOnDemandModule.provideOnDemandFavoritesViewModel; each get() asks the providers again and
 * keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory
    implements Factory<IOnDemandFavoritesViewModel> {
  private final BookingOnDemandModule module;

  /**
   * Source of the use case that loads favorites, the first argument to the module method.
   */
  private final Provider<GetOnDemandFavoritesUseCase> getOnDemandFavoriteUseCaseProvider;

  /**
   * Source of the use case that changes a favorite.
   */
  private final Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider;

  /**
   * Scheduler source, passed as the last argument.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory(BookingOnDemandModule module,
      Provider<GetOnDemandFavoritesUseCase> getOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // There are no null checks here; a null module or provider fails only when get() is called.
    this.module = module;
    this.getOnDemandFavoriteUseCaseProvider = getOnDemandFavoriteUseCaseProvider;
    this.changeOnDemandFavoriteUseCaseProvider = changeOnDemandFavoriteUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IOnDemandFavoritesViewModel get() {
    return provideInstance(module, getOnDemandFavoriteUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandFavoritesViewModel provideInstance(BookingOnDemandModule module,
      Provider<GetOnDemandFavoritesUseCase> getOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right argument evaluation asks the get-favorites provider first, then the
    // change-favorite provider, then the scheduler; an exception from any of them skips the rest
    // and the module call.
    return proxyProvideOnDemandFavoritesViewModel(module, getOnDemandFavoriteUseCaseProvider.get(), changeOnDemandFavoriteUseCaseProvider.get(), schedulerProvider.get());
  }

  public static BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory create(BookingOnDemandModule module,
      Provider<GetOnDemandFavoritesUseCase> getOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory(module, getOnDemandFavoriteUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandFavoritesViewModel proxyProvideOnDemandFavoritesViewModel(BookingOnDemandModule instance,
      GetOnDemandFavoritesUseCase getOnDemandFavoriteUseCase,
      ChangeOnDemandFavoriteUseCase changeOnDemandFavoriteUseCase,
      RxSchedulerProvider scheduler) {
    // A null view model from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnDemandFavoritesViewModel(getOnDemandFavoriteUseCase, changeOnDemandFavoriteUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
