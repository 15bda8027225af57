/*
 * Supplies app-wide singletons for push notifications: a Context, a Room database with its DAO,
 * and a count manager built on the notifications Retrofit service. The DAO is taken from the
 * single database instance, so every class that injects it works on the same database.
 */
package com.melsario.myzoneble.dagger.modules.inbox

import android.content.Context

import androidx.room.Room

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.database.PushNotificationsDatabase
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.notification_count_manager.NotificationsCountManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationsModule {

    @Singleton
    @Provides
    fun provideContext(): Context = MZApplication.getContext()

    @Singleton
    @Provides
    fun provideNotificationsDatabase(context: Context): PushNotificationsDatabase {
        // Allowing main-thread queries means DAO calls do not throw when made on the UI thread.
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, which discards any stored notifications.
        return Room.databaseBuilder(context, PushNotificationsDatabase::class.java, "notifications-database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }

    @Singleton
    @Provides
    fun providePushNotificationDao(database: PushNotificationsDatabase): PushNotificationDao {
        return database.pushNotificationDao()
    }

    @Singleton
    @Provides
    fun provideNotificationCountManager(rxSchedulerProvider: RxSchedulerProvider): INotificationsCountManager {
        val service = RetrofitSingleteton.getInstance().create(NotificationsRetrofitService::class.java)
        return NotificationsCountManager(
            service,
            TokenHolder.getInstance(),
            rxSchedulerProvider
        )
    }
}
