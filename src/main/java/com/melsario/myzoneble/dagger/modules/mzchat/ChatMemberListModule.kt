/*
 * Supplies the chat member list view model, its Retrofit service and the member-list subject under
 * MZChatScope. The subject is the shared state here: because it is scoped, each component creates
 * it once and passes that instance to every consumer. This includes the edit-members view model
 * when ChatMemberEditModule is installed alongside.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember
import com.melsario.myzoneble.features.mzchat.chat_members_list.network.MZChatDetailsRetrofitService
import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.ChatMembersViewModel
import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.IChatMembersViewModel
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

@Module
class ChatMemberListModule {


    /**
     * The Connections service and the FriendsProvider come from the graph, while the token holder
     * is taken from its static accessor.
     */
    @MZChatScope
    @Provides
    fun provideChatMemberListViewModel(retrofitService: MZChatDetailsRetrofitService, friendsProvider: FriendsProvider, chatMembersObservable: BehaviorSubject<List<MZChatMember>>, connectionsRetrofitService: ConnectionsRetrofitService): IChatMembersViewModel {
        return ChatMembersViewModel(TokenHolder.getInstance(), retrofitService, friendsProvider, chatMembersObservable, connectionsRetrofitService)
    }

    @MZChatScope
    @Provides
    fun provideRetrofitService(): MZChatDetailsRetrofitService{
        return RetrofitSingleteton.getInstance().create(MZChatDetailsRetrofitService::class.java)
    }

    /**
     * createDefault seeds the subject with an empty list, so a new subscriber at once receives a
     * list instead of waiting for the first emission.
     */
    @MZChatScope
    @Provides
    fun provideChatMembersObservable(): BehaviorSubject<List<MZChatMember>> {
        return BehaviorSubject.createDefault(listOf())
    }



}
