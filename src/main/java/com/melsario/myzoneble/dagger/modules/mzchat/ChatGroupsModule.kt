/*
 * Binds the chat group list and create screens, the conversation screen and the tag picker into
 * the Dagger graph under MZChatScope, together with the repositories they use.
 * ChatGroupsRepository is the hub: both group view models take it directly, and
 * ChatMessageInteractor combines it with the message, moves and class-invitation repositories
 * before the comments view model receives that interactor. Every binding is scoped, so within one
 * component each object is created once and shared by all its consumers. The message, moves, image
 * saver, push service and comments view model bindings repeat those in ChatCommentsModule, so this
 * module takes that module's place rather than sitting beside it in one component.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel
import com.melsario.myzoneble.features.challenges.create.select_members_2.TagsViewModel
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.CreateChatViewModel
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.ICreateChatViewModel
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.CurrentGroupsViewModel
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IMovesRepository
import com.melsario.myzoneble.features.mz_chat.conversation.push_notifications.ChatPushNotificationReceiverReceiverServiceImpl
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessageRepository
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MovesRepository
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ChatCommentsViewModel
import com.melsario.myzoneble.features.mz_chat.conversation.ui.IChatCommentsViewModel
import com.melsario.myzoneble.features.mz_chat.conversation.ui.IImageSaver
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ImageSaver
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Module
import dagger.Provides

@Module
class ChatGroupsModule {

    /**
     * Gets three fresh emitters of its own. Of the two group view models, only this one takes the
     * date-time provider.
     */
    @MZChatScope
    @Provides
    fun provideCurrentGroupsViewModel(repository: IChatGroupsRepository, friendsProvider: FriendsProvider, rxSchedulerProvider: RxSchedulerProvider, dateTimeProvider: DateTimeProvider): ICurrentGroupsViewModel {
        return CurrentGroupsViewModel(repository, friendsProvider, rxSchedulerProvider, dateTimeProvider, ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter())
    }

    /**
     * The first emitter is built with the argument true. Every other emitter in these modules uses
     * the no-argument constructor, so this one is set up differently from the second emitter
     * passed here.
     */
    @MZChatScope
    @Provides
    fun provideCreateChatViewModel(repository: IChatGroupsRepository, friendsProvider: FriendsProvider, rxSchedulerProvider: RxSchedulerProvider): ICreateChatViewModel {
        return CreateChatViewModel(repository, friendsProvider, rxSchedulerProvider, ViewModelEmitter(true), ViewModelEmitter())
    }

    /**
     * Besides the network source, this repository depends on the inbox repository, the
     * notification count manager and the scheduler provider, so the component must supply all of
     * them. Because it is scoped, both group view models and the interactor receive this single
     * repository.
     */
    @MZChatScope
    @Provides
    fun provideChatGroupsRepository(chatGroupsNetwork: ChatGroupsNetwork, inboxRepository: IInboxRepository, userDetailsProvider: IUserDetailsProvider, rxSchedulerProvider: RxSchedulerProvider, notificationsCountManager: INotificationsCountManager, friendsProvider: FriendsProvider): IChatGroupsRepository {
        return ChatGroupsRepository(chatGroupsNetwork, inboxRepository, userDetailsProvider, rxSchedulerProvider, notificationsCountManager, friendsProvider)
    }

    /**
     * Has no dependencies; the scope gives every screen in one component a single opener.
     */
    @MZChatScope
    @Provides
    fun provideNewFragmentOpener(): INewFragmentOpener {
        return NewFragmentOpener()
    }

    /**
     * Builds the view model the same way as ChatCommentsModule does. The parameter order differs
     * from that module, but Dagger resolves parameters by type, and only the constructor order
     * below matters.
     */
    @MZChatScope
    @Provides
    fun provideChatCommentsViewModel(chatMessageInteractor: ChatMessageInteractor, friendsProvider: FriendsProvider, navigationDataViewModel: INavigationDataViewModel, rxSchedulerProvider: RxSchedulerProvider, bookingSelectedClassLiveData: BookingSelectedClassLiveData, bookingSelectedClassDisplayLiveData: BookingSelectedClassDisplayLiveData): IChatCommentsViewModel {
        return ChatCommentsViewModel(chatMessageInteractor, friendsProvider, navigationDataViewModel,rxSchedulerProvider, bookingSelectedClassLiveData, bookingSelectedClassDisplayLiveData, ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter())
    }

    /**
     * Joins four repositories into the interactor that the comments view model depends on.
     * IClassInvitationRepository is the only one of them not bound in this module, so it must come
     * from another binding in the component.
     */
    @MZChatScope
    @Provides
    fun provideChatMessageInteractor(chatMessageRepository: IChatMessageRepository, chatGroupsRepository: IChatGroupsRepository, movesRepository: IMovesRepository, classInvitationRepository: IClassInvitationRepository): ChatMessageInteractor{
        return ChatMessageInteractor(chatMessageRepository, chatGroupsRepository, movesRepository, classInvitationRepository)
    }

    /**
     * The push service parameter is met by provideChatMessagesPushNotificationService below, so
     * this repository and that binding share one receiver per component.
     */
    @MZChatScope
    @Provides
    fun provideChatMessageRepository(chatMessagesNetwork: ChatMessagesNetwork, chatMessagesPushNotificationReceiverService: ChatMessagesPushNotificationReceiverService, userDetailsProvider: IUserDetailsProvider, dateTimeProvider: DateTimeProvider): IChatMessageRepository {
        return ChatMessageRepository(
            chatMessagesNetwork,
            chatMessagesPushNotificationReceiverService,
            userDetailsProvider,
            dateTimeProvider
        )
    }

    /**
     * Takes no dependencies; scoped, so there is one saver per component.
     */
    @MZChatScope
    @Provides
    fun provideImageSaver(): IImageSaver {
        return ImageSaver()
    }





    /**
     * Same construction as the moves binding in ChatCommentsModule: two network sources, then the
     * user details and date-time providers.
     */
    @MZChatScope
    @Provides
    fun provideMovesRepository(friendsMovesNetwork: FriendsMovesNetwork, moveDetailsChangedNetwork: MoveDetailsChangedNetwork, userDetailsProvider: IUserDetailsProvider, dateTimeProvider: DateTimeProvider): IMovesRepository {
        return MovesRepository(
            friendsMovesNetwork,
            moveDetailsChangedNetwork,
            userDetailsProvider,
            dateTimeProvider
        )
    }

    /**
     * Takes its Context from MZApplication's static accessor rather than from the graph. That call
     * runs only when the scoped instance is first built.
     */
    @MZChatScope
    @Provides
    fun provideChatMessagesPushNotificationService(): ChatMessagesPushNotificationReceiverService {
        return ChatPushNotificationReceiverReceiverServiceImpl(MZApplication.getContext())
    }

    /**
     * TagInteractor is not bound in this module, so the component must get it from another
     * binding.
     */
    @MZChatScope
    @Provides
    fun provideTagsViewModel(tagInteractor: TagInteractor): ITagsViewModel{
        return TagsViewModel(tagInteractor)
    }

}
