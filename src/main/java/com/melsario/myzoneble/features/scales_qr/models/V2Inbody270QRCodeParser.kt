/*
 * Supplies the CodeLine layout for the InBody 270 to the QRCodeParser base, which receives the
 * scanned input string, while the prefix comes from InbodyQRCodeParser.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class V2Inbody270QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // The metric set and order match the 970 layout but use different numbers. FAT_FREE_MASS
        // and WEIGHT meet at 119, and the list closes with a second Required "270" entry.
        return listOf(
            CodeLine.Required("270", 0),
            CodeLine.Metric(BiometricUnitTypes.HEIGHT, 44, 48, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 67, 71, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 79, 83, 2),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 91, 95, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 103, 107, 1),
            CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 115, 119, 1),
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 119, 123, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 135, 139, 1),
            CodeLine.Metric(BiometricUnitTypes.BMI, 147, 151, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 151, 155, 1),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 155, 158, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 177, 181, 0),
            CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 181, 185, 2),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 193, 197, 2),
            CodeLine.Required("270", 336))
    }
}
