/*
 * Builds a LiveBoardDeepLinkActionProcessor from a live board manager, a booking classes
 * repository, a user details provider and a scheduler provider via LiveBoardModule. get() calls
 * the static provideInstance, which reads the four Providers in order and passes their values to
 * the static proxy method. The proxy method calls the module and throws on a null result. Whether
 * the dependencies are shared with other parts of the object graph depends on how their Providers
 * were bound.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.live_board.LiveBoardDeepLinkActionProcessor;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveBoardDeepLinkActionProcessor from LiveBoardModule; each get() asks the
 * providers again and keeps nothing.
 */
public final class LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory implements Factory<LiveBoardDeepLinkActionProcessor> {
  /**
   * Every processor built here comes from this one module reference.
   */
  private final LiveBoardModule module;

  /**
   * Each of the four Providers is read once per get(), so each processor receives exactly one
   * value from each.
   */
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  private final Provider<IBookingClassesRepository> bookingClassesRepositoryProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Supplies the RxSchedulerProvider passed to the module; the threads it picks are not visible
   * here.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<IBookingClassesRepository> bookingClassesRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.liveBoardManagerProvider = liveBoardManagerProvider;
    this.bookingClassesRepositoryProvider = bookingClassesRepositoryProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LiveBoardDeepLinkActionProcessor get() {
    // Nothing is stored between calls; a new module call is made each time.
    return provideInstance(module, liveBoardManagerProvider, bookingClassesRepositoryProvider, userDetailsProviderProvider, schedulerProvider);
  }

  public static LiveBoardDeepLinkActionProcessor provideInstance(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<IBookingClassesRepository> bookingClassesRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Resolution order follows the argument list: manager, booking repository, user details, then
    // scheduler. For example, if the booking repository Provider throws, the manager has already
    // been fetched, but the user details and scheduler are not.
    return proxyProvideLiveBoardDeepLinkActionProcessor(module, liveBoardManagerProvider.get(), bookingClassesRepositoryProvider.get(), userDetailsProviderProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the Providers without resolving any; the first reads happen on get().
   */
  public static LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory create(LiveBoardModule module,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<IBookingClassesRepository> bookingClassesRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory(module, liveBoardManagerProvider, bookingClassesRepositoryProvider, userDetailsProviderProvider, schedulerProvider);
  }

  /**
   * For callers that already hold all four dependencies; it performs the same module call and null
   * check as get().
   */
  public static LiveBoardDeepLinkActionProcessor proxyProvideLiveBoardDeepLinkActionProcessor(LiveBoardModule instance,
      LiveBoardManager liveBoardManager,
      IBookingClassesRepository bookingClassesRepository,
      IUserDetailsProvider userDetailsProvider,
      RxSchedulerProvider scheduler) {
    // A null from the module becomes NullPointerException with this message instead of a null
    // processor.
    return Preconditions.checkNotNull(instance.provideLiveBoardDeepLinkActionProcessor(liveBoardManager, bookingClassesRepository, userDetailsProvider, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
