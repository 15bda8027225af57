/*
 * Mutable LiveData of Int, a distinct type for the test counter.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import androidx.lifecycle.MutableLiveData

class FitnessTestCounterLiveData : MutableLiveData<Int>()
