/*
 * Parses a scale's QR payload into numeric body metrics while the object is being constructed. The
 * init block finds the subclass prefix in the input and keeps the text after it. It then checks
 * every fixed token the subclass encoding requires, slices each metric field into a Double, and
 * appends a derived body water percentage. Subclasses supply only the prefix and the list of code
 * lines, and any mismatch aborts construction with one of the nested Error cases.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import java.util.Locale

/**
 * Base class for parsing QR codes from Smart Scales
 */
abstract class QRCodeParser(input: String) {
    /**
     * Holds the first WEIGHT entry in metrics, or null when the encoding defines no weight field.
     */
    val weightValue: Double?
    val metrics: List<Pair<BiometricUnitTypes, Double>>

    init {
        val encodedData = extractDataFromUrl(input)
        val codeLineEncoding = getEncoding()

        // Required tokens are checked before any metric is parsed, so input of the wrong type
        // fails with MissingRequiredValue instead of a number error.
        checkRequiredValues(encodedData, codeLineEncoding.filterIsInstance<CodeLine.Required>())

        metrics = extractBodyMetrics(encodedData, codeLineEncoding.filterIsInstance<CodeLine.Metric>())

        weightValue = extractWeightValueFromMetrics(metrics)
    }

    private fun extractWeightValueFromMetrics(metrics: List<Pair<BiometricUnitTypes, Double>>): Double? {
        return metrics.firstOrNull { it.first == BiometricUnitTypes.WEIGHT }?.second
    }

    /**
     * Matches the prefix ignoring case but returns the tail of the original string; for prefix
     * "abc" and input "xABCdef" the result is "def".
     */
    private fun extractDataFromUrl(url: String): String  {
        val lowercaseUrl = url.lowercase(Locale.getDefault())
        val lowercasePrefix = getDataPrefix().lowercase(Locale.getDefault())

        val foundAt = lowercaseUrl.indexOf(lowercasePrefix)
        if (foundAt < 0) {
            throw Error.InvalidPrefix()
        }

        val start = foundAt + lowercasePrefix.length

        // A prefix that ends the input leaves no data and is treated as an invalid prefix.
        if (start >= url.length) {
            throw Error.InvalidPrefix()
        }

        return url.substring(start)
    }

    /**
     * Each Required token must appear exactly at its start index; for Required("01", 3), the data
     * "abc01x" yields "01" and passes. The first mismatch throws.
     */
    private fun checkRequiredValues(data: String, requiredValues: List<CodeLine.Required>) {
        requiredValues.forEach { requiredValue ->
            val endIndex = requiredValue.startIndex + requiredValue.value.length

            if (endIndex > data.length) {
                throw Error.InputTooShort();
            }
            if (requiredValue.startIndex < 0) {
                throw Error.NegativeIndexInCodeLine();
            }

            val token = data.substring(requiredValue.startIndex, endIndex)

            if (token != requiredValue.value) {
                throw Error.MissingRequiredValue()
            }
        }
    }

    /**
     * Parsed metrics keep the order of the encoding, and the first bad field aborts the whole
     * parse.
     */
    private fun extractBodyMetrics(data: String, metricEncoding: List<CodeLine.Metric>): List<Pair<BiometricUnitTypes, Double>> {
        val basicList = metricEncoding.map { metric ->
            if (metric.endIndex > data.length) {
                throw Error.InputTooShort()
            }

            if (metric.startIndex < 0 || metric.endIndex < 0) {
                throw Error.NegativeIndexInCodeLine()
            }

            if (metric.endIndex < metric.startIndex) {
                throw Error.StartIndexGreaterThanEndIndexInCodeLine()
            }

            val value = data.substring(metric.startIndex, metric.endIndex).toMutableList()

            // Precision is the number of digits placed after an inserted decimal point: token
            // "0725" with precision 1 becomes "072.5", which is 72.5. Precision 0 leaves the token
            // whole.
            if (metric.precision > value.size) {
                throw Error.PrecisionGreaterThanTokenLength()
            }

            if (metric.precision > 0) {
                value.add(value.size - metric.precision, '.')
            }

            // A token that does not parse, including an empty one from equal start and end
            // indices, is rethrown as TokenNotANumber.
            try {
                val doubleValue = value.joinToString(separator = "").toDouble()

                return@map Pair(metric.type, doubleValue)
            } catch (e: NumberFormatException) {
                throw Error.TokenNotANumber()
            }
        }.toMutableList()

        // The percentage is body water weight divided by weight, times 100: 44.0 of 80.0 gives
        // 55.0.
        val bodyWaterPercentage = deriveBodyWaterPercentage(basicList)

        bodyWaterPercentage?.let { bodyWaterPercentagePair ->
            val size = basicList.size
            val totalBodyWaterWeightIndex = basicList.indexOfFirst { it.first == BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT }

            // The derived entry exists only when a body water weight is present, so that index is
            // valid and the percentage is placed right after it.
            basicList.add(minOf(size, totalBodyWaterWeightIndex + 1), bodyWaterPercentagePair)
        }

        return basicList
    }

    private fun deriveBodyWaterPercentage(basicList: List<Pair<BiometricUnitTypes, Double>>): Pair<BiometricUnitTypes, Double>? {
        val totalBodyWaterWeightValue = basicList.firstOrNull { it.first == BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT }?.second
        val weightValue = basicList.firstOrNull { it.first == BiometricUnitTypes.WEIGHT }?.second

        return if(totalBodyWaterWeightValue != null && weightValue != null) {
            val deriveTotalBodyWaterpercentage = (totalBodyWaterWeightValue / weightValue) * 100

            Pair(BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE, deriveTotalBodyWaterpercentage)
        } else {
            null
        }
    }

    sealed class CodeLine {
        /**
         * Token in encoded string that needs to be matched with the expected value.
         * This should be used to verify token to be of known type
         */
        data class Required(val value: String, val startIndex: Int) : CodeLine()

        /**
         * Token in encoded string that represent a BodyMetric value
         */
        data class Metric(
            val type: BiometricUnitTypes,
            val startIndex: Int,
            val endIndex: Int,
            val precision: Int) : CodeLine()
    }

    /**
     * Each case is its own Throwable subclass, so callers can catch or match failures by type.
     */
    sealed class Error: Throwable() {
        class InvalidPrefix: Error()
        class InputTooShort: Error()
        class PrecisionGreaterThanTokenLength: Error()
        class TokenNotANumber: Error()
        class MissingRequiredValue: Error()
        class NegativeIndexInCodeLine: Error()
        class StartIndexGreaterThanEndIndexInCodeLine: Error()
    }

    /**
     * The marker searched for in the input, matched ignoring case; everything after it is treated
     * as data.
     */
    abstract fun getDataPrefix(): String

    /**
     * Values that identify type of the weight string.
     * Values returned should be in the order they appear in scale weight string
     */
    abstract fun getEncoding(): List<CodeLine>
}
