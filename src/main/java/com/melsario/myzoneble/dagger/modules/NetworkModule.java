/*
 * Binds the app's Retrofit-backed network services as component-scoped singletons. Every service
 * starts from the Retrofit instance that RetrofitSingleteton.getInstance returns and turns a
 * service interface into an implementation with Retrofit.create. Most methods then wrap that
 * implementation in a concrete class, which features inject through a data-network interface. The
 * offline requests processor is built once over a Room database and then injected into the move
 * summary, chat messages and move names networks, so those three share it and its database. The
 * other methods call providesRetrofit directly rather than receiving Retrofit as a parameter.
 */
package com.melsario.myzoneble.dagger.modules;

import androidx.room.Room;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Retrofit.MovesRetrofitService;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.Retrofit.challenges.Challenges2RetrofitService;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService;
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.move_names.MoveNamesRetrofitService;
import com.melsario.myzoneble.Retrofit.move_names.MoveNamesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.moves.FriendMovesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.moves.FriendsMovesRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.chats.ChatGroupsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.ConversationRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.ConversationRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService;
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;
import com.melsario.myzoneble.Retrofit.settings.SettingsSavePreferencesRetrofitService;
import com.melsario.myzoneble.Retrofit.settings.SettingsSavePreferencesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryNetworkMapper;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryRetrofitService;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.tags.TagsRetrofitService;
import com.melsario.myzoneble.Retrofit.tags.TagsRetrofitServiceImpl;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork;
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.offline_requests.OfflineRequestsProcessor;
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDatabase;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    Retrofit providesRetrofit() {
        // Sibling methods call this as a plain Java method, so @Singleton does not apply to those
        // calls. Whatever sharing of the Retrofit object they get comes from
        // RetrofitSingleteton.getInstance.
        return RetrofitSingleteton.getInstance();
    }

    @Provides
    @Singleton
    BookingRetrofitService providesBookingService() {
        // Retrofit.create returns a proxy that turns calls on the annotated interface methods into
        // HTTP requests made through this Retrofit instance.
        return providesRetrofit().create(BookingRetrofitService.class);
    }

    @Provides
    @Singleton
    Calendar2RetrofitService provideCalendar2RetrofitService() {
        return providesRetrofit().create(Calendar2RetrofitService.class);
    }

    @Provides
    @Singleton
    MovesRetrofitService provideMovesRetrofitService() {
        return providesRetrofit().create(MovesRetrofitService.class);
    }

    @Provides
    @Singleton
    NotificationsRetrofitServiceImpl provideNotificationsRetrofitService() {
        // The raw interface proxy stays inside the impl, so consumers reach it only through
        // NotificationsRetrofitServiceImpl, which is the type bound here.
        return new NotificationsRetrofitServiceImpl(providesRetrofit().create(NotificationsRetrofitService.class));
    }

    @Provides
    @Singleton
    ChallengesRetrofitServiceImpl provideChallenges2RetrofitService() {
        // Builds its own Challenges2RetrofitService proxy instead of taking the one from
        // provideChallengesRetrofitService2. The proxy inside this impl is therefore a separate
        // object from the injected Challenges2RetrofitService.
        return new ChallengesRetrofitServiceImpl(providesRetrofit().create(Challenges2RetrofitService.class));
    }

    @Provides
    @Singleton
    MainFeedRetrofitServiceImpl provideMainFeedRetrofitService() {
        return new MainFeedRetrofitServiceImpl(providesRetrofit().create(MainFeedRetrofitService.class));
    }

    @Provides
    @Singleton
    MoveDetailsChangedRetrofitService provideMoveDetailsChangedRetrofitService() {
        return providesRetrofit().create(MoveDetailsChangedRetrofitService.class);
    }

    @Provides
    @Singleton
    Challenges2RetrofitService provideChallengesRetrofitService2() {
        return providesRetrofit().create(Challenges2RetrofitService.class);
    }

    @Provides
    @Singleton
    GeneralRetrofitService provideGeneralRetrofitService() {
        return providesRetrofit().create(GeneralRetrofitService.class);
    }

    @Provides
    @Singleton
    IOfflineRequestsProcessor provideOfflineRequestsProcessor(GeneralRetrofitService generalRetrofitService) {
        // MZApplication.getContext must already return a context when this runs, which happens the
        // first time an IOfflineRequestsProcessor is injected. The database name sets the file
        // Room uses, so renaming it would leave the earlier data in the old file.
        OfflineRequestsDatabase db = Room.databaseBuilder(MZApplication.getContext(), OfflineRequestsDatabase.class, "offline_requests_db")
                .build();

        // The processor receives the injected GeneralRetrofitService singleton, so it shares that
        // proxy with the other consumers of the service.
        return new OfflineRequestsProcessor(db, generalRetrofitService);
    }

    @Provides
    @Singleton
    MZChatRetrofitService provideMZChatRetrofitService() {
        return providesRetrofit().create(MZChatRetrofitService.class);
    }

    @Provides
    @Singleton
    ConnectionsRetrofitService provideConnectionsRetrofitService() {
        return providesRetrofit().create(ConnectionsRetrofitService.class);
    }

    @Provides
    @Singleton
    TagsDataNetwork provideTagsRetrofitService(RxSchedulerProvider schedulerProvider) {
        // RxSchedulerProvider is not bound in this module, so the component must obtain it
        // elsewhere. The impl receives it together with the tags proxy.
        return new TagsRetrofitServiceImpl(providesRetrofit().create(TagsRetrofitService.class), schedulerProvider);
    }

    @Provides
    @Singleton
    MoveSummaryDataNetwork provideMoveSummaryRetrofitService(IOfflineRequestsProcessor offlineRequestsProcessor) {
        // A new MoveSummaryNetworkMapper is made here and held by this singleton impl, while the
        // offline processor is the shared injected one.
        return new MoveSummaryRetrofitServiceImpl(providesRetrofit().create(MoveSummaryRetrofitService.class), new MoveSummaryNetworkMapper(), offlineRequestsProcessor);
    }

    @Provides
    @Singleton
    QuestionsRetrofitService provideQuestionRetrofitService() {
        return providesRetrofit().create(QuestionsRetrofitService.class);
    }

    @Provides
    @Singleton
    SettingsSavePreferencesDataNetwork provideSettingsSavePreferencesRetrofitService() {
        return new SettingsSavePreferencesRetrofitServiceImpl(providesRetrofit().create(SettingsSavePreferencesRetrofitService.class));
    }

    @Provides
    @Singleton
    ChatMessagesNetwork provideChatMessagesNetwork(IOfflineRequestsProcessor offlineRequestsProcessor) {
        // Shares the injected offline requests processor with the move summary and move names
        // networks.
        return new ConversationRetrofitServiceImpl(providesRetrofit().create(ConversationRetrofitService.class), offlineRequestsProcessor);
    }

    @Provides
    @Singleton
    FriendsMovesNetwork provideFriendsMovesNetwork() {
        return new FriendMovesRetrofitServiceImpl(providesRetrofit().create(FriendsMovesRetrofitService.class));
    }

    @Provides
    @Singleton
    MoveDetailsChangedNetwork provideMoveDetailsChangedNetwork(MoveDetailsChangedRetrofitService moveDetailsChangedRetrofitService) {
        // Unlike most methods here, this one takes its Retrofit interface as a parameter. It
        // therefore wraps the same proxy that provideMoveDetailsChangedRetrofitService supplies to
        // other injectees.
        return new MoveDetailsChangedRetrofitServiceImpl(moveDetailsChangedRetrofitService);
    }

    @Provides
    @Singleton
    ChatGroupsNetwork provideChatGroupsNetwork() {
        // Creates a new MZChatRetrofitService proxy, separate from the one that
        // provideMZChatRetrofitService supplies.
        return new ChatGroupsRetrofitServiceImpl(providesRetrofit().create(MZChatRetrofitService.class));
    }

    @Provides
    @Singleton
    MoveNamesNetwork provideMoveNamesNetwork(IOfflineRequestsProcessor offlineRequestsProcessor) {
        // Third user of the shared offline requests processor, alongside the move summary and chat
        // messages networks.
        return new MoveNamesRetrofitServiceImpl(providesRetrofit().create(MoveNamesRetrofitService.class), offlineRequestsProcessor);
    }
}
