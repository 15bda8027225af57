/*
 * Supplies the CodeLine table for an InbodyQRCodeParser subclass: a "570" Required entry at 0
 * followed by fourteen Metric entries. Unlike V2Inbody570QRCodeParser, it has no closing Required
 * entry. The constructor only forwards input, and getEncoding returns a freshly built list each
 * time.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class V3Inbody570QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Height through muscle mass match V2Inbody570QRCodeParser. Later pairs are shifted
        // upward: BMI, body fat percentage and fitness score by 1, and BMR, waist-hip ratio and
        // visceral fat by 6. BMI still ends where body fat percentage starts, at 182.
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
                CodeLine.Metric(BiometricUnitTypes.BMI, 178, 182, 1),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 182, 186, 1),
                CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 250, 253, 0),
                CodeLine.Metric(BiometricUnitTypes.BMR, 322, 326, 0),
                CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 326, 330, 2),
                CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 338, 342, 2)
        )
    }
}
