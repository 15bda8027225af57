/*
 * Defines the Dagger graph for chat: group creation, the current group list, conversation
 * comments, and member listing and editing. It depends on AppComponent and combines four modules.
 * It exposes the navigation-data view model and creates the multi-recipient photo child graph,
 * which inherits every binding here.
 */
package com.melsario.myzoneble.dagger.components.mzchat

import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2.FragmentCreateGroupPage2
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.mzchat.ChatGroupsModule
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberEditModule
import com.melsario.myzoneble.dagger.modules.mzchat.ChatMemberListModule
import com.melsario.myzoneble.dagger.modules.mzchat.MZChatListModule
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.FragmentCreateChat
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view.FragmentChatMembersEdit
import com.melsario.myzoneble.features.mzchat.chat_members_list.view.FragmentChatMembersList
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import dagger.Component

@MZChatScope
@Component(dependencies = [
    AppComponent::class
], modules = [
    ChatGroupsModule::class,
    MZChatListModule::class,
    ChatMemberListModule::class,
    ChatMemberEditModule::class
])
interface MZChatComponent {
    fun inject(fragmentCreateGroupPage1: FragmentCreateGroupPage1)
    fun inject(fragmentCreateGroupPage2: FragmentCreateGroupPage2)
    fun inject(fragmentCreateChat: FragmentCreateChat)
    fun inject(fragmentCurrentChatGroups: FragmentCurrentChatGroups)
    fun inject(fragmentChatComments: FragmentChatComments2)
    fun inject(fragmentChatMembersEdit: FragmentChatMembersEdit)
    fun inject(fragmentChatMembersList: FragmentChatMembersList)

    /**
     * Callers get the view model through the interface type, so the concrete class stays bound
     * inside the modules.
     */
    fun navigationDataViewModel(): INavigationDataViewModel

    /**
     * The factory takes no arguments, so Dagger must be able to instantiate
     * PickPhotoRecipientsModule on its own.
     */
    fun multiRecipientPhotoComponent(): MultiRecipientPhotoComponent
}
