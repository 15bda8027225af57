/*
 * LiveData holder that publishes FitnessTestHrValues pairs to observers.
 */
package com.melsario.myzoneble.features.fitness_test.data

import androidx.lifecycle.MutableLiveData

class FitnessTestHrValuesLiveData : MutableLiveData<FitnessTestHrValues>()
