/*
 * Supplies the edit-members view model and its Retrofit service under MZChatScope. The view model
 * takes the Friends and TokenHolder instances from their static getInstance accessors and gets the
 * member-list BehaviorSubject from the graph. When ChatMemberListModule is in the same component,
 * that scoped subject is the same instance the member list view model holds, so both view models
 * work on one subject.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.mzchat.chat_members_edit.network.EditChatMembersRetrofitService
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.EditChatMembersViewModel
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.IEditChatMembersViewModel
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

@Module
class ChatMemberEditModule {

    @MZChatScope
    @Provides
    fun provideEditChatMembersViewModel(chatMembersObservable: BehaviorSubject<List<MZChatMember>>, retrofitService: EditChatMembersRetrofitService): IEditChatMembersViewModel {
        return EditChatMembersViewModel(Friends.getInstance(), TokenHolder.getInstance(), chatMembersObservable, retrofitService)
    }

    /**
     * Asks the RetrofitSingleteton instance to create the service interface; the scope keeps it to
     * one per component.
     */
    @MZChatScope
    @Provides
    fun provideEditChatMembersRetrofitService(): EditChatMembersRetrofitService{
        return RetrofitSingleteton.getInstance().create(EditChatMembersRetrofitService::class.java)
    }


}
