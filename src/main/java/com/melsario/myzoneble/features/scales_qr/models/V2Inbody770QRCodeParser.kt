/*
 * Supplies a fixed CodeLine table for an InbodyQRCodeParser subclass. Its single Required entry is
 * "770" at 0, followed by fourteen Metric entries in ascending order of their first number. The
 * class leaves input to InbodyQRCodeParser, and getEncoding, its only override, builds a new list
 * on each call.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class V2Inbody770QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Unlike the 570 tables, fat-free mass spans 137 to 141, and no closing Required entry
        // follows visceral fat. BMI ends at 182, where body fat percentage starts, and BMR ends at
        // 341, where waist-hip ratio starts.
        return listOf(
                CodeLine.Required("770", 0),
                CodeLine.Metric(BiometricUnitTypes.HEIGHT, 30, 34, 1),
                CodeLine.Metric(BiometricUnitTypes.PROTEIN, 77, 81, 1),
                CodeLine.Metric(BiometricUnitTypes.MINERALS, 89, 93, 2),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 101, 105, 1),
                CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 113, 117, 1),
                CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 137, 141, 1),
                CodeLine.Metric(BiometricUnitTypes.WEIGHT, 149, 153, 1),
                CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 165, 169, 1),
                CodeLine.Metric(BiometricUnitTypes.BMI, 178, 182, 1),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 182, 186, 1),
                CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 270, 273, 0),
                CodeLine.Metric(BiometricUnitTypes.BMR, 337, 341, 0),
                CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 341, 345, 2),
                CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 353, 357, 2)
        )
    }
}
