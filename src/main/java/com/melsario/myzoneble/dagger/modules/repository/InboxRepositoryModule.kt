/*
 * Dagger module that supplies the app-wide inbox repository. The repository combines a date-time
 * provider, an inbox database, the notifications Retrofit service, a push-notification DAO, user
 * details and a notification count manager. Including NetworkModule and NotificationsModule lets
 * any component that installs this module resolve the bindings those modules provide. Both
 * bindings are Singleton-scoped, so one repository and one database exist per singleton component.
 */
package com.melsario.myzoneble.dagger.modules.repository

import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule
import com.melsario.myzoneble.dagger.modules.network.NetworkModule
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.inbox.repository.InboxRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module which provides usable inbox repository functionality.
 */
@Module(
        includes = [
            NetworkModule::class,
            NotificationsModule::class
        ]
)
class InboxRepositoryModule {

    /**
     * Dagger resolves each parameter by type; the InboxUniqueUserDatabase argument comes from
     * provideInboxDatabase below.
     */
    @Singleton
    @Provides
    fun provideInboxRepository(
            dateTimeProvider: DateTimeProvider,
            inboxUniqueUserDatabase: InboxUniqueUserDatabase,
            notificationsRetrofitService: NotificationsRetrofitServiceImpl,
            pushNotificationDao: PushNotificationDao,
            userDetailsProvider: IUserDetailsProvider,
            notificationsCountManager: INotificationsCountManager
    ): IInboxRepository = InboxRepository(
            dateTimeProvider, inboxUniqueUserDatabase, notificationsRetrofitService,
            pushNotificationDao, userDetailsProvider, notificationsCountManager
    )


    /**
     * The database is built with no arguments and cached as a singleton, so the repository above
     * and any other injector of InboxUniqueUserDatabase share one instance.
     */
    @Provides
    @Singleton
    fun provideInboxDatabase(): InboxUniqueUserDatabase = InboxUniqueUserDatabase()

}
