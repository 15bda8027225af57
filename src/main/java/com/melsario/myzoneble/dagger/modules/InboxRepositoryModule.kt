/*
 * Builds the inbox repository and its unique-user database as singletons. The module includes
 * NetworkModule and NotificationsModule, so any component that installs it also gets their
 * bindings. The repository combines date/time, this module's unique-user database, notifications
 * networking, the push-notification DAO, user details and the notification count manager.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule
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

@Module(
    includes = [
        NetworkModule::class,
        NotificationsModule::class
    ]
)
class InboxRepositoryModule {
    @Provides
    @Singleton
    fun provideInboxRepository(
        dateTimeProvider: DateTimeProvider,
        inboxUniqueUserDatabase: InboxUniqueUserDatabase,
        notificationsRetrofitService: NotificationsRetrofitServiceImpl,
        pushNotificationDao: PushNotificationDao,
        userDetailsProvider: IUserDetailsProvider,
        notificationsCountManager: INotificationsCountManager
    ): IInboxRepository {
        // The arguments follow InboxRepository's constructor order, and the database passed here
        // is the singleton made by provideInboxDatabase.
        return InboxRepository(
            dateTimeProvider,
            inboxUniqueUserDatabase,
            notificationsRetrofitService,
            pushNotificationDao,
            userDetailsProvider,
            notificationsCountManager
        )
    }

    @Provides
    @Singleton
    fun provideInboxDatabase(): InboxUniqueUserDatabase {
        // Built with no arguments, and @Singleton keeps one instance per component.
        return InboxUniqueUserDatabase()
    }
}
