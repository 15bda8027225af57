/*
 * Gives QRCodeParser, which receives the input string unchanged, the Accuniq layout: getEncoding
 * lists eleven CodeLine.Metric entries, each pairing a BiometricUnitTypes value with three
 * integers, and getDataPrefix returns a fixed URL-like string.
 */
package com.melsario.myzoneble.features.scales_qr.models

import com.melsario.myzoneble.Enums.BiometricUnitTypes

class AccuniqQRCodeParser(input: String) : QRCodeParser(input) {

    /**
     * Builds a new list on every call and, unlike the Inbody parsers, has no CodeLine.Required
     * entry; METABOLIC_AGE's second integer, 337, is also BMR's first.
     */
    override fun getEncoding(): List<CodeLine> {
        return listOf(
            CodeLine.Metric(BiometricUnitTypes.WEIGHT, 46, 50, 1),
            CodeLine.Metric(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 86, 90, 1),
            CodeLine.Metric(BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT, 110, 114, 1),
            CodeLine.Metric(BiometricUnitTypes.PROTEIN, 130, 134, 1),
            CodeLine.Metric(BiometricUnitTypes.MINERALS, 142, 146, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_WEIGHT, 154, 158, 1),
            CodeLine.Metric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 222, 226, 1),
            CodeLine.Metric(BiometricUnitTypes.VISCERAL_FAT, 277, 279, 0),
            CodeLine.Metric(BiometricUnitTypes.METABOLIC_AGE, 334, 337, 0),
            CodeLine.Metric(BiometricUnitTypes.BMR, 337, 341, 0),
            CodeLine.Metric(BiometricUnitTypes.FITNESS_SCORE, 451, 454, 0),
        )
    }

    override fun getDataPrefix(): String {
        return "qr.accuniq.com/accuniq?bcadata="
    }
}
