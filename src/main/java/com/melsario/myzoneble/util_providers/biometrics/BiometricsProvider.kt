/*
 * Keeps a user's biometric readings consistent across three places: the in-memory history
 * singleton, the in-memory current-values singleton, and two cached JSON responses in SQLite, one
 * for history and one for current values. Deleting a reading walks all three in order. It filters
 * that day's readings out of the cached history JSON, drops the matching in-memory entry, then
 * writes the newest remaining reading into the cached current JSON and the current-values
 * singleton. Saving a reading touches only memory. The read-only members fall back to 0, null or
 * an empty list before the data is loaded.
 */
package com.melsario.myzoneble.util_providers.biometrics

import com.google.gson.Gson
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.biometrics.Biometric
import com.melsario.myzoneble.Retrofit.biometrics.BiometricHistory
import com.melsario.myzoneble.Retrofit.biometrics.BiometricsCurrent
import com.melsario.myzoneble.Retrofit.biometrics.Bmi
import com.melsario.myzoneble.Retrofit.biometrics.Bmr
import com.melsario.myzoneble.Retrofit.biometrics.Bodyfat
import com.melsario.myzoneble.Retrofit.biometrics.Bodyfatpercentage
import com.melsario.myzoneble.Retrofit.biometrics.Bonemass
import com.melsario.myzoneble.Retrofit.biometrics.Data
import com.melsario.myzoneble.Retrofit.biometrics.Musclemass
import com.melsario.myzoneble.Retrofit.biometrics.Protein
import com.melsario.myzoneble.Retrofit.biometrics.Recovery
import com.melsario.myzoneble.Retrofit.biometrics.Tbwpercentage
import com.melsario.myzoneble.Retrofit.biometrics.VO2Max
import com.melsario.myzoneble.Retrofit.biometrics.Visceralfat
import com.melsario.myzoneble.Retrofit.biometrics.Weight
import com.melsario.myzoneble.SQLite.JsonSqlBridge
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import com.melsario.myzoneble.Staticts.WebUrls

/**
 * Holds no state of its own, so any instance sees the same data; each member reads or writes the
 * BodymetricsHistory or Biometrics singletons, and removeEntry also writes the SQLite cache.
 */
class BiometricsProvider {

