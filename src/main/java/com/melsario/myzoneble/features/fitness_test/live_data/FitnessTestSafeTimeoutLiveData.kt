/*
 * Mutable LiveData of Int, a distinct type for the safe timeout.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import androidx.lifecycle.MutableLiveData

class FitnessTestSafeTimeoutLiveData : MutableLiveData<Int>()
