/*
 * Binds Retrofit clients, the API interfaces Retrofit builds from them, and the wrapper classes
 * that feature repositories depend on, all as @Singleton bindings in a Dagger graph. Most
 * providers call providesRetrofit() as a plain Java method rather than taking Retrofit as a
 * parameter. Those calls skip Dagger's singleton scope and get whatever
 * RetrofitSingleteton.getInstance() returns at that moment. Some bindings do flow through Dagger
 * parameters: GeneralRetrofitService into the offline requests processor, that processor into the
 * move summary, chat message and move name wrappers, and the raw move-details service into its
 * wrapper. Dagger builds each dependency before its consumer.
 */
package com.melsario.myzoneble.dagger.modules.network;

import androidx.room.Room;

import com.melsario.myzoneble.Activities.login.repository.LoginNetwork;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationCache;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationRepository;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Retrofit.MovesRetrofitService;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.Retrofit.challenges.Challenges2RetrofitService;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.connectionsearch.SearchConnectionsNetworkImpl;
import com.melsario.myzoneble.Retrofit.connectionsearch.SearchConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.Retrofit.login.LoginNetworkImpl;
import com.melsario.myzoneble.Retrofit.login.LoginRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService;
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.move_names.MoveNamesRetrofitService;
import com.melsario.myzoneble.Retrofit.move_names.MoveNamesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.moves.FriendMovesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.moves.FriendsMovesRetrofitService;
import com.melsario.myzoneble.Retrofit.mystats.MyStatsNetworkImpl;
import com.melsario.myzoneble.Retrofit.mystats.MyStatsRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.chats.ChatGroupsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.ConversationRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.conversation.ConversationRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService;
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;
import com.melsario.myzoneble.Retrofit.registation.RegistrationNetworkImpl;
import com.melsario.myzoneble.Retrofit.registation.RegistrationRetrofitService;
import com.melsario.myzoneble.Retrofit.settings.SettingsSavePreferencesRetrofitService;
import com.melsario.myzoneble.Retrofit.settings.SettingsSavePreferencesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryNetworkMapper;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryRetrofitService;
import com.melsario.myzoneble.Retrofit.summary_move.MoveSummaryRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.tags.TagsRetrofitService;
import com.melsario.myzoneble.Retrofit.tags.TagsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.zonematch.ZoneMatchPrescriptionRetrofitService;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork;
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork;
import com.melsario.myzoneble.features.zonematchprescription.network.ZoneMatchPrescriptionNetworkImpl;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.offline_requests.OfflineRequestsProcessor;
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDatabase;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Has no fields and no constructor arguments, so Dagger can instantiate it itself; every provider
 * reads only its parameters and static accessors.
 */
@dagger.Module
public class NetworkModule
{
    @Provides
    @Singleton
    Retrofit providesRetrofit()
    {
        return RetrofitSingleteton.getInstance();
    }

    @Named("api.myzone")
    @Singleton
    @Provides
    Retrofit providesDevRetrofit()
    {
        return RetrofitSingleteton.getInstanceApiMyzone();
    }

    @Singleton
    @Provides
    Calendar2RetrofitService provideCalendar2RetrofitService()
    {
        // Retrofit.create returns a dynamic proxy that turns each annotated interface method into
        // an HTTP call against that client's base URL.
        return providesRetrofit().create(Calendar2RetrofitService.class);
    }

    @Singleton
    @Provides
    MovesRetrofitService provideMovesRetrofitService()
    {
        return providesRetrofit().create(MovesRetrofitService.class);
    }

    @Singleton
    @Provides
    NotificationsRetrofitServiceImpl provideNotificationsRetrofitService()
    {
        // The bound type is the concrete NotificationsRetrofitServiceImpl, so injection points
        // must request that class; the inner interface proxy is not bound by this method.
        return new NotificationsRetrofitServiceImpl(providesRetrofit().create(NotificationsRetrofitService.class));
    }

    @Singleton
    @Provides
    ChallengesRetrofitServiceImpl provideChallenges2RetrofitService()
    {
        // Despite its name, this method binds the ChallengesRetrofitServiceImpl wrapper;
        // provideChallengesRetrofitService2 binds the raw Challenges2RetrofitService interface
        // separately, from its own create call.
        return new ChallengesRetrofitServiceImpl(providesRetrofit().create(Challenges2RetrofitService.class));
    }

    @Singleton
    @Provides
    MainFeedRetrofitServiceImpl provideMainFeedRetrofitService()
    {
        return new MainFeedRetrofitServiceImpl(providesRetrofit().create(MainFeedRetrofitService.class));
    }

    @Singleton
    @Provides
    MoveDetailsChangedRetrofitService provideMoveDetailsChangedRetrofitService()
    {
        // Also consumed as a parameter by provideMoveDetailsChangedNetwork, so the wrapper and any
        // direct injection of the interface share this one scoped proxy.
        return providesRetrofit().create(MoveDetailsChangedRetrofitService.class);
    }

    @Singleton
    @Provides
    Challenges2RetrofitService provideChallengesRetrofitService2()
    {
        return providesRetrofit().create(Challenges2RetrofitService.class);
    }

    @Singleton
    @Provides
    GeneralRetrofitService provideGeneralRetrofitService()
    {
        return providesRetrofit().create(GeneralRetrofitService.class);
    }

