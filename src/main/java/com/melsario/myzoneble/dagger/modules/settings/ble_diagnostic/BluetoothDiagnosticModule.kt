/*
 * Binds the Bluetooth diagnostic view model to its interface and passes in the graph's
 * RxSchedulerProvider. With no scope annotation, Dagger builds a new view model for every
 * injection request.
 */
package com.melsario.myzoneble.dagger.modules.settings.ble_diagnostic

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.BluetoothDiagnosticViewModel
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.IBluetoothDiagnosticViewModel

import dagger.Module
import dagger.Provides

@Module
class BluetoothDiagnosticModule {

    @Provides
    fun provideDiagnosticViewModel(rxSchedulerProvider: RxSchedulerProvider): IBluetoothDiagnosticViewModel {
        return BluetoothDiagnosticViewModel(rxSchedulerProvider)
    }
}
