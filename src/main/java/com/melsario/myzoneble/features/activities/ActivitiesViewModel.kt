/*
 * Backs the activities screen in two ways. It reads and saves the monthly MEPs target through the
 * settings repository, reporting save progress through targetSetStateLiveData and failure messages
 * through errorLiveData. It also builds a VO2 max test from the stored biometrics and profile and
 * posts it to the shared zone-match LiveData. A pending flag lets only one save run at a time.
 */
package com.melsario.myzoneble.features.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Enums.Ethnicity
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.fitness_test.vo2_max.VO2MaxTestType
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTest
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTestDerivedMetricsCalculator
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.util_providers.profile.ProfileProvider
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class ActivitiesViewModel(
    private val repository: ISettingsPreferencesRepository,
    private val biometricsProvider: BiometricsProvider,
    private val scheduler: RxSchedulerProvider,
    private val _targetStateLiveData: MutableLiveData<SetTargetState>,
    private val errorLiveEvent: SingleLiveEvent<String>,
    private val runningZoneMatchLiveData: ZoneMatchLiveData
) : IActivitiesViewModel {

    /**
     * This is set in onSubscribe and cleared in onComplete or onError; while it is true,
     * setMonthlyTarget ignores new calls.
     */
    private var pending:Boolean = false

    override val targetSetStateLiveData: LiveData<SetTargetState>
        get() = _targetStateLiveData

    override val errorLiveData: LiveData<String>
        get() = errorLiveEvent

    override fun getMonthlyTarget(): Int {
        BiometricsProvider().hasRecoveryScore()
        return repository.monthlyMepsTarget
    }

    override fun setMonthlyTarget(target: String) {
        if(!pending) {
            // Non-numeric or empty input is ignored before anything is subscribed.
            val value = target.toIntOrNull() ?: return
            // The write runs on the io scheduler and the results are delivered on computation.
            // Because neither is the main thread, the LiveData is updated with postValue rather
            // than setValue.
            repository.setMonthlyMepsTarget(value)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : CompletableObserver {
                    // onSubscribe is called on the subscribing thread as soon as subscribe runs,
                    // before the write starts. So Setting is posted and pending is set before any
                    // result can arrive.
                    override fun onSubscribe(d: Disposable) {
                        _targetStateLiveData.postValue(SetTargetState.Setting)
                        pending = true
                    }

                    override fun onComplete() {
                        _targetStateLiveData.postValue(SetTargetState.Complete)
                        pending = false
                    }

                    override fun onError(e: Throwable) {
                        // A failure still ends in Complete so the UI leaves the Setting state. The
                        // message, which may be null, goes separately through the single-shot
                        // error event.
                        _targetStateLiveData.postValue(SetTargetState.Complete)
                        errorLiveEvent.postValue(e.message)
                        pending = false
                    }

                })
        }
    }

    /**
     * Each call posts a new VO2MaxTest built from the current biometrics and profile, replacing
     * the previous value for observers.
     */
    override fun loadVO2MaxTest(type: VO2MaxTestType) {
        runningZoneMatchLiveData.postValue(
            VO2MaxTest(
                getFitnessTestBiometricInfo(),
                type,
                VO2MaxTestDerivedMetricsCalculator(ProfileProvider())
            )
        )
    }

    override fun displayFitnessTest(): Boolean {
        return biometricsProvider.hasRecoveryScore()
    }

    /**
     * If the Biometrics or Profile singleton is empty, it is restored through StateManager first.
     * If it is still null after that, the !! reads throw a NullPointerException.
     */
    private fun getFitnessTestBiometricInfo(): VO2MaxTest.BiometricInfo {
        if (Biometrics.getInstance().get() == null)
            StateManager.restoreBiometrics()
        val weight = Biometrics.getInstance().get()!!.getBiomentricUnitByType(BiometricUnitTypes.WEIGHT)
        val bodyFat = Biometrics.getInstance().get()!!.getBiomentricUnitByType(BiometricUnitTypes.BODY_FAT_PERCENTAGE)
        if (Profile.getInstance().get() == null)
            StateManager.restoreProfile()
        // Only the string "0" maps to MALE; any other value maps to FEMALE.
        val gender = if (Profile.getInstance().get()!!.getGender() == "0") Gender.MALE else Gender.FEMALE
        val age = Profile.getInstance().get()!!.getAge()
        val ethnicityValue = Profile.getInstance().get()!!.getEthnicity()
        // An ethnicity value that fromIntValue does not recognise falls back to WHITE.
        val ethnicity = Ethnicity.fromIntValue(ethnicityValue) ?: Ethnicity.WHITE
        // A body fat value above 1, such as 22.5, selects the body-fat-based variant. A value of 0
        // or exactly 1 uses the gender-based variant, which leaves body fat out.
        return if (bodyFat.metricValue > 1)
            VO2MaxTest.BiometricInfo.BodyFatPercentageBased(
                bodyFat,
                age,
                gender,
                weight,
                ethnicity
            )
        else
            VO2MaxTest.BiometricInfo.GenderBased(
                age,
                gender,
                weight,
                ethnicity
            )
    }
}
