/*
 * Injects the Bluetooth diagnostic settings fragment with a diagnostic view model and the user
 * details provider, both obtained at each injection. Unlike the memoized components, this one
 * keeps just the module and the app-wide component. It builds the view model anew on every inject
 * call, passing the app-wide scheduler into the module's provide method.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.ble_diagnostic.BluetoothDiagnosticModule;
import com.melsario.myzoneble.dagger.modules.settings.ble_diagnostic.BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory;
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.FragmentSettingsBluetoothDiagnosticTool;
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.FragmentSettingsBluetoothDiagnosticTool_MembersInjector;
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.IBluetoothDiagnosticViewModel;

import dagger.internal.Preconditions;

public final class DaggerSettingsDiagnosticComponent implements SettingsDiagnosticComponent {
  private AppComponent appComponent;

  private BluetoothDiagnosticModule bluetoothDiagnosticModule;

  private DaggerSettingsDiagnosticComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is no `DoubleCheck` or cached field, so every call goes back to the module and two
   * fragments injected here get separate view models. A null scheduler from the app-wide component
   * throws `NullPointerException` before the module is reached.
   */
  private IBluetoothDiagnosticViewModel getIBluetoothDiagnosticViewModel() {
    return BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory
        .proxyProvideDiagnosticViewModel(
            bluetoothDiagnosticModule,
            Preconditions.checkNotNull(
                appComponent.scheduler(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only copies the builder's inputs; nothing is created until injection.
   */
  private void initialize(final Builder builder) {
    this.bluetoothDiagnosticModule = builder.bluetoothDiagnosticModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentSettingsBluetoothDiagnosticTool target) {
    injectFragmentSettingsBluetoothDiagnosticTool(target);
  }

  private FragmentSettingsBluetoothDiagnosticTool injectFragmentSettingsBluetoothDiagnosticTool(
      FragmentSettingsBluetoothDiagnosticTool instance) {
    FragmentSettingsBluetoothDiagnosticTool_MembersInjector.injectViewModel(
        instance, getIBluetoothDiagnosticViewModel());
    // User details are read from the app-wide component at each injection and null-checked the
    // same way.
    FragmentSettingsBluetoothDiagnosticTool_MembersInjector.injectUserDetailsProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.userDetails(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BluetoothDiagnosticModule bluetoothDiagnosticModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingsDiagnosticComponent build() {
      // The module gets a default when none was set; `appComponent` has no default, and its
      // absence throws.
      if (bluetoothDiagnosticModule == null) {
        this.bluetoothDiagnosticModule = new BluetoothDiagnosticModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsDiagnosticComponent(this);
    }

    public Builder bluetoothDiagnosticModule(
        BluetoothDiagnosticModule bluetoothDiagnosticModule) {
      this.bluetoothDiagnosticModule = Preconditions.checkNotNull(bluetoothDiagnosticModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