    /**
     * Removes the readings of bType whose date begins with dateStart, then recomputes that type's
     * current value from what is left. The cache and memory steps do not depend on each other:
     * when the cached history parses to null, its rewrite is skipped but the in-memory removal
     * still runs.
     */
    fun removeEntry(bType: BiometricUnitTypes, dateStart: String) {
        // Captured before the cache is touched; this is the list the loop below searches, and its
        // last element is the fallback current value.
        val entries = BodymetricsHistory.getInstance().get().getKeyHistory(bType).model.entries

        // The same database name is used again below for the current-values cache.
        var sqlHelper = MyZoneSqlHelper.getInstance("myzone3_1.db")
        // Cached responses are stored under the hash of their request URL
        val urlString = WebUrls.getMyzonePrefix() + "/v1/biometrics/history/?token=${TokenHolder.getInstance().token}"
        // The token is part of the URL, so the cache key changes with the token.
        var bridge = JsonSqlBridge(sqlHelper, urlString.hashCode())
        var json = bridge.getJsonData()
        // When json is null the template yields the text null, which Gson parses to null, so the
        // let below is skipped.
        var biometricHistory = Gson().fromJson("$json", BiometricHistory::class.java)
        biometricHistory?.data?.let {
            // Each branch follows one pattern: copy that type's list (empty when absent), drop the
            // matching dates, wrap the list with the old label, and rebuild Data with only that
            // slot swapped. Types with no branch yield null and leave the cache as it was.
            val updatedBiometricHistory = when (bType) {
                BiometricUnitTypes.WEIGHT -> {
                    var weightEntries = it.weight?.data?.toMutableList() ?: mutableListOf()
                    // startsWith makes dateStart a prefix: a dateStart holding only the day part
                    // removes every reading of that day, while a full timestamp removes only
                    // readings with that exact stamp. Entries with no date are kept.
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Weight(weightEntries, it.weight?.label)
                    // Data takes its eighteen fields by position, so each rebuilt history must sit
                    // in its own slot; weight is the last one.
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, weights)
                    BiometricHistory(updatedData)
                }

                BiometricUnitTypes.BMI -> {
                    var weightEntries = it.bmi?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Bmi(weightEntries, it.bmi?.label)
                    // BMI fills the first slot.
                    val updatedData = Data(weights, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.PROTEIN -> {
                    var weightEntries = it.protein?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it?.date?.startsWith(dateStart) ?: false })
                    var weights = Protein(weightEntries, it.protein?.label)
                    // Protein fills slot eleven, just after musclemass.
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, weights, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.BMR -> {
                    var weightEntries = it.bmr?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Bmr(weightEntries, it.bmr?.label)
                    // BMR fills the second slot.
                    val updatedData = Data(it.bmi, weights, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }

                BiometricUnitTypes.BONE_MASS -> {
                    var weightEntries = it.bonemass?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Bonemass(weightEntries, it.bonemass?.label)
                    // Bone mass fills slot five, after bodyfatpercentage.
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, weights, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE -> {
                    var weightEntries = it.tbwpercentage?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it?.date?.startsWith(dateStart) ?: false })
                    var weights = Tbwpercentage(weightEntries, it.tbwpercentage?.label)
                    // The total body water type edits tbwpercentage, slot fifteen, and leaves tbw
                    // in slot fourteen as it was.
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, weights, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.VISCERAL_FAT -> {
                    var weightEntries = it.visceralfat?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it?.date?.startsWith(dateStart) ?: false })
                    var weights = Visceralfat(weightEntries, it.visceralfat?.label)
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, weights, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.CARDIOVASCULAR_FITNESS -> {
                    // The cardiovascular fitness type maps to the vo2Max history.
                    var weightEntries = it.vo2Max?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = VO2Max(weightEntries, it.vo2Max?.label)
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, weights, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.MZ_1_MIN_HRR -> {
                    // The 1-minute heart rate recovery type maps to the recovery history.
                    var weightEntries = it.recovery?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Recovery(weightEntries, it.recovery?.label)
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, weights, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.BODY_FAT -> {
                    var weightEntries = it.bodyfat?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Bodyfat(weightEntries, it.bodyfat?.label)
                    // Body fat (slot three) and body fat percentage (slot four) are separate
                    // histories; each type edits only its own.
                    val updatedData = Data(it.bmi, it.bmr, weights, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.MUSCLE_MASS -> {
                    var weightEntries = it.musclemass?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it?.date?.startsWith(dateStart) ?: false })
                    var weights = Musclemass(weightEntries, it.musclemass?.label)
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, it.bodyfatpercentage, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, weights, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                BiometricUnitTypes.BODY_FAT_PERCENTAGE -> {
                    var weightEntries = it.bodyfatpercentage?.data?.toMutableList() ?: mutableListOf()
                    weightEntries.removeAll(weightEntries.filter { it.date?.startsWith(dateStart) ?: false })
                    var weights = Bodyfatpercentage(weightEntries, it.bodyfatpercentage?.label)
                    val updatedData = Data(it.bmi, it.bmr, it.bodyfat, weights, it.bonemass, it.fitnessscore, it.maxhr, it.metabolicage, it.minerals, it.musclemass, it.protein, it.recovery, it.rhr, it.tbw, it.tbwpercentage, it.visceralfat, it.vo2Max, it.weight)
                    BiometricHistory(updatedData)
                }
                else -> null
            }
            // Only a handled type produces a history to store.
            updatedBiometricHistory?.let {
                var updatedJson = Gson().toJson(updatedBiometricHistory)
                bridge.storeJsonData(updatedJson)
            }
        }
        // Drop the first in-memory entry for that date (a history fetched after the server delete has
        // none left); the latest entry left becomes the current value
        var entry: BodymetricsHistoryEntry? = entries.lastOrNull()
        // Only the first match is removed in memory, while the cache filter above drops every
        // match.
        for (bhe in entries) {
            if (!bhe.dateString.startsWith(dateStart)) {
                continue
            }
            // The break comes right after the removal, so the iteration never advances past the
            // change to the list.
            BodymetricsHistory.getInstance().get().getKeyHistory(bType).model.entries.remove(bhe)
            // The newest remaining reading becomes the current value. Example: readings 70.0 then
            // 72.4 with the second matching; 72.4 is removed and entry becomes the 70.0 reading.
            // With only the 72.4 reading, entry becomes null. When nothing matches, entry keeps
            // the unchanged last reading taken before the loop.
            entry = BodymetricsHistory.getInstance().get().getKeyHistory(bType).model.entries.lastOrNull()
            break
        }
        sqlHelper = MyZoneSqlHelper.getInstance("myzone3_1.db")
        // Current values come from a different cached response, so a second bridge is keyed from
        // its own URL.
        val urlString2 = WebUrls.getMyzonePrefix() + "v2/biometrics/?token=${TokenHolder.getInstance().token}"
        bridge = JsonSqlBridge(sqlHelper, urlString2.hashCode())
        json = bridge.getJsonData()
        // Same null handling as the history parse: with no cached current values, neither this
        // cache nor the Biometrics singleton is updated below.
        val value = Gson().fromJson("$json", BiometricsCurrent::class.java)
        value?.let {
            // Only the biometric whose key equals bType.getName() is replaced, keeping its label
            // and unit. If no entry remains, its value becomes 0.
            val updatedBiometrics = it.biometrics?.toMutableList()?.map { biometric ->
                if (biometric.key == bType.getName()) {
                    // With no reading left, the stored value becomes the integer 0.
                    val updatedValue: Number = entry?.value ?: 0
                    Biometric(biometric.key, biometric.label, updatedValue, biometric.unit)
                } else {
                    biometric
                }
            }
            // For weight, the remaining reading is rounded with roundToInt, which sends ties
            // upward: 70.4 gives 70 and 72.5 gives 73, and no reading gives 0. Other types keep
            // the cached weightMetric.
            val weightMetric = if (bType == BiometricUnitTypes.WEIGHT) {
                (entry?.value ?: 0.0).roundToInt()
            } else {
                it.weightMetric
            }
            // Every other field of the cached current values is carried over unchanged.
            val updatedBiometricsCurrent = BiometricsCurrent(weightMetric, value.heightMetric, value.weightFlag, value.heightFlag, updatedBiometrics, value.weightUnits, value.heightUnits)
            var updatedBiometricsCurrentJson = Gson().toJson(updatedBiometricsCurrent)
            // Overwrites the cached current values under the same key they were read from.
            bridge.storeJsonData(updatedBiometricsCurrentJson)
            weightMetric?.let {
                (Biometrics.getInstance().get() as Biometrics).weightMetric = it
            }
            (Biometrics.getInstance().get() as Biometrics).let { biometrics ->
                weightMetric?.let {
                    biometrics.weightMetric = it
                }
                // The singleton's unit for bType gets the remaining value as text, or "0" when
                // none remains, matching what was written to the cache.
                val currentValue = biometrics.getBiomentricUnitByType(bType)
                currentValue.value = entry?.value?.toString() ?: "0"
            }
        }
    }

    /**
     * 0 before the current biometrics are loaded.
     */
    val weightTypeFlag: Int
        get() = Biometrics.getInstance().get()?.weightFlag ?: 0

    // Some callers read the flag through its accessor form
    @JvmName("weightTypeFlagValue")
    fun getWeightTypeFlag(): Int = weightTypeFlag

    /**
     * Height flag of the loaded biometrics, 0 before they are loaded.
     */
    val heightTypeFlag: Int
        get() = Biometrics.getInstance().get()?.heightFlag ?: 0

    /**
     * The loaded current biometrics, or null before they are fetched.
     */
    val currentBiometrics: Biometrics?
        get() = Biometrics.getInstance().get()

    /**
     * Before loading, the fallback 0 becomes 0.0.
     */
    val weightMetric: Double
        get() = (Biometrics.getInstance().get()?.weightMetric ?: 0).toDouble()

    /**
     * Same fallback as weightMetric: 0.0 before the biometrics are loaded.
     */
    val heightMetric: Double
        get() = (Biometrics.getInstance().get()?.heightMetric ?: 0).toDouble()

    /**
     * The loaded history of one type, or null when the history is not loaded or lacks the type.
     */
    fun getBiometricHistory(bType: BiometricUnitTypes): BodymetricsKeyHistory? =
        BodymetricsHistory.getInstance().get()?.getKeyHistory(bType)

    /**
     * Every loaded history; empty before the history is fetched.
     */
    val allBiometricsHistory: List<BodymetricsKeyHistory>
        get() = BodymetricsHistory.getInstance().get()?.model?.data?.values?.toList() ?: emptyList()

    /**
     * Adds the value as the newest history entry of its type, dated now, and makes it the current
     * value.
     */
    fun saveBiometricValue(bType: BiometricUnitTypes, value: Double) {
        // Local time in a fixed pattern; Locale.US keeps the digits and separators the same on
        // every device, so the stamp can be matched by date prefix in removeEntry.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        // Appended last, so removeEntry's lastOrNull sees it as the newest reading. The value is
        // stored as text. Nothing is appended when the history is not loaded, and neither SQLite
        // cache is written.
        getBiometricHistory(bType)?.entries?.add(BodymetricsHistoryEntry(BodymetricsHistoryEntryModel(date, value.toString())))
        // The current value is still set when the history is absent, so the two singletons can
        // then disagree. For weight, the whole-number weightMetric gets the rounded value, e.g.
        // 81.6 becomes 82.
        Biometrics.getInstance().get()?.let { biometrics ->
            if (bType == BiometricUnitTypes.WEIGHT) biometrics.weightMetric = value.roundToInt()
            biometrics.getBiomentricUnitByType(bType)?.value = value.toString()
        }
    }

    /**
     * True when the user's biometrics hold a 1-minute heart rate recovery score.
     */
    fun hasRecoveryScore(): Boolean {
        // Null when the biometrics are not loaded.
        val recovery = Biometrics.getInstance().get()?.getBiomentricUnitByType(BiometricUnitTypes.MZ_1_MIN_HRR)
        // A score of 0 or below counts as no score.
        return recovery != null && recovery.getMetricValue() > 0
    }
}
