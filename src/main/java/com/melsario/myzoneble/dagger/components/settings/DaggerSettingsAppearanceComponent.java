/*
 * Injects `FragmentSettingsAppearance` with an appearance view model produced by
 * `SettingsAppearanceModule`. The view model is memoized, so one component instance hands out the
 * same view model every time. The builder defaults the module and requires an app-wide component
 * before construction.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.SettingsAppearanceModule;
import com.melsario.myzoneble.dagger.modules.settings.SettingsAppearanceModule_ProvideAppearanceViewModelFactory;
import com.melsario.myzoneble.features.settings_dark_mode.FragmentSettingsAppearance;
import com.melsario.myzoneble.features.settings_dark_mode.FragmentSettingsAppearance_MembersInjector;
import com.melsario.myzoneble.features.settings_dark_mode.ISettingsAppearanceViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsAppearanceComponent implements SettingsAppearanceComponent {
  private Provider<ISettingsAppearanceViewModel> provideAppearanceViewModelProvider;

  private DaggerSettingsAppearanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory takes only the module, so no app-wide dependency reaches this view model.
   * `DoubleCheck` makes the first `get()` create it and later calls reuse it.
   */
  private void initialize(final Builder builder) {
    this.provideAppearanceViewModelProvider =
        DoubleCheck.provider(
            SettingsAppearanceModule_ProvideAppearanceViewModelFactory.create(
                builder.settingsAppearanceModule));
  }

  @Override
  public void inject(FragmentSettingsAppearance target) {
    injectFragmentSettingsAppearance(target);
  }

  private FragmentSettingsAppearance injectFragmentSettingsAppearance(
      FragmentSettingsAppearance instance) {
    // Every inject call on this component passes the same view model object.
    FragmentSettingsAppearance_MembersInjector.injectViewModel(
        instance, provideAppearanceViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsAppearanceModule settingsAppearanceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An omitted module falls back to a new `SettingsAppearanceModule`; an omitted `appComponent`
     * throws `IllegalStateException`.
     */
    public SettingsAppearanceComponent build() {
      if (settingsAppearanceModule == null) {
        this.settingsAppearanceModule = new SettingsAppearanceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsAppearanceComponent(this);
    }

    public Builder settingsAppearanceModule(SettingsAppearanceModule settingsAppearanceModule) {
      // A null module is rejected with `NullPointerException` here instead of being replaced by
      // the default.
      this.settingsAppearanceModule = Preconditions.checkNotNull(settingsAppearanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
