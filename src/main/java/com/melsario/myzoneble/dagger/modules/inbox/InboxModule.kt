/*
 * Provides the inbox view model and its list adapter within InboxScope. The view model is
 * assembled from repositories, providers, the push notification DAO and the notification count
 * manager supplied elsewhere in the graph. Because the view model is scoped, the adapter receives
 * the same view model instance as any other class injected in that scope. This means the adapter
 * and the screen work on one shared view model.
 */
package com.melsario.myzoneble.dagger.modules.inbox

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.InboxScope
import com.melsario.myzoneble.features.inbox.InboxAdapter
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel
import com.melsario.myzoneble.features.inbox.view_model.InboxViewModel
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

@Module
class InboxModule {

    @InboxScope
    @Provides
    fun provideInboxAdapter(
            inboxViewModel: IInboxViewModel, ): InboxAdapter =
            InboxAdapter(inboxViewModel, NewFragmentOpener())

    @InboxScope
    @Provides
    fun provideInboxViewModel(
        userDetailsProvider: IUserDetailsProvider,
        moveChartRepository: IMoveChartRepository,
        inboxRepository: IInboxRepository,
        classInvitationRepository: IClassInvitationRepository,
        moveSummaryRepository: IMoveSummaryRepository,
        rxSchedulerProvider: RxSchedulerProvider,
        notificationCountManager: INotificationsCountManager,
        pushNotificationDao: PushNotificationDao,
        friendsProvider: FriendsProvider,
        homeProvider: IHomeProvider,
        loadingScreenLiveData: LoadingScreenLiveData,
    ): IInboxViewModel = InboxViewModel(
        userDetailsProvider,
        moveChartRepository,
        inboxRepository,
        classInvitationRepository,
        moveSummaryRepository,
        rxSchedulerProvider,
        pushNotificationDao,
        friendsProvider,
        homeProvider,
        notificationCountManager,
        loadingScreenLiveData
    )
}
