/*
 * Builds the dependencies for the Google Fit settings screen and injects one view model into
 * FragmentSettingsGFitIntegration. Four supplier classes turn AppComponent methods into Provider
 * objects that ask AppComponent lazily and reject nulls. The module's factories combine these
 * suppliers and two live-data providers into the view model provider. The live data and the view
 * model are wrapped in DoubleCheck, so each is created on first request and reused for the life of
 * this component, and repeated inject calls receive the same view model. Builder must receive an
 * AppComponent, while the module is created by default.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitSettingsModule;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitSettingsModule_ProvideEnabledLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitSettingsModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory;
import com.melsario.myzoneble.features.google_fit.data.GoogleFitAuthErrorLiveData;
import com.melsario.myzoneble.features.google_fit.data.GoogleFitEnabledLiveData;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.google_fit.view_models.IGoogleFitSettingsViewModel;
import com.melsario.myzoneble.features.google_fit.views.FragmentSettingsGFitIntegration;
import com.melsario.myzoneble.features.google_fit.views.FragmentSettingsGFitIntegration_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoogleFitSettingsComponent implements GoogleFitSettingsComponent {
  private GoogleFitManagerSupplier googleFitManagerProvider;

  /**
   * DoubleCheck memoizes this, and only the view model factory reads it, so the view model always
   * receives the one live-data instance this component creates. The same holds for the error live
   * data below.
   */
  private Provider<GoogleFitEnabledLiveData> provideEnabledLiveDataProvider;

  private Provider<GoogleFitAuthErrorLiveData> provideErrorLiveDataProvider;

  private GoogleFitWorkoutUpdaterSupplier googleFitWorkoutUpdateProvider;

  private GoogleFitStoreSupplier googleFitProvider;

  private GoogleFitBodyMetricUpdaterSupplier googleFitBodyMetricUpdaterProvider;

  private Provider<IGoogleFitSettingsViewModel> provideGoogleFitSettingsViewModelProvider;

  private DaggerGoogleFitSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: every provider passed to the view model factory at the end must be
    // assigned first, or the factory would capture null fields. The suppliers only store
    // appComponent, so no AppComponent method is called until a provider's get runs.
    this.googleFitManagerProvider = new GoogleFitManagerSupplier(builder.appComponent);
    this.provideEnabledLiveDataProvider = DoubleCheck.provider(GoogleFitSettingsModule_ProvideEnabledLiveDataFactory.create(builder.googleFitSettingsModule));
    this.provideErrorLiveDataProvider = DoubleCheck.provider(GoogleFitSettingsModule_ProvideErrorLiveDataFactory.create(builder.googleFitSettingsModule));
    this.googleFitWorkoutUpdateProvider = new GoogleFitWorkoutUpdaterSupplier(builder.appComponent);
    this.googleFitProvider = new GoogleFitStoreSupplier(builder.appComponent);
    this.googleFitBodyMetricUpdaterProvider = new GoogleFitBodyMetricUpdaterSupplier(builder.appComponent);
    // DoubleCheck makes this provider return one view model per component instance, created on the
    // first get and reused by later inject calls.
    this.provideGoogleFitSettingsViewModelProvider = DoubleCheck.provider(GoogleFitSettingsModule_ProvideGoogleFitSettingsViewModelFactory.create(builder.googleFitSettingsModule, googleFitManagerProvider, provideEnabledLiveDataProvider, provideErrorLiveDataProvider, googleFitWorkoutUpdateProvider, googleFitProvider, googleFitBodyMetricUpdaterProvider));
  }

  @Override
  public void inject(FragmentSettingsGFitIntegration fragment) {
    injectFragmentSettingsGFitIntegration(fragment);
  }

  private FragmentSettingsGFitIntegration injectFragmentSettingsGFitIntegration(
      FragmentSettingsGFitIntegration instance) {
    // This get is what first runs the view model factory, together with any supplier lookups it
    // performs, so a null from AppComponent can surface during inject rather than during build.
    FragmentSettingsGFitIntegration_MembersInjector.injectViewModel(instance, provideGoogleFitSettingsViewModelProvider.get());
    return instance;
  }

  /**
   * Bridges AppComponent.googleFitManager into a Provider. Each get asks AppComponent again, with
   * no caching of its own, and turns a null result into a NullPointerException at that moment.
   */
  private static class GoogleFitManagerSupplier implements Provider<IGoogleFitManager> {
    private final AppComponent appComponent;

    GoogleFitManagerSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IGoogleFitManager get() {
      IGoogleFitManager provider = appComponent.googleFitManager();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Same lazy, null-rejecting bridge, here for AppComponent.googleFitWorkoutUpdate.
   */
  private static class GoogleFitWorkoutUpdaterSupplier implements Provider<IGoogleFitWorkoutUpdater> {
    private final AppComponent appComponent;

    GoogleFitWorkoutUpdaterSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IGoogleFitWorkoutUpdater get() {
      IGoogleFitWorkoutUpdater provider = appComponent.googleFitWorkoutUpdate();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Same bridge, reading AppComponent.googleFitProvider to supply the store type.
   */
  private static class GoogleFitStoreSupplier implements Provider<IGoogleFitStore> {
    private final AppComponent appComponent;

    GoogleFitStoreSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IGoogleFitStore get() {
      IGoogleFitStore provider = appComponent.googleFitProvider();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  /**
   * Same bridge for AppComponent.googleFitBodyMetricUpdater.
   */
  private static class GoogleFitBodyMetricUpdaterSupplier implements Provider<IGoogleFitBodyMetricUpdater> {
    private final AppComponent appComponent;

    GoogleFitBodyMetricUpdaterSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IGoogleFitBodyMetricUpdater get() {
      IGoogleFitBodyMetricUpdater provider = appComponent.googleFitBodyMetricUpdater();
      if (provider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provider;
    }
  }

  public static final class Builder {
    private GoogleFitSettingsModule googleFitSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GoogleFitSettingsComponent build() {
      // The module is built with a no-argument constructor, so it is optional and a fresh one is
      // made when none was supplied. AppComponent has no such default and is required.
      if (googleFitSettingsModule == null) {
        this.googleFitSettingsModule = new GoogleFitSettingsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoogleFitSettingsComponent(this);
    }

    public Builder googleFitSettingsModule(GoogleFitSettingsModule googleFitSettingsModule) {
      // Passing null fails here through checkNotNull, instead of quietly falling back to the
      // default module at build time.
      this.googleFitSettingsModule = Preconditions.checkNotNull(googleFitSettingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
