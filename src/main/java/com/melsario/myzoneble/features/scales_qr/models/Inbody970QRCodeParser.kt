/*
 * Supplies the CodeLine layout for the InBody 970 to the QRCodeParser base, which receives the
 * scanned input string, while the data prefix comes from InbodyQRCodeParser.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class Inbody970QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Two Required entries carry the same "970" text, one first and one last. Each Metric
        // entry pairs a BiometricUnitTypes value with three integers, and neighbouring entries may
        // share a bound, as BMI ends at 182 where BODY_FAT_PERCENTAGE starts.
        return listOf(
            CodeLine.Required("970", 0),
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
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 353, 357, 2),
            CodeLine.Required("970", 468))
    }
}
