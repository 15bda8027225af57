/*
 * Mutable LiveData of a Joda DateTime, a distinct type for timestamps.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import androidx.lifecycle.MutableLiveData
import org.joda.time.DateTime

class LastWithinSafetyLimitLiveData : MutableLiveData<DateTime>()
