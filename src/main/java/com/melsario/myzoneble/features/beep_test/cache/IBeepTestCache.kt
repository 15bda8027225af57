/*
 * Declares the beep test storage operations that the presentation reads through, hiding the
 * Room-backed implementation.
 */
package com.melsario.myzoneble.features.beep_test.cache

import com.example.cache.beeptest.BeepTestEntity

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface IBeepTestCache {

    /**
     * Timestamps are in seconds; the presentation multiplies the start by 1000 to format dates.
     */
    fun insert(startTimestampSeconds: Int,
               endTimestampSeconds: Int,
               level: Int,
               shuttle: Int,
               shuttleLength: Int)

    fun getBeepTestHistoryDescending(): Single<List<BeepTestEntity>>

    fun getBeepTestHistoryAscending(): Single<List<BeepTestEntity>>

    fun getMostRecentBeepTest(): Maybe<BeepTestEntity>

    fun getBeepTestHistoryFlowable(): Flowable<List<BeepTestEntity>>

    fun delete(id: Long)

}
