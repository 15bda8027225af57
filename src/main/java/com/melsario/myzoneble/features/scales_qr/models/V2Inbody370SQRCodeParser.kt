/*
 * Supplies the CodeLine layout for the InBody 370S to the QRCodeParser base, which receives the
 * scanned input string, while the prefix comes from InbodyQRCodeParser.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class V2Inbody370SQRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Unlike the 270 and 970 layouts, this list has a single Required entry, "370S", and no
        // closing one. The metric order matches the other InBody layouts, and BMI ends at 173
        // where BODY_FAT_PERCENTAGE starts.
        return listOf(
            CodeLine.Required("370S", 0),
            CodeLine.Metric(BiometricUnitTypes.HEIGHT, 45, 49, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 68, 72, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 80, 84, 2),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 92, 96, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 104, 108, 1),
            CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 128, 132, 1),
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 140, 144, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 156, 160, 1),
            CodeLine.Metric(BiometricUnitTypes.BMI, 169, 173, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 173, 177, 1),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 217, 220, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 245, 249, 0),
            CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 249, 253, 2),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 261, 265, 2))
    }
}
