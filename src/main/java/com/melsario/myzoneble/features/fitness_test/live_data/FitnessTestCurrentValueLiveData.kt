/*
 * Mutable LiveData of Int, a distinct type for the current value.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import androidx.lifecycle.MutableLiveData

class FitnessTestCurrentValueLiveData : MutableLiveData<Int>()
