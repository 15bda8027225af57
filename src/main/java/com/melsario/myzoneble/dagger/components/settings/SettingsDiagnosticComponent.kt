/*
 * Dagger graph for FragmentSettingsBluetoothDiagnosticTool. BluetoothDiagnosticModule supplies its
 * own bindings, and AppComponent, passed in as a dependency when the component is built, supplies
 * the shared ones.
 */
package com.melsario.myzoneble.dagger.components.settings

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.settings.ble_diagnostic.BluetoothDiagnosticModule
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.FragmentSettingsBluetoothDiagnosticTool

import dagger.Component

@SettingsScope
@Component(
    modules = [
        BluetoothDiagnosticModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface SettingsDiagnosticComponent {

    /**
     * Does member injection only, so nothing is injected until the fragment calls this.
     */
    fun inject(fragmentSettingsBluetoothDiagnosticTool: FragmentSettingsBluetoothDiagnosticTool)

}
