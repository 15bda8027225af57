/*
 * Serves biometric values and histories from the BiometricsProvider cache, falling back to appApi
 * network requests on a miss, and applies edits both remotely and to that cache. Reads return
 * Singles that succeed at once on a cache hit or from the network callback. Saves and deletes send
 * the change first, then patch the cached history, waiting for a history request to call back if
 * none is cached; some types also update or delete a dependent type.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.repository

import com.melsario.myzoneble.AppApiModel.IAppApi
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricEntryDelete
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider

import io.reactivex.Single

class BiometricsRepository(
    private val biometricsProvider: BiometricsProvider,
    private val appApi: IAppApi,
    private val biometricsEntryDelete: BiometricEntryDelete,
    private val userDetailsProvider: UserDetailsProvider,
    private val offlineRequestsProcessor: IOfflineRequestsProcessor
) : IBiometricsRepository {

    override fun getWeightTypeFlag(): Int = biometricsProvider.weightTypeFlag

    override fun getHeightTypeFlag(): Int = biometricsProvider.heightTypeFlag

    /**
     * On a miss the callback's biometrics become the result; its second argument is ignored.
     */
    override fun getCurrentBiometrics(): Single<Biometrics> {
        val biometrics = biometricsProvider.currentBiometrics
        return if (biometrics != null) {
            Single.just(biometrics)
        } else {
            Single.create {
                appApi.networkApi.requestBiometrics { responseBiometrics, _ ->
                    it.onSuccess(responseBiometrics)
                }
            }
        }
    }

    override fun getBiometricsHistory(biometricUnitTypes: BiometricUnitTypes): Single<BodymetricsKeyHistory> {
        val keyHistory = biometricsProvider.getBiometricHistory(biometricUnitTypes)
        return if (keyHistory != null) {
            Single.just(keyHistory)
        } else {
            // If the response has no history for this type, an empty entry list with the type's
            // unit label is emitted instead.
            Single.create { singleSubscriber ->
                appApi.networkApi.requestBiometrisHistory({ bodymetricsHistory, _ ->
                    bodymetricsHistory.getKeyHistory(biometricUnitTypes)?.let {
                        singleSubscriber.onSuccess(it)
                    } ?: kotlin.run {
                        singleSubscriber.onSuccess(
                            BodymetricsKeyHistory(
                                BodymetricsHistorKeyModel(
                                    ArrayList<BodymetricsHistoryEntry>(),
                                    biometricUnitTypes.unitLabel
                                )
                            )
                        )
                    }
                }, biometricUnitTypes)
            }
        }
    }

    /**
     * An empty cached list counts as a miss; after the request calls back, the result is read
     * again from the provider, not taken from the response.
     */
    override fun getBiometricsHistory(): Single<List<BodymetricsKeyHistory>> {
        val allBiometricsHistory = biometricsProvider.allBiometricsHistory
        return if (allBiometricsHistory.isNotEmpty()) {
            Single.just(allBiometricsHistory)
        } else {
            Single.create { singleSubscriber ->
                appApi.networkApi.requestBiometrisHistory { _, _ ->
                    singleSubscriber.onSuccess(biometricsProvider.allBiometricsHistory)
                }
            }
        }
    }

    override fun saveBiometricValue(biometricUnitTypes: BiometricUnitTypes, value: Double) {

        // The derived update below needs a cached weight entry that converts to Double; without
        // one, only this primary value is saved.
        updateBiometricValue(biometricUnitTypes, value)

        //weight change should update BMI value
        biometricsProvider.currentBiometrics?.getBiometrics()?.firstOrNull { it.key == BiometricUnitTypes.WEIGHT.getName() }?.value?.toDouble()?.let { weight ->
            val biometricToUpdate = when (biometricUnitTypes) {
                // Height maps to BMI as well; types without a mapping stop after the primary save.
                BiometricUnitTypes.WEIGHT -> BiometricUnitTypes.BMI
                BiometricUnitTypes.HEIGHT -> BiometricUnitTypes.BMI
                BiometricUnitTypes.BODY_FAT_PERCENTAGE -> BiometricUnitTypes.BODY_FAT
                BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE -> BiometricUnitTypes.TOTAL_BODY_WATER
                else -> null
            }

            if(biometricToUpdate != null) {

                val biometricValue =
                    if (biometricToUpdate == BiometricUnitTypes.BMI) {
                        // BMI comes from the stored weight and height, not from value:
                        // weightMetric 80 and heightMetric 180 give 80 / (1.8 × 1.8) ≈ 24.7; the
                        // other targets use weight × value, so 80 and 0.2 give 16.
                        biometricsProvider.weightMetric / ((biometricsProvider.heightMetric / 100) * (biometricsProvider.heightMetric / 100))
                    } else weight * value

                updateBiometricValue(biometricToUpdate, biometricValue)
            }
        }
    }

    /**
     * The network save's result is not observed; the cache is patched at once if this type's
     * history is loaded, otherwise after a history request calls back.
     */
    private fun updateBiometricValue(biometricUnitTypes: BiometricUnitTypes, value: Double){
        appApi.networkApi.saveBiometric(
            biometricUnitTypes.getName(),
            value
        ) { _, _ ->

        }

        if (biometricsProvider.getBiometricHistory(biometricUnitTypes) != null) {
            biometricsProvider.saveBiometricValue(biometricUnitTypes, value)
        } else {
            appApi.networkApi.requestBiometrisHistory { _, _ ->
                biometricsProvider.saveBiometricValue(biometricUnitTypes, value)
            }
        }
    }

    override fun deleteBiometricValue(biometricUnitTypes: BiometricUnitTypes, date: String) {

        deleteValue(biometricUnitTypes, date)

//        weight and BMI entries are deleted together
        val biometricToDelete = when(biometricUnitTypes){
            // BMI also removes weight, but height has no pair here, although saving height
            // recomputes BMI.
            BiometricUnitTypes.WEIGHT -> BiometricUnitTypes.BMI
            BiometricUnitTypes.BMI -> BiometricUnitTypes.WEIGHT
            BiometricUnitTypes.BODY_FAT_PERCENTAGE -> BiometricUnitTypes.BODY_FAT
            BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE -> BiometricUnitTypes.TOTAL_BODY_WATER
            else -> null
        }

        biometricToDelete?.let { deleteBtype ->
            deleteValue(deleteBtype, date)
        }
    }
    
    
    /**
     * The deletion is handed to biometricsEntryDelete with the user token and the offline requests
     * processor, then mirrored into the cache as in updateBiometricValue.
     */
    private fun deleteValue(bType: BiometricUnitTypes, date: String){
        biometricsEntryDelete.deleteEntry(
            userDetailsProvider.getToken(),
            bType,
            date,
            offlineRequestsProcessor
        )

        if (biometricsProvider.getBiometricHistory(bType) != null) {
            biometricsProvider.removeEntry(bType, date)
        } else {
            appApi.networkApi.requestBiometrisHistory { _, _ ->
                biometricsProvider.removeEntry(bType, date)
            }
        }
    }
}
