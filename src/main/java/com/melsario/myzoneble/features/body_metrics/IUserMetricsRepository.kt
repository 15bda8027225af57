/*
 * Contract for loading user metrics from the cache or the network, listing types, updating and
 * creating metrics, and saving display order. User metrics are moved by key and body metrics by
 * name. Creating a metric yields a list of metrics rather than the new key.
 */
package com.melsario.myzoneble.features.body_metrics

import com.melsario.myzoneble.features.body_metrics.cache.Metric

import io.reactivex.Completable
import io.reactivex.Single

interface IUserMetricsRepository {

    fun getUserMetricsFromCache(): Single<List<UserMetric>>

    fun getUserMetrics(): Single<List<UserMetric>>

    fun getTypes(): List<UserMetricType>

    fun updateUserMetric(key: Int, name: String, type: UserMetricType, value: Float): Completable

    fun createNewUserMetric(name: String, type: UserMetricType): Single<List<UserMetric>>

    fun getStoredMetricsList(): List<Metric>?

    fun isStoredMetricsOrderEmpty(): Boolean

    fun saveMetricsList(metrics: List<Metric>)

    fun userMetricMoved(key: Int, toPosition: Int)

    fun bodyMetricMoved(name: String, toPosition: Int)
}
