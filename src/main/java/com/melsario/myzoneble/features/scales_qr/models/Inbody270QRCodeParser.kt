/*
 * Gives QRCodeParser, which receives the input unchanged, the Inbody270 layout through two
 * overrides: getEncoding returns one CodeLine.Required entry holding "270" with 0, followed by
 * fourteen CodeLine.Metric entries that each pair a BiometricUnitTypes value with three integers,
 * and getDataPrefix returns a fixed string.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class Inbody270QRCodeParser(input: String) : QRCodeParser(input) {

    /**
     * Some entries share a boundary value: FAT_FREE_MASS ends at 118 where WEIGHT starts, and BMI,
     * BODY_FAT_PERCENTAGE and FITNESS_SCORE chain 146, 150, 154, 157; the third integer is 2 only
     * for MINERALS, WAIST_HIP_RATIO and VISCERAL_FAT.
     */
    override fun getEncoding(): List<CodeLine> {
        return listOf(
            CodeLine.Required("270", 0),
            CodeLine.Metric(BiometricUnitTypes.HEIGHT, 43, 47, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 66, 70, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 78, 82, 2),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 90, 94, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 102, 106, 1),
            CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 114, 118, 1),
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 118, 122, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 134, 138, 1),
            CodeLine.Metric(BiometricUnitTypes.BMI, 146, 150, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 150, 154, 1),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 154, 157, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 176, 180, 0),
            CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 180, 184, 2),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 192, 196, 2),
        )
    }

    /**
     * The 370S, 570 and 770 parsers return this same string, so the prefix alone does not tell
     * these four layouts apart.
     */
    override fun getDataPrefix(): String {
        return "qrcode.inbody.com?IBData="
    }
}
