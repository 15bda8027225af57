/*
 * Pushes recent moves from the app's server to Google Fit. updateWorkoutsIfNeeded checks its
 * guards on the calling thread, then does all network and chart reads on an io thread. For each
 * server response it builds a GoogleFitWorkout from the response, its chart data and the profile's
 * max heart rate, and asks the fit manager whether a matching workout already exists. The
 * last-update time in shared preferences is both the throttle and the start of the next fetch
 * window.
 */
package com.melsario.myzoneble.features.google_fit.value_updaters

import android.util.Log

import com.example.observable.Observable
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.google_fit.data.GoogleFitWorkout
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.ReadWorkoutResult
import com.melsario.myzoneble.features.google_fit.network.GoogleFitRetrofitService
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import kotlin.math.abs

private const val TAG = "google-workouts"

/**
 * At most once a day, writes the moves since the last update to Google Fit, each with its chart,
 * unless Google Fit already holds the same workout at least as long.
 */
class GoogleFitWorkoutUpdater(
        private val fitManager: IGoogleFitManager,
        private val retrofitService: GoogleFitRetrofitService,
        private val chartRepository: IMoveChartRepository,
        private val token: String,
        private val profile: Observable<Profile>?,
        private val prefsApi: ISharedPreferencesApi
) : IGoogleFitWorkoutUpdater {

    override fun updateWorkoutsIfNeeded() {
        val lastUpdated = prefsApi.googleFitLastUpdatedWorkouts
        val now = Date().time
        // abs() makes the guard symmetric, so a stored time less than one interval in the future
        // also skips. A stored 0 is far from now, so it always passes.
        if (!fitManager.isEnabled() || abs(now - lastUpdated) < MINIMUM_UPDATE_INTERVAL) return
        val maxHeartRate = profile?.get()?.maxHR ?: return

        Completable.fromAction {
            // With no earlier update, the window starts one interval before now instead of at the
            // epoch.
            val since = if (lastUpdated > 0) lastUpdated else now - MINIMUM_UPDATE_INTERVAL
            val workouts = retrofitService.getWorkouts(token, GoogleFitWorkout.dateFormatter.format(Date(since))).execute().body()?.data.orEmpty()
            for (response in workouts) {
                val guid = response.guid ?: continue
                val workout = GoogleFitWorkout(chartRepository.getChartData(guid).blockingGet(), response, maxHeartRate)
                val existing = fitManager.readWorkout(workout).blockingGet()
                if (existing !is ReadWorkoutResult.WorkoutFound || existing.workout.shouldReplace(workout)) {
                    fitManager.writeWorkout(workout).blockingAwait()
                }
            }
        }.subscribeOn(Schedulers.io()).subscribe({ prefsApi.googleFitLastUpdatedWorkouts = now }, { Log.e(TAG, "Error writing workouts to google fit: $it") })
    }
}
