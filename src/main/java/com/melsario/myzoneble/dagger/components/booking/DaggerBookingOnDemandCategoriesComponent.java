/*
 * Wires the on-demand categories screen: it turns an AppComponent plus a
 * BookingOnDemandCategoriesModule into a chain of providers and uses that chain to fill
 * FragmentOnDemandCategories. Data flows from network and cache into the repository, from the
 * repository and user details into the use case, and from the use case plus schedulers into the
 * view model. Builder collects the two inputs, the constructor runs initialize once to build the
 * provider graph, and inject then pulls the view model from it. The small nested Provider classes
 * forward to AppComponent and reject null results.
 */
package com.melsario.myzoneble.dagger.components.booking;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory;
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.IOnDemandCategoriesCache;
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork;
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.GetOnDemandCategoriesUseCase;
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.IOnDemandCategoriesRepository;
import com.melsario.myzoneble.features.booking.ondemand.categories.view.FragmentOnDemandCategories;
import com.melsario.myzoneble.features.booking.ondemand.categories.view.FragmentOnDemandCategories_MembersInjector;
import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.IOnDemandCategoriesViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingOnDemandCategoriesComponent implements BookingOnDemandCategoriesComponent {
  /**
   * Each of these four providers is wrapped by DoubleCheck, so its object is created on the first
   * get() and the same instance is returned afterwards for the life of this component.
   */
  private Provider<IOnDemandCategoriesCache> provideOnDemandCategoriesCacheProvider;

  private Provider<IOnDemandCategoriesRepository> provideOnDemandCategoriesRepositoriesProvider;

  private Provider<GetOnDemandCategoriesUseCase> provideGetOnDemandCategoriesUseCaseProvider;

  private Provider<IOnDemandCategoriesViewModel> provideOnDemandCategoriesViewModelProvider;

  /**
   * These three adapters are not memoized: every get() calls AppComponent again.
   */
  private UserDetailsProvider userDetailsProvider;

  private OnDemandCategoriesNetworkProvider onDemandCategoriesNetworkProvider;

  private SchedulerProvider schedulerProvider;

  private DaggerBookingOnDemandCategoriesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider objects themselves, so any
   * provider it depends on must already be assigned here or a null would be captured. Nothing is
   * built yet; the first get() on the view model provider builds the cache, repository, use case
   * and view model in that order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userDetailsProvider = new UserDetailsProvider(builder.appComponent);
    this.onDemandCategoriesNetworkProvider = new OnDemandCategoriesNetworkProvider(builder.appComponent);
    this.provideOnDemandCategoriesCacheProvider = DoubleCheck.provider(BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory.create(builder.bookingOnDemandCategoriesModule));
    this.provideOnDemandCategoriesRepositoriesProvider = DoubleCheck.provider(BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory.create(builder.bookingOnDemandCategoriesModule, onDemandCategoriesNetworkProvider, provideOnDemandCategoriesCacheProvider));
    this.provideGetOnDemandCategoriesUseCaseProvider = DoubleCheck.provider(BookingOnDemandCategoriesModule_ProvideGetOnDemandCategoriesUseCaseFactory.create(builder.bookingOnDemandCategoriesModule, userDetailsProvider, provideOnDemandCategoriesRepositoriesProvider));
    this.schedulerProvider = new SchedulerProvider(builder.appComponent);
    this.provideOnDemandCategoriesViewModelProvider = DoubleCheck.provider(BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesViewModelFactory.create(builder.bookingOnDemandCategoriesModule, provideGetOnDemandCategoriesUseCaseProvider, schedulerProvider));
  }

  /**
   * Sets the fragment's view model; several fragments injected by one component all receive the
   * same view model instance, because its provider is memoized.
   */
  @Override
  public void inject(FragmentOnDemandCategories fragment) {
    injectFragmentOnDemandCategories(fragment);
  }

  private FragmentOnDemandCategories injectFragmentOnDemandCategories(FragmentOnDemandCategories instance) {
    FragmentOnDemandCategories_MembersInjector.injectViewModel(instance, provideOnDemandCategoriesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingOnDemandCategoriesModule bookingOnDemandCategoriesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a new instance, while AppComponent is required;
     * build() fails with IllegalStateException if appComponent(...) was never called.
     */
    public BookingOnDemandCategoriesComponent build() {
      if (bookingOnDemandCategoriesModule == null) {
        this.bookingOnDemandCategoriesModule = new BookingOnDemandCategoriesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingOnDemandCategoriesComponent(this);
    }

    /**
     * Null arguments are rejected here with NullPointerException rather than being left for
     * build()'s default, so passing null never falls back to a fresh module.
     */
    public Builder bookingOnDemandCategoriesModule(BookingOnDemandCategoriesModule bookingOnDemandCategoriesModule) {
      this.bookingOnDemandCategoriesModule = Preconditions.checkNotNull(bookingOnDemandCategoriesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.userDetails() to a Provider; a null result throws NullPointerException at
   * get() time, which is when the use case is first built, not when the component is built.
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

  private static class OnDemandCategoriesNetworkProvider implements Provider<OnDemandCategoriesNetwork> {
    private final AppComponent appComponent;

    OnDemandCategoriesNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnDemandCategoriesNetwork get() {
      return Preconditions.checkNotNull(appComponent.onDemandCategoriesNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