    @Singleton
    @Provides
    IOfflineRequestsProcessor provideOfflineRequestsProcessor(GeneralRetrofitService generalRetrofitService)
    {
        // Room database file "offline_requests_db" built from the application context; because the
        // provider is @Singleton, one component builds it once. Room rejects main-thread queries
        // by default unless allowMainThreadQueries is set, and it is not set here.
        OfflineRequestsDatabase database = Room.databaseBuilder(MZApplication.getContext(), OfflineRequestsDatabase.class, "offline_requests_db").build();
        // The single processor instance is passed to the move summary, chat message and move name
        // wrappers, so all three work against the same database and GeneralRetrofitService.
        return new OfflineRequestsProcessor(database, generalRetrofitService);
    }

    @Singleton
    @Provides
    MZChatRetrofitService provideMZChatRetrofitService()
    {
        return providesRetrofit().create(MZChatRetrofitService.class);
    }

    @Singleton
    @Provides
    ConnectionsRetrofitService provideConnectionsRetrofitService()
    {
        return providesRetrofit().create(ConnectionsRetrofitService.class);
    }

    @Singleton
    @Provides
    TagsDataNetwork provideTagsRetrofitService(RxSchedulerProvider rxSchedulerProvider)
    {
        // RxSchedulerProvider is not bound in this class, so some other part of the graph must
        // supply it, or Dagger reports a missing binding when building the component.
        return new TagsRetrofitServiceImpl(providesRetrofit().create(TagsRetrofitService.class), rxSchedulerProvider);
    }

    @Singleton
    @Provides
    MoveSummaryDataNetwork provideMoveSummaryRetrofitService(
            IOfflineRequestsProcessor offlineRequestsProcessor
    )
    {
        // A fresh MoveSummaryNetworkMapper is made inside this call, so the mapper is not shared
        // with anything else in the graph.
        return new MoveSummaryRetrofitServiceImpl(
                providesRetrofit().create(MoveSummaryRetrofitService.class),
                new MoveSummaryNetworkMapper(),
                offlineRequestsProcessor
        );
    }

    @Singleton
    @Provides
    QuestionsRetrofitService provideQuestionRetrofitService()
    {
        return providesRetrofit().create(QuestionsRetrofitService.class);
    }

    @Singleton
    @Provides
    SettingsSavePreferencesDataNetwork provideSettingsSavePreferencesRetrofitService()
    {
        return new SettingsSavePreferencesRetrofitServiceImpl(providesRetrofit().create(SettingsSavePreferencesRetrofitService.class));
    }

    @Singleton
    @Provides
    ChatMessagesNetwork provideChatMessagesNetwork(IOfflineRequestsProcessor offlineRequestsProcessor)
    {
        // Chat messages get the shared offline processor alongside a new
        // ConversationRetrofitService proxy.
        return new ConversationRetrofitServiceImpl(providesRetrofit().create(ConversationRetrofitService.class), offlineRequestsProcessor);
    }

    @Singleton
    @Provides
    FriendsMovesNetwork provideFriendsMovesNetwork()
    {
        return new FriendMovesRetrofitServiceImpl(providesRetrofit().create(FriendsMovesRetrofitService.class));
    }

    @Singleton
    @Provides
    MoveDetailsChangedNetwork provideMoveDetailsChangedNetwork(MoveDetailsChangedRetrofitService moveDetailsChangedRetrofitService)
    {
        // Takes the scoped raw service from provideMoveDetailsChangedRetrofitService instead of
        // calling create again.
        return new MoveDetailsChangedRetrofitServiceImpl(moveDetailsChangedRetrofitService);
    }

    @Singleton
    @Provides
    ChatGroupsNetwork provideChatGroupsNetwork()
    {
        // Builds its own MZChatRetrofitService proxy rather than taking the one bound by
        // provideMZChatRetrofitService, so the two are separate objects for the same interface.
        return new ChatGroupsRetrofitServiceImpl(providesRetrofit().create(MZChatRetrofitService.class));
    }

    @Singleton
    @Provides
    MoveNamesNetwork provideMoveNamesNetwork(IOfflineRequestsProcessor offlineRequestsProcessor)
    {
        return new MoveNamesRetrofitServiceImpl(providesRetrofit().create(MoveNamesRetrofitService.class), offlineRequestsProcessor);
    }

    @Singleton
    @Provides
    LoginNetwork provideLoginNetwork()
    {
        return new LoginNetworkImpl(providesRetrofit().create(LoginRetrofitService.class));
    }

    @Singleton
    @Provides
    RegistrationNetwork provideRegistrationNetwork()
    {
        return new RegistrationNetworkImpl(providesRetrofit().create(RegistrationRetrofitService.class));
    }

    @Singleton
    @Provides
    IRegistrationRepository provideRegistrationRepository(RegistrationNetwork registrationNetwork, IUserDetailsProvider userDetailsProvider)
    {
        // RegistrationCache is built here with the application context and is reachable only
        // through this repository; the network and user details come from the graph.
        return new RegistrationRepository(registrationNetwork, userDetailsProvider, new RegistrationCache(MZApplication.getContext()));
    }

    @Singleton
    @Provides
    MyStatsNetwork provideMyStatsNetwork()
    {
        // DateTimeProvider is constructed here rather than taken from the graph.
        return new MyStatsNetworkImpl(providesRetrofit().create(MyStatsRetrofitService.class), new DateTimeProvider());
    }

    @Singleton
    @Provides
    ZoneMatchPrescriptionNetwork provideZoneMatchPrescriptionNetwork()
    {
        return new ZoneMatchPrescriptionNetworkImpl(providesRetrofit().create(ZoneMatchPrescriptionRetrofitService.class));
    }

    @Singleton
    @Provides
    SearchConnectionsNetwork provideSearchConnectionsNetwork()
    {
        return new SearchConnectionsNetworkImpl(providesRetrofit().create(SearchConnectionsRetrofitService.class));
    }
}
