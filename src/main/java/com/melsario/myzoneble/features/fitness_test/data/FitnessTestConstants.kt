/*
 * Two integer limits: a safety limit and seconds allowed above it.
 */
package com.melsario.myzoneble.features.fitness_test.data

const val SAFETY_LIMIT = 85
const val MAXIMUM_SECONDS_ABOVE_LIMIT = 40
