/*
 * Gives QRCodeParser, which receives the input unchanged, the Inbody570 layout: getEncoding
 * returns a CodeLine.Required entry holding "570" with 0, then fourteen CodeLine.Metric entries
 * each pairing a BiometricUnitTypes value with three integers, and getDataPrefix returns a fixed
 * string.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class Inbody570QRCodeParser(input: String) : QRCodeParser(input) {

    /**
     * Matches the 770 parser entry for entry from HEIGHT through BODY_FAT_PERCENTAGE; only
     * FITNESS_SCORE, BMR, WAIST_HIP_RATIO and VISCERAL_FAT differ, for example FITNESS_SCORE at
     * 248-251 here against 268-271 there.
     */
    override fun getEncoding(): List<CodeLine> {
        return listOf(
            CodeLine.Required("570", 0),
            CodeLine.Metric(BiometricUnitTypes.HEIGHT, 29, 33, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 76, 80, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 88, 92, 2),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 100, 104, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 112, 116, 1),
            CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 136, 140, 1),
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 148, 152, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 164, 168, 1),
            CodeLine.Metric(BiometricUnitTypes.BMI, 176, 180, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 180, 184, 1),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 248, 251, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 315, 319, 0),
            CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 319, 323, 2),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 331, 335, 2),
        )
    }

    /**
     * Identical to the 270, 370S and 770 prefixes, so only the encoding list differs between these
     * parsers.
     */
    override fun getDataPrefix(): String {
        return "qrcode.inbody.com?IBData="
    }
}
