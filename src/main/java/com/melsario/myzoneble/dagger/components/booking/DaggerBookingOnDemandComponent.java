/*
 * Builds the dependency graph for four on-demand booking screens (class list, class detail,
 * favorites and workout) from an AppComponent and a BookingOnDemandModule. Network, class cache
 * and favorites cache come from AppComponent. One repository combines them and feeds the
 * class-list and class-detail use cases, while the favorites use cases read the favorites cache
 * directly. Builder gathers the inputs, the constructor runs initialize once, and each inject
 * overload fills one fragment from the shared memoized providers. Nested Provider classes forward
 * single AppComponent methods and reject null results.
 */
package com.melsario.myzoneble.dagger.components.booking;

import androidx.lifecycle.ViewModelProvider;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule_ProvideViewModelProviderFactoryFactory;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase;
import com.melsario.myzoneble.features.booking.favorites.usecases.IsOnDemandFavoriteUseCase;
import com.melsario.myzoneble.features.booking.favorites.view.FragmentOnDemandFavorites;
import com.melsario.myzoneble.features.booking.favorites.view.FragmentOnDemandFavorites_MembersInjector;
import com.melsario.myzoneble.features.booking.favorites.viewmodel.IOnDemandFavoritesViewModel;
import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.FragmentOnDemandClassDetail;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.FragmentOnDemandClassDetail_MembersInjector;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.IOnDemandClassDetailViewModel;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses_MembersInjector;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassDetailUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository;
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.FragmentOnDemandWorkout;
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.FragmentOnDemandWorkout_MembersInjector;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingOnDemandComponent implements BookingOnDemandComponent {
  /**
   * Plain adapters around AppComponent, not memoized: each get() makes a new AppComponent call.
   */
  private OnDemandNetworkProvider onDemandNetworkProvider;

  private OnDemandCacheProvider onDemandCacheProvider;

  /**
   * This adapter is fed to five factories (the repository and the favorite-guids, change,
   * is-favorite and get-favorites use cases), yet it is not memoized, so each of those consumers
   * calls provideOnDemandFavoritesCache() on its own.
   */
  private OnDemandFavoritesCacheProvider provideOnDemandFavoritesCacheProvider;

  /**
   * Memoized, giving one repository per component that is shared by the class-list use case and
   * the class-detail use case.
   */
  private Provider<IOnDemandRepository> provideOnDemandRepositoryProvider;

  private UserDetailsProvider userDetailsProvider;

  private Provider<GetOnDemandClassesUseCase> provideOnDemandUseCaseProvider;

  private Provider<GetOnDemandFavoritesGuidsUseCase> provideGetOnDemandFavoritesGuidsUseCaseProvider;

  /**
   * One ChangeOnDemandFavoriteUseCase instance is shared by the class-list factory, the detail
   * view model and the favorites view model, since all three receive this same memoized provider.
   */
  private Provider<ChangeOnDemandFavoriteUseCase> provideChangeOnDemandFavoritesUseCaseProvider;

  private SchedulerProvider schedulerProvider;

  /**
   * The class list gets a ViewModelProvider.Factory rather than a view model; the factory bundles
   * the classes, favorite-guid and change-favorite use cases with the schedulers.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

  /**
   * Kept so injection can ask AppComponent for analytics directly; analytics has no provider field
   * and is fetched again on each injection of FragmentOnDemandClasses.
   */
  private AppComponent appComponent;

  private Provider<GetOnDemandClassDetailUseCase> provideOnDemandDetailUseCaseProvider;

  private Provider<IsOnDemandFavoriteUseCase> provideIsOnDemandFavoritesUseCaseProvider;

  private Provider<IOnDemandClassDetailViewModel> provideOnDemandDetailViewModelProvider;

  private Provider<GetOnDemandFavoritesUseCase> provideGetOnDemandFavoritesUseCaseProvider;

  private Provider<IOnDemandFavoritesViewModel> provideOnDemandFavoritesViewModelProvider;

  private Provider<IOnDemandWorkoutViewModel> provideOnDemandWorkoutViewModelProvider;

  private DaggerBookingOnDemandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider references, so dependencies are assigned before their
   * consumers: adapters first, then the repository, the use cases, and finally the view models.
   * Storing appComponent midway is harmless because it is only read during injection. No object is
   * created here; each memoized provider builds its object on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userDetailsProvider = new UserDetailsProvider(builder.appComponent);
    this.onDemandNetworkProvider = new OnDemandNetworkProvider(builder.appComponent);
    this.onDemandCacheProvider = new OnDemandCacheProvider(builder.appComponent);
    this.provideOnDemandFavoritesCacheProvider = new OnDemandFavoritesCacheProvider(builder.appComponent);
    this.provideOnDemandRepositoryProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandRepositoryFactory.create(builder.bookingOnDemandModule, onDemandNetworkProvider, onDemandCacheProvider, provideOnDemandFavoritesCacheProvider));
    this.provideOnDemandUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandUseCaseFactory.create(builder.bookingOnDemandModule, userDetailsProvider, provideOnDemandRepositoryProvider));
    this.provideGetOnDemandFavoritesGuidsUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory.create(builder.bookingOnDemandModule, provideOnDemandFavoritesCacheProvider));
    this.provideChangeOnDemandFavoritesUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory.create(builder.bookingOnDemandModule, provideOnDemandFavoritesCacheProvider));
    this.schedulerProvider = new SchedulerProvider(builder.appComponent);
    this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideViewModelProviderFactoryFactory.create(builder.bookingOnDemandModule, provideOnDemandUseCaseProvider, provideGetOnDemandFavoritesGuidsUseCaseProvider, provideChangeOnDemandFavoritesUseCaseProvider, schedulerProvider));
    this.appComponent = builder.appComponent;
    this.provideOnDemandDetailUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandDetailUseCaseFactory.create(builder.bookingOnDemandModule, provideOnDemandRepositoryProvider));
    this.provideIsOnDemandFavoritesUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory.create(builder.bookingOnDemandModule, provideOnDemandFavoritesCacheProvider));
    // The detail view model combines the detail use case, the is-favorite check and the shared
    // change-favorite use case; it is memoized, so every detail fragment injected by this
    // component gets the same instance.
    this.provideOnDemandDetailViewModelProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandDetailViewModelFactory.create(builder.bookingOnDemandModule, provideOnDemandDetailUseCaseProvider, provideIsOnDemandFavoritesUseCaseProvider, provideChangeOnDemandFavoritesUseCaseProvider, schedulerProvider));
    this.provideGetOnDemandFavoritesUseCaseProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory.create(builder.bookingOnDemandModule, provideOnDemandFavoritesCacheProvider));
    this.provideOnDemandFavoritesViewModelProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandFavoritesViewModelFactory.create(builder.bookingOnDemandModule, provideGetOnDemandFavoritesUseCaseProvider, provideChangeOnDemandFavoritesUseCaseProvider, schedulerProvider));
    // The workout view model depends only on the schedulers.
    this.provideOnDemandWorkoutViewModelProvider = DoubleCheck.provider(BookingOnDemandModule_ProvideOnDemandWorkoutViewModelFactory.create(builder.bookingOnDemandModule, schedulerProvider));
  }

  /**
   * Each inject overload delegates to a private method that sets the fragment's members; the first
   * call for a screen triggers construction of that screen's whole provider chain.
   */
  @Override
  public void inject(FragmentOnDemandClasses fragment) {
    injectFragmentOnDemandClasses(fragment);
  }

  @Override
  public void inject(FragmentOnDemandClassDetail fragment) {
    injectFragmentOnDemandClassDetail(fragment);
  }

  @Override
  public void inject(FragmentOnDemandFavorites fragment) {
    injectFragmentOnDemandFavorites(fragment);
  }

  @Override
  public void inject(FragmentOnDemandWorkout fragment) {
    injectFragmentOnDemandWorkout(fragment);
  }

  private FragmentOnDemandClasses injectFragmentOnDemandClasses(FragmentOnDemandClasses instance) {
    FragmentOnDemandClasses_MembersInjector.injectViewModelProviderFactory(instance, provideViewModelProviderFactoryProvider.get());
    // Analytics is read straight from AppComponent at injection time; a null result throws
    // NullPointerException and aborts injection after the factory has already been set on the
    // fragment.
    FragmentOnDemandClasses_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentOnDemandClassDetail injectFragmentOnDemandClassDetail(FragmentOnDemandClassDetail instance) {
    FragmentOnDemandClassDetail_MembersInjector.injectViewModel(instance, provideOnDemandDetailViewModelProvider.get());
    return instance;
  }

  private FragmentOnDemandFavorites injectFragmentOnDemandFavorites(FragmentOnDemandFavorites instance) {
    FragmentOnDemandFavorites_MembersInjector.injectViewModel(instance, provideOnDemandFavoritesViewModelProvider.get());
    return instance;
  }

  private FragmentOnDemandWorkout injectFragmentOnDemandWorkout(FragmentOnDemandWorkout instance) {
    FragmentOnDemandWorkout_MembersInjector.injectViewModel(instance, provideOnDemandWorkoutViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingOnDemandModule bookingOnDemandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module falls back to a new BookingOnDemandModule if none was given; a missing
     * AppComponent throws IllegalStateException naming the class.
     */
    public BookingOnDemandComponent build() {
      if (bookingOnDemandModule == null) {
        this.bookingOnDemandModule = new BookingOnDemandModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingOnDemandComponent(this);
    }

    /**
     * Rejects null with NullPointerException, so only an omitted call leads to the default module.
     */
    public Builder bookingOnDemandModule(BookingOnDemandModule bookingOnDemandModule) {
      this.bookingOnDemandModule = Preconditions.checkNotNull(bookingOnDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter keeps the AppComponent and calls one of its accessors on every get(),
   * throwing NullPointerException with the given message if that accessor returns null.
   */
  private static class UserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    UserDetailsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OnDemandNetworkProvider implements Provider<OnDemandNetwork> {
    private final AppComponent appComponent;

    OnDemandNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnDemandNetwork get() {
      return Preconditions.checkNotNull(appComponent.onDemandNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OnDemandCacheProvider implements Provider<IOnDemandCache> {
    private final AppComponent appComponent;

    OnDemandCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IOnDemandCache get() {
      return Preconditions.checkNotNull(appComponent.onDemandCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the use-case providers, nothing here caches the result, so whether repeated calls
   * return one cache depends on AppComponent.
   */
  private static class OnDemandFavoritesCacheProvider implements Provider<IOnDemandFavoritesCache> {
    private final AppComponent appComponent;

    OnDemandFavoritesCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IOnDemandFavoritesCache get() {
      return Preconditions.checkNotNull(appComponent.provideOnDemandFavoritesCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scheduler adapter; the class-list factory and the detail, favorites and workout view models
   * each receive it.
   */
  private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
