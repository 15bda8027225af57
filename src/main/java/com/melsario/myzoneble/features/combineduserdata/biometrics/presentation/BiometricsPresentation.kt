/*
 * Turns biometric data from the repository into display values. Current readings are filtered,
 * ordered and formatted, and each history is averaged into day, week, month and year series. Reads
 * map the repository's Single results. History mapping converts weight and height to imperial when
 * the repository's unit flags say so, and marks periods without data as -1.0 so they can be
 * dropped. Edit-list mapping reuses both converters, delete and add go straight to the repository,
 * and the fitness test view runs the same history mapping over VO2 max values and over their age
 * equivalents from the calculator.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Models.BodymetricsHistorKeyModel
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel
import com.melsario.myzoneble.ViewModels.BiometricUnit
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestValue
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestValues
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.BiometricEditHistoricItem
import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.IBiometricsRepository
import com.melsario.myzoneble.features.combineduserdata.mystats.getDays
import com.melsario.myzoneble.features.combineduserdata.mystats.getMonths
import com.melsario.myzoneble.features.combineduserdata.mystats.getWeeks
import com.melsario.myzoneble.features.combineduserdata.mystats.getYears
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTestDerivedMetricsCalculator
import com.melsario.myzoneble.util_providers.DateTimeProvider
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * Presentation layer over IBiometricsRepository; it holds no state of its own, so every result is
 * rebuilt from the repository on each call.
 */
