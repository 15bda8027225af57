/*
 * Supplies a fixed table of CodeLine entries for an InbodyQRCodeParser subclass. A "570" Required
 * entry sits at 0 and another at 538, with fourteen Metric entries between them. The class adds no
 * parsing steps of its own: the constructor passes input straight to InbodyQRCodeParser, and
 * getEncoding is the only override.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

/**
 * Differs from V3Inbody570QRCodeParser only in the BMI, body fat percentage, fitness score, BMR,
 * waist-hip ratio and visceral fat numbers and in having the closing Required entry.
 */
class V2Inbody570QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Entries run in ascending order of their first number. BMI ends at 181, where body fat
        // percentage starts, and BMR ends at 320, where waist-hip ratio starts. Each span is 4
        // except fat-free mass and fitness score, which are 3. The last argument is 0 for fitness
        // score and BMR, 2 for minerals, waist-hip ratio and visceral fat, and 1 otherwise.
        return listOf(
                CodeLine.Required("570", 0),
                CodeLine.Metric(BiometricUnitTypes.HEIGHT, 30, 34, 1),
                CodeLine.Metric(BiometricUnitTypes.PROTEIN, 77, 81, 1),
                CodeLine.Metric(BiometricUnitTypes.MINERALS, 89, 93, 2),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 101, 105, 1),
                CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 113, 117, 1),
                CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 138, 141, 1),
                CodeLine.Metric(BiometricUnitTypes.WEIGHT, 149, 153, 1),
                CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 165, 169, 1),
                CodeLine.Metric(BiometricUnitTypes.BMI, 177, 181, 1),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 181, 185, 1),
                CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 249, 252, 0),
                CodeLine.Metric(BiometricUnitTypes.BMR, 316, 320, 0),
                CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 320, 324, 2),
                CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 332, 336, 2),
                CodeLine.Required("570", 538)
        )
    }
}
