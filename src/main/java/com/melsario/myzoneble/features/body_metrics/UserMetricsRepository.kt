/*
 * Serves body metrics by combining a network source, a local cache and a JSON display order kept
 * in shared preferences. Fetching stores the types and bare metrics in the cache, then issues one
 * history request per metric, caches each history as it arrives and zips them into one list.
 * Creating a metric prepends its key to the stored order, and updating one caches a timestamped
 * history entry before the network call. Every reorder reads the serialized MetricsList, changes
 * it and writes the whole list back.
 */
package com.melsario.myzoneble.features.body_metrics

import com.google.gson.Gson
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.features.body_metrics.cache.IUserMetricsCache
import com.melsario.myzoneble.features.body_metrics.cache.Metric
import com.melsario.myzoneble.features.body_metrics.cache.MetricsList
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class UserMetricsRepository(private val userMetricsNetwork: UserMetricsNetwork,
                            private val userMetricCache: IUserMetricsCache,
                            private val userDetailsProvider: IUserDetailsProvider,
                            private val dateTimeProvider: DateTimeProvider,
                            private val sharedPreferencesApi: SharedPreferencesApi) : IUserMetricsRepository {

    /**
     * The response pair holds the metric types in first and the current metrics in second.
     */
    override fun getUserMetrics(): Single<List<UserMetric>> {
        return userMetricsNetwork.getUserMetrics(userDetailsProvider.getToken())
                .doOnSuccess {
                    userMetricCache.insertTypes(it.first)
                    // Metrics are cached with empty histories here; each history is filled in
                    // later by its own insert in getUserMetricsHistorySingles.
                    userMetricCache.insertUserMetrics(it.second.map { currentUserMetricsData ->
                        UserMetric(currentUserMetricsData.key, currentUserMetricsData.type, currentUserMetricsData.metric, listOf())
                    })
                }
                .flatMap { currentUserMetricsResponse ->
                    if (currentUserMetricsResponse.second.isEmpty())
                        // Zipping zero sources yields no value, so an empty response
                        // short-circuits to an empty list.
                        Single.just(listOf<UserMetric>())
                    else
                        Single.zip(getUserMetricsHistorySingles(currentUserMetricsResponse.second)) { singlesResults ->
                            singlesResults.map { it as UserMetric }.toMutableList()
                        }
                }
    }

    /**
     * Results keep the order of currentMetrics, which is why the zip can cast them back by
     * position. If any chart request fails, the zipped Single fails, but histories already cached
     * stay cached.
     */
    private fun getUserMetricsHistorySingles(currentMetrics: List<CurrentUserMetricsData>) =
            currentMetrics.map { currentUserMetricsData ->
                userMetricsNetwork.getUserMetricsChart(userDetailsProvider.getToken(), currentUserMetricsData.key)
                        .map { userMetricHistory ->
                            UserMetric(currentUserMetricsData.key, currentUserMetricsData.type, currentUserMetricsData.metric,
                                    userMetricHistory)
                        }
                        .doOnSuccess {
                            userMetricCache.insertUserMetricHistory(it.key, it.history)
                        }
            }

    override fun createNewUserMetric(name: String, type: UserMetricType): Single<List<UserMetric>> {
        return userMetricsNetwork.createNewUserMetric(userDetailsProvider.getToken(), name, type)
                .doOnSuccess {
                    // The server returns the new key, and the cached entry starts with no history.
                    userMetricCache.insertUserMetric(UserMetric(it, type, name, listOf()))
                    addNewMetric(it)
                }
                .flatMap {
                    // The returned list is read from the cache, so it reflects every cached
                    // metric, not just the new one.
                    userMetricCache.getUserMetrics()
                }
    }

    override fun updateUserMetric(key: Int, name: String, type: UserMetricType, value: Float): Completable {
        // This runs eagerly when the method is called, before anyone subscribes, and the cached
        // entry stays even if the network update fails.
        insertHistoryItem(key, value)
        return userMetricsNetwork.updateUserMetric(userDetailsProvider.getToken(), key, name, type, value)
    }

    private fun insertHistoryItem(key: Int, value: Float) {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        // Example: a current time of 14:05:09 on a given day prints as that date followed by
        // "14:05:09".
        val now = formatter.print(DateTime(dateTimeProvider.getDateTimeNow().millis))
        userMetricCache.insertUserMetricHistory(key, listOf(UserMetricsHistoryItem(value, now)))
    }

    override fun getTypes(): List<UserMetricType> = userMetricCache.getTypes()

    override fun getUserMetricsFromCache(): Single<List<UserMetric>> = userMetricCache.getUserMetrics()

    override fun getStoredMetricsList(): List<Metric>? {
        val metricsListJson = sharedPreferencesApi.getMetricsOrder()
        // Gson returns null when no order has been stored, so callers get null rather than an
        // empty list.
        return Gson().fromJson(metricsListJson, MetricsList::class.java)?.metrics
    }

    override fun saveMetricsList(metrics: List<Metric>) {
        val metricsListJson = Gson().toJson(MetricsList(metrics))
        sharedPreferencesApi.setMetricsOrder(metricsListJson)
    }

    override fun isStoredMetricsOrderEmpty(): Boolean {
        // Only a missing value counts as empty; any stored string, even an empty list, does not.
        return sharedPreferencesApi.getMetricsOrder() == null
    }

    private fun addNewMetric(key: Int) {
        val storedMetrics = getStoredMetricsList()

        val metrics = storedMetrics?.toMutableList()

        if (metrics != null) {
            // The new metric goes first with a null name and is matched later by key. If no order
            // exists yet, nothing is saved.
            metrics.add(0, Metric(null, key))

            saveMetricsList(metrics.toList())
        }
    }

    /**
     * Matches the first entry by key. Example: with [A,B,C], moving A to 2 removes it to get
     * [B,C], then inserts to get [B,C,A]. toPosition must fit the list after removal or add
     * throws.
     */
    override fun userMetricMoved(key: Int, toPosition: Int) {
        val storedMetrics = getStoredMetricsList()

        val metrics = storedMetrics?.toMutableList()

        var foundItem: Metric? = null
        if (metrics != null) {
            for (metric in metrics) {
                if (metric.key == key) {
                    foundItem = metric
                    break
                }
            }
        }

        if (metrics != null && foundItem != null) {
            metrics.remove(foundItem)
            metrics.add(toPosition, foundItem)
            saveMetricsList(metrics)
        }
    }

    /**
     * Same reorder as userMetricMoved, but matched by name, so entries with a null name never
     * match here.
     */
    override fun bodyMetricMoved(name: String, toPosition: Int) {
        val storedMetrics = getStoredMetricsList()

        val metrics = storedMetrics?.toMutableList()

        var foundItem: Metric? = null
        if (metrics != null) {
            for (metric in metrics) {
                if (metric.name == name) {
                    foundItem = metric
                    break
                }
            }
        }

        if (metrics != null && foundItem != null) {
            metrics.remove(foundItem)
            metrics.add(toPosition, foundItem)
            saveMetricsList(metrics)
        }
    }
}
