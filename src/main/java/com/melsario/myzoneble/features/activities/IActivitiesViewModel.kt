/*
 * Contract the activities screen uses to save and read the monthly target, observe save progress
 * and errors, and prepare VO2 tests.
 */
package com.melsario.myzoneble.features.activities

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.fitness_test.vo2_max.VO2MaxTestType

interface IActivitiesViewModel {

    val targetSetStateLiveData: LiveData<SetTargetState>

    val errorLiveData: LiveData<String>

    fun loadVO2MaxTest(type: VO2MaxTestType)

    fun displayFitnessTest(): Boolean

    fun setMonthlyTarget(target: String)

    fun getMonthlyTarget(): Int
}
