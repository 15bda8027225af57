/*
 * Builds IOnDemandWorkoutViewModel for the Dagger graph from one scheduler provider and the
 * module's view-model method, and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandWorkoutViewModel from BookingOnDemandModule.provideOnDemandWorkoutViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory
    implements Factory<IOnDemandWorkoutViewModel> {
  private final BookingOnDemandModule module;

  /**
   * The only dependency; it is resolved once per build and handed to the module method.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory(BookingOnDemandModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IOnDemandWorkoutViewModel get() {
    return provideInstance(module, schedulerProvider);
  }

  public static IOnDemandWorkoutViewModel provideInstance(BookingOnDemandModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // A new scheduler value is requested on every call, so sharing one scheduler across view
    // models depends on this provider.
    return proxyProvideOnDemandWorkoutViewModel(module, schedulerProvider.get());
  }

  public static BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory create(BookingOnDemandModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Stores the module and provider and resolves neither.
    return new BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory(module, schedulerProvider);
  }

  public static IOnDemandWorkoutViewModel proxyProvideOnDemandWorkoutViewModel(BookingOnDemandModule instance,
      RxSchedulerProvider scheduler) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnDemandWorkoutViewModel(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
