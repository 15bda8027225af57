/*
 * Turns a completed zone match into a cardiovascular fitness rating for display, uploads that
 * rating and stores it in the Biometrics singleton. Views subscribe through observe/unobserve
 * pairs, and every registration uses observeForever. The accuracy-info and error streams work as
 * one-shot events: an internal observer resets each non-null value back to null. Every non-null
 * rating the mapping emits is uploaded once with the stored token.
 */
package com.melsario.myzoneble.features.fitness_test.view_model

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.android.volley.VolleyError
import com.example.observable.Observable
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness
import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest

class CardiovascularFitnessViewModel(
    completedZoneMatchLiveData: CompletedZoneMatchLiveData,
    private val repository: IFitnessRepository,
    private val tokenHolder: ITokenHolder
) : ICardiovascularFitnessViewModel {
    /**
     * LiveData.map only computes while it has an active observer; the forever observer in init
     * keeps it active, so uploads run even when no view is subscribed.
     */
    val cardiovascularFitnessLiveData: LiveData<CardiovascularFitness?>
    val unexpectedErrorLiveData: MutableLiveData<String?> = MutableLiveData(null)

    val showAccuracyInfoLiveData: MutableLiveData<Boolean?> = MutableLiveData(null)

    init {
        // Only an MZFitnessTest with a rating of 0 or more gives a value. For example, rating 60
        // yields R.string.good, while any other match type or a negative rating yields null.
        cardiovascularFitnessLiveData = completedZoneMatchLiveData.map { zoneMatch ->
            (zoneMatch as? MZFitnessTest)?.cardiovascularFitness?.let {
                stringResourceForRating(it.rating)?.let { string ->
                    CardiovascularFitness(
                        it.age,
                        string,
                        it.rating
                    )
                }
            }
        }

        // Because the reset is posted, observers first see true and then null, so they must ignore
        // null. Posting true again changes the value and fires again.
        showAccuracyInfoLiveData.observeForever { updatedValue ->
            //  Resetting the value immediately to allow for multiple clicks.
            updatedValue?.let { showAccuracyInfoLiveData.postValue(null) }
        }

        unexpectedErrorLiveData.observeForever {
            it?.let { unexpectedErrorLiveData.postValue(null) }
        }

        // This triggers an upload for each non-null value, so a re-emitted match is uploaded
        // again.
        cardiovascularFitnessLiveData.observeForever {
            it?.let { uploadCardiovascularFitnessResult(it) }
        }
    }

    override fun observeCardiovascularFitnessResult(observer: Observer<CardiovascularFitness?>) {
        cardiovascularFitnessLiveData.observeForever(observer)
    }

    override fun observeShowAccuracyInfo(observer: Observer<Boolean?>) {
        showAccuracyInfoLiveData.observeForever(observer)
    }

    override fun unobserveCardiovascularFitnessResult(observer: Observer<CardiovascularFitness?>) {
        cardiovascularFitnessLiveData.removeObserver(observer)
    }

    override fun unobserveShowAccuracyInfo(observer: Observer<Boolean?>) {
        showAccuracyInfoLiveData.removeObserver(observer)
    }

    override fun observeUnexpectedError(observer: Observer<String?>) {
        unexpectedErrorLiveData.observeForever(observer)
    }

    override fun unobserveUnexpectedError(observer: Observer<String?>) {
        unexpectedErrorLiveData.removeObserver(observer)
    }

    /**
     * Called by the view on a tap; the init observer clears the value right after.
     */
    override fun didTapAccuracyInfo() {
        showAccuracyInfoLiveData.postValue(true)
    }

    /**
     * Does nothing when there is no token. Otherwise it starts the upload and updates the local
     * biometric straight away, without waiting for the request to finish.
     */
    private fun uploadCardiovascularFitnessResult(result: CardiovascularFitness) {
        val token = this.tokenHolder.token
        if (token != null) {
            val onlineRequestCompletion =
                Observable<com.melsario.myzoneble.ViewModels.Result>(null, true)
            onlineRequestCompletion.registerObserver(object :
                com.example.observable.Observer<com.melsario.myzoneble.ViewModels.Result> {
                override fun observe(
                    vm: com.melsario.myzoneble.ViewModels.Result?,
                    wasFromOnlineRequest: Boolean
                ) {
                    // Detaches on the first callback, so the completion is only logged once.
                    onlineRequestCompletion.removeObserver(this)
                    Log.d("fitness-test", "Uploaded result.")
                }
            })
            repository.uploadCardiovascularFitnessScore(
                result.rating,
                token,
                onlineRequestCompletion,
                object : JSONResponseErrorHandler {
                    // Request failures reach views only as text on unexpectedErrorLiveData.
                    override fun onErrorResponse(error: VolleyError?) {
                        unexpectedErrorLiveData.postValue("Error response: ${error?.localizedMessage}.")
                    }

                    override fun onNoNetworkListener() {
                        unexpectedErrorLiveData.postValue("No network listener.")
                    }
                }
            )


            // Restores biometrics when the singleton is empty, before writing into it. The safe
            // call skips the write if there is no CARDIOVASCULAR_FITNESS unit.
            if (com.melsario.myzoneble.ViewModels.Biometrics.getInstance()
                    .get() == null
            ) StateManager.restoreBiometrics()
            Biometrics.getInstance().get()
                .getBiomentricUnitByType(BiometricUnitTypes.CARDIOVASCULAR_FITNESS)?.value =
                result.rating.toString()
        }
    }

    /**
     * Bands: above 95 superior, 78–95 very good, 58–77 good, 38–57 fair, 17–37 poor, 0–16 very
     * poor, and negative gives null. For example, 77 is good, because very good needs more than
     * 77.
     */
    @StringRes
    private fun stringResourceForRating(rating: Int): Int? {
        return when {
            rating > 95 -> R.string.superior
            rating > 77 -> R.string.very_good
            rating > 57 -> R.string.good
            rating > 37 -> R.string.fair
            rating > 16 -> R.string.poor
            rating >= 0 -> R.string.very_poor
            else -> null
        }
    }

}
