/*
 * LiveData type that publishes CardiovascularFitness results to observers.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import androidx.lifecycle.MutableLiveData

class CardiovascularFitnessLiveData : MutableLiveData<CardiovascularFitness>()
