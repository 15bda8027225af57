/*
 * Supplies the CodeLine table for an InbodyQRCodeParser subclass, placing fourteen Metric entries
 * between a "270" Required entry at 0 and another at 337. Height sits higher than in the 570 and
 * 770 tables, at 44 to 48, while every entry from protein onward sits lower. The constructor only
 * forwards input.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class V3Inbody270QRCodeParser(input: String) : InbodyQRCodeParser(input) {
    override fun getEncoding(): List<CodeLine> {
        // Several entries share a boundary number: fat-free mass ends at 119, where weight begins;
        // BMI ends at 152, where body fat percentage begins; body fat percentage ends at 156,
        // where fitness score begins; and BMR ends at 182, where waist-hip ratio begins. Fitness
        // score is the only span of 3.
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
                CodeLine.Metric(BiometricUnitTypes.BMI, 148, 152, 1),
                CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 152, 156, 1),
                CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 156, 159, 0),
                CodeLine.Metric(BiometricUnitTypes.BMR, 178, 182, 0),
                CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 182, 186, 2),
                CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 194, 198, 2),
                CodeLine.Required("270", 337)
        )
    }
}
