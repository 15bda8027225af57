/*
 * Builds one object graph for the main settings, moves and sounds fragments and fills their fields
 * from it. The builder collects a settings module, which is created if absent, and an app
 * component, which is required. initialize wires memoized providers once, and each inject call
 * pulls from them into the given fragment. The shared-preferences provider is built first because
 * each of the three view-model providers takes it as input, so within one component all three view
 * models are created from one memoized preferences provider. The main settings fragment also
 * receives a remote-config value fetched from the app component on every injection.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule;
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule_ProvideSettingsMovesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule_ProvideSettingsSoundsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule_ProvideSettingsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.settings.SettingsModule_ProvideSharedPreferencesApiFactory;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3_MembersInjector;
import com.melsario.myzoneble.features.settings.main.ISettingsViewModel;
import com.melsario.myzoneble.features.settings.moves.FragmentSettingsMoves;
import com.melsario.myzoneble.features.settings.moves.FragmentSettingsMoves_MembersInjector;
import com.melsario.myzoneble.features.settings.moves.ISettingsMovesViewModel;
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds;
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds_MembersInjector;
import com.melsario.myzoneble.features.settings.sounds.ISettingsSoundsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettings3Component implements Settings3Component {
  /**
   * Memoized with DoubleCheck, so the module's factory method runs at most once per component; the
   * three view-model providers share this same provider.
   */
  private Provider<ISharedPreferencesApi> provideSharedPreferencesApiProvider;

  private Provider<ISettingsViewModel> provideSettingsViewModelProvider;

  /**
   * Held only for the remote-config lookup in injectFragmentSettings3, which queries it anew on
   * each injection instead of caching the result.
   */
  private AppComponent appComponent;

  private Provider<ISettingsMovesViewModel> provideSettingsMovesViewModelProvider;

  private Provider<ISettingsSoundsViewModel> provideSettingsSoundsViewModelProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * app component.
   */
  private DaggerSettings3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the view-model providers, since their factories receive this field's
    // current value when created; assigning it later would hand them null.
    this.provideSharedPreferencesApiProvider = DoubleCheck.provider(SettingsModule_ProvideSharedPreferencesApiFactory.create(builder.settingsModule));

    // DoubleCheck makes this view model a per-component singleton: injecting two FragmentSettings3
    // instances through the same component gives both the same view model.
    this.provideSettingsViewModelProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsViewModelFactory.create(builder.settingsModule, provideSharedPreferencesApiProvider));
    this.appComponent = builder.appComponent;
    this.provideSettingsMovesViewModelProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsMovesViewModelFactory.create(builder.settingsModule, provideSharedPreferencesApiProvider));
    this.provideSettingsSoundsViewModelProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsSoundsViewModelFactory.create(builder.settingsModule, provideSharedPreferencesApiProvider));
  }

  @Override
  public void inject(FragmentSettings3 fragment) {
    injectFragmentSettings3(fragment);
  }

  @Override
  public void inject(FragmentSettingsMoves fragment) {
    injectFragmentSettingsMoves(fragment);
  }

  @Override
  public void inject(FragmentSettingsSounds fragment) {
    injectFragmentSettingsSounds(fragment);
  }

  private FragmentSettings3 injectFragmentSettings3(FragmentSettings3 instance) {
    FragmentSettings3_MembersInjector.injectViewModel(instance, provideSettingsViewModelProvider.get());
    // checkNotNull throws NullPointerException with this message if remoteConfig() returns null,
    // so the fragment never receives null in that field.
    FragmentSettings3_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(appComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSettingsMoves injectFragmentSettingsMoves(FragmentSettingsMoves instance) {
    FragmentSettingsMoves_MembersInjector.injectViewModel(instance, provideSettingsMovesViewModelProvider.get());
    return instance;
  }

  private FragmentSettingsSounds injectFragmentSettingsSounds(FragmentSettingsSounds instance) {
    FragmentSettingsSounds_MembersInjector.injectViewModel(instance, provideSettingsSoundsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Settings3Component build() {
      // A missing settings module is replaced by a default instance, so calling
      // settingsModule(...) is optional; the app component has no default, and build fails with an
      // IllegalStateException naming AppComponent's canonical class name.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettings3Component(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of falling back to the default
     * module in build.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
