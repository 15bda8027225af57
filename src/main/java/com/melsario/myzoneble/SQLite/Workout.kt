package com.melsario.myzoneble.SQLite

/**
 * The stored samples of one belt session, in the order they were added.
 */
class Workout {
    var samples: ArrayList<Sample> = ArrayList()
    var beltNumber: Long = 0

    fun addSample(sample: Sample) {
        samples.add(sample)
    }
}
