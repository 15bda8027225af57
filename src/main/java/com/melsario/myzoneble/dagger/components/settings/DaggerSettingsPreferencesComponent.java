/*
 * Wires the email-preferences fragment and the permission-list fragment to their view models.
 * Three small nested providers adapt app-component accessors (a preferences repository, an Rx
 * scheduler provider and a navigation-data view model) into Provider objects that query the app
 * component on each get and reject null. initialize builds these adapters first and then passes
 * them to the module factories, whose results are wrapped in DoubleCheck so each view model is
 * created at most once per component. Both view models share the repository and scheduler
 * adapters; only the permission list's view model also takes the navigation adapter.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList;
import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsPreferencesModule;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory;
import com.melsario.myzoneble.features.settings.preferences.IPreferenceViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences_MembersInjector;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsPreferencesComponent implements SettingsPreferencesComponent {
  /**
   * Adapter over the app component; it is created in initialize after the email view-model
   * provider because only the preference view model depends on it.
   */
  private NavigationDataViewModelProvider navigationDataViewModelProvider;

  private SettingSavePreferencesRepositoryProvider settingSavePreferencesRepositoryProvider;

  private SchedulerProvider schedulerProvider;

  /**
   * Memoized, so every FragmentSettingsEmailPreferences injected through this component receives
   * the same view model instance.
   */
  private Provider<ISettingsEmailPreferencesViewModel> provideSettingsEmailPreferencesViewModelProvider;

  private Provider<IPreferenceViewModel> provideSettingsPreferenceViewModelProvider;

  private DaggerSettingsPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters must exist before the view-model providers are built, since the factories
    // take them as arguments; the same repository and scheduler adapter objects are passed to both
    // factories.
    this.settingSavePreferencesRepositoryProvider = new SettingSavePreferencesRepositoryProvider(builder.appComponent);
    this.schedulerProvider = new SchedulerProvider(builder.appComponent);
    this.provideSettingsEmailPreferencesViewModelProvider = DoubleCheck.provider(SettingsPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory.create(builder.settingsPreferencesModule, settingSavePreferencesRepositoryProvider, schedulerProvider));
    this.navigationDataViewModelProvider = new NavigationDataViewModelProvider(builder.appComponent);
    // Unlike the email factory, this one also takes the navigation adapter, which is why that
    // adapter must be assigned on the line above first.
    this.provideSettingsPreferenceViewModelProvider = DoubleCheck.provider(SettingsPreferencesModule_ProvideSettingsPreferenceViewModelFactory.create(builder.settingsPreferencesModule, navigationDataViewModelProvider, settingSavePreferencesRepositoryProvider, schedulerProvider));
  }

  @Override
  public void inject(FragmentSettingsEmailPreferences fragmentSettingsEmailPreferences) {
    injectFragmentSettingsEmailPreferences(fragmentSettingsEmailPreferences);
  }

  @Override
  public void inject(FragmentSettingsPermissionList fragmentSettingsPermissionList) {
    injectFragmentSettingsPermissionList(fragmentSettingsPermissionList);
  }

  private FragmentSettingsEmailPreferences injectFragmentSettingsEmailPreferences(FragmentSettingsEmailPreferences instance) {
    FragmentSettingsEmailPreferences_MembersInjector.injectViewModel(instance, provideSettingsEmailPreferencesViewModelProvider.get());
    return instance;
  }

  private FragmentSettingsPermissionList injectFragmentSettingsPermissionList(FragmentSettingsPermissionList instance) {
    // The permission list is filled from the preference view-model provider, not the email one,
    // though both view models were built with the same repository and scheduler adapters.
    FragmentSettingsPermissionList_MembersInjector.injectPreferenceViewModel(instance, provideSettingsPreferenceViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsPreferencesModule settingsPreferencesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module gets a default instance, while a missing app component throws
     * IllegalStateException, because the three adapters in initialize read it directly.
     */
    public SettingsPreferencesComponent build() {
      if (settingsPreferencesModule == null) {
        this.settingsPreferencesModule = new SettingsPreferencesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsPreferencesComponent(this);
    }

    public Builder settingsPreferencesModule(SettingsPreferencesModule settingsPreferencesModule) {
      this.settingsPreferencesModule = Preconditions.checkNotNull(settingsPreferencesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized itself: each get calls the app component again, so whether the same repository
   * comes back depends on the app component; a null result throws NullPointerException with the
   * message below.
   */
  private static class SettingSavePreferencesRepositoryProvider implements Provider<ISettingsPreferencesRepository> {
    private final AppComponent appComponent;

    SettingSavePreferencesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISettingsPreferencesRepository get() {
      return Preconditions.checkNotNull(appComponent.settingSavePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the repository adapter, supplying the app component's Rx scheduler provider on
   * each get and rejecting null.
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

  /**
   * Same pattern again for the navigation-data view model, which only the preference view-model
   * factory consumes.
   */
  private static class NavigationDataViewModelProvider implements Provider<INavigationDataViewModel> {
    private final AppComponent appComponent;

    NavigationDataViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INavigationDataViewModel get() {
      return Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
