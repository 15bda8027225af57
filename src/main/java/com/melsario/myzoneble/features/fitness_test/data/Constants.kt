/*
 * Declares one top-level string constant, FITNESS_TEST_GUID, for the fitness test feature.
 */
package com.melsario.myzoneble.features.fitness_test.data

const val FITNESS_TEST_GUID = "1MinRecoveryGUID"
