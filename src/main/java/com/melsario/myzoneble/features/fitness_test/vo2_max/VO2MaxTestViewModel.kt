/*
 * Converts each completed VO2 max test into a display-ready result, saves it locally, uploads it
 * and exposes results, toast messages and accuracy-info taps as Rx streams. A test arriving from
 * the completed-test live data is converted, inserted through the DAO and pushed to the result
 * subject, then sent to the repository and copied into the shared Biometrics object. Sharing to
 * the feed reads the latest result back from the subject and hands an image to the uploader
 * singleton, whose callback comes back through onFoodshotProcessed as a toast. Every observe
 * method subscribes on the io scheduler and delivers on the main scheduler.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import android.util.Log
import com.android.volley.VolleyError
import com.example.observable.Observable
import com.example.observable.Observer
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.SQLite.foodshot.FoodshotsUploadManager
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Structures.VolleyConnectorParameters
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Result
import com.melsario.myzoneble.features.fitness_test.live_data.VO2MaxResult
import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository
import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultDao
import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultEntity
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTest
import com.melsario.myzoneble.util_providers.profile.ProfileProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class VO2MaxTestViewModel(
        completedZoneMatchLiveData: CompletedZoneMatchLiveData,
        private val repository: IFitnessRepository,
        private val tokenHolder: ITokenHolder,
        private val rxSchedulerProvider: RxSchedulerProvider,
        private val profileProvider: ProfileProvider,
        private val testResultDao: VO2MaxTestResultDao
): IVO2MaxTestViewModel, IFoodshotUploadingManagerListener {

    /**
     * A BehaviorSubject replays the latest result to new subscribers, and didTapShareToFeed reads
     * its current value, which stays null until the first test converts.
     */
    val cardiovascularFitness = BehaviorSubject.create<VO2MaxResult>()
    /**
     * A PublishSubject does not replay, so messages emitted before a subscriber attaches are lost.
     */
    val toastMessage = PublishSubject.create<IVO2MaxTestViewModel.ToastMessage>()
    val showAccuracyInfo = PublishSubject.create<Unit>()

    init {
        // The observer is registered with no lifecycle owner, so it receives every emission.
        // Values that are not a VO2MaxTest, or that fail conversion, are dropped by the early
        // return. The result is stored before it is emitted and uploaded.
        completedZoneMatchLiveData.observeForever {
            val testResult = testResultToCardiovascularFitness(it as? VO2MaxTest) ?: return@observeForever
            testResultDao.insertTestResult(VO2MaxTestResultEntity(testResult))
            cardiovascularFitness.onNext(testResult)
            uploadCardiovascularFitnessResult(testResult)
        }
    }

    override fun observeToastMessage(observer: Consumer<IVO2MaxTestViewModel.ToastMessage>): Disposable {
        return toastMessage
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(observer)
    }

    override fun observeCardiovascularFitnessResult(observer: Consumer<VO2MaxResult>): Disposable {
        return  cardiovascularFitness
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(observer)
    }

    override fun observeShowAccuracyInfo(observer: Consumer<Unit>): Disposable {
        return showAccuracyInfo
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(observer)
    }

    /**
     * History is queried for the token current at subscription time, so a later token change is
     * not reflected in this stream.
     */
    override fun observeResultHistory(observer: Consumer<List<VO2MaxTestResultEntity>>): Disposable {
        return testResultDao.getResults(tokenHolder.token)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(observer)
    }

    override fun didTapAccuracyInfo() {
        showAccuracyInfo.onNext(Unit)
    }

    /**
     * Nothing happens when there is no result yet or no token. The generator's String return value
     * is sent as the "image" parameter.
     */
    override fun didTapShareToFeed(bitmapGenerator: (VO2MaxResult) -> String) {
        cardiovascularFitness.value?.apply {
            val token = tokenHolder.token ?: return
            val bitmap = bitmapGenerator(this)

            // The listener is set on the shared uploader before uploading, so the completion
            // callback is routed to this instance.
            FoodshotsUploadManager.getInstance().setResultListener(this@VO2MaxTestViewModel)

            FoodshotsUploadManager.getInstance().uploadImage(
                    object : JSONRequestParameterProvider {
                        // Parameters are built only when the uploader asks for them, so the
                        // datetime reflects that moment, formatted with a fixed US locale.
                        override fun getParameters(): ArrayList<VolleyConnectorParameters<Any>> {
                            return arrayListOf(
                                    VolleyConnectorParameters<Any>("token", token),
                                    VolleyConnectorParameters<Any>("image", bitmap),
                                    VolleyConnectorParameters<Any>(
                                            "datetime",
                                            DateTime.now()
                                                    .toString(
                                                            DateTimeFormat
                                                                    .forPattern("yyyy-MM-dd HH:mm:ss")
                                                                    .withLocale(Locale.US)
                                                    )
                                    )
                            )
                        }
                    }
            )
        }
    }

    /**
     * Any status other than FAILED, including null, is reported as a successful share.
     */
    override fun onFoodshotProcessed(result: FoodshotsUploadManager.SendingStatus?) {
        if (result == FoodshotsUploadManager.SendingStatus.FAILED) {
            toastMessage.onNext(IVO2MaxTestViewModel.ToastMessage.Resource(R.string.something_went_wrong))
        }
        else {
            toastMessage.onNext(IVO2MaxTestViewModel.ToastMessage.Resource((R.string.shared_to_feed)))
        }
    }

    private fun uploadCardiovascularFitnessResult(cardiovascularFitness: VO2MaxResult) {
        // Without a token the result is neither uploaded nor written to Biometrics.
        val token = tokenHolder.token ?: return
        val observable = Observable<Result>(null, true)
        observable.registerObserver(object : Observer<Result?> {
            override fun observe(result: Result?, onlineRequest: Boolean) {
                // The observer removes itself on its first callback, so it handles a single
                // response.
                observable.removeObserver(this)
                Log.d("fitness-test", "Uploaded result.")
            }
        })
        // Both error paths surface as plain-text toasts rather than string resources.
        repository.uploadVO2MaxScore(cardiovascularFitness.vo2MaxValue, token, observable, object : JSONResponseErrorHandler {
            override fun onErrorResponse(error: VolleyError?) {
                toastMessage.onNext(IVO2MaxTestViewModel.ToastMessage.String("Error response: ${error?.localizedMessage}."))
            }

            override fun onNoNetworkListener() {
                toastMessage.onNext(IVO2MaxTestViewModel.ToastMessage.String("No network listener."))
            }
        })

        // The shared Biometrics instance is restored if it is empty, so the VO2 max value can then
        // be written onto its VO2_MAX unit.
        if(Biometrics.getInstance().get() == null)
            StateManager.restoreBiometrics()

        (Biometrics.getInstance().get() as Biometrics).getBiomentricUnitByType(BiometricUnitTypes.VO2_MAX)?.value = cardiovascularFitness.formattedVo2Max
    }

    /**
     * Ratings fall into buckets of 20 by integer division. For example, 57 / 20 = 2 gives average,
     * and any rating of 80 or more gives excellent.
     */
    private fun stringResourceForRating(rating: Int): Int? {
        return when(rating / 20) {
            0 -> R.string.poor
            1 -> R.string.below_average
            2 -> R.string.average
            3 -> R.string.above_average
            else -> R.string.excellent
        }
    }

    /**
     * Uses the same bucket boundaries as stringResourceForRating, so the label and colour always
     * agree for a given rating.
     */
    private fun colorForRating(rating: Int): Int {
        return when(rating / 20) {
            0 -> listOf(193, 51, 54).color()
            1 -> listOf(226, 120, 23).color()
            2 -> listOf(61, 175, 200).color()
            3 -> listOf(80, 205, 69).color()
            else -> listOf(0, 188, 76).color()
        }
    }

    // Packs the RGB components into an opaque ARGB color.
    private fun List<Int>.color(): Int {
        // For example, (193, 51, 54) packs to 0xFFC13336. Each component is assumed to be 0–255.
        return 255 shl 24 or (this[0] shl 16) or (this[1] shl 8) or this[2]
    }

    /**
     * Returns null when the test or its fitness data is null.
     */
    private fun testResultToCardiovascularFitness(test: VO2MaxTest?): VO2MaxResult? {
        return test?.cardiovascularFitness?.let { fitness ->
            stringResourceForRating(fitness.rating)?.let { rating ->

                val ratingColor = colorForRating(fitness.rating)
                // Each heart-rate sample becomes a rounded percentage of the profile's max heart
                // rate, capped at 100. For example, 171 with a max of 190 gives 90, and 200 gives
                // 105, which is capped to 100.
                val heartRateSamples = test.heartRateSamplesDuringTest
                        .map { (100.0 * it / profileProvider.maxHeartRate).roundToInt() }
                        .map { min(it, 100) }
                // The rating becomes a 0–1 fraction for a progress indicator, so 57 gives 0.57.
                val ratingProgress = (fitness.rating / 100.0)
                val value = (fitness.vo2Max)
                // One decimal place using the default locale, so 42.37 gives "42.4", and the
                // decimal separator can differ by device locale.
                val sValue = String.format("%.1f", fitness.vo2Max)
                // Missing age falls back to -1.
                val age = test.cardiovascularFitness?.age ?: -1
                val type = test.type
                VO2MaxResult(
                        ratingString = rating,
                        ratingColor = ratingColor,
                        ratingProgress = ratingProgress.toDouble(),
                        vo2MaxValue = value,
                        formattedVo2Max = sValue,
                        age = age,
                        heartRateSamples = heartRateSamples,
                        type = type
                )
            }
        }
    }
}
