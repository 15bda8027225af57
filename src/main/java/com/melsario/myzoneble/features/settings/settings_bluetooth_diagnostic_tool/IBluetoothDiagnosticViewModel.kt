/*
 * View model contract: start or pause the diagnostic, subscribe to step results, and supply the
 * Bluetooth callback receiver.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool

import com.melsario.blev2.diagnostic.DiagnosticStepReceiver
import io.reactivex.Observable

interface IBluetoothDiagnosticViewModel {
    fun start()
    fun getStepsObservable(): Observable<DiagnosticTestStep>
    fun getDiagnosticStepReceiver(): DiagnosticStepReceiver
    fun pause()
}
