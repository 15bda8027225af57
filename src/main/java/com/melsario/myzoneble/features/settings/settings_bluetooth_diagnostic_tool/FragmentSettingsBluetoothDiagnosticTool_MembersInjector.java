/*
 * Supplies FragmentSettingsBluetoothDiagnosticTool with two dependencies, an
 * IBluetoothDiagnosticViewModel and an IUserDetailsProvider, each taken from its own Provider.
 * injectMembers fetches the view model first and then the user details provider. Each is written
 * into the fragment's field of the same name through a static helper.
 * IBluetoothDiagnosticViewModel needs no import because it resolves from this package.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool;

import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsBluetoothDiagnosticTool_MembersInjector implements MembersInjector<FragmentSettingsBluetoothDiagnosticTool> {
  private final Provider<IBluetoothDiagnosticViewModel> viewModelProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public FragmentSettingsBluetoothDiagnosticTool_MembersInjector(
      Provider<IBluetoothDiagnosticViewModel> viewModelProvider,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<FragmentSettingsBluetoothDiagnosticTool> create(
      Provider<IBluetoothDiagnosticViewModel> viewModelProvider,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    return new FragmentSettingsBluetoothDiagnosticTool_MembersInjector(viewModelProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsBluetoothDiagnosticTool instance) {
    // Each get() runs once per call, in this order. The two fields are set independently, and
    // either helper can also be called on its own.
    injectViewModel(instance, viewModelProvider.get());
    injectUserDetailsProvider(instance, userDetailsProvider.get());
  }

  public static void injectViewModel(FragmentSettingsBluetoothDiagnosticTool instance,
      IBluetoothDiagnosticViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUserDetailsProvider(FragmentSettingsBluetoothDiagnosticTool instance,
      IUserDetailsProvider userDetailsProvider) {
    instance.userDetailsProvider = userDetailsProvider;
  }
}
