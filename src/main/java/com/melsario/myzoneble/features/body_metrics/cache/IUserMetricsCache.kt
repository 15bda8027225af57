/*
 * Declares the local store for body metrics: writes of metric types, metrics and per-metric
 * history happen directly, while reading the metric list is deferred through an RxJava Single.
 */
package com.melsario.myzoneble.features.body_metrics.cache

import com.melsario.myzoneble.features.body_metrics.UserMetric
import com.melsario.myzoneble.features.body_metrics.UserMetricType
import com.melsario.myzoneble.features.body_metrics.UserMetricsHistoryItem

import io.reactivex.Single

interface IUserMetricsCache {

    fun getUserMetrics(): Single<List<UserMetric>>

    fun insertUserMetrics(userMetrics: List<UserMetric>)

    fun insertUserMetric(userMetric: UserMetric)

    fun insertTypes(types: List<UserMetricType>)

    fun getTypes(): List<UserMetricType>

    fun insertUserMetricHistory(key: Int,
                                items: List<UserMetricsHistoryItem>)

}
