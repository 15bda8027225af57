/*
 * Binds the conversation screen's view model, the message and moves repositories, an image saver
 * and the chat push-notification receiver into the Dagger graph under MZChatScope. Every method
 * here is scoped, so a component of that scope builds each object on its first request and then
 * hands the same instance to every consumer. ChatGroupsModule binds these same five types, and
 * Dagger rejects a type bound twice in one component, so a component installs only one of the two
 * modules.
 */
package com.melsario.myzoneble.dagger.modules.mzchat

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.MZChatScope
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository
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
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Module
import dagger.Provides

@Module
class ChatCommentsModule {

    /**
     * Dagger matches these parameters by type, so their order is free. The constructor call below
     * fixes the real order, with rxSchedulerProvider placed before the two booking live-data
     * objects.
     */
    @MZChatScope
    @Provides
    fun provideChatCommentsViewModel(chatMessageInteractor: ChatMessageInteractor, friendsProvider: FriendsProvider, navigationDataViewModel: INavigationDataViewModel, bookingSelectedClassLiveData: BookingSelectedClassLiveData, bookingSelectedClassDisplayLiveData: BookingSelectedClassDisplayLiveData, rxSchedulerProvider: RxSchedulerProvider): IChatCommentsViewModel {
        // Each of the eight ViewModelEmitter arguments is a new instance, so no emitter is shared
        // with another view model.
        return ChatCommentsViewModel(chatMessageInteractor, friendsProvider, navigationDataViewModel, rxSchedulerProvider, bookingSelectedClassLiveData, bookingSelectedClassDisplayLiveData, ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter(), ViewModelEmitter())
    }

    /**
     * The push-notification parameter is met by provideChatMessagesPushNotificationService below.
     * Because that binding is scoped too, the repository shares one receiver instance with any
     * other consumer in the component.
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
     * Takes no dependencies, but the scope still makes one ImageSaver shared across the component.
     */
    @MZChatScope
    @Provides
    fun provideImageSaver(): IImageSaver {
        return ImageSaver()
    }


    /**
     * Mirrors the message repository binding: two network sources plus the same user details and
     * date-time providers, passed in constructor order.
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
     * Reads its Context from MZApplication's static accessor instead of taking it as a graph
     * parameter. That call runs once, when the scoped instance is first created.
     */
    @MZChatScope
    @Provides
    fun provideChatMessagesPushNotificationService(): ChatMessagesPushNotificationReceiverService {
        return ChatPushNotificationReceiverReceiverServiceImpl(MZApplication.getContext())
    }
}
