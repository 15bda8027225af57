/*
 * Keeps body fat percentage, weight and BMR in the fit store in step with the app's biometrics.
 * updateBodyMetricsIfNeeded starts a biometrics fetch, and only once per interval, by checking a
 * timestamp kept in shared preferences. While registered through startObservingChanges, the
 * observer takes each Biometrics value and reads the three stored metrics one after another. It
 * writes only those that are missing or differ beyond a small margin. The running flag is set for
 * a whole pass and stops a second pass from starting until the first completes or fails.
 */
package com.melsario.myzoneble.features.google_fit.value_updaters

import android.util.Log

import com.android.volley.VolleyError
import com.example.observable.Observable
import com.example.observable.Observer
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Factories.ViewModelFactories.GetBiometricsFactory
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.ViewModels.BiometricUnit
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.ReadBiometricResult

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.Date
import kotlin.math.abs

private const val TAG = "google-metrics"

/**
 * Milliseconds in 24 hours, 86,400,000, which fits in an Int.
 */
const val MINIMUM_UPDATE_INTERVAL = 24 * 60 * 60 * 1000

/**
 * Readings that differ by 0.01 or less count as unchanged, so 70.004 against a stored 70.0 is not
 * rewritten.
 */
const val PRECISION_ERROR_MARGIN = 0.01

class GoogleFitBodyMetricUpdater(private val fitManager: IGoogleFitManager,
                                 private val bodyMetrics: Observable<Biometrics>,
                                 private val prefsApi: ISharedPreferencesApi
) : IGoogleFitBodyMetricUpdater {

    private var running = false

    override fun updateBodyMetricsIfNeeded() {
        val lastUpdatedMetrics = prefsApi.googleFitLastUpdatedMetrics
        val currentTime = Date().time

        val updateTimeDifference = currentTime - lastUpdatedMetrics

        // abs makes a stored time in the future block the update too; a last update 10 hours ago
        // gives 36,000,000, which is under the threshold, so nothing is fetched.
        if (abs(updateTimeDifference) < MINIMUM_UPDATE_INTERVAL) {
            Log.i(TAG, "Time since last update to google fit body metrics is too little: abs($updateTimeDifference) vs threshold $MINIMUM_UPDATE_INTERVAL")
            return
        }

        // The timestamp is saved before fetching, so a failed fetch still waits a full interval
        // before the next try.
        prefsApi.googleFitLastUpdatedMetrics = Date().time

        // Fetch failures are only logged, with no retry.
        val metricFetcher = GetBiometricsFactory(object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError?) {
                Log.e(TAG, "Error response fetching body metrics: $error")
            }

            override fun onNoNetworkListener() {
                Log.e(TAG, "No internet connection.")
            }
        })

        metricFetcher.fetch(true)
    }

    override fun startObservingChanges() {
        bodyMetrics.registerObserver(bodyMetricObserver)
    }

    override fun stopObservingChanges() {
        bodyMetrics.removeObserver(bodyMetricObserver)
    }

    private val bodyMetricObserver = object : Observer<Biometrics> {
        // isOnline is ignored; every non-null value triggers an update attempt.
        override fun observe(biometrics: Biometrics?, isOnline: Boolean) {
            updateBodyMetrics(biometrics)
        }
    }

    private fun updateBodyMetrics(bodyMetrics: Biometrics?) {
        // Values arriving while a pass is running are dropped, not queued.
        if (bodyMetrics == null || !fitManager.isEnabled() || running) {
            Log.i(TAG, "Will not update bodymetrics. Metrics are null? ${bodyMetrics == null}. Fit manager enabled? ${fitManager.isEnabled()}. Already running? $running")
            return
        }

        running = true

        // Metrics are handled in this fixed order through one shared iterator.
        updateBodyMetrics(
                listOf(
                        bodyMetrics.getBiomentricUnitByType(BiometricUnitTypes.BODY_FAT_PERCENTAGE),
                        bodyMetrics.getBiomentricUnitByType(BiometricUnitTypes.WEIGHT),
                        bodyMetrics.getBiomentricUnitByType(BiometricUnitTypes.BMR)
                ).iterator()
        )
    }

    // Handles one metric at a time and moves on to the next once the current one has completed.
    private fun updateBodyMetrics(iterator: Iterator<BiometricUnit>) {
        // For one metric, reads the stored value and pairs it with the app's unit, keeping a null
        // value when the store has no reading.
        io.reactivex.Observable.just(iterator.next()).flatMap(Function<BiometricUnit, ObservableSource<ReadBiometricResult>> {
            Log.i(TAG, "Reading body metric from google fit store")

            fitManager.readBodyMetric(it.type).toObservable()
        }, BiFunction<BiometricUnit, ReadBiometricResult, Pair<Double?, BiometricUnit>> { newValue: BiometricUnit, readResult: ReadBiometricResult ->
            Log.i(TAG, "Pairing read result with new value")
            when (readResult) {
                is ReadBiometricResult.BiometricFound -> Pair(readResult.value, newValue)
                is ReadBiometricResult.BiometricNotFound -> Pair(null, newValue)
            }
        }).filter {
            Log.i(TAG, "Filtering out where nothing has changed.")
            val currentValue = it.first
            val newValue = it.second

            // A metric missing from the store is always written.
            if (currentValue == null) {
                Log.i(TAG, "Current value is null, will write.")
                true
            } else {
                // A stored 80.0 against 80.005 gives 0.005, which is not above the margin, so the
                // write is skipped.
                val valueHasChanged = (abs(currentValue - newValue.getMetricValue()) > PRECISION_ERROR_MARGIN)
                if (valueHasChanged) {
                    Log.i(TAG, "Value has changed from $currentValue to ${newValue.getMetricValue()}, will write.")
                } else {
                    Log.i(TAG, "Value of $currentValue has not changed. Will not write.")
                }
                valueHasChanged
            }
        }.flatMapCompletable {
            Log.i(TAG, "Writing new value to google fit store")
            val biometric = it.second
            fitManager.writeBodyMetric(biometric.getMetricValue(), biometric.type)
        }.subscribe({
            // Each metric starts only after the previous one completes, so reads and writes never
            // overlap.
            if (iterator.hasNext()) {
                updateBodyMetrics(iterator)
            } else {
                Log.i(TAG, "Finished updating body metrics.")
                running = false
            }
        }, {
            Log.e(TAG, "Error while updating body metrics: $it")
            running = false
        })
    }
}
