/*
 * Supplies the connections-scoped view models for tags and friend requests, each bound to its
 * interface so consumers depend only on ITagsViewModel or IFriendRequestsViewModel. Dagger
 * resolves the constructor inputs from the graph by type; since both methods carry
 * @ConnectionsScope, each component of that scope builds one instance and hands the same one to
 * every injection point.
 */
package com.melsario.myzoneble.dagger.modules.connections

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.ConnectionsScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel
import com.melsario.myzoneble.features.challenges.create.select_members_2.TagsViewModel
import com.melsario.myzoneble.features.connections.FriendRequestViewModel
import com.melsario.myzoneble.features.connections.IFriendRequestsViewModel
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import dagger.Module
import dagger.Provides

@Module
class ConnectionsModule {

    @Provides
    @ConnectionsScope
    fun provideTagsViewModel(tagInteractor: TagInteractor): ITagsViewModel {
        return TagsViewModel(
            tagInteractor = tagInteractor
        )
    }

    @Provides
    @ConnectionsScope
    fun provideFriendRequestsViewModel(
        inboxRepository: IInboxRepository,
        friendsProvider: FriendsProvider,
        rxSchedulerProvider: RxSchedulerProvider
    ): IFriendRequestsViewModel {
        // Both emitters are created here rather than injected, so each view model instance owns
        // two separate emitters that no other binding can reach.
        return FriendRequestViewModel(
            inboxRepository = inboxRepository,
            friendsProvider = friendsProvider,
            scheduler = rxSchedulerProvider,
            friendRequestEmitter = ViewModelEmitter(),
            errorMessageEmitter = ViewModelEmitter()
        )
    }


}