class BiometricsPresentation(
    private val repository: IBiometricsRepository,
    private val vO2MaxTestDerivedMetricsCalculator: VO2MaxTestDerivedMetricsCalculator,
    private val dateTimeProvider: DateTimeProvider
) : IBiometricsPresentation {


    override fun getCurrentBiometricValue(biometricUnitTypes: BiometricUnitTypes): Single<BiometricCurrentDisplay> {
        // first throws when the type is missing, which fails the Single; this also happens when
        // the stored value is zero or below, because the list mapping drops such readings.
        return getCurrentBiometricValues().map { it.first { it.biometricUnitTypes == biometricUnitTypes } }
    }

    override fun getCurrentBiometricValues(): Single<List<BiometricCurrentDisplay>> {
        return repository.getCurrentBiometrics().map { map(it.biometrics) }
    }

    private fun map(biometrics: List<BiometricUnit>): List<BiometricCurrentDisplay> {
        // Weight is looked up before filtering because it is the denominator for the muscle mass
        // percentage; a missing weight entry makes first throw and fails the whole list.
        val weight = biometrics.first { it.key == BiometricUnitTypes.WEIGHT.getName() }.value.toDouble()

        // This list is both a whitelist and the display order, since the sort below uses each
        // key's index in it.
        val displayMetricsKeys = listOf(
            BiometricUnitTypes.WEIGHT.getName(),
            BiometricUnitTypes.BMI.getName(),
            BiometricUnitTypes.BMR.getName(),
            BiometricUnitTypes.BODY_FAT_PERCENTAGE.getName(),
            BiometricUnitTypes.MUSCLE_MASS_WEIGHT.getName(),
            BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE.getName(),
            BiometricUnitTypes.BONE_MASS.getName(),
            BiometricUnitTypes.PROTEIN.getName(),
            BiometricUnitTypes.VISCERAL_FAT.getName(),
            BiometricUnitTypes.MZ_1_MIN_HRR.getName(),
            BiometricUnitTypes.HEIGHT.getName(),
            BiometricUnitTypes.VO2_MAX.getName()
        )

        return biometrics.filter { displayMetricsKeys.contains(it.key) && it.value.toDouble() > 0 }
            .sortedBy { displayMetricsKeys.indexOf(it.key) }
            .map { BiometricCurrentDisplay(convertValue(it.value, it.key, weight), it.value.toDouble(), it.type) }
    }

    /**
     * Keys in the list are shown to one decimal, muscle mass becomes a percentage of weight, and
     * every other key is rounded to a whole number, e.g. a visceral fat value of "8.6" gives "9"
     * and a weight of "72.46" gives "72.5".
     */
    private fun convertValue(value: String, key: String, weight: Double) =
        if (key in listOf(
                BiometricUnitTypes.WEIGHT.getName(),
                BiometricUnitTypes.HEIGHT.getName(),
                BiometricUnitTypes.BMI.getName(),
                BiometricUnitTypes.BODY_FAT_PERCENTAGE.getName(),
                BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE.getName(),
                BiometricUnitTypes.BONE_MASS.getName(),
                BiometricUnitTypes.PROTEIN.getName(),
                BiometricUnitTypes.VO2_MAX.getName()
            )
        )
            formatValueTo1dp(value)
        else if (key == BiometricUnitTypes.MUSCLE_MASS_WEIGHT.getName())
            convertToMuscleMassPercentage(value, weight)
        else
            value.toDouble().roundToInt().toString()

    /**
     * For example, a muscle mass of 30 with a weight of 75 gives 30 * 100 / 75 = 40, shown as
     * "40.0".
     */
    private fun convertToMuscleMassPercentage(value: String, weight: Double): String {
        return formatValueTo1dp((value.toDouble() * 100 / weight).toString())
    }

    override fun getBiometricsHistory(biometricUnitTypes: BiometricUnitTypes): Single<BiometricsHistoryData> {
        return repository.getBiometricsHistory(biometricUnitTypes).map { map(biometricUnitTypes, it) }
    }

    private fun map(
        bType: BiometricUnitTypes,
        bkh: BodymetricsKeyHistory
    ): BiometricsHistoryData {
        // The year window starts from the year of the first history entry when there is one;
        // otherwise null is passed to the helper.
        val days = getDays(dateTimeProvider)
        val weeks = getWeeks(dateTimeProvider)
        val months = getMonths(dateTimeProvider)
        val years = getYears(dateTimeProvider, bkh.entries.getOrNull(0)?.date?.let { DateTime(it.time).year })

        // getValueForDay returns -1.0 for days with no value, so these filters drop every period
        // that had no data.
        val d = getDays(bType, days, bkh).filter { it.second >= 0 }
        val w = getWeeks(bType, weeks, bkh).filter { it.second >= 0 }
        val m = getMonths(bType, months, bkh).filter { it.second >= 0 }
        val y = getYears(bType, years, bkh).filter { it.second >= 0 }

        return BiometricsHistoryData(
            format(d),
            format(w),
            format(m),
            format(y)
        )
    }

    /**
     * Keeps the raw numbers for charting next to their one-decimal strings.
     */
    private fun format(history: List<Pair<String, Double>>): BiometricsHistory {
        val formattedHistory: MutableList<Pair<String, String>> =
            history.map { it.first to formatValueTo1dp(it.second.toString()) }.toMutableList()
        return BiometricsHistory(history, formattedHistory)
    }

    private fun getDays(
        bType: BiometricUnitTypes,
        days: List<Pair<String, StatsDate>>,
        bkh: BodymetricsKeyHistory
    ): List<Pair<String, Double>> {
        return days.map { it.first to getValueForDay(bType, it.second, bkh) }
    }

    private fun getWeeks(
        bType: BiometricUnitTypes,
        weeks: List<Pair<String, List<StatsDate>>>,
        bkh: BodymetricsKeyHistory
    ): List<Pair<String, Double>> {
        // A week averages only the days that have a value, e.g. days with 70, 70 and 72 plus four
        // future days of -1.0 give 212 / 3 ≈ 70.67; a week with no values becomes -1.0.
        return weeks.map {
            it.first to it.second.map { day ->
                getValueForDay(bType, day, bkh)
            }.filter { it1 -> it1 != -1.0 }.let { list -> if(list.isNotEmpty()) list.sum() / list.size else -1.0 }
        }
    }

    private fun getMonths(
        bType: BiometricUnitTypes,
        months: List<Pair<String, StatsDate>>,
        bkh: BodymetricsKeyHistory
    ): List<Pair<String, Double>> {
        return months.map {
            // Length of that month, e.g. 29 for February in a leap year, so every calendar day
            // gets looked up.
            val daysLength = DateTime()
                .withYear(it.second.year)
                .withMonthOfYear(it.second.month)
                .dayOfMonth().maximumValue
            val days = Array(daysLength) { day -> day + 1 }.map { day ->
                getValueForDay(bType, StatsDate(it.second.year, it.second.month, day), bkh)
            }.filter { it1 -> it1 != -1.0 }
            return@map it.first to (if(days.isNotEmpty()) days.sum() / days.size else -1.0)
        }
    }

    private fun getYears(
        bType: BiometricUnitTypes,
        years: List<Pair<String, List<StatsDate>>>,
        bkh: BodymetricsKeyHistory
    ): List<Pair<String, Double>> {
        return years.map {
            // The year pools the days of all its months, so each day counts equally instead of
            // each month.
            val allDays = mutableListOf<Double>()
            it.second.forEach { monthStats ->
                val daysLength = DateTime()
                    .withYear(monthStats.year)
                    .withMonthOfYear(monthStats.month)
                    .dayOfMonth().maximumValue
                val days = Array(daysLength) { day -> day + 1 }.map { day ->
                    getValueForDay(bType, StatsDate(monthStats.year, monthStats.month, day), bkh)
                }.filter { it1 -> it1 != -1.0 }

                allDays.addAll(days)
            }

            return@map it.first to (if(allDays.isNotEmpty()) allDays.sum() / allDays.size else -1.0)
        }
    }

    /**
     * Carries a value forward: the newest entry timestamped at or before the start of the day is
     * used. This relies on entries being ordered oldest first, because they are searched in
     * reverse.
     */
    private fun getValueForDay(bType: BiometricUnitTypes, date: StatsDate, bkh: BodymetricsKeyHistory): Double {
        val dateTime = DateTime(date.year, date.month, date.day, 0, 0)
        // Future days are counted as having no value.
        if(dateTime.isAfterNow) return -1.0

        bkh.entries.reversed().forEach {
            if (!it.date.after(Date(dateTime.millis))) {
                return convertValue(bType, it.value)
            }
        }
        // Days before the earliest entry also have no value.
        return -1.0
    }

    private fun convertValue(bType: BiometricUnitTypes, value: Double): Double {
        return when {
            // The flag checks mean stored values are in kilograms and centimetres; dividing
            // converts to pounds and inches, e.g. 80 kg gives about 176.4.
            bType == BiometricUnitTypes.WEIGHT && repository.getWeightTypeFlag() == Biometrics.FLAG_IMPERIAL -> value / 0.453592
            bType == BiometricUnitTypes.HEIGHT && repository.getHeightTypeFlag() == Biometrics.FLAG_IMPERIAL -> value / 2.54
            else -> value
        }
    }

    /**
     * String.format uses the default locale.
     */
    private fun formatValueTo1dp(value: String): String {
        return String.format("%.1f", value.toDouble())
    }

    /**
     * The cast throws if the model is another type, which fails the Single.
     */
    override fun getBiometricHistoryForEditing(biometricUnitTypes: BiometricUnitTypes): Single<List<BiometricEditHistoricItem>> {
        return repository.getBiometricsHistory(biometricUnitTypes)
            .map {
                (it.model as BodymetricsHistorKeyModel)
                    .entries
                    .map { model -> map(biometricUnitTypes, model) }
            }
    }

    private fun map(
        biometricUnitTypes: BiometricUnitTypes,
        entry: BodymetricsHistoryEntry
    ): BiometricEditHistoricItem {
        // Unit conversion happens first, then display formatting. Passing 100.0 as the weight
        // makes a muscle mass value come out unchanged as a percentage, e.g. 30 * 100 / 100 gives
        // "30.0".
        val newValue = convertValue(biometricUnitTypes, entry.value)
        return BiometricEditHistoricItem(
            entry.dateString,
            convertValue(newValue.toString(), biometricUnitTypes.getName(), 100.0),
            convertDate(entry.date)
        )
    }

    private fun convertDate(date: Date): String {
        // A new formatter is created on each call, in the default locale.
        return SimpleDateFormat("d MMM yyyy").format(date)
    }

    override fun delete(biometricUnitTypes: BiometricUnitTypes, keyDate: String) {
        // keyDate identifies which stored entry the repository removes.
        repository.deleteBiometricValue(biometricUnitTypes, keyDate)
    }

    override fun add(biometricUnitTypes: BiometricUnitTypes, value: Double) {
        // The value is handed to the repository as given, without unit conversion.
        repository.saveBiometricValue(biometricUnitTypes, value)
    }

    override fun getFitnessTestValues(): Single<FitnessTestValues> {
        return repository.getBiometricsHistory(BiometricUnitTypes.VO2_MAX).map {
            val age = BodymetricsKeyHistory(
                BodymetricsHistorKeyModel(
                    (it.model as BodymetricsHistorKeyModel)
                        .entries.map { te ->
                            BodymetricsHistoryEntry(
                                BodymetricsHistoryEntryModel(
                                    te.dateString,
                                    vO2MaxTestDerivedMetricsCalculator.calculateAgeEquivalent(te.value).toString()
                                )
                            )
                        }.toCollection(ArrayList()),
                    ""
                )
            )

            // Values are reversed, so with oldest-first entries the newest test comes first.
            FitnessTestValues(
                values = (it.model as BodymetricsHistorKeyModel).entries.map {
                    mapToFitnessTestValue(it)
                }.reversed(),
                vo2maxHistoryData = map(
                    BiometricUnitTypes.VO2_MAX,
                    it
                ),
                fitnessTestHistoryData = map(
                    BiometricUnitTypes.VO2_MAX,
                    BodymetricsKeyHistory(
                        BodymetricsHistorKeyModel(
                            (it.model as BodymetricsHistorKeyModel)
                                .entries.map { te ->
                                    BodymetricsHistoryEntry(
                                        BodymetricsHistoryEntryModel(
                                            te.dateString,
                                            vO2MaxTestDerivedMetricsCalculator.calculateAgeEquivalent(te.value).toString()
                                        )
                                    )
                                }.toCollection(ArrayList()),
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * The rating gets both the raw value and the entry's model date, while the age equivalent uses
     * the value alone.
     */
    private fun mapToFitnessTestValue(entry: BodymetricsHistoryEntry): FitnessTestValue {
        return FitnessTestValue(
            formatValueTo1dp(entry.model.value),
            vO2MaxTestDerivedMetricsCalculator.calculateAgeEquivalent(entry.model.value.toDouble()).toString(),
            vO2MaxTestDerivedMetricsCalculator.calculateValueRating(entry.model.value.toDouble(), entry.model.date).toString(),
            convertDate(entry.date)
        )
    }
}
