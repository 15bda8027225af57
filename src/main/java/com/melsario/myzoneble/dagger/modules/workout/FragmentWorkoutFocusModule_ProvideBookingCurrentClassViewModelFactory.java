/*
 * Builds the view model for booking the current class in the workout focus screen from a
 * class-booking repository, a scheduler provider and a user-details provider. get() forwards the
 * stored module and the three providers to provideInstance, which resolves each once per call in
 * that order. The values reach proxyProvideBookingCurrentClassViewModel, the single point that
 * calls the module and checks for null. Argument order differs from some sibling factories here,
 * with the scheduler second and user details last, and the module call keeps that order.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBookCurrentClassViewModel from
 * FragmentWorkoutFocusModule.provideBookingCurrentClassViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory
    implements Factory<IBookCurrentClassViewModel> {
  /**
   * Module whose provideBookingCurrentClassViewModel builds each view model; it is held for the
   * factory's life.
   */
  private final FragmentWorkoutFocusModule module;

  private final Provider<IBookingClassesRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Asked last on each get(); it is passed to the module as its third argument.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Only stores the references; nothing is resolved until get().
   */
  public FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory(FragmentWorkoutFocusModule module,
      Provider<IBookingClassesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public IBookCurrentClassViewModel get() {
    // Forwards the fields in constructor order, which is also the order they are resolved in.
    return provideInstance(module, repositoryProvider, schedulerProvider, userDetailsProviderProvider);
  }

  public static IBookCurrentClassViewModel provideInstance(FragmentWorkoutFocusModule module,
      Provider<IBookingClassesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Left-to-right evaluation resolves repository, then scheduler, then user details. For
    // example, one get() makes three provider calls and one module call; a throw from the
    // repository provider skips the other two.
    return proxyProvideBookingCurrentClassViewModel(module, repositoryProvider.get(), schedulerProvider.get(), userDetailsProviderProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory create(FragmentWorkoutFocusModule module,
      Provider<IBookingClassesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Same effect as the constructor; both leave every provider unresolved.
    return new FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory(module, repositoryProvider, schedulerProvider, userDetailsProviderProvider);
  }

  public static IBookCurrentClassViewModel proxyProvideBookingCurrentClassViewModel(FragmentWorkoutFocusModule instance,
      IBookingClassesRepository repository,
      RxSchedulerProvider scheduler,
      IUserDetailsProvider userDetailsProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // failing injection instead of passing null on.
    return Preconditions.checkNotNull(instance.provideBookingCurrentClassViewModel(repository, scheduler, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
