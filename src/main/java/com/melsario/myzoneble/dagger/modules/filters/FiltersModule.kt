/*
 * Supplies the tag filter screens for a FilterScope component: list, view, create and edit view
 * models, two connection-picking view models, and the chat-groups repository that the list view
 * models read. Most of them take the TagInteractor, injected under the parameter name repository,
 * plus a scheduler or friends provider. Each one gets fresh LiveData holders. Because every
 * provider is scoped, one component shares a single instance of each binding, so both filter list
 * view models use the same chat-groups repository.
 */
package com.melsario.myzoneble.dagger.modules.filters

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.FilterScope
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.ui.add_connections.AddConnectionsCreateViewModel
import com.melsario.myzoneble.features.tags.ui.add_connections.AddConnectionsEditViewModel
import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsCreateViewModel
import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsEditViewModel
import com.melsario.myzoneble.features.tags.ui.create.FilterCreateViewModel
import com.melsario.myzoneble.features.tags.ui.create.IFilterCreateViewModel
import com.melsario.myzoneble.features.tags.ui.edit.FilterEditViewModel
import com.melsario.myzoneble.features.tags.ui.edit.IFilterEditViewModel
import com.melsario.myzoneble.features.tags.ui.filters.FiltersViewModel
import com.melsario.myzoneble.features.tags.ui.filters.FiltersViewModelBase
import com.melsario.myzoneble.features.tags.ui.filters.IFiltersViewModel
import com.melsario.myzoneble.features.tags.ui.view.FilterViewModel
import com.melsario.myzoneble.features.tags.ui.view.IFilterViewModel
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FiltersModule {

    @FilterScope
    @Provides
    @Named("filters.main")
    fun provideFiltersViewModel(repository: TagInteractor, chatsGroupsRepository: IChatGroupsRepository, scheduler: RxSchedulerProvider): IFiltersViewModel =
        FiltersViewModel(repository, chatsGroupsRepository, scheduler, MutableLiveData(), SingleLiveEvent(), SingleLiveEvent())

    @FilterScope
    @Provides
    @Named("filters.global.search")
    fun provideFiltersViewModelForGlobalSearch(repository: TagInteractor, chatsGroupsRepository: IChatGroupsRepository, scheduler: RxSchedulerProvider): IFiltersViewModel =
            FiltersViewModelBase(repository, chatsGroupsRepository, scheduler, MutableLiveData(), SingleLiveEvent(), SingleLiveEvent())

    @FilterScope
    @Provides
    fun provideFilterViewModel(repository: TagInteractor, scheduler: RxSchedulerProvider) : IFilterViewModel =
        FilterViewModel(repository, scheduler, MutableLiveData())

    @FilterScope
    @Provides
    fun provideAddConnectionsCreateViewModel(friendsProvider: FriendsProvider) : IAddConnectionsCreateViewModel =
            AddConnectionsCreateViewModel(friendsProvider, MutableLiveData())

    @FilterScope
    @Provides
    fun provideAddConnectionsEditViewModel(repository: TagInteractor, friendsProvider: FriendsProvider) : IAddConnectionsEditViewModel =
        AddConnectionsEditViewModel(repository, friendsProvider, MutableLiveData())

    @FilterScope
    @Provides
    fun provideFilterCreateViewModel(repository: TagInteractor) : IFilterCreateViewModel =
            FilterCreateViewModel(repository)

    @FilterScope
    @Provides
    fun provideFilterEditViewModel(repository: TagInteractor, friendsProvider: FriendsProvider) : IFilterEditViewModel =
            FilterEditViewModel(repository, friendsProvider, MutableLiveData())

    @FilterScope
    @Provides
    fun provideChatGroupsRepository(
            chatGroupsNetwork: ChatGroupsNetwork,
            inboxRepository: IInboxRepository,
            userDetailsProvider: IUserDetailsProvider,
            rxSchedulerProvider: RxSchedulerProvider,
            notificationsCountManager: INotificationsCountManager,
            friendsProvider: FriendsProvider
    ): IChatGroupsRepository =
            ChatGroupsRepository(
                    chatGroupsNetwork,
                    inboxRepository,
                    userDetailsProvider,
                    rxSchedulerProvider,
                    notificationsCountManager,
                    friendsProvider)
}
