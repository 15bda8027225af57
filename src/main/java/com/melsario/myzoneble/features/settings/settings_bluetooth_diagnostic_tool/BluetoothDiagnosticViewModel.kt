/*
 * Runs the Bluetooth belt diagnostic as numbered steps and reports each outcome as a
 * DiagnosticTestStep. It hands itself to the diagnostic layer as the DiagnosticStepReceiver, whose
 * callbacks advance currentStep or post failures. Every result goes through stepEmitter to the
 * subscriber from getStepsObservable. Call start to reset and scan, and call pause to stop
 * emitting.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool

import com.melsario.blev2.diagnostic.BluetoothDiagnosticConnector
import com.melsario.blev2.diagnostic.DiagnosticStepReceiver
import com.melsario.blev2.main.BluetoothConnector2
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BluetoothDiagnosticViewModel(private val rxSchedulerProvider: RxSchedulerProvider): IBluetoothDiagnosticViewModel, DiagnosticStepReceiver {

    private var stepEmitter = ViewModelEmitter<DiagnosticTestStep>(true)
    /**
     * Step being waited on; failures are reported against it, and only stepPassed moves it
     * forward.
     */
    private var currentStep = 1

    override fun getStepsObservable(): Observable<DiagnosticTestStep> {
        // Each subscription hands its emitter to stepEmitter through initEmitter, and the
        // subscription runs on the computation scheduler.
        return Observable.create<DiagnosticTestStep> {
            stepEmitter.initEmitter(it)
        }.subscribeOn(rxSchedulerProvider.computation())
    }

    override fun getDiagnosticStepReceiver(): DiagnosticStepReceiver {
        return this
    }

    override fun start() {
        // Restarts from step 1 and calls userFinished on BluetoothConnector2 before the diagnostic
        // scan begins.
        currentStep = STEP_SEARCHING_FOR_BELT
        BluetoothConnector2.getInstance().userFinished()
        BluetoothDiagnosticConnector.startScan()
    }

    private fun testData() {
        Observable.interval(2000, TimeUnit.MILLISECONDS)
                .take(5)
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: Observer<Long> {
                    override fun onNext(time: Long) {
                        stepEmitter.post(DiagnosticTestStep((time + 1).toInt(), true))
                    }
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                })
    }

    override fun stepPassed(step: Int) {
        // Out-of-order or repeated reports are dropped. With currentStep 2, stepPassed(2) posts
        // step 2 as passed and moves to 3, and a second stepPassed(2) then does nothing.
        if(currentStep == step) {
            currentStep++
            stepEmitter.post(DiagnosticTestStep(step, true))
        }
    }

    /**
     * This failure, like the error and Bluetooth or location failures below, is posted against
     * whatever step is current, with no guard.
     */
    override fun timeout() {
        stepEmitter.post(DiagnosticTestStep(currentStep, false, STEP_FAIL_TIMEOUT))
    }

    override fun batteryLevelNotInRange() {
        if(currentStep == STEP_VALIDATING_BATTERY) {
            stepEmitter.post(DiagnosticTestStep(STEP_VALIDATING_BATTERY, false, STEP_FAIL_NORMAL))
        }
    }

    override fun heartRateNotInRange() {
        if(currentStep == STEP_VALIDATING_HEART_RATE) {
            stepEmitter.post(DiagnosticTestStep(STEP_VALIDATING_HEART_RATE, false, STEP_FAIL_NORMAL))
        }
    }

    override fun error(error: String) {
        stepEmitter.post(DiagnosticTestStep(currentStep, false, STEP_FAIL_ERROR_MESSAGE, error))
    }

    override fun bluetoothOff() {
        stepEmitter.post(DiagnosticTestStep(currentStep, false, STEP_FAIL_BLUETOOTH_OFF))
    }

    override fun locationOff() {
        stepEmitter.post(DiagnosticTestStep(currentStep, false, STEP_FAIL_LOCATION_OFF))
    }

    override fun bluetoothAndLocationOff() {
        stepEmitter.post(DiagnosticTestStep(currentStep, false, STEP_FAIL_BLUETOOTH_AND_LOCATION_OFF))
    }

    override fun pause() {
        stepEmitter.stopEmitting()
    }
}
