/*
 * Produces the categories view model from the categories use case and an RxSchedulerProvider, both
 * drawn from injected Providers. Control passes from get() to provideInstance, which resolves the
 * two dependencies, and then to the proxy method. The proxy calls
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesViewModel and checks that the result is
 * not null. The create method builds this factory, and the proxy method serves callers that
 * already hold both dependencies.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.GetOnDemandCategoriesUseCase;
import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.IOnDemandCategoriesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandCategoriesViewModel from
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory
    implements Factory<IOnDemandCategoriesViewModel> {
  private final BookingOnDemandCategoriesModule module;

  /**
   * Use case dependency, resolved each time provideInstance runs.
   */
  private final Provider<GetOnDemandCategoriesUseCase> getOnDemandCategoriesUseCaseProvider;

  /**
   * Scheduler source, passed through unchanged to the module method.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory(BookingOnDemandCategoriesModule module,
      Provider<GetOnDemandCategoriesUseCase> getOnDemandCategoriesUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.getOnDemandCategoriesUseCaseProvider = getOnDemandCategoriesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IOnDemandCategoriesViewModel get() {
    return provideInstance(module, getOnDemandCategoriesUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandCategoriesViewModel provideInstance(BookingOnDemandCategoriesModule module,
      Provider<GetOnDemandCategoriesUseCase> getOnDemandCategoriesUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the use case is obtained before the scheduler, and
    // the module method is called only once both exist.
    return proxyProvideOnDemandCategoriesViewModel(module, getOnDemandCategoriesUseCaseProvider.get(), schedulerProvider.get());
  }

  public static BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory create(BookingOnDemandCategoriesModule module,
      Provider<GetOnDemandCategoriesUseCase> getOnDemandCategoriesUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory(module, getOnDemandCategoriesUseCaseProvider, schedulerProvider);
  }

  public static IOnDemandCategoriesViewModel proxyProvideOnDemandCategoriesViewModel(BookingOnDemandCategoriesModule instance,
      GetOnDemandCategoriesUseCase getOnDemandCategoriesUseCase,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws a NullPointerException with this message if the module returns a null
    // view model.
    return Preconditions.checkNotNull(instance.provideOnDemandCategoriesViewModel(getOnDemandCategoriesUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
