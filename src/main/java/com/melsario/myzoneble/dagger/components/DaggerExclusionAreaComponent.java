/*
 * Wires the exclusion-area fragment and the location service to their dependencies, taking every
 * shared object from the AppComponent supplied through the Builder. build() must have an
 * AppComponent set. initialize() then wraps the AppComponent's scheduler and exclusion area cache
 * in providers and passes them to the module's view model factory. The view model is memoized, so
 * every fragment injected by one component instance gets the same object. The location service
 * instead reads its cache straight from the AppComponent on each injection.
 */
package com.melsario.myzoneble.dagger.components;

import com.example.maps.exclusionareas.cache.IExclusionAreaCache;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.maps.ExclusionAreaModule;
import com.melsario.myzoneble.dagger.modules.maps.ExclusionAreaModule_ProvideExclusionAreaViewModelFactory;
import com.melsario.myzoneble.features.maps.LocationService;
import com.melsario.myzoneble.features.maps.LocationService_MembersInjector;
import com.melsario.myzoneble.features.maps.exclusionarea.FragmentExclusionArea;
import com.melsario.myzoneble.features.maps.exclusionarea.FragmentExclusionArea_MembersInjector;
import com.melsario.myzoneble.features.maps.exclusionarea.IExclusionAreaViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExclusionAreaComponent implements ExclusionAreaComponent {
  /**
   * Kept only for injectLocationService, which asks the AppComponent directly instead of going
   * through a provider.
   */
  private AppComponent appComponent;

  private AppComponentScheduler schedulerProvider;

  private AppComponentExclusionAreaCache exclusionAreaCacheProvider;

  private Provider<IExclusionAreaViewModel> provideExclusionAreaViewModelProvider;

  private DaggerExclusionAreaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;

    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    this.exclusionAreaCacheProvider = new AppComponentExclusionAreaCache(builder.appComponent);

    // DoubleCheck keeps the first view model built, so the factory runs at most once per
    // component. The scheduler and cache providers must be assigned above, because they are handed
    // to the factory here.
    this.provideExclusionAreaViewModelProvider =
        DoubleCheck.provider(
            ExclusionAreaModule_ProvideExclusionAreaViewModelFactory.create(
                builder.exclusionAreaModule, schedulerProvider, exclusionAreaCacheProvider));
  }

  @Override
  public void inject(FragmentExclusionArea fragment) {
    injectFragmentExclusionArea(fragment);
  }

  private FragmentExclusionArea injectFragmentExclusionArea(FragmentExclusionArea instance) {
    // get() on the memoized provider means that injecting two fragments from this component yields
    // one shared view model.
    FragmentExclusionArea_MembersInjector.injectViewModel(
        instance, provideExclusionAreaViewModelProvider.get());
    return instance;
  }

  @Override
  public void inject(LocationService service) {
    injectLocationService(service);
  }

  private LocationService injectLocationService(LocationService instance) {
    // Nothing is cached here: each injected service makes a fresh locationsCache() call, and a
    // null result throws NullPointerException with this message.
    LocationService_MembersInjector.injectLocationsCache(instance, Preconditions.checkNotNull(appComponent.locationsCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ExclusionAreaModule exclusionAreaModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder exclusionAreaModule(ExclusionAreaModule exclusionAreaModule) {
      this.exclusionAreaModule = Preconditions.checkNotNull(exclusionAreaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance. A missing AppComponent fails here at
     * build time rather than on the first injection.
     */
    public ExclusionAreaComponent build() {
      if (exclusionAreaModule == null) {
        this.exclusionAreaModule = new ExclusionAreaModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExclusionAreaComponent(this);
    }
  }

  /**
   * Adapts AppComponent.scheduler() to a Provider. It queries the AppComponent again on every
   * get(), and a null return throws NullPointerException.
   */
  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the exclusion area cache, which is read only when the memoized view
   * model is first created.
   */
  private static class AppComponentExclusionAreaCache implements Provider<IExclusionAreaCache> {
    private final AppComponent appComponent;

    AppComponentExclusionAreaCache(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IExclusionAreaCache get() {
      return Preconditions.checkNotNull(
          appComponent.exclusionAreaCache(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
