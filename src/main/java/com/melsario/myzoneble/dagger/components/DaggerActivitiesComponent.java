/*
 * Wires the activities screen: it builds one shared view model and hands it to a
 * FragmentActivities. The builder collects an ActivitiesModule and a required AppComponent, and
 * the constructor runs initialize once. initialize wraps four AppComponent accessors (settings
 * repository, biometrics, scheduler, zone-match data) as providers and feeds them with the module
 * into a cached view-model factory. inject then reads that cached provider. Because of this, every
 * fragment injected through one component instance receives the same view model.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.ActivitiesModule;
import com.melsario.myzoneble.dagger.modules.ActivitiesModule_ProvideActivitiesViewModelFactory;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.activities.FragmentActivities_MembersInjector;
import com.melsario.myzoneble.features.activities.IActivitiesViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesComponent implements ActivitiesComponent {
  private AppComponentBiometricsProvider biometricsProvider;

  private AppComponentZoneMatchLiveData zoneMatchLiveDataProvider;

  /**
   * Memoized by DoubleCheck, so it yields a single IActivitiesViewModel per component instance.
   */
  private Provider<IActivitiesViewModel> provideActivitiesViewModelProvider;

  private AppComponentScheduler schedulerProvider;

  private AppComponentSettingSavePreferencesRepository settingSavePreferencesRepositoryProvider;

  private DaggerActivitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each AppComponent wrapper must be assigned before the factory call below, because create
   * receives the current field values. Moving the factory line above them would pass null
   * providers into it.
   */
  private void initialize(final Builder builder) {
    this.settingSavePreferencesRepositoryProvider =
        new AppComponentSettingSavePreferencesRepository(builder.appComponent);
    this.biometricsProvider = new AppComponentBiometricsProvider(builder.appComponent);
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
    this.zoneMatchLiveDataProvider = new AppComponentZoneMatchLiveData(builder.appComponent);
    // DoubleCheck caches the first result of the factory. If inject is called on two fragments,
    // the factory runs once and both get the same view model.
    this.provideActivitiesViewModelProvider =
        DoubleCheck.provider(
            ActivitiesModule_ProvideActivitiesViewModelFactory.create(
                builder.activitiesModule,
                settingSavePreferencesRepositoryProvider,
                biometricsProvider,
                schedulerProvider,
                zoneMatchLiveDataProvider));
  }

  @Override
  public void inject(FragmentActivities fragmentActivities) {
    injectFragmentActivities(fragmentActivities);
  }

  /**
   * Pulls the view model from the cached provider and writes it into the fragment's viewModel
   * member. The first call builds the view model; later calls reuse it.
   */
  private FragmentActivities injectFragmentActivities(FragmentActivities instance) {
    FragmentActivities_MembersInjector.injectViewModel(
        instance, provideActivitiesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitiesModule activitiesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a fresh default ActivitiesModule. A missing AppComponent
     * cannot be defaulted, so build throws IllegalStateException naming the AppComponent class.
     */
    public ActivitiesComponent build() {
      if (activitiesModule == null) {
        this.activitiesModule = new ActivitiesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesComponent(this);
    }

    /**
     * checkNotNull rejects null with a NullPointerException here, so the null-means-default branch
     * in build is reached only when this setter was never called.
     */
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      this.activitiesModule = Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to a Provider so the factory can ask for the repository
   * lazily, only when the view model is first built.
   */
  private static class AppComponentSettingSavePreferencesRepository
      implements Provider<ISettingsPreferencesRepository> {
    private final AppComponent appComponent;

    AppComponentSettingSavePreferencesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISettingsPreferencesRepository get() {
      // Calls the AppComponent accessor on every get. A null result becomes a NullPointerException
      // carrying the message below rather than a silent null dependency.
      return Preconditions.checkNotNull(
          appComponent.settingSavePreferencesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentBiometricsProvider implements Provider<BiometricsProvider> {
    private final AppComponent appComponent;

    AppComponentBiometricsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BiometricsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.biometricsProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class AppComponentZoneMatchLiveData implements Provider<ZoneMatchLiveData> {
    private final AppComponent appComponent;

    AppComponentZoneMatchLiveData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ZoneMatchLiveData get() {
      return Preconditions.checkNotNull(
          appComponent.zoneMatchLiveData(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
