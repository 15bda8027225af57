/*
 * Gives QRCodeParser, which receives the input unchanged, the Inbody370S layout: getEncoding
 * returns a CodeLine.Required entry holding "370S" with 0, then fourteen CodeLine.Metric entries
 * each pairing a BiometricUnitTypes value with three integers, and getDataPrefix returns a fixed
 * string.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class Inbody370SQRCodeParser(input: String) : QRCodeParser(input) {

    /**
     * From HEIGHT through TOTAL_BODY_WATER_WEIGHT each integer pair is the 270 parser's pair plus
     * one (HEIGHT 44-48 against 43-47), while later entries sit further along, for example WEIGHT
     * at 139-143 against 118-122.
     */
    override fun getEncoding(): List<CodeLine> {
        return listOf(
            CodeLine.Required("370S", 0),
            CodeLine.Metric(BiometricUnitTypes.HEIGHT, 44, 48, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 67, 71, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 79, 83, 2),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 91, 95, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 103, 107, 1),
            CodeLine.Metric(BiometricUnitTypes.FAT_FREE_MASS, 127, 131, 1),
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 139, 143, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 155, 159, 1),
            CodeLine.Metric(BiometricUnitTypes.BMI, 167, 171, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 171, 175, 1),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 215, 218, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 243, 247, 0),
            CodeLine.Metric(BiometricUnitTypes.WAIST_HIP_RATIO, 247, 251, 2),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 259, 263, 2),
        )
    }

    /**
     * Identical to the 270, 570 and 770 prefixes, so the prefix by itself does not separate these
     * layouts.
     */
    override fun getDataPrefix(): String {
        return "qrcode.inbody.com?IBData="
    }
}
