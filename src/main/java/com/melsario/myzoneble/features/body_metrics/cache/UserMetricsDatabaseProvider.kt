/*
 * Opens the Room body-metrics database in a file named after the user's token, read once at
 * construction, so each token gets its own data. Every getUserMetricsDao call builds a new
 * database instance that permits main-thread queries.
 */
package com.melsario.myzoneble.features.body_metrics.cache

import android.content.Context

import androidx.room.Room

import com.example.cache.user_metrics.UserMetricsDao
import com.example.cache.user_metrics.UserMetricsDatabase
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

class UserMetricsDatabaseProvider(private val context: Context,
                                  userDetailsProvider: IUserDetailsProvider) {

    private val databaseName: String = "user_metrics_db_${userDetailsProvider.getToken()}"

    fun getUserMetricsDao(): UserMetricsDao {
        return Room.databaseBuilder(context, UserMetricsDatabase::class.java, databaseName)
                .allowMainThreadQueries().build().userMetricsDao()
    }

}
