/*
 * Converts between domain metric objects and database entities, forwarding every call to one DAO
 * fetched at construction. Writes flatten each domain object into rows that link to their type by
 * its integer value or to their metric by its key. Reads rebuild the nested objects from the DAO's
 * joined results.
 */
package com.melsario.myzoneble.features.body_metrics.cache

import com.example.cache.user_metrics.UserMetricEntity
import com.example.cache.user_metrics.UserMetricHistoryEntity
import com.example.cache.user_metrics.UserMetricTypeEntity
import com.example.cache.user_metrics.UserMetricTypeUnitEntity
import com.example.cache.user_metrics.UserMetricsDao
import com.melsario.myzoneble.features.body_metrics.UserMetric
import com.melsario.myzoneble.features.body_metrics.UserMetricType
import com.melsario.myzoneble.features.body_metrics.UserMetricsHistoryItem

import io.reactivex.Single

class UserMetricsCache(userMetricsDatabaseProvider: UserMetricsDatabaseProvider) : IUserMetricsCache {

    private val userMetricsDao: UserMetricsDao = userMetricsDatabaseProvider.getUserMetricsDao()

    override fun insertTypes(types: List<UserMetricType>) {
        userMetricsDao.insertTypes(types.map {
            UserMetricTypeEntity(it.value, it.name)
        })
        // Units go into their own rows, one per unit per type, each tagged with the owning type's
        // value, so a type with two units yields two rows.
        userMetricsDao.insertUnits(types.flatMap {
            type ->
            type.units.map { UserMetricTypeUnitEntity(type.value, it) }
        })

    }

    override fun insertUserMetric(userMetric: UserMetric) {
        userMetricsDao.insert(UserMetricEntity(userMetric.key, userMetric.metric, userMetric.type.value))
    }

    override fun insertUserMetrics(userMetrics: List<UserMetric>) {
        userMetricsDao.insertMetrics(
                userMetrics.map {
                    entity ->
                    UserMetricEntity(entity.key, entity.metric, entity.type.value)
                }
        )
    }

    /**
     * Every history row gets the same metric key, so all the given items attach to that one
     * metric.
     */
    override fun insertUserMetricHistory(key: Int,
                                         items: List<UserMetricsHistoryItem>){
        userMetricsDao.insertHistory(items.map {
            UserMetricHistoryEntity(key, it.value, it.date)
        })
    }

    override fun getTypes(): List<UserMetricType> {
        return userMetricsDao.getTypes().map {
            UserMetricType(it.type.name, it.type.value, it.units.map { it.unit })
        }
    }

    override fun getUserMetrics(): Single<List<UserMetric>> {
        // The conversion runs inside the Single, so it happens only on subscription. Each metric
        // gets its type, units and history rebuilt from the joined rows.
        return userMetricsDao.getUserMetrics().map {
            entities ->
            entities.map {
                entity ->
                UserMetric(entity.userMetric.key,
                        UserMetricType(entity.type.name, entity.type.value, entity.units.map { it.unit }),
                        entity.userMetric.metric,
                        entity.history.map {
                            UserMetricsHistoryItem(it.value, it.date)
                        }
                )
            }
        }
    }
}
