/*
 * Injects the email preferences settings fragment with its view model through a two-step chain.
 * First comes a repository built by `SettingsEmailPreferencesModule` from user details, profile
 * and a network service. Then comes a view model built from that repository plus a scheduler. Both
 * steps are wrapped in `DoubleCheck`, so one component instance creates at most one repository and
 * one view model and reuses them. The four external inputs come from the app-wide component
 * through small Provider adapters that null-check each result when asked.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsEmailPreferencesModule;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.settings.email_preferences.SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences_MembersInjector;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsEmailPreferencesComponent implements SettingsEmailPreferencesComponent {
  private AppUserDetails userDetailsProvider;

  private AppProfileProvider profileProvider;

  private AppSettingsEmailPreferencesRetrofitService settingsEmailPreferencesRetrofitServiceProvider;

  /**
   * Memoized repository. The view model factory receives this provider, so the view model is built
   * on the one shared repository.
   */
  private Provider<ISettingsEmailPreferencesRepository> provideSettingsEmailPreferencesRepositoryProvider;

  private AppScheduler schedulerProvider;

  private Provider<ISettingsEmailPreferencesViewModel> provideSettingsEmailPreferencesViewModelProvider;

  private DaggerSettingsEmailPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required here. The adapters must exist before the repository factory takes them, and
   * the repository provider before the view model factory does, because `create` takes each
   * field's value as it is at that moment.
   */
  private void initialize(final Builder builder) {
    this.userDetailsProvider = new AppUserDetails(builder.appComponent);
    this.profileProvider = new AppProfileProvider(builder.appComponent);
    this.settingsEmailPreferencesRetrofitServiceProvider = new AppSettingsEmailPreferencesRetrofitService(builder.appComponent);
    this.provideSettingsEmailPreferencesRepositoryProvider = DoubleCheck.provider(SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesRepositoryFactory.create(builder.settingsEmailPreferencesModule, userDetailsProvider, profileProvider, settingsEmailPreferencesRetrofitServiceProvider));
    this.schedulerProvider = new AppScheduler(builder.appComponent);
    // Passing the `DoubleCheck`-wrapped repository provider means the view model sees this
    // component's single repository, not a fresh one.
    this.provideSettingsEmailPreferencesViewModelProvider = DoubleCheck.provider(SettingsEmailPreferencesModule_ProvideSettingsEmailPreferencesViewModelFactory.create(builder.settingsEmailPreferencesModule, provideSettingsEmailPreferencesRepositoryProvider, schedulerProvider));
  }

  @Override
  public void inject(FragmentSettingsEmailPreferences target) {
    injectFragmentSettingsEmailPreferences(target);
  }

  private FragmentSettingsEmailPreferences injectFragmentSettingsEmailPreferences(FragmentSettingsEmailPreferences instance) {
    // Repeated injections by the same component, such as a recreated fragment, receive the same
    // view model object.
    FragmentSettingsEmailPreferences_MembersInjector.injectViewModel(instance, provideSettingsEmailPreferencesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsEmailPreferencesModule settingsEmailPreferencesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Same contract as the other builders: the module defaults, and `appComponent` is required and
     * checked before any provider is created.
     */
    public SettingsEmailPreferencesComponent build() {
      if (settingsEmailPreferencesModule == null) {
        this.settingsEmailPreferencesModule = new SettingsEmailPreferencesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsEmailPreferencesComponent(this);
    }

    public Builder settingsEmailPreferencesModule(
        SettingsEmailPreferencesModule settingsEmailPreferencesModule) {
      // Null is rejected immediately with `NullPointerException`; only an unset module falls back
      // to the default.
      this.settingsEmailPreferencesModule = Preconditions.checkNotNull(settingsEmailPreferencesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter wraps one app-wide component method. The component is queried on `get()`, not
   * when the adapter is created, and a null result throws `NullPointerException` with the message
   * shown.
   */
  private static class AppUserDetails implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppUserDetails(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppProfileProvider implements Provider<IProfileProvider> {
    private final AppComponent appComponent;

    AppProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the `SettingsSavePreferencesDataNetwork` type, which the app-wide component exposes
   * as `settingsEmailPreferencesRetrofitService()`.
   */
  private static class AppSettingsEmailPreferencesRetrofitService implements Provider<SettingsSavePreferencesDataNetwork> {
    private final AppComponent appComponent;

    AppSettingsEmailPreferencesRetrofitService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsSavePreferencesDataNetwork get() {
      return Preconditions.checkNotNull(appComponent.settingsEmailPreferencesRetrofitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scheduler source for the view model factory only; the repository factory does not receive it.
   */
  private static class AppScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
