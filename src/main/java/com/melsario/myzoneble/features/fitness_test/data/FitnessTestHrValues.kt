/*
 * Pairs a nullable start and end heart-rate value, both mutable.
 */
package com.melsario.myzoneble.features.fitness_test.data

data class FitnessTestHrValues(
        var startHR: Int?,
        var endHR: Int?)
