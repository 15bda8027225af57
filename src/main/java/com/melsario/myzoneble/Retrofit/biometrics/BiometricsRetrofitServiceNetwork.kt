/*
 * Adapts the biometrics Retrofit service to UserMetricsNetwork by turning nullable response models
 * into non-null domain objects and dropping incomplete entries. Each call wraps its arguments in a
 * request body and maps the response inside the returned Rx stream, so nothing runs until it is
 * subscribed. A failed update is also handed to the offline requests processor as JSON, addressed
 * to the update endpoint.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.biometrics.custom.CreateNewBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.Current
import com.melsario.myzoneble.Retrofit.biometrics.custom.GraphDataRequestBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.UpdateBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.UserMetrics
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.features.body_metrics.CurrentUserMetricsData
import com.melsario.myzoneble.features.body_metrics.UserMetricType
import com.melsario.myzoneble.features.body_metrics.UserMetricsHistoryItem
import com.melsario.myzoneble.features.body_metrics.UserMetricsNetwork
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import io.reactivex.Completable
import io.reactivex.Single

class BiometricsRetrofitServiceNetwork(
        private val retrofitService: BiometricsRetrofitService,
        private val offlineRequestsProcessor: IOfflineRequestsProcessor
) : UserMetricsNetwork {

    override fun getUserMetrics(token: String): Single<Pair<List<UserMetricType>, List<CurrentUserMetricsData>>> {
        return retrofitService.getUserMetrics(token).map { map(it) }
    }

    override fun getUserMetricsChart(token: String, key: Int): Single<List<UserMetricsHistoryItem>> {
        return retrofitService.getGraphDataForUserMetric(GraphDataRequestBody(token, key)).map {
            // Points missing a value or a date are skipped, and a missing data or graph gives an
            // empty list rather than an error.
            it.data?.graph?.mapNotNull { graph ->
                graph.value?.toFloat()?.let { value ->
                    graph.date?.let { date ->
                        UserMetricsHistoryItem(value, date)
                    }
                }
            } ?: emptyList()
        }
    }

    override fun createNewUserMetric(token: String, name: String, type: UserMetricType): Single<Int> {
        // A response without a key makes the Single fail with a NullPointerException.
        return retrofitService.createNewUserMetric(CreateNewBody(token, name, type.value)).map { it.key!! }
    }

    override fun updateUserMetric(
            token: String,
            key: Int,
            name: String,
            type: UserMetricType,
            value: Float
    ): Completable {
        val body = UpdateBody(token, key, 0, value, type.value, null)

        // On failure the request is queued for later delivery
        return retrofitService.updateUserMetric(body).doOnError {
            // doOnError only adds a side effect, so the error still reaches the subscriber after
            // the body has been queued.
            offlineRequestsProcessor.post(getFullUrl("v1/usermetrics/update/"), Gson().toJson(body))
        }.toCompletable()
    }

    private fun map(userMetrics: UserMetrics): Pair<List<UserMetricType>, List<CurrentUserMetricsData>> {
        val userMetricsTypes = userMetrics.types?.mapNotNull { type ->
            type.name?.let { name ->
                type.value?.let { value ->
                    UserMetricType(name, value, type.units ?: emptyList())
                }
            }
        } ?: emptyList()

        // A current entry is kept only if its type matches a parsed type; for example, type 3 is
        // dropped when the types have values 1 and 2.
        val currentUserMetrics = userMetrics.current?.map { map(it, userMetricsTypes) }?.filterNotNull() ?: emptyList()

        return userMetricsTypes to currentUserMetrics
    }

    private fun map(current: Current, types: List<UserMetricType>): CurrentUserMetricsData? {
        // With duplicate type values, the first match wins.
        val type = types.firstOrNull { it.value == current.type } ?: return null
        return CurrentUserMetricsData(
                current.key ?: return null,
                current.metric ?: "",
                current.value ?: return null,
                type
        )
    }
}
