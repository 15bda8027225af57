/*
 * One prescription step: a zone index and its start time.
 */
package com.melsario.myzoneble.features.zonematchprescription

data class ZoneMatchPrescriptionLine(val zone: Int, val start: Int)
