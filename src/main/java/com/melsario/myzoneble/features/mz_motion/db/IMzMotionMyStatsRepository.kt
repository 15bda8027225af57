/*
 * Contract for motion statistics: getMotion returns values for a chosen timespan directly, while
 * getMotionData delivers MyStatsMotionData later as a single RxJava result.
 */
package com.melsario.myzoneble.features.mz_motion.db

import com.melsario.myzoneble.Fragments.FragmentMyStats.CurrentStatsValues
import com.melsario.myzoneble.Fragments.FragmentMyStats.StatsTimespanType
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsMotionData
import io.reactivex.Single

interface IMzMotionMyStatsRepository {
    fun getMotion(statsTimespanType: StatsTimespanType): CurrentStatsValues
    fun getMotionData(): Single<MyStatsMotionData>
}
