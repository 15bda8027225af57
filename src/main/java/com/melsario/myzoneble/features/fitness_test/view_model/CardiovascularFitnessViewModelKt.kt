/*
 * Declares only an empty class, with no members, state or behaviour.
 */
package com.melsario.myzoneble.features.fitness_test.view_model

class CardiovascularFitnessViewModelKt
