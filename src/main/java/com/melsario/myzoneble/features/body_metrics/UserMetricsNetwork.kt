/*
 * Remote calls for user metrics, each taking a token first. They load types together with current
 * values, load one metric's history by key, update a value, and create a metric that returns its
 * integer key.
 */
package com.melsario.myzoneble.features.body_metrics

import io.reactivex.Completable
import io.reactivex.Single

interface UserMetricsNetwork {

    fun getUserMetrics(token: String): Single<Pair<List<UserMetricType>, List<CurrentUserMetricsData>>>
    fun getUserMetricsChart(token: String, key: Int): Single<List<UserMetricsHistoryItem>>

    fun updateUserMetric(token: String, key: Int, name: String, type: UserMetricType, value: Float): Completable

    fun createNewUserMetric(token: String, name: String, type: UserMetricType): Single<Int>
}
