/*
 * Builds the on-demand class detail view model from four dependencies: the class detail use case,
 * the is-favorite use case, the change-favorite use case and an RxSchedulerProvider. get() passes
 * the stored module and four Providers to provideInstance, which resolves each one and hands the
 * results to the proxy method. The proxy calls
 * BookingOnDemandModule.provideOnDemandDetailViewModel and returns its result only when it is not
 * null. Callers that already hold all four objects can skip the Providers by calling the proxy
 * method directly.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.IsOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.IOnDemandClassDetailViewModel;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandClassDetailViewModel from
 * BookingOnDemandModule.provideOnDemandDetailViewModel; each get() asks the providers again and
 * keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory
    implements Factory<IOnDemandClassDetailViewModel> {
  private final BookingOnDemandModule module;

  /**
   * Source of the class detail use case, the first argument to the module method.
   */
  private final Provider<GetOnDemandClassDetailUseCase> getOnDemandClassUseCaseProvider;

  /**
   * Source of the use case that checks favorite status.
   */
  private final Provider<IsOnDemandFavoriteUseCase> isOnDemandFavoriteUseCaseProvider;

  /**
   * Source of the use case that changes favorite status; the favorites view model factory takes
   * the same type.
   */
  private final Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider;

  /**
   * Scheduler source, passed last.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory(BookingOnDemandModule module,
      Provider<GetOnDemandClassDetailUseCase> getOnDemandClassUseCaseProvider,
      Provider<IsOnDemandFavoriteUseCase> isOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Fields are stored without null checks; a null module or provider fails when get() runs.
    this.module = module;
    this.getOnDemandClassUseCaseProvider = getOnDemandClassUseCaseProvider;
    this.isOnDemandFavoriteUseCaseProvider = isOnDemandFavoriteUseCaseProvider;
    this.changeOnDemandFavoriteUseCaseProvider = changeOnDemandFavoriteUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IOnDemandClassDetailViewModel get() {
    return provideInstance(module, getOnDemandClassUseCaseProvider, isOnDemandFavoriteUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandClassDetailViewModel provideInstance(BookingOnDemandModule module,
      Provider<GetOnDemandClassDetailUseCase> getOnDemandClassUseCaseProvider,
      Provider<IsOnDemandFavoriteUseCase> isOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are asked in argument order, left to right: detail, is-favorite, change-favorite,
    // then scheduler. If any of them throws, the later ones are not asked and no view model is
    // built.
    return proxyProvideOnDemandDetailViewModel(module, getOnDemandClassUseCaseProvider.get(), isOnDemandFavoriteUseCaseProvider.get(), changeOnDemandFavoriteUseCaseProvider.get(), schedulerProvider.get());
  }

  public static BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory create(BookingOnDemandModule module,
      Provider<GetOnDemandClassDetailUseCase> getOnDemandClassUseCaseProvider,
      Provider<IsOnDemandFavoriteUseCase> isOnDemandFavoriteUseCaseProvider,
      Provider<ChangeOnDemandFavoriteUseCase> changeOnDemandFavoriteUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory(module, getOnDemandClassUseCaseProvider, isOnDemandFavoriteUseCaseProvider, changeOnDemandFavoriteUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandClassDetailViewModel proxyProvideOnDemandDetailViewModel(BookingOnDemandModule instance,
      GetOnDemandClassDetailUseCase getOnDemandClassUseCase,
      IsOnDemandFavoriteUseCase isOnDemandFavoriteUseCase,
      ChangeOnDemandFavoriteUseCase changeOnDemandFavoriteUseCase,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws a NullPointerException with this message if the module returns a null
    // view model.
    return Preconditions.checkNotNull(instance.provideOnDemandDetailViewModel(getOnDemandClassUseCase, isOnDemandFavoriteUseCase, changeOnDemandFavoriteUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
