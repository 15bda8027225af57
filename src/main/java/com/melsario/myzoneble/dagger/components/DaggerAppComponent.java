/*
 * Wires the application's object graph and hands each object out through a typed accessor. A
 * Builder collects one instance of each module class and creates any that the caller did not
 * supply. The private constructor then runs initialize and initialize2 in that order, storing one
 * DoubleCheck-wrapped factory per binding and passing each factory the provider fields it depends
 * on, so a field must be assigned before any later line reads it. No provided object is created
 * during construction: the first call to an accessor runs that factory and, through the providers
 * it was given, every dependency not yet built, and later calls return the cached object. Objects
 * are shared per component object, so two components built separately each hold their own cached
 * set.
 */
package com.melsario.myzoneble.dagger.components;

import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.example.observable.Observable;
import com.google.gson.Gson;
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.CurrentWorkoutLiveData;
import com.melsario.myzoneble.Globals.ITokenHolder;
import com.melsario.myzoneble.Retrofit.MovesRetrofitService;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService;
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.dagger.AppBLEModule;
import com.melsario.myzoneble.dagger.AppBLEModule_ProvideBluetoothAdapterFactory;
import com.melsario.myzoneble.dagger.modules.AnalyticsModule;
import com.melsario.myzoneble.dagger.modules.AnalyticsModule_ProvideAnalyticsFactory;
import com.melsario.myzoneble.dagger.modules.AppDaoModule;
import com.melsario.myzoneble.dagger.modules.AppDaoModule_ProvideBookingFavoritesDaoFactory;
import com.melsario.myzoneble.dagger.modules.AppDaoModule_ProvideSiteConfigurationDaoFactory;
import com.melsario.myzoneble.dagger.modules.AppDatabaseModule;
import com.melsario.myzoneble.dagger.modules.AppDatabaseModule_ProvideAppDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.AppLocationModule;
import com.melsario.myzoneble.dagger.modules.AppLocationModule_ProvideLocationManagerFactory;
import com.melsario.myzoneble.dagger.modules.AppObservablesModule;
import com.melsario.myzoneble.dagger.modules.AppObservablesModule_PrivideBiometricsFactory;
import com.melsario.myzoneble.dagger.modules.AppObservablesModule_ProvideProfileFactory;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule_ProvideFlagLoaderFactory;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule_ProvideFlagSaverFactory;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule_ProvideSiteConfigurationLoaderFactory;
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule_ProvideSiteConfigurationSaverFactory;
import com.melsario.myzoneble.dagger.modules.AppSystemServicesModule;
import com.melsario.myzoneble.dagger.modules.AppSystemServicesModule_ProvideDownloadManagerFactory;
import com.melsario.myzoneble.dagger.modules.AppViewModelsModule;
import com.melsario.myzoneble.dagger.modules.AppViewModelsModule_ProvideLoadingScreenViewModelFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_AgreementVisibilityLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule_ProvideWorkoutLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.GsonModule;
import com.melsario.myzoneble.dagger.modules.GsonModule_ProvideGsonFactory;
import com.melsario.myzoneble.dagger.modules.InboxRepositoryModule;
import com.melsario.myzoneble.dagger.modules.InboxRepositoryModule_ProvideInboxDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.InboxRepositoryModule_ProvideInboxRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideLiveBoardDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideLiveBoardManagerFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideLiveBoardSocketFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideMZRemoteViewModelFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideTokenHolderFactory;
import com.melsario.myzoneble.dagger.modules.MainFeedUpdatesModule;
import com.melsario.myzoneble.dagger.modules.MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule_ProvideMoveChartDaoFactory;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory;
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule_ProvideMoveChatServiceFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideDataReUploaderFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory;
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule_ProvideStatusCacheFactory;
import com.melsario.myzoneble.dagger.modules.NavigationDataModule;
import com.melsario.myzoneble.dagger.modules.NavigationDataModule_ProvideNavigationDataViewModelFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideCalendar2RetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideChallenges2RetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideChatGroupsNetworkFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideChatMessagesNetworkFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideConnectionsRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideFriendsMovesNetworkFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideGeneralRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMZChatRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMainFeedRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMoveDetailsChangedNetworkFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMoveNamesNetworkFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMoveSummaryRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideMovesRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideNotificationsRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideOfflineRequestsProcessorFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideQuestionRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvideTagsRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvidesBookingServiceFactory;
import com.melsario.myzoneble.dagger.modules.NetworkModule_ProvidesRetrofitFactory;
import com.melsario.myzoneble.dagger.modules.OpticalSessionUploaderModule;
import com.melsario.myzoneble.dagger.modules.OpticalSessionUploaderModule_ProvideDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory;
import com.melsario.myzoneble.dagger.modules.PhotoPickerModule;
import com.melsario.myzoneble.dagger.modules.PhotoPickerModule_ProvidePickedPhotoObservableFactory;
import com.melsario.myzoneble.dagger.modules.PhotoPickerModule_ProvideUtilFactory;
import com.melsario.myzoneble.dagger.modules.PhotoPickerModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideConnectionsUpdaterFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideDateTimeFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideFriendsProviderFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideHomeProviderFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideProfileProviderFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideUserDetailsFactory;
import com.melsario.myzoneble.dagger.modules.RepositoryModule;
import com.melsario.myzoneble.dagger.modules.RepositoryModule_ProvideClassInvitationRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.SchedulerModule;
import com.melsario.myzoneble.dagger.modules.SchedulerModule_ProvideSchedulerFactory;
import com.melsario.myzoneble.dagger.modules.SharedPreferencesModule;
import com.melsario.myzoneble.dagger.modules.SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory;
import com.melsario.myzoneble.dagger.modules.SharingPanelModule;
import com.melsario.myzoneble.dagger.modules.SharingPanelModule_ProvideSelectShareViewModelFactory;
import com.melsario.myzoneble.dagger.modules.SharingPanelModule_ProvideSharedItemObservableFactory;
import com.melsario.myzoneble.dagger.modules.SharingPanelModule_ProvideSharingPanelActiveObservableFactory;
import com.melsario.myzoneble.dagger.modules.SharingPanelModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideGuidCreatorFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideTagsDataCacheFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideTagsDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideTagsDownloadDetailsFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideTagsInteractorFactory;
import com.melsario.myzoneble.dagger.modules.TagsModule2_ProvideTagsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.TokenModule;
import com.melsario.myzoneble.dagger.modules.TokenModule_ProvideTokenFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModuleApp;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule_ProvideCalendar2MotionListLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule_ProvideMotionQueryRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule_ProvideTransferUtilityFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideGoogleFitManagerFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideGoogleFitProviderFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule_ProvideSharedPreferencesFactory;
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule;
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule_ProvideContextFactory;
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule_ProvideNotificationCountManagerFactory;
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule_ProvideNotificationsDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule_ProvidePushNotificationDaoFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchLiveDataModule;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchVMModule;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchVMModule_ProvideAnimationsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory;
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchVMModule_ProvideZoneMatchViewModelFactory;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListForYearLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListLiveData;
import com.melsario.myzoneble.features.fitness_test.FitnesTestModule;
import com.melsario.myzoneble.features.fitness_test.FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory;
import com.melsario.myzoneble.features.fitness_test.FitnesTestModule_ProvideRepoFactory;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestSafeTimeoutLiveData;
import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository;
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore;
import com.melsario.myzoneble.features.google_fit.network.GoogleFitRetrofitService;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.database.PushNotificationsDatabase;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.live_board.ILiveBoardSocket;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.repository.DataUploader;
import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader;
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDatabase;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepositoryRx;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartRetrofitService;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel;
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataCache;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataMapper;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork;
import com.melsario.myzoneble.features.tags.cache.TagsDatabaseProvider;
import com.melsario.myzoneble.features.tags.domain.ITagsRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.repository.TagsDataCache;
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork;
import com.melsario.myzoneble.features.tags.repository.TagsDownloadDetails;
import com.melsario.myzoneble.features.updaters.IConnectionsUpdater;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.live_data.VoiceLiveData;
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.GuidCreator;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

import com.example.maps.cache.ILocationsCache;
import com.example.maps.exclusionareas.cache.IExclusionAreaCache;
import com.melsario.myzoneble.Activities.login.repository.LoginNetwork;
import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.IOnDemandCategoriesNetworkMapper;
import com.melsario.myzoneble.Retrofit.devices.DevicesNetworkMapper;
import com.melsario.myzoneble.dagger.modules.UserClassesModule;
import com.melsario.myzoneble.dagger.modules.UserClassesModule_ProvideUserClassesCacheFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingModule_ProvideOnDemandCacheFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingModule_ProvideOnDemandFavoritesCacheFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory;
import com.melsario.myzoneble.dagger.modules.booking.PremiumModule;
import com.melsario.myzoneble.dagger.modules.booking.PremiumModule_ProvideChargebeeBillingClientFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDeviceDataMapperFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesCacheFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesCacheMapperFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesDatabaseProviderFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesNetworkFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesNetworkMapperFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2_ProvideDevicesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule_ProvideDiagnosticsCacheFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule_ProvideDiagnosticsMapperFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule_ProvideDiagnosticsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedRepositoryModule;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedRepositoryModule_ProvideUserProgressCacheFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.maps.MapModule;
import com.melsario.myzoneble.dagger.modules.maps.MapModule_ProvideExclusionAreaCacheFactory;
import com.melsario.myzoneble.dagger.modules.maps.MapModule_ProvideLocationsCacheFactory;
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule;
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule_ProvideBookingNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory;
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule_ProvideOnDemandNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideLoginNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideMyStatsNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideSearchConnectionsNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvidesDevRetrofitFactory;
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesDatabaseProvider;
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork;
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.dagger.modules.AnalyticsModule_ProvideRemoteConfigFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideBiometricsProviderFactory;
import com.melsario.myzoneble.dagger.modules.ProviderModule_ProvideFoodshotUploaderFactory;
import com.melsario.myzoneble.dagger.modules.RepositoryModule_ProvideSettingsPreferencesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingModule_ProvideBookingClassesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideRegistrationNetworkFactory;
import com.melsario.myzoneble.dagger.modules.network.NetworkModule_ProvideRegistrationRepositoryFactory;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig;
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory;
import com.melsario.myzoneble.dagger.modules.LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory;
import com.melsario.myzoneble.features.live_board.JoinLiveboardBarcodeProcessor;
import com.melsario.myzoneble.features.live_board.LiveBoardDeepLinkActionProcessor;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork;
import com.melsario.myzoneble.features.devices_2.cache.DevicesCacheMapper;
import com.melsario.myzoneble.features.devices_2.cache.DevicesDatabaseProvider;
import com.melsario.myzoneble.features.devices_2.repository.DeviceDataMapper;
import com.melsario.myzoneble.features.devices_2.repository.DevicesNetwork;
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.diagnostic.cache.mapper.IDiagnosticsCacheMapper;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsCache;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsDateTimeConverter;
import com.melsario.myzoneble.features.diagnostic.repository.IDiagnosticsMapper;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache;
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one memoizing Provider per binding. The fields below are
 * written only by initialize and initialize2 and read by the accessors, which just call get(). The
 * constructor is private, so an instance comes only from builder().build() or create().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Backs appDatabase() and is also passed to the site configuration DAO, move chart DAO and
   * booking favourites DAO factories, so all three DAOs are taken from the one AppDatabase this
   * provider caches.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Read only by downloadManager(); no other factory in this component receives the
   * DownloadManager.
   */
  private Provider<DownloadManager> provideDownloadManagerProvider;

  /**
   * Cached SharedPreferencesUtil, returned by sharedPreferenceUtil() and passed to both agreement
   * flag factories, so the loader and the saver work over one instance. It is a separate binding
   * from provideSharedPreferencesProvider, which supplies ISharedPreferencesApi from
   * GoogleFitManagerModule.
   */
  private Provider<SharedPreferencesUtil> provideSharedPreferemncesUtilProvider;

  /**
   * Agreement flag loader built by AppOperatorsModule from the SharedPreferencesUtil above; only
   * agreementFlagLoader() reads it.
   */
  private Provider<IAgreementFlagLocalLoader> provideFlagLoaderProvider;

  /**
   * Agreement flag saver built from the same SharedPreferencesUtil as the loader; only
   * agreementFlagSaver() reads it.
   */
  private Provider<IAgreementFlagLocalSaver> provideFlagSaverProvider;

  /**
   * Because this provider memoizes, every caller of agreementVisibilityLiveData() observes and
   * posts to the same LiveData object for the life of the component.
   */
  private Provider<AgreementVisibilityLiveData> agreementVisibilityLiveDataProvider;

  /**
   * CurrentWorkoutLiveData shared between currentWorkoutData() and the zone match view model
   * factory, so a value posted through one side is the value the other observes.
   */
  private Provider<CurrentWorkoutLiveData> provideWorkoutLiveDataProvider;

  /**
   * FitnessTestCurrentValueLiveData from GeneralLiveDataModule; no other factory takes it, so
   * fitnessTestCurrentValueLiveData() is its only route out.
   */
  private Provider<FitnessTestCurrentValueLiveData> provideFitnessTestValueLiveDataProvider;

  /**
   * Holds the FitnessTestCounterLiveData returned by fitnessTestLiveData(); no factory in this
   * component depends on it.
   */
  private Provider<FitnessTestCounterLiveData> provideLiveDataProvider;

  /**
   * FitnessTestSafeTimeoutLiveData from GeneralLiveDataModule, read only through
   * fitnessTestSafeTimeoutLiveData().
   */
  private Provider<FitnessTestSafeTimeoutLiveData> provideSafeTimeoutLiveDataProvider;

  /**
   * Site configuration DAO taken from the cached AppDatabase. The local loader, the local saver
   * and the class invitation repository all receive this provider, so they share one DAO instance.
   */
  private Provider<BookingSiteConfigurationDao> provideSiteConfigurationDaoProvider;

  /**
   * SiteConfigurationLiveData from GeneralLiveDataModule. LiveBoardManager and the booking classes
   * repository both receive it, and siteConfigLiveData() returns it, so one LiveData object links
   * all three.
   */
  private Provider<SiteConfigurationLiveData> provideSiteConfigurationLiveDataProvider;

  /**
   * BookingRetrofitService from the first NetworkModule. The site configuration downloader and the
   * class invitation repository receive this same instance, and bookingService() returns it too.
   */
  private Provider<BookingRetrofitService> providesBookingServiceProvider;

  /**
   * Site configuration downloader built over the booking service above; LiveBoardManager also
   * takes it, so the manager and siteConfiguationNetworkDownloader() share one downloader.
   */
  private Provider<ISiteConfiguationNetworkDownloader> provideSiteConfigurationDownloaderProvider;

  /**
   * Gson from GsonModule; apart from gson(), the site configuration local loader is the only
   * factory here that receives it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Local loader built from the cached Gson and the site configuration DAO;
   * siteConfigurationLocalLoader() is its only reader.
   */
  private Provider<IBookingSiteConfigurationLocalLoader> provideSiteConfigurationLoaderProvider;

  /**
   * Local saver built on the same site configuration DAO as the loader;
   * siteConfigurationLocalSaver() is its only reader.
   */
  private Provider<IBookingSiteConfigurationLocalSaver> provideSiteConfigurationSaverProvider;

  /**
   * DialogFragmentsLiveData from GeneralLiveDataModule, returned as one shared object by
   * dialogFragmentsLiveData().
   */
  private Provider<DialogFragmentsLiveData> provideDialogFragmentsLiveDataProvider;

  /**
   * LoadingScreenLiveData passed to the loading screen view model factory, so the view model and
   * loadingScreenLiveData() refer to one LiveData object.
   */
  private Provider<LoadingScreenLiveData> provideLoadingScreenLiveDataProvider;

  /**
   * Loading screen view model; built on first call of loadingScreenViewModel(), which also builds
   * the LiveData above if needed.
   */
  private Provider<ILoadingScreenViewModel> provideLoadingScreenViewModelProvider;

  /**
   * WooshkaBarcodeOpenedLiveData from GeneralLiveDataModule, exposed through
   * wooshkaOpenedLiveData() and not passed to any factory.
   */
  private Provider<WooshkaBarcodeOpenedLiveData> provideBarcodeOpenedLiveDataProvider;

  /**
   * Analytics instance returned by analytics() and also passed to the remote config factory, so
   * both see the same object.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Retrofit from the first NetworkModule. The move chart service, booking network, on-demand
   * network and on-demand categories network factories receive this provider; the Retrofit-service
   * factories built from networkModule in initialize receive only the module, not this provider.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * General Retrofit service; besides generalService(), the offline requests processor is built
   * from it.
   */
  private Provider<GeneralRetrofitService> provideGeneralRetrofitServiceProvider;

  /**
   * Calendar2RetrofitService from NetworkModule, read only by calendar2Service().
   */
  private Provider<Calendar2RetrofitService> provideCalendar2RetrofitServiceProvider;

  /**
   * MovesRetrofitService from NetworkModule, read only by movesService().
   */
  private Provider<MovesRetrofitService> provideMovesRetrofitServiceProvider;

  /**
   * Notifications service implementation; the inbox repository receives it, so
   * notificationsService() and the repository share one instance.
   */
  private Provider<NotificationsRetrofitServiceImpl> provideNotificationsRetrofitServiceProvider;

  /**
   * Main feed service shared by five factories: the new connections provider, both main feed
   * repositories, the likes and comments repository and the user progress repository.
   */
  private Provider<MainFeedRetrofitServiceImpl> provideMainFeedRetrofitServiceProvider;

  /**
   * Move details changed Retrofit service; the move details changed network wraps this same
   * instance.
   */
  private Provider<MoveDetailsChangedRetrofitService> provideMoveDetailsChangedRetrofitServiceProvider;

  /**
   * Challenges service implementation, read only by challenges2RetrofitService().
   */
  private Provider<ChallengesRetrofitServiceImpl> provideChallenges2RetrofitServiceProvider;

  /**
   * Connections service passed into the friends provider as well as returned by
   * connectionsRetrofitService().
   */
  private Provider<ConnectionsRetrofitService> provideConnectionsRetrofitServiceProvider;

  /**
   * MZChat Retrofit service, read only by mzChatRetrofitService().
   */
  private Provider<MZChatRetrofitService> provideMZChatRetrofitServiceProvider;

  /**
   * One RxSchedulerProvider shared by the tags network, new connections provider, both main feed
   * repositories, notification count manager, optical session uploader, devices repository,
   * booking classes repository and live board deep link processor, as well as scheduler().
   */
  private Provider<RxSchedulerProvider> provideSchedulerProvider;

  /**
   * Holds a TagsDataNetwork built by NetworkModule with the shared scheduler; the tags repository
   * is its only consumer besides tagsRetrofitService().
   */
  private Provider<TagsDataNetwork> provideTagsRetrofitServiceProvider;

  /**
   * Offline requests processor built on the general service; the move summary network, chat
   * messages network and move names network all receive this one processor.
   */
  private Provider<IOfflineRequestsProcessor> provideOfflineRequestsProcessorProvider;

  /**
   * Move summary network built with the offline requests processor; the move summary repository
   * receives it.
   */
  private Provider<MoveSummaryDataNetwork> provideMoveSummaryRetrofitServiceProvider;

  /**
   * Settings save preferences network; the settings preferences repository receives it, and
   * settingsEmailPreferencesRetrofitService() returns the same object.
   */
  private Provider<SettingsSavePreferencesDataNetwork> provideSettingsSavePreferencesRetrofitServiceProvider;

  /**
   * QuestionsRetrofitService from NetworkModule, read only by questionRetrofitService().
   */
  private Provider<QuestionsRetrofitService> provideQuestionRetrofitServiceProvider;

  /**
   * Chat messages network built with the shared offline requests processor; chatMessagesNetwork()
   * is its only reader.
   */
  private Provider<ChatMessagesNetwork> provideChatMessagesNetworkProvider;

  /**
   * Friends moves network built from NetworkModule alone, without any other provider.
   */
  private Provider<FriendsMovesNetwork> provideFriendsMovesNetworkProvider;

  /**
   * Move details changed network wrapping the move details changed Retrofit service above.
   */
  private Provider<MoveDetailsChangedNetwork> provideMoveDetailsChangedNetworkProvider;

  /**
   * Chat groups network built from NetworkModule alone.
   */
  private Provider<ChatGroupsNetwork> provideChatGroupsNetworkProvider;

  /**
   * Move names network built with the shared offline requests processor.
   */
  private Provider<MoveNamesNetwork> provideMoveNamesNetworkProvider;

  /**
   * MainFeedUniqueUserDatabase shared by the friends provider, both main feed repositories and the
   * likes and comments repository.
   */
  private Provider<MainFeedUniqueUserDatabase> provideMainFeedUniqueUserDatabaseProvider;

  /**
   * Because DoubleCheck caches the first result, the String handed out by token() on its first
   * call is the one every later call on this component returns. No factory here receives it.
   */
  private Provider<String> provideTokenProvider;

  /**
   * The most widely shared binding: the friends provider, tags database, tags repository, both
   * main feed repositories, move summary mapper and repository, inbox repository, select share
   * view model, billing client, devices network, both map caches, user progress repository,
   * registration repository, settings preferences repository, foodshot uploader and deep link
   * processor all receive this one provider.
   */
  private Provider<IUserDetailsProvider> provideUserDetailsProvider;

  /**
   * DateTimeProvider shared by the tags repository, both main feed repositories, the likes and
   * comments repository, the inbox repository and the user progress repository.
   */
  private Provider<DateTimeProvider> provideDateTimeProvider;

  /**
   * BluetoothAdapter from AppBLEModule, read only by bleAdapter().
   */
  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  /**
   * LocationManager from AppLocationModule, read only by locationManager().
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Observable<Profile> from AppObservablesModule, a separate binding from provideProfileProvider2
   * (IProfileProvider); only the workout updater factory receives it.
   */
  private Provider<Observable<Profile>> provideProfileProvider;

  /**
   * Observable<Biometrics> behind biometrics(); a different binding from
   * provideBiometricsProviderProvider, which supplies BiometricsProvider.
   */
  private Provider<Observable<Biometrics>> privideBiometricsProvider;

  /**
   * VoiceLiveData passed to both the voice service view model and the zone match view model; it
   * has no accessor of its own, so those two view models are the only holders.
   */
  private Provider<VoiceLiveData> provideVoiceServiceLiveDataProvider;

  /**
   * Voice service view model built around the shared VoiceLiveData.
   */
  private Provider<IVoiceServiceViewModel> provideVoiceServiceViewModelProvider;

  /**
   * Tile animation LiveData shared by the effort animations view model and the zone match view
   * model; no accessor returns it directly.
   */
  private Provider<ZoneMatchTileAnimationLiveData> provideTileAnimationLiveDataProvider;

  /**
   * Effort animations view model built around the shared tile animation LiveData.
   */
  private Provider<IFragmentEffortAnimationsViewModel> provideAnimationsViewModelProvider;

  /**
   * Completed zone match LiveData shared by the cardiovascular fitness view model, the zone match
   * view model and completedZoneMatchLiveData().
   */
  private Provider<CompletedZoneMatchLiveData> provideCompleteZoneMatchLiveDataProvider;

  /**
   * Fitness repository from FitnesTestModule; only the cardiovascular fitness view model factory
   * receives it.
   */
  private Provider<IFitnessRepository> provideRepoProvider;

  /**
   * Cardiovascular fitness view model built from the completed zone match LiveData and the fitness
   * repository.
   */
  private Provider<ICardiovascularFitnessViewModel> provideCardiovascularFitnessViewModelProvider;

  /**
   * ZoneMatchLiveData passed to the zone match view model and also returned by
   * zoneMatchLiveData().
   */
  private Provider<ZoneMatchLiveData> provideZoneMatchLiveDataProvider;

  /**
   * Zone match view model; its factory takes five LiveData providers, four of which other view
   * models or accessors also hold.
   */
  private Provider<IZoneMatchViewModel> provideZoneMatchViewModelProvider;

  /**
   * Connections updater from ProviderModule; only the friends provider factory receives it.
   */
  private Provider<IConnectionsUpdater> provideConnectionsUpdaterProvider;

  /**
   * FriendsProvider built from user details, the unique-user database, the connections service and
   * the connections updater, then passed on to the move summary data mapper and the class
   * invitation repository.
   */
  private Provider<FriendsProvider> provideFriendsProvider;

  /**
   * IProfileProvider; the 2 suffix separates it from the Observable<Profile> field. The billing
   * client, user classes cache and settings preferences repository receive it.
   */
  private Provider<IProfileProvider> provideProfileProvider2;

  /**
   * IHomeProvider from ProviderModule, read only by homeProvider().
   */
  private Provider<IHomeProvider> provideHomeProvider;

  /**
   * Navigation data view model from NavigationDataModule, read only by navigationDataViewModel().
   */
  private Provider<INavigationDataViewModel> provideNavigationDataViewModelProvider;

  /**
   * IGoogleFitStore returned by googleFitProvider() and given to the IGoogleFitManager factory, so
   * both see one store.
   */
  private Provider<IGoogleFitStore> provideGoogleFitProvider;

  /**
   * IGoogleFitManager built from the store above and shared by the workout updater and the body
   * metric updater.
   */
  private Provider<IGoogleFitManager> provideGoogleFitManagerProvider;

  /**
   * MoveChartRetrofitService created from the shared Retrofit; only the move chart repository
   * receives it.
   */
  private Provider<MoveChartRetrofitService> provideMoveChatServiceProvider;

  /**
   * MoveChartDao taken from the cached AppDatabase; only the move chart repository receives it.
   */
  private Provider<MoveChartDao> provideMoveChartDaoProvider;

  /**
   * Move chart repository shared by the workout updater, the Rx move chart repository, the select
   * share view model and moveChartRepository().
   */
  private Provider<IMoveChartRepository> provideMoveChartRepositoryProvider;

  /**
   * GoogleFitRetrofitService built by GoogleFitManagerModule alone, not from either Retrofit
   * provider; only the workout updater receives it.
   */
  private Provider<GoogleFitRetrofitService> provideRetrofitServiceProvider;

  /**
   * ISharedPreferencesApi from GoogleFitManagerModule, passed to the workout updater, the body
   * metric updater, the settings preferences repository and the remote config; it has no accessor.
   */
  private Provider<ISharedPreferencesApi> provideSharedPreferencesProvider;

  /**
   * Workout updater, the factory in this component that takes the most unrelated inputs: manager,
   * move chart repository, its own Retrofit service, the Profile observable and
   * ISharedPreferencesApi.
   */
  private Provider<IGoogleFitWorkoutUpdater> provideGoogleFitWorkoutUpdaterProvider;

  /**
   * Body metric updater built from the shared manager and ISharedPreferencesApi.
   */
  private Provider<IGoogleFitBodyMetricUpdater> provideGoogleFitBodyMetricsUpaterProvider;

  /**
   * BehaviorSubject<PhotoPickerResult> received only by the photo picker util factory; the photo
   * picker view model factory is not given this provider.
   */
  private Provider<BehaviorSubject<PhotoPickerResult>> providePickedPhotoObservableProvider;

  /**
   * Photo picker built around the picked-photo subject above and returned by
   * pickPhotoAndCropUtil().
   */
  private Provider<IPhotoPicker> provideUtilProvider;

  /**
   * Photo picker view model built from PhotoPickerModule alone.
   */
  private Provider<IPhotoPickerViewModel> provideViewModelProvider;

  /**
   * Tags download details, consumed only by the tags repository.
   */
  private Provider<TagsDownloadDetails> provideTagsDownloadDetailsProvider;

  /**
   * GuidCreator, consumed only by the tags repository.
   */
  private Provider<GuidCreator> provideGuidCreatorProvider;

  /**
   * Tags database provider built from user details; only the tags data cache receives it.
   */
  private Provider<TagsDatabaseProvider> provideTagsDatabaseProvider;

  /**
   * Tags data cache over the tags database provider; only the tags repository receives it.
   */
  private Provider<TagsDataCache> provideTagsDataCacheProvider;

  /**
   * Tags repository assembled from six providers; the tags interactor is its only consumer and no
   * accessor returns it.
   */
  private Provider<ITagsRepository> provideTagsRepositoryProvider;

  /**
   * Tag interactor wrapping the tags repository; tagsInteractor() is the entry point to the whole
   * tags chain.
   */
  private Provider<TagInteractor> provideTagsInteractorProvider;

  /**
   * DataUploader from MoveSummaryRepositoryModule, shared by both main feed repositories.
   */
  private Provider<DataUploader> provideDataReUploaderProvider;

  /**
   * New connections provider built from the main feed service and the scheduler, shared by both
   * main feed repositories.
   */
  private Provider<INewConnectionsProvider> provideNewConnectionProvider;

  /**
   * Status cache shared by both main feed repositories, so state one writes through it is held in
   * the same cache object the other uses.
   */
  private Provider<IStatusCache> provideStatusCacheProvider;

  /**
   * IMainFeedRepository from MoveSummaryRepositoryModule; only the move summary repository
   * receives it, and no accessor returns it.
   */
  private Provider<IMainFeedRepository> provideMainFeedRepositoryProvider;

  /**
   * Likes and comments repository built from date-time, the unique-user database and the main feed
   * service; only the move summary repository receives it.
   */
  private Provider<ILikesAndCommentsRepository> provideLikesAndCommentsRepositoryProvider;

  /**
   * Move summary cache, consumed only by the move summary repository.
   */
  private Provider<MoveSummaryDataCache> provideMoveSummaryCacheProvider;

  /**
   * Move summary data mapper built from user details and the friends provider.
   */
  private Provider<MoveSummaryDataMapper> provideMoveSummaryDataMapperProvider;

  /**
   * Move summary repository combining six providers; the first moveSummaryRepository() call can
   * build the main feed and friends chains behind it.
   */
  private Provider<IMoveSummaryRepository> provideMoveSummaryRepositoryProvider;

  /**
   * Inbox database from InboxRepositoryModule; only the inbox repository receives it.
   */
  private Provider<InboxUniqueUserDatabase> provideInboxDatabaseProvider;

  /**
   * Context from NotificationsModule; only the notifications database factory receives it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Push notifications database built from that Context; only the push notification DAO is taken
   * from it.
   */
  private Provider<PushNotificationsDatabase> provideNotificationsDatabaseProvider;

  /**
   * Push notification DAO shared by the inbox repository and pushNotificationDao().
   */
  private Provider<PushNotificationDao> providePushNotificationDaoProvider;

  /**
   * Notification count manager built with the scheduler; shared by the inbox repository and
   * notificationsCountManager().
   */
  private Provider<INotificationsCountManager> provideNotificationCountManagerProvider;

  /**
   * Inbox repository assembled from six providers, among them the push DAO and the count manager
   * that have their own accessors.
   */
  private Provider<IInboxRepository> provideInboxRepositoryProvider;

  /**
   * TransferUtility from MzMotionModule, shared by the settings motion repository and the motion
   * query repository.
   */
  private Provider<TransferUtility> provideTransferUtilityProvider;

  /**
   * Settings motion manage repository built over the shared TransferUtility.
   */
  private Provider<ISettingsMzMotionManageRepository> provideSettingsMzMotionManageRepositoryProvider;

  /**
   * Motion list LiveData; only the motion query repository receives it.
   */
  private Provider<Calendar2MotionListLiveData> provideCalendar2MotionListLiveDataProvider;

  /**
   * Year motion list LiveData; only the motion query repository receives it.
   */
  private Provider<Calendar2MotionListForYearLiveData> provideCalendar2MotionListForYearLiveDataProvider;

  /**
   * Motion query repository built from the TransferUtility and both motion LiveData providers.
   */
  private Provider<IMzMotionQueryRepository> provideMotionQueryRepositoryProvider;

  /**
   * Rx move chart repository wrapping the shared move chart repository.
   */
  private Provider<IMoveChartRepositoryRx> provideMoveChartRepositoryRxProvider;

  /**
   * Booking favourites DAO taken from the AppDatabase, shared by the class invitation repository
   * and the booking classes repository.
   */
  private Provider<BookingFavouritesDao> provideBookingFavoritesDaoProvider;

  /**
   * Class invitation repository built from the booking service, site configuration DAO, favourites
   * DAO and friends provider.
   */
  private Provider<IClassInvitationRepository> provideClassInvitationRepositoryProvider;

  /**
   * Live board database shared by LiveBoardManager, the booking classes repository and
   * liveBoardDatabase().
   */
  private Provider<LiveBoardDatabase> provideLiveBoardDatabaseProvider;

  /**
   * ITokenHolder from LiveBoardModule, shared by LiveBoardManager and tokenHolder(); it is a
   * separate binding from the String behind token().
   */
  private Provider<ITokenHolder> provideTokenHolderProvider;

  /**
   * Live board socket; only LiveBoardManager receives it.
   */
  private Provider<ILiveBoardSocket> provideLiveBoardSocketProvider;

  /**
   * LiveBoardManager built from five providers and shared by the MZ remote view model, the booking
   * classes repository, the deep link action processor and liveBoardManager().
   */
  private Provider<LiveBoardManager> provideLiveBoardManagerProvider;

  /**
   * MZ remote view model wrapping the shared LiveBoardManager.
   */
  private Provider<IMZRemoteViewModel> provideMZRemoteViewModelProvider;

  /**
   * BehaviorSubject<SharedItem> shared by the sharing panel view model, the select share view
   * model and sharedItemObservable(), so an item pushed through one is replayed to late
   * subscribers on the others.
   */
  private Provider<BehaviorSubject<SharedItem>> provideSharedItemObservableProvider;

  /**
   * BehaviorSubject<Boolean> shared by the sharing panel view model and
   * sharingPanelActiveObservable().
   */
  private Provider<BehaviorSubject<Boolean>> provideSharingPanelActiveObservableProvider;

  /**
   * Sharing panel view model; the 2 suffix separates it from the photo picker view model field.
   */
  private Provider<ISharingPanelViewModel> provideViewModelProvider2;

  /**
   * Select share view model built from the move chart repository, the shared-item subject and user
   * details.
   */
  private Provider<ISelectShareViewModel> provideSelectShareViewModelProvider;

  /**
   * OpticalSessionDatabase from OpticalSessionUploaderModule; only the optical session uploader
   * receives it.
   */
  private Provider<OpticalSessionDatabase> provideDatabaseProvider;

  /**
   * Optical session uploader built from the scheduler and the optical session database.
   */
  private Provider<IOpticalSessionUploader> provideOpticalSessionUploaderProvider;

  /**
   * BookingSelectedClassLiveData from BookingLiveDataModuleApp, read only by
   * provideBookingSelectedClassLiveData().
   */
  private Provider<BookingSelectedClassLiveData> provideBookingSelectedClassLiveDataProvider;

  /**
   * BookingSelectedClassDisplayLiveData, read only by bookingSelectClassDisplayLiveData().
   */
  private Provider<BookingSelectedClassDisplayLiveData> provideBookingSelectedClassDisplayLiveDataProvider;

  /**
   * LoginNetwork from the second NetworkModule, read only by loginNetwork().
   */
  private Provider<LoginNetwork> provideLoginNetworkProvider;

  /**
   * MyStatsNetwork from the second NetworkModule, read only by myStatsNetwork().
   */
  private Provider<MyStatsNetwork> provideMyStatsNetworkProvider;

  /**
   * SearchConnectionsNetwork from the second NetworkModule.
   */
  private Provider<SearchConnectionsNetwork> provideSearchConnectionsNetworkProvider;

  /**
   * ZoneMatchPrescriptionNetwork from the second NetworkModule.
   */
  private Provider<ZoneMatchPrescriptionNetwork> provideZoneMatchPrescriptionNetworkProvider;

  /**
   * Second Retrofit, separate from providesRetrofitProvider; only the devices network receives it,
   * and retrofit() returns the other one.
   */
  private Provider<Retrofit> providesDevRetrofitProvider;

  /**
   * Billing client built by PremiumModule from user details and IProfileProvider.
   */
  private Provider<IChargebeeBillingClient> provideChargebeeBillingClientProvider;

  /**
   * Devices database provider; only the devices cache receives it.
   */
  private Provider<DevicesDatabaseProvider> provideDevicesDatabaseProviderProvider;

  /**
   * Devices cache mapper; only the devices cache receives it.
   */
  private Provider<DevicesCacheMapper> provideDevicesCacheMapperProvider;

  /**
   * Devices cache combining the database provider and the cache mapper.
   */
  private Provider<IDevicesCache> provideDevicesCacheProvider;

  /**
   * Devices network mapper; only the devices network receives it.
   */
  private Provider<DevicesNetworkMapper> provideDevicesNetworkMapperProvider;

  /**
   * Devices network built from user details, the second Retrofit and the network mapper.
   */
  private Provider<DevicesNetwork> provideDevicesNetworkProvider;

  /**
   * Device data mapper; only the devices repository receives it.
   */
  private Provider<DeviceDataMapper> provideDeviceDataMapperProvider;

  /**
   * Devices repository joining cache, network, data mapper and scheduler.
   */
  private Provider<IDevicesRepository> provideDevicesRepositoryProvider;

  /**
   * Diagnostics cache mapper; only the diagnostics cache receives it.
   */
  private Provider<IDiagnosticsCacheMapper> provideDiagnosticsCacheMapperProvider;

  /**
   * Diagnostics cache built on the cache mapper.
   */
  private Provider<IDiagnosticsCache> provideDiagnosticsCacheProvider;

  /**
   * Diagnostics date-time converter; only the diagnostics mapper receives it.
   */
  private Provider<IDiagnosticsDateTimeConverter> provideDiagnosticsDateTimeConverterProvider;

  /**
   * Diagnostics mapper built with the date-time converter.
   */
  private Provider<IDiagnosticsMapper> provideDiagnosticsMapperProvider;

  /**
   * Diagnostics repository combining cache and mapper; diagnosticsRepository() is the only way
   * into this chain.
   */
  private Provider<IDiagnosticsRepository> provideDiagnosticsRepositoryProvider;

  /**
   * Locations cache built by MapModule from user details.
   */
  private Provider<ILocationsCache> provideLocationsCacheProvider;

  /**
   * Exclusion area cache built by MapModule from user details.
   */
  private Provider<IExclusionAreaCache> provideExclusionAreaCacheProvider;

  /**
   * Concrete MainFeedRepository from MainFeedRepositoryModule, read only by mainFeedRepository();
   * the move summary repository uses the IMainFeedRepository field instead.
   */
  private Provider<MainFeedRepository> provideMainFeedRepositoryProvider2;

  /**
   * User progress cache; only the user progress repository receives it.
   */
  private Provider<IUserProgressCache> provideUserProgressCacheProvider;

  /**
   * User progress repository built from user details, the main feed service, the progress cache
   * and date-time.
   */
  private Provider<IUserProgressRepository> provideUserProgressRepositoryProvider;

  /**
   * On-demand cache from BookingModule, read only by onDemandCache().
   */
  private Provider<IOnDemandCache> provideOnDemandCacheProvider;

  /**
   * On-demand favourites database provider; only the favourites cache receives it.
   */
  private Provider<OnDemandFavoritesDatabaseProvider> provideOnDemandFavoritesDatabaseProviderProvider;

  /**
   * On-demand favourites cache built over that database provider.
   */
  private Provider<IOnDemandFavoritesCache> provideOnDemandFavoritesCacheProvider;

  /**
   * BookingNetwork shared by the booking classes repository and bookingNetwork().
   */
  private Provider<BookingNetwork> provideBookingNetworkProvider;

  /**
   * OnDemandNetwork built on the shared Retrofit.
   */
  private Provider<OnDemandNetwork> provideOnDemandNetworkProvider;

  /**
   * On-demand categories mapper; only the categories network receives it.
   */
  private Provider<IOnDemandCategoriesNetworkMapper> provideOnDemandCategoriesMapperProvider;

  /**
   * On-demand categories network built from the shared Retrofit and the categories mapper.
   */
  private Provider<OnDemandCategoriesNetwork> provideOnDemandCategoriesNetworkProvider;

  /**
   * User classes cache built by UserClassesModule from IProfileProvider.
   */
  private Provider<IUserClassesCache> provideUserClassesCacheProvider;

  /**
   * Registration network; only the registration repository receives it, and no accessor returns
   * it.
   */
  private Provider<RegistrationNetwork> provideRegistrationNetworkProvider;

  /**
   * Registration repository built from the registration network and user details.
   */
  private Provider<IRegistrationRepository> provideRegistrationRepositoryProvider;

  /**
   * Settings preferences repository built from user details, IProfileProvider,
   * ISharedPreferencesApi and the settings save preferences network.
   */
  private Provider<ISettingsPreferencesRepository> provideSettingsPreferencesRepositoryProvider;

  /**
   * Remote config built from Analytics and ISharedPreferencesApi.
   */
  private Provider<IRemoteConfig> provideRemoteConfigProvider;

  /**
   * BiometricsProvider from ProviderModule, unrelated to the Observable<Biometrics> binding.
   */
  private Provider<BiometricsProvider> provideBiometricsProviderProvider;

  /**
   * Foodshot uploader built from user details.
   */
  private Provider<FoodshotUploader> provideFoodshotUploaderProvider;

  /**
   * Booking classes repository; besides bookingClassesRepository(), the live board deep link
   * processor receives it.
   */
  private Provider<IBookingClassesRepository> provideBookingClassesRepositoryProvider;

  /**
   * Join liveboard barcode processor built from LiveBoardModule alone.
   */
  private Provider<JoinLiveboardBarcodeProcessor> provideJoinLiveboardBarcodeProcessorProvider;

  /**
   * Live board deep link processor, built from the manager, the booking classes repository, user
   * details and the scheduler.
   */
  private Provider<LiveBoardDeepLinkActionProcessor> provideLiveBoardDeepLinkActionProcessorProvider;

  /**
   * Reached only from Builder.build(), which has filled every module field first, so each factory
   * below receives a non-null module.
   */
  private DaggerAppComponent(Builder builder) {
    // initialize must run first: initialize2 passes fields such as
    // provideMoveChartRepositoryProvider, provideFriendsProvider and provideAppDatabaseProvider
    // that only initialize assigns, and swapping the calls would hand those factories null
    // providers.
    initialize(builder);
    // Completes the graph; afterwards every accessor's field is set, though nothing has been
    // created yet.
    initialize2(builder);
  }

  /**
   * Starts with every module field null; build() creates a default for each one left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module supplied, so every module is created with its
   * no-argument constructor.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Assigns the first part of the providers in dependency order; each factory captures the current
   * value of the fields it is given, so a field must be assigned on an earlier line than any line
   * passing it.
   */
  private void initialize(final Builder builder) {
    // Comes first because three DAO factories, one here and two in initialize2, take this
    // provider.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvideAppDatabaseFactory.create(builder.appDatabaseModule));
    this.provideDownloadManagerProvider = DoubleCheck.provider(AppSystemServicesModule_ProvideDownloadManagerFactory.create(builder.appSystemServicesModule));
    this.provideSharedPreferemncesUtilProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory.create(builder.sharedPreferencesModule));
    // Needs the SharedPreferencesUtil provider from the previous line; if this line moved above
    // it, the factory would capture null.
    this.provideFlagLoaderProvider = DoubleCheck.provider(AppOperatorsModule_ProvideFlagLoaderFactory.create(builder.appOperatorsModule, provideSharedPreferemncesUtilProvider));
    this.provideFlagSaverProvider = DoubleCheck.provider(AppOperatorsModule_ProvideFlagSaverFactory.create(builder.appOperatorsModule, provideSharedPreferemncesUtilProvider));
    this.agreementVisibilityLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_AgreementVisibilityLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideWorkoutLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideWorkoutLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideFitnessTestValueLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideFitnessTestValueLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideSafeTimeoutLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideSafeTimeoutLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideSiteConfigurationDaoProvider = DoubleCheck.provider(AppDaoModule_ProvideSiteConfigurationDaoFactory.create(builder.appDaoModule, provideAppDatabaseProvider));
    this.provideSiteConfigurationLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideSiteConfigurationLiveDataFactory.create(builder.generalLiveDataModule));
    this.providesBookingServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesBookingServiceFactory.create(builder.networkModule));
    // Uses the booking service assigned on the line above.
    this.provideSiteConfigurationDownloaderProvider = DoubleCheck.provider(AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory.create(builder.appOperatorsModule, providesBookingServiceProvider));
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(builder.gsonModule));
    this.provideSiteConfigurationLoaderProvider = DoubleCheck.provider(AppOperatorsModule_ProvideSiteConfigurationLoaderFactory.create(builder.appOperatorsModule, provideGsonProvider, provideSiteConfigurationDaoProvider));
    this.provideSiteConfigurationSaverProvider = DoubleCheck.provider(AppOperatorsModule_ProvideSiteConfigurationSaverFactory.create(builder.appOperatorsModule, provideSiteConfigurationDaoProvider));
    this.provideDialogFragmentsLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideLoadingScreenLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory.create(builder.generalLiveDataModule));
    // The view model factory captures the LoadingScreenLiveData provider from the line above, so
    // both resolve to the same object.
    this.provideLoadingScreenViewModelProvider = DoubleCheck.provider(AppViewModelsModule_ProvideLoadingScreenViewModelFactory.create(builder.appViewModelsModule, provideLoadingScreenLiveDataProvider));
    this.provideBarcodeOpenedLiveDataProvider = DoubleCheck.provider(GeneralLiveDataModule_ProvideBarcodeOpenedLiveDataFactory.create(builder.generalLiveDataModule));
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(builder.analyticsModule));
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule));
    this.provideGeneralRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGeneralRetrofitServiceFactory.create(builder.networkModule));
    this.provideCalendar2RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCalendar2RetrofitServiceFactory.create(builder.networkModule));
    this.provideMovesRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMovesRetrofitServiceFactory.create(builder.networkModule));
    this.provideNotificationsRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsRetrofitServiceFactory.create(builder.networkModule));
    this.provideMainFeedRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMainFeedRetrofitServiceFactory.create(builder.networkModule));
    this.provideMoveDetailsChangedRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory.create(builder.networkModule));
    this.provideChallenges2RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChallenges2RetrofitServiceFactory.create(builder.networkModule));
    this.provideConnectionsRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionsRetrofitServiceFactory.create(builder.networkModule));
    this.provideMZChatRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMZChatRetrofitServiceFactory.create(builder.networkModule));
    this.provideSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideSchedulerFactory.create(builder.schedulerModule));
    // The scheduler is assigned on the line above, ahead of every scheduler consumer in both
    // methods.
    this.provideTagsRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTagsRetrofitServiceFactory.create(builder.networkModule, provideSchedulerProvider));
    this.provideOfflineRequestsProcessorProvider = DoubleCheck.provider(NetworkModule_ProvideOfflineRequestsProcessorFactory.create(builder.networkModule, provideGeneralRetrofitServiceProvider));
    this.provideMoveSummaryRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMoveSummaryRetrofitServiceFactory.create(builder.networkModule, provideOfflineRequestsProcessorProvider));
    this.provideSettingsSavePreferencesRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory.create(builder.networkModule));
    this.provideQuestionRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideQuestionRetrofitServiceFactory.create(builder.networkModule));
    this.provideChatMessagesNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideChatMessagesNetworkFactory.create(builder.networkModule, provideOfflineRequestsProcessorProvider));
    this.provideFriendsMovesNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideFriendsMovesNetworkFactory.create(builder.networkModule));
    this.provideMoveDetailsChangedNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideMoveDetailsChangedNetworkFactory.create(builder.networkModule, provideMoveDetailsChangedRetrofitServiceProvider));
    this.provideChatGroupsNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideChatGroupsNetworkFactory.create(builder.networkModule));
    this.provideMoveNamesNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideMoveNamesNetworkFactory.create(builder.networkModule, provideOfflineRequestsProcessorProvider));
    this.provideMainFeedUniqueUserDatabaseProvider = DoubleCheck.provider(MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory.create(builder.mainFeedUpdatesModule));
    this.provideTokenProvider = DoubleCheck.provider(TokenModule_ProvideTokenFactory.create(builder.tokenModule));
    this.provideUserDetailsProvider = DoubleCheck.provider(ProviderModule_ProvideUserDetailsFactory.create(builder.providerModule));
    this.provideDateTimeProvider = DoubleCheck.provider(ProviderModule_ProvideDateTimeFactory.create(builder.providerModule));
    this.provideBluetoothAdapterProvider = DoubleCheck.provider(AppBLEModule_ProvideBluetoothAdapterFactory.create(builder.appBLEModule));
    this.provideLocationManagerProvider = DoubleCheck.provider(AppLocationModule_ProvideLocationManagerFactory.create(builder.appLocationModule));
    this.provideProfileProvider = DoubleCheck.provider(AppObservablesModule_ProvideProfileFactory.create(builder.appObservablesModule));
    this.privideBiometricsProvider = DoubleCheck.provider(AppObservablesModule_PrivideBiometricsFactory.create(builder.appObservablesModule));
    this.provideVoiceServiceLiveDataProvider = DoubleCheck.provider(ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory.create(builder.zoneMatchLiveDataModule));
    this.provideVoiceServiceViewModelProvider = DoubleCheck.provider(ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory.create(builder.zoneMatchVMModule, provideVoiceServiceLiveDataProvider));
    this.provideTileAnimationLiveDataProvider = DoubleCheck.provider(ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory.create(builder.zoneMatchLiveDataModule));
    this.provideAnimationsViewModelProvider = DoubleCheck.provider(ZoneMatchVMModule_ProvideAnimationsViewModelFactory.create(builder.zoneMatchVMModule, provideTileAnimationLiveDataProvider));
    this.provideCompleteZoneMatchLiveDataProvider = DoubleCheck.provider(ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory.create(builder.zoneMatchLiveDataModule));
    this.provideRepoProvider = DoubleCheck.provider(FitnesTestModule_ProvideRepoFactory.create(builder.fitnesTestModule));
    // Reads the completed zone match LiveData and fitness repository assigned on the two lines
    // above.
    this.provideCardiovascularFitnessViewModelProvider = DoubleCheck.provider(FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory.create(builder.fitnesTestModule, provideCompleteZoneMatchLiveDataProvider, provideRepoProvider));
    this.provideZoneMatchLiveDataProvider = DoubleCheck.provider(ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory.create(builder.zoneMatchLiveDataModule));
    this.provideZoneMatchViewModelProvider = DoubleCheck.provider(ZoneMatchVMModule_ProvideZoneMatchViewModelFactory.create(builder.zoneMatchVMModule, provideZoneMatchLiveDataProvider, provideTileAnimationLiveDataProvider, provideVoiceServiceLiveDataProvider, provideCompleteZoneMatchLiveDataProvider, provideWorkoutLiveDataProvider));
    this.provideConnectionsUpdaterProvider = DoubleCheck.provider(ProviderModule_ProvideConnectionsUpdaterFactory.create(builder.providerModule));
    this.provideFriendsProvider = DoubleCheck.provider(ProviderModule_ProvideFriendsProviderFactory.create(builder.providerModule, provideUserDetailsProvider, provideMainFeedUniqueUserDatabaseProvider, provideConnectionsRetrofitServiceProvider, provideConnectionsUpdaterProvider));
    this.provideProfileProvider2 = DoubleCheck.provider(ProviderModule_ProvideProfileProviderFactory.create(builder.providerModule));
    this.provideHomeProvider = DoubleCheck.provider(ProviderModule_ProvideHomeProviderFactory.create(builder.providerModule));
    this.provideNavigationDataViewModelProvider = DoubleCheck.provider(NavigationDataModule_ProvideNavigationDataViewModelFactory.create(builder.navigationDataModule));
    this.provideGoogleFitProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideGoogleFitProviderFactory.create(builder.googleFitManagerModule));
    // The manager needs the store from the line above.
    this.provideGoogleFitManagerProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideGoogleFitManagerFactory.create(builder.googleFitManagerModule, provideGoogleFitProvider));
    this.provideMoveChatServiceProvider = DoubleCheck.provider(MoveChartRepositoryModule_ProvideMoveChatServiceFactory.create(builder.moveChartRepositoryModule, providesRetrofitProvider));
    this.provideMoveChartDaoProvider = DoubleCheck.provider(MoveChartRepositoryModule_ProvideMoveChartDaoFactory.create(builder.moveChartRepositoryModule, provideAppDatabaseProvider));
    this.provideMoveChartRepositoryProvider = DoubleCheck.provider(MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory.create(builder.moveChartRepositoryModule, provideMoveChatServiceProvider, provideMoveChartDaoProvider));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideRetrofitServiceFactory.create(builder.googleFitManagerModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideSharedPreferencesFactory.create(builder.googleFitManagerModule));
    this.provideGoogleFitWorkoutUpdaterProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideGoogleFitWorkoutUpdaterFactory.create(builder.googleFitManagerModule, provideGoogleFitManagerProvider, provideMoveChartRepositoryProvider, provideRetrofitServiceProvider, provideProfileProvider, provideSharedPreferencesProvider));
    this.provideGoogleFitBodyMetricsUpaterProvider = DoubleCheck.provider(GoogleFitManagerModule_ProvideGoogleFitBodyMetricsUpaterFactory.create(builder.googleFitManagerModule, provideGoogleFitManagerProvider, provideSharedPreferencesProvider));
    this.providePickedPhotoObservableProvider = DoubleCheck.provider(PhotoPickerModule_ProvidePickedPhotoObservableFactory.create(builder.photoPickerModule));
    // The photo picker captures the subject provider from the line above.
    this.provideUtilProvider = DoubleCheck.provider(PhotoPickerModule_ProvideUtilFactory.create(builder.photoPickerModule, providePickedPhotoObservableProvider));
    this.provideViewModelProvider = DoubleCheck.provider(PhotoPickerModule_ProvideViewModelFactory.create(builder.photoPickerModule));
    this.provideTagsDownloadDetailsProvider = DoubleCheck.provider(TagsModule2_ProvideTagsDownloadDetailsFactory.create(builder.tagsModule2));
    this.provideGuidCreatorProvider = DoubleCheck.provider(TagsModule2_ProvideGuidCreatorFactory.create(builder.tagsModule2));
    this.provideTagsDatabaseProvider = DoubleCheck.provider(TagsModule2_ProvideTagsDatabaseFactory.create(builder.tagsModule2, provideUserDetailsProvider));
    this.provideTagsDataCacheProvider = DoubleCheck.provider(TagsModule2_ProvideTagsDataCacheFactory.create(builder.tagsModule2, provideTagsDatabaseProvider));
    this.provideTagsRepositoryProvider = DoubleCheck.provider(TagsModule2_ProvideTagsRepositoryFactory.create(builder.tagsModule2, provideTagsDownloadDetailsProvider, provideUserDetailsProvider, provideGuidCreatorProvider, provideTagsRetrofitServiceProvider, provideTagsDataCacheProvider, provideDateTimeProvider));
    this.provideTagsInteractorProvider = DoubleCheck.provider(TagsModule2_ProvideTagsInteractorFactory.create(builder.tagsModule2, provideTagsRepositoryProvider));
    this.provideDataReUploaderProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideDataReUploaderFactory.create(builder.moveSummaryRepositoryModule));
    this.provideNewConnectionProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory.create(builder.moveSummaryRepositoryModule, provideMainFeedRetrofitServiceProvider, provideSchedulerProvider));
    this.provideStatusCacheProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideStatusCacheFactory.create(builder.moveSummaryRepositoryModule));
    this.provideMainFeedRepositoryProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory.create(builder.moveSummaryRepositoryModule, provideUserDetailsProvider, provideDateTimeProvider, provideMainFeedUniqueUserDatabaseProvider, provideMainFeedRetrofitServiceProvider, provideSchedulerProvider, provideDataReUploaderProvider, provideNewConnectionProvider, provideStatusCacheProvider));
    this.provideLikesAndCommentsRepositoryProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory.create(builder.moveSummaryRepositoryModule, provideDateTimeProvider, provideMainFeedUniqueUserDatabaseProvider, provideMainFeedRetrofitServiceProvider));
    this.provideMoveSummaryCacheProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory.create(builder.moveSummaryRepositoryModule));
    this.provideMoveSummaryDataMapperProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideMoveSummaryDataMapperFactory.create(builder.moveSummaryRepositoryModule, provideUserDetailsProvider, provideFriendsProvider));
    // Last link of the move summary chain; every input is assigned in the lines above.
    this.provideMoveSummaryRepositoryProvider = DoubleCheck.provider(MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory.create(builder.moveSummaryRepositoryModule, provideUserDetailsProvider, provideMoveSummaryRetrofitServiceProvider, provideMainFeedRepositoryProvider, provideLikesAndCommentsRepositoryProvider, provideMoveSummaryCacheProvider, provideMoveSummaryDataMapperProvider));
    this.provideInboxDatabaseProvider = DoubleCheck.provider(InboxRepositoryModule_ProvideInboxDatabaseFactory.create(builder.inboxRepositoryModule));
    this.provideContextProvider = DoubleCheck.provider(NotificationsModule_ProvideContextFactory.create(builder.notificationsModule));
    // The notifications database depends on the Context provider from the previous line.
    this.provideNotificationsDatabaseProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsDatabaseFactory.create(builder.notificationsModule, provideContextProvider));
    this.providePushNotificationDaoProvider = DoubleCheck.provider(NotificationsModule_ProvidePushNotificationDaoFactory.create(builder.notificationsModule, provideNotificationsDatabaseProvider));
    this.provideNotificationCountManagerProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationCountManagerFactory.create(builder.notificationsModule, provideSchedulerProvider));
    // Combines the notification service, push DAO and count manager assigned above.
    this.provideInboxRepositoryProvider = DoubleCheck.provider(InboxRepositoryModule_ProvideInboxRepositoryFactory.create(builder.inboxRepositoryModule, provideDateTimeProvider, provideInboxDatabaseProvider, provideNotificationsRetrofitServiceProvider, providePushNotificationDaoProvider, provideUserDetailsProvider, provideNotificationCountManagerProvider));
    this.provideTransferUtilityProvider = DoubleCheck.provider(MzMotionModule_ProvideTransferUtilityFactory.create(builder.mzMotionModule));
    this.provideSettingsMzMotionManageRepositoryProvider = DoubleCheck.provider(MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory.create(builder.mzMotionModule, provideTransferUtilityProvider));
    this.provideCalendar2MotionListLiveDataProvider = DoubleCheck.provider(MzMotionModule_ProvideCalendar2MotionListLiveDataFactory.create(builder.mzMotionModule));
    this.provideCalendar2MotionListForYearLiveDataProvider = DoubleCheck.provider(MzMotionModule_ProvideCalendar2MotionListForYearLiveDataFactory.create(builder.mzMotionModule));
    // Both motion LiveData providers and the TransferUtility are assigned before this line.
    this.provideMotionQueryRepositoryProvider = DoubleCheck.provider(MzMotionModule_ProvideMotionQueryRepositoryFactory.create(builder.mzMotionModule, provideTransferUtilityProvider, provideCalendar2MotionListLiveDataProvider, provideCalendar2MotionListForYearLiveDataProvider));
  }

  /**
   * Second half of the wiring; it relies on fields that initialize has already assigned.
   */
  private void initialize2(final Builder builder) {
    // Reads provideMoveChartRepositoryProvider from initialize, which is why this method runs
    // second.
    this.provideMoveChartRepositoryRxProvider = DoubleCheck.provider(MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory.create(builder.moveChartRepositoryModule, provideMoveChartRepositoryProvider));
    this.provideBookingFavoritesDaoProvider = DoubleCheck.provider(AppDaoModule_ProvideBookingFavoritesDaoFactory.create(builder.appDaoModule, provideAppDatabaseProvider));
    // Mixes providers from initialize (booking service, site configuration DAO, friends provider)
    // with the favourites DAO on the line above.
    this.provideClassInvitationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideClassInvitationRepositoryFactory.create(builder.repositoryModule, providesBookingServiceProvider, provideSiteConfigurationDaoProvider, provideBookingFavoritesDaoProvider, provideFriendsProvider));
    this.provideLiveBoardDatabaseProvider = DoubleCheck.provider(LiveBoardModule_ProvideLiveBoardDatabaseFactory.create(builder.liveBoardModule));
    this.provideTokenHolderProvider = DoubleCheck.provider(LiveBoardModule_ProvideTokenHolderFactory.create(builder.liveBoardModule));
    this.provideLiveBoardSocketProvider = DoubleCheck.provider(LiveBoardModule_ProvideLiveBoardSocketFactory.create(builder.liveBoardModule));
    // The live board database, token holder and socket come from the three lines above, and the
    // LiveData and downloader from initialize.
    this.provideLiveBoardManagerProvider = DoubleCheck.provider(LiveBoardModule_ProvideLiveBoardManagerFactory.create(builder.liveBoardModule, provideLiveBoardDatabaseProvider, provideSiteConfigurationLiveDataProvider, provideTokenHolderProvider, provideSiteConfigurationDownloaderProvider, provideLiveBoardSocketProvider));
    this.provideMZRemoteViewModelProvider = DoubleCheck.provider(LiveBoardModule_ProvideMZRemoteViewModelFactory.create(builder.liveBoardModule, provideLiveBoardManagerProvider));
    this.provideSharedItemObservableProvider = DoubleCheck.provider(SharingPanelModule_ProvideSharedItemObservableFactory.create(builder.sharingPanelModule));
    this.provideSharingPanelActiveObservableProvider = DoubleCheck.provider(SharingPanelModule_ProvideSharingPanelActiveObservableFactory.create(builder.sharingPanelModule));
    // Both subjects are assigned on the two lines above, so this view model and the select share
    // view model below receive the same subjects.
    this.provideViewModelProvider2 = DoubleCheck.provider(SharingPanelModule_ProvideViewModelFactory.create(builder.sharingPanelModule, provideSharedItemObservableProvider, provideSharingPanelActiveObservableProvider));
    this.provideSelectShareViewModelProvider = DoubleCheck.provider(SharingPanelModule_ProvideSelectShareViewModelFactory.create(builder.sharingPanelModule, provideMoveChartRepositoryProvider, provideSharedItemObservableProvider, provideUserDetailsProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(OpticalSessionUploaderModule_ProvideDatabaseFactory.create(builder.opticalSessionUploaderModule));
    // Takes the optical session database from the line above and the shared scheduler.
    this.provideOpticalSessionUploaderProvider = DoubleCheck.provider(OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory.create(builder.opticalSessionUploaderModule, provideSchedulerProvider, provideDatabaseProvider));
    this.provideBookingSelectedClassLiveDataProvider = DoubleCheck.provider(BookingLiveDataModuleApp_ProvideBookingSelectedClassLiveDataFactory.create(builder.bookingLiveDataModuleApp));
    this.provideBookingSelectedClassDisplayLiveDataProvider = DoubleCheck.provider(BookingLiveDataModuleApp_ProvideBookingSelectedClassDisplayLiveDataFactory.create(builder.bookingLiveDataModuleApp));

    // The login, my-stats, connection-search and zone-match-prescription networks, and the
    // api.myzone Retrofit used by the devices network, come from network.NetworkModule.
    this.provideLoginNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideLoginNetworkFactory.create(builder.networkModule2));
    this.provideMyStatsNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideMyStatsNetworkFactory.create(builder.networkModule2));
    this.provideSearchConnectionsNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideSearchConnectionsNetworkFactory.create(builder.networkModule2));
    this.provideZoneMatchPrescriptionNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideZoneMatchPrescriptionNetworkFactory.create(builder.networkModule2));
    this.providesDevRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesDevRetrofitFactory.create(builder.networkModule2));
    // Uses IProfileProvider (provideProfileProvider2), not the Observable<Profile> binding.
    this.provideChargebeeBillingClientProvider = DoubleCheck.provider(PremiumModule_ProvideChargebeeBillingClientFactory.create(builder.premiumModule, provideUserDetailsProvider, provideProfileProvider2));
    this.provideDevicesDatabaseProviderProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesDatabaseProviderFactory.create(builder.devicesModule2));
    this.provideDevicesCacheMapperProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesCacheMapperFactory.create(builder.devicesModule2));
    // The devices cache needs the database provider and cache mapper from the two lines above.
    this.provideDevicesCacheProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesCacheFactory.create(builder.devicesModule2, provideDevicesDatabaseProviderProvider, provideDevicesCacheMapperProvider));
    this.provideDevicesNetworkMapperProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesNetworkMapperFactory.create(builder.devicesModule2));
    this.provideDevicesNetworkProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesNetworkFactory.create(builder.devicesModule2, provideUserDetailsProvider, providesDevRetrofitProvider, provideDevicesNetworkMapperProvider));
    this.provideDeviceDataMapperProvider = DoubleCheck.provider(DevicesModule2_ProvideDeviceDataMapperFactory.create(builder.devicesModule2));
    // Every devices input is assigned above, plus the shared scheduler from initialize.
    this.provideDevicesRepositoryProvider = DoubleCheck.provider(DevicesModule2_ProvideDevicesRepositoryFactory.create(builder.devicesModule2, provideDevicesCacheProvider, provideDevicesNetworkProvider, provideDeviceDataMapperProvider, provideSchedulerProvider));
    this.provideDiagnosticsCacheMapperProvider = DoubleCheck.provider(DiagnosticsModule_ProvideDiagnosticsCacheMapperFactory.create(builder.diagnosticsModule));
    this.provideDiagnosticsCacheProvider = DoubleCheck.provider(DiagnosticsModule_ProvideDiagnosticsCacheFactory.create(builder.diagnosticsModule, provideDiagnosticsCacheMapperProvider));
    this.provideDiagnosticsDateTimeConverterProvider = DoubleCheck.provider(DiagnosticsModule_ProvideDiagnosticsDateTimeConverterFactory.create(builder.diagnosticsModule));
    // The diagnostics mapper needs the converter from the line above.
    this.provideDiagnosticsMapperProvider = DoubleCheck.provider(DiagnosticsModule_ProvideDiagnosticsMapperFactory.create(builder.diagnosticsModule, provideDiagnosticsDateTimeConverterProvider));
    // Closes the diagnostics chain with the cache and mapper assigned above.
    this.provideDiagnosticsRepositoryProvider = DoubleCheck.provider(DiagnosticsModule_ProvideDiagnosticsRepositoryFactory.create(builder.diagnosticsModule, provideDiagnosticsCacheProvider, provideDiagnosticsMapperProvider));
    this.provideLocationsCacheProvider = DoubleCheck.provider(MapModule_ProvideLocationsCacheFactory.create(builder.mapModule, provideUserDetailsProvider));
    this.provideExclusionAreaCacheProvider = DoubleCheck.provider(MapModule_ProvideExclusionAreaCacheFactory.create(builder.mapModule, provideUserDetailsProvider));
    // The concrete MainFeedRepository shares its eight dependencies with the IMainFeedRepository
    // built in initialize, but is a separate instance.
    this.provideMainFeedRepositoryProvider2 = DoubleCheck.provider(MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory.create(builder.mainFeedRepositoryModule, provideUserDetailsProvider, provideDateTimeProvider, provideMainFeedUniqueUserDatabaseProvider, provideMainFeedRetrofitServiceProvider, provideSchedulerProvider, provideDataReUploaderProvider, provideNewConnectionProvider, provideStatusCacheProvider));
    // The user progress cache must exist before the repository on the next line captures it.
    this.provideUserProgressCacheProvider = DoubleCheck.provider(MainFeedRepositoryModule_ProvideUserProgressCacheFactory.create(builder.mainFeedRepositoryModule));
    this.provideUserProgressRepositoryProvider = DoubleCheck.provider(MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory.create(builder.mainFeedRepositoryModule, provideUserDetailsProvider, provideMainFeedRetrofitServiceProvider, provideUserProgressCacheProvider, provideDateTimeProvider));
    this.provideOnDemandCacheProvider = DoubleCheck.provider(BookingModule_ProvideOnDemandCacheFactory.create(builder.bookingModule));
    this.provideOnDemandFavoritesDatabaseProviderProvider = DoubleCheck.provider(BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory.create(builder.bookingModule));
    // The favourites cache captures the database provider from the line above.
    this.provideOnDemandFavoritesCacheProvider = DoubleCheck.provider(BookingModule_ProvideOnDemandFavoritesCacheFactory.create(builder.bookingModule, provideOnDemandFavoritesDatabaseProviderProvider));
    // The booking and on-demand networks are built on the same Retrofit as the move chart service.
    this.provideBookingNetworkProvider = DoubleCheck.provider(BookingNetworkModule_ProvideBookingNetworkFactory.create(builder.bookingNetworkModule, providesRetrofitProvider));
    this.provideOnDemandNetworkProvider = DoubleCheck.provider(BookingNetworkModule_ProvideOnDemandNetworkFactory.create(builder.bookingNetworkModule, providesRetrofitProvider));
    this.provideOnDemandCategoriesMapperProvider = DoubleCheck.provider(BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory.create(builder.bookingNetworkModule));
    // The categories network needs the mapper from the line above and the shared Retrofit.
    this.provideOnDemandCategoriesNetworkProvider = DoubleCheck.provider(BookingNetworkModule_ProvideOnDemandCategoriesNetworkFactory.create(builder.bookingNetworkModule, providesRetrofitProvider, provideOnDemandCategoriesMapperProvider));
    // Reads IProfileProvider, assigned in initialize.
    this.provideUserClassesCacheProvider = DoubleCheck.provider(UserClassesModule_ProvideUserClassesCacheFactory.create(builder.userClassesModule, provideProfileProvider2));
    this.provideRegistrationNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideRegistrationNetworkFactory.create(builder.networkModule2));
    // The registration repository captures the network from the line above.
    this.provideRegistrationRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRegistrationRepositoryFactory.create(builder.networkModule2, provideRegistrationNetworkProvider, provideUserDetailsProvider));
    // ISharedPreferencesApi comes from GoogleFitManagerModule, so this repository shares it with
    // both updaters.
    this.provideSettingsPreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsPreferencesRepositoryFactory.create(builder.repositoryModule, provideUserDetailsProvider, provideProfileProvider2, provideSharedPreferencesProvider, provideSettingsSavePreferencesRetrofitServiceProvider));
    // Remote config shares Analytics and ISharedPreferencesApi with other consumers.
    this.provideRemoteConfigProvider = DoubleCheck.provider(AnalyticsModule_ProvideRemoteConfigFactory.create(builder.analyticsModule, provideAnalyticsProvider, provideSharedPreferencesProvider));
    this.provideBiometricsProviderProvider = DoubleCheck.provider(ProviderModule_ProvideBiometricsProviderFactory.create(builder.providerModule));
    // The foodshot uploader needs only user details.
    this.provideFoodshotUploaderProvider = DoubleCheck.provider(ProviderModule_ProvideFoodshotUploaderFactory.create(builder.providerModule, provideUserDetailsProvider));
    // Reads the live board manager and database, site configuration live data, booking network,
    // booking favourites DAO and scheduler, all assigned above.
    this.provideBookingClassesRepositoryProvider = DoubleCheck.provider(BookingModule_ProvideBookingClassesRepositoryFactory.create(builder.bookingModule, provideLiveBoardManagerProvider, provideSiteConfigurationLiveDataProvider, provideBookingNetworkProvider, provideBookingFavoritesDaoProvider, provideLiveBoardDatabaseProvider, provideSchedulerProvider));
    // Built from LiveBoardModule with no other providers.
    this.provideJoinLiveboardBarcodeProcessorProvider = DoubleCheck.provider(LiveBoardModule_ProvideJoinLiveboardBarcodeProcessorFactory.create(builder.liveBoardModule));
    this.provideLiveBoardDeepLinkActionProcessorProvider = DoubleCheck.provider(LiveBoardModule_ProvideLiveBoardDeepLinkActionProcessorFactory.create(builder.liveBoardModule, provideLiveBoardManagerProvider, provideBookingClassesRepositoryProvider, provideUserDetailsProvider, provideSchedulerProvider));
  }

  /**
   * The first call opens or builds the AppDatabase through AppDatabaseModule; the DAO providers
   * that depend on it reuse the same instance.
   */
  @Override
  public AppDatabase appDatabase() {
    return provideAppDatabaseProvider.get();
  }

  /**
   * Returns the cached DownloadManager; the first call runs the module method.
   */
  @Override
  public DownloadManager downloadManager() {
    return provideDownloadManagerProvider.get();
  }

  /**
   * The first call also builds the SharedPreferencesUtil if sharedPreferenceUtil() or the saver
   * has not already done so.
   */
  @Override
  public IAgreementFlagLocalLoader agreementFlagLoader() {
    return provideFlagLoaderProvider.get();
  }

  /**
   * Shares its SharedPreferencesUtil with agreementFlagLoader().
   */
  @Override
  public IAgreementFlagLocalSaver agreementFlagSaver() {
    return provideFlagSaverProvider.get();
  }

  /**
   * Each call returns the same LiveData, so observers registered from different screens see the
   * same values.
   */
  @Override
  public AgreementVisibilityLiveData agreementVisibilityLiveData() {
    return agreementVisibilityLiveDataProvider.get();
  }

  /**
   * Returns the same LiveData the zone match view model writes to or reads from.
   */
  @Override
  public CurrentWorkoutLiveData currentWorkoutData() {
    return provideWorkoutLiveDataProvider.get();
  }

  @Override
  public FitnessTestCurrentValueLiveData fitnessTestCurrentValueLiveData() {
    return provideFitnessTestValueLiveDataProvider.get();
  }

  /**
   * Returns FitnessTestCounterLiveData, cached after the first call.
   */
  @Override
  public FitnessTestCounterLiveData fitnessTestLiveData() {
    return provideLiveDataProvider.get();
  }

  @Override
  public FitnessTestSafeTimeoutLiveData fitnessTestSafeTimeoutLiveData() {
    return provideSafeTimeoutLiveDataProvider.get();
  }

  /**
   * Returns the DAO the local loader, local saver and class invitation repository also hold.
   */
  @Override
  public BookingSiteConfigurationDao siteConfigDao() {
    return provideSiteConfigurationDaoProvider.get();
  }

  /**
   * Returns the LiveData also held by LiveBoardManager and the booking classes repository.
   */
  @Override
  public SiteConfigurationLiveData siteConfigLiveData() {
    return provideSiteConfigurationLiveDataProvider.get();
  }

  /**
   * Returns the downloader that LiveBoardManager also uses.
   */
  @Override
  public ISiteConfiguationNetworkDownloader siteConfiguationNetworkDownloader() {
    return provideSiteConfigurationDownloaderProvider.get();
  }

  /**
   * The first call builds Gson and the site configuration DAO if they do not already exist.
   */
  @Override
  public IBookingSiteConfigurationLocalLoader siteConfigurationLocalLoader() {
    return provideSiteConfigurationLoaderProvider.get();
  }

  @Override
  public IBookingSiteConfigurationLocalSaver siteConfigurationLocalSaver() {
    return provideSiteConfigurationSaverProvider.get();
  }

  /**
   * Shared DialogFragmentsLiveData; each call returns the same object.
   */
  @Override
  public DialogFragmentsLiveData dialogFragmentsLiveData() {
    return provideDialogFragmentsLiveDataProvider.get();
  }

  @Override
  public LoadingScreenLiveData loadingScreenLiveData() {
    return provideLoadingScreenLiveDataProvider.get();
  }

  /**
   * The first call builds the loading screen LiveData if loadingScreenLiveData() has not run yet.
   */
  @Override
  public ILoadingScreenViewModel loadingScreenViewModel() {
    return provideLoadingScreenViewModelProvider.get();
  }

  @Override
  public WooshkaBarcodeOpenedLiveData wooshkaOpenedLiveData() {
    return provideBarcodeOpenedLiveDataProvider.get();
  }

  /**
   * Same Analytics instance the remote config was built with.
   */
  @Override
  public Analytics analytics() {
    return provideAnalyticsProvider.get();
  }

  /**
   * Same Gson the site configuration loader uses.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Returns the first NetworkModule's Retrofit, not the second Retrofit used by the devices
   * network.
   */
  @Override
  public Retrofit retrofit() {
    return providesRetrofitProvider.get();
  }

  /**
   * Same general service the offline requests processor wraps.
   */
  @Override
  public GeneralRetrofitService generalService() {
    return provideGeneralRetrofitServiceProvider.get();
  }

  /**
   * Same booking service the downloader and class invitation repository hold.
   */
  @Override
  public BookingRetrofitService bookingService() {
    return providesBookingServiceProvider.get();
  }

  @Override
  public Calendar2RetrofitService calendar2Service() {
    return provideCalendar2RetrofitServiceProvider.get();
  }

  @Override
  public MovesRetrofitService movesService() {
    return provideMovesRetrofitServiceProvider.get();
  }

  /**
   * Same notifications service the inbox repository holds.
   */
  @Override
  public NotificationsRetrofitServiceImpl notificationsService() {
    return provideNotificationsRetrofitServiceProvider.get();
  }

  /**
   * Same main feed service shared by both main feed repositories and the user progress repository.
   */
  @Override
  public MainFeedRetrofitServiceImpl mainFeedService() {
    return provideMainFeedRetrofitServiceProvider.get();
  }

  @Override
  public MoveDetailsChangedRetrofitService moveDetailChangedService() {
    return provideMoveDetailsChangedRetrofitServiceProvider.get();
  }

  @Override
  public ChallengesRetrofitServiceImpl challenges2RetrofitService() {
    return provideChallenges2RetrofitServiceProvider.get();
  }

  /**
   * Same connections service the friends provider was built with.
   */
  @Override
  public ConnectionsRetrofitService connectionsRetrofitService() {
    return provideConnectionsRetrofitServiceProvider.get();
  }

  @Override
  public MZChatRetrofitService mzChatRetrofitService() {
    return provideMZChatRetrofitServiceProvider.get();
  }

  /**
   * Returns the tags network; the first call builds the shared scheduler if needed.
   */
  @Override
  public TagsDataNetwork tagsRetrofitService() {
    return provideTagsRetrofitServiceProvider.get();
  }

  /**
   * The first call builds the offline requests processor and the general service behind it if they
   * are missing.
   */
  @Override
  public MoveSummaryDataNetwork moveSummaryRetrofitService() {
    return provideMoveSummaryRetrofitServiceProvider.get();
  }

  @Override
  public SettingsSavePreferencesDataNetwork settingsEmailPreferencesRetrofitService() {
    return provideSettingsSavePreferencesRetrofitServiceProvider.get();
  }

  /**
   * Returns the processor shared by the move summary, chat messages and move names networks.
   */
  @Override
  public IOfflineRequestsProcessor offlineRequestsProcessor() {
    return provideOfflineRequestsProcessorProvider.get();
  }

  @Override
  public QuestionsRetrofitService questionRetrofitService() {
    return provideQuestionRetrofitServiceProvider.get();
  }

  /**
   * The first call may build the offline processor chain.
   */
  @Override
  public ChatMessagesNetwork chatMessagesNetwork() {
    return provideChatMessagesNetworkProvider.get();
  }

  @Override
  public FriendsMovesNetwork friendsMovesNetwork() {
    return provideFriendsMovesNetworkProvider.get();
  }

  @Override
  public MoveDetailsChangedNetwork moveDetailsChangedNetwork() {
    return provideMoveDetailsChangedNetworkProvider.get();
  }

  @Override
  public ChatGroupsNetwork chatGroupsNetwork() {
    return provideChatGroupsNetworkProvider.get();
  }

  @Override
  public MoveNamesNetwork moveNamesNetwork() {
    return provideMoveNamesNetworkProvider.get();
  }

  /**
   * Same SharedPreferencesUtil both agreement flag objects hold.
   */
  @Override
  public SharedPreferencesUtil sharedPreferenceUtil() {
    return provideSharedPreferemncesUtilProvider.get();
  }

  /**
   * Same database the friends provider and both main feed repositories use.
   */
  @Override
  public MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase() {
    return provideMainFeedUniqueUserDatabaseProvider.get();
  }

  /**
   * Returns the String cached on the first call; later calls on this component return that same
   * value.
   */
  @Override
  public String token() {
    return provideTokenProvider.get();
  }

  /**
   * The user details object most factories here share; building any of them builds this too.
   */
  @Override
  public IUserDetailsProvider userDetails() {
    return provideUserDetailsProvider.get();
  }

  /**
   * Shared DateTimeProvider used by the tags, main feed, inbox and user progress chains.
   */
  @Override
  public DateTimeProvider dateTime() {
    return provideDateTimeProvider.get();
  }

  @Override
  public BluetoothAdapter bleAdapter() {
    return provideBluetoothAdapterProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return provideLocationManagerProvider.get();
  }

  /**
   * Observable<Profile>, the binding the workout updater uses, not IProfileProvider.
   */
  @Override
  public Observable<Profile> profile() {
    return provideProfileProvider.get();
  }

  /**
   * Observable<Biometrics>, separate from biometricsProvider().
   */
  @Override
  public Observable<Biometrics> biometrics() {
    return privideBiometricsProvider.get();
  }

  /**
   * The scheduler every scheduler-taking factory in this component shares.
   */
  @Override
  public RxSchedulerProvider scheduler() {
    return provideSchedulerProvider.get();
  }

  /**
   * The first call builds the VoiceLiveData, which the zone match view model also holds.
   */
  @Override
  public IVoiceServiceViewModel voiceServiceViewModel() {
    return provideVoiceServiceViewModelProvider.get();
  }

  /**
   * The first call builds the tile animation LiveData shared with the zone match view model.
   */
  @Override
  public IFragmentEffortAnimationsViewModel fragmentEffortAnimationsViewModel() {
    return provideAnimationsViewModelProvider.get();
  }

  /**
   * The first call builds the completed zone match LiveData and the fitness repository.
   */
  @Override
  public ICardiovascularFitnessViewModel cardiovascularFitnessViewModel() {
    return provideCardiovascularFitnessViewModelProvider.get();
  }

  /**
   * The first call can build five LiveData objects; any already built by other accessors are
   * reused.
   */
  @Override
  public IZoneMatchViewModel zoneMatchViewModel() {
    return provideZoneMatchViewModelProvider.get();
  }

  @Override
  public ZoneMatchLiveData zoneMatchLiveData() {
    return provideZoneMatchLiveDataProvider.get();
  }

  @Override
  public CompletedZoneMatchLiveData completedZoneMatchLiveData() {
    return provideCompleteZoneMatchLiveDataProvider.get();
  }

  /**
   * The first call builds user details, the unique-user database, the connections service and the
   * connections updater.
   */
  @Override
  public FriendsProvider friendsProvider() {
    return provideFriendsProvider.get();
  }

  /**
   * IProfileProvider shared with the billing client, user classes cache and settings preferences
   * repository.
   */
  @Override
  public IProfileProvider profileProvider() {
    return provideProfileProvider2.get();
  }

  @Override
  public IHomeProvider homeProvider() {
    return provideHomeProvider.get();
  }

  @Override
  public INavigationDataViewModel navigationDataViewModel() {
    return provideNavigationDataViewModelProvider.get();
  }

  /**
   * Manager shared by both updaters; its store is the object googleFitProvider() returns.
   */
  @Override
  public IGoogleFitManager googleFitManager() {
    return provideGoogleFitManagerProvider.get();
  }

  @Override
  public IGoogleFitStore googleFitProvider() {
    return provideGoogleFitProvider.get();
  }

  /**
   * The first call builds the manager, the move chart repository chain and the updater's own
   * service.
   */
  @Override
  public IGoogleFitWorkoutUpdater googleFitWorkoutUpdate() {
    return provideGoogleFitWorkoutUpdaterProvider.get();
  }

  @Override
  public IGoogleFitBodyMetricUpdater googleFitBodyMetricUpdater() {
    return provideGoogleFitBodyMetricsUpaterProvider.get();
  }

  /**
   * Returns the photo picker holding the picked-photo subject.
   */
  @Override
  public IPhotoPicker pickPhotoAndCropUtil() {
    return provideUtilProvider.get();
  }

  @Override
  public IPhotoPickerViewModel pickPhotoAndCropViewModel() {
    return provideViewModelProvider.get();
  }

  /**
   * The first call builds the whole tags chain: download details, GUID creator, tags database,
   * cache, network and repository.
   */
  @Override
  public TagInteractor tagsInteractor() {
    return provideTagsInteractorProvider.get();
  }

  /**
   * The first call can build the main feed, likes and comments, friends and offline processor
   * chains.
   */
  @Override
  public IMoveSummaryRepository moveSummaryRepository() {
    return provideMoveSummaryRepositoryProvider.get();
  }

  /**
   * The first call builds the notifications database chain, the count manager and the inbox
   * database.
   */
  @Override
  public IInboxRepository inboxRepository() {
    return provideInboxRepositoryProvider.get();
  }

  @Override
  public ISettingsMzMotionManageRepository settingsMzMotionManageRepository() {
    return provideSettingsMzMotionManageRepositoryProvider.get();
  }

  /**
   * Shares its TransferUtility with settingsMzMotionManageRepository().
   */
  @Override
  public IMzMotionQueryRepository mzMotionQueryRepository() {
    return provideMotionQueryRepositoryProvider.get();
  }

  /**
   * Wraps the same repository moveChartRepository() returns.
   */
  @Override
  public IMoveChartRepositoryRx moveChartRepositoryRx() {
    return provideMoveChartRepositoryRxProvider.get();
  }

  @Override
  public IMoveChartRepository moveChartRepository() {
    return provideMoveChartRepositoryProvider.get();
  }

  /**
   * The first call builds the booking favourites DAO and the friends provider if they are missing.
   */
  @Override
  public IClassInvitationRepository classInvitationRepository() {
    return provideClassInvitationRepositoryProvider.get();
  }

  @Override
  public PushNotificationDao pushNotificationDao() {
    return providePushNotificationDaoProvider.get();
  }

  /**
   * Same database LiveBoardManager and the booking classes repository use.
   */
  @Override
  public LiveBoardDatabase liveBoardDatabase() {
    return provideLiveBoardDatabaseProvider.get();
  }

  /**
   * The first call builds the live board database, token holder, socket, site configuration
   * LiveData and downloader.
   */
  @Override
  public LiveBoardManager liveBoardManager() {
    return provideLiveBoardManagerProvider.get();
  }

  @Override
  public IMZRemoteViewModel mzRemoteViewModel() {
    return provideMZRemoteViewModelProvider.get();
  }

  /**
   * Same token holder LiveBoardManager holds.
   */
  @Override
  public ITokenHolder tokenHolder() {
    return provideTokenHolderProvider.get();
  }

  /**
   * Same subject both sharing view models hold; a new subscriber first receives the latest item.
   */
  @Override
  public BehaviorSubject<SharedItem> sharedItemObservable() {
    return provideSharedItemObservableProvider.get();
  }

  @Override
  public ISharingPanelViewModel sharingPanelViewModel() {
    // The first call builds both subjects if needed.
    return provideViewModelProvider2.get();
  }

  @Override
  public BehaviorSubject<Boolean> sharingPanelActiveObservable() {
    return provideSharingPanelActiveObservableProvider.get();
  }

  @Override
  public ISelectShareViewModel selectShareViewModel() {
    // The first call builds the move chart repository chain and the shared-item subject.
    return provideSelectShareViewModelProvider.get();
  }

  @Override
  public INotificationsCountManager notificationsCountManager() {
    return provideNotificationCountManagerProvider.get();
  }

  @Override
  public IOpticalSessionUploader opticalSessionUploader() {
    return provideOpticalSessionUploaderProvider.get();
  }

  @Override
  public BookingSelectedClassLiveData provideBookingSelectedClassLiveData() {
    return provideBookingSelectedClassLiveDataProvider.get();
  }

  @Override
  public BookingSelectedClassDisplayLiveData bookingSelectClassDisplayLiveData() {
    return provideBookingSelectedClassDisplayLiveDataProvider.get();
  }

  /**
   * Network from the second NetworkModule.
   */
  @Override
  public LoginNetwork loginNetwork() {
    return provideLoginNetworkProvider.get();
  }

  @Override
  public MyStatsNetwork myStatsNetwork() {
    return provideMyStatsNetworkProvider.get();
  }

  @Override
  public SearchConnectionsNetwork searchConnectionsNetwork() {
    return provideSearchConnectionsNetworkProvider.get();
  }

  @Override
  public ZoneMatchPrescriptionNetwork zoneMatchPrescriptionNetwork() {
    return provideZoneMatchPrescriptionNetworkProvider.get();
  }

  /**
   * The first call builds user details and IProfileProvider if needed.
   */
  @Override
  public IChargebeeBillingClient chargebeeBillingClient() {
    return provideChargebeeBillingClientProvider.get();
  }

  /**
   * The first call builds the whole devices chain, including the second Retrofit.
   */
  @Override
  public IDevicesRepository devicesRepository() {
    return provideDevicesRepositoryProvider.get();
  }

  /**
   * The first call builds the diagnostics cache mapper, cache, converter and mapper.
   */
  @Override
  public IDiagnosticsRepository diagnosticsRepository() {
    return provideDiagnosticsRepositoryProvider.get();
  }

  @Override
  public IExclusionAreaCache exclusionAreaCache() {
    return provideExclusionAreaCacheProvider.get();
  }

  @Override
  public ILocationsCache locationsCache() {
    return provideLocationsCacheProvider.get();
  }

  /**
   * Returns the MainFeedRepository built by MainFeedRepositoryModule, not the IMainFeedRepository
   * the move summary repository holds.
   */
  @Override
  public MainFeedRepository mainFeedRepository() {
    return provideMainFeedRepositoryProvider2.get();
  }

  /**
   * The first call builds the user progress cache and the shared main feed service.
   */
  @Override
  public IUserProgressRepository userProgressRepository() {
    return provideUserProgressRepositoryProvider.get();
  }

  @Override
  public IOnDemandCache onDemandCache() {
    return provideOnDemandCacheProvider.get();
  }

  /**
   * Named like a provider method but reads the cached favourites cache like the other accessors.
   */
  @Override
  public IOnDemandFavoritesCache provideOnDemandFavoritesCache() {
    return provideOnDemandFavoritesCacheProvider.get();
  }

  @Override
  public OnDemandNetwork onDemandNetwork() {
    return provideOnDemandNetworkProvider.get();
  }

  @Override
  public OnDemandCategoriesNetwork onDemandCategoriesNetwork() {
    return provideOnDemandCategoriesNetworkProvider.get();
  }

  /**
   * Same network the booking classes repository holds.
   */
  @Override
  public BookingNetwork bookingNetwork() {
    return provideBookingNetworkProvider.get();
  }

  @Override
  public IUserClassesCache userClassesCache() {
    return provideUserClassesCacheProvider.get();
  }

  /**
   * The first call also builds the registration network, which has no accessor of its own.
   */
  @Override
  public IRegistrationRepository registrationRepository() {
    return provideRegistrationRepositoryProvider.get();
  }

  @Override
  public ISettingsPreferencesRepository settingSavePreferencesRepository() {
    return provideSettingsPreferencesRepositoryProvider.get();
  }

  /**
   * The first call builds Analytics and ISharedPreferencesApi if needed.
   */
  @Override
  public IRemoteConfig remoteConfig() {
    return provideRemoteConfigProvider.get();
  }

  @Override
  public BiometricsProvider biometricsProvider() {
    return provideBiometricsProviderProvider.get();
  }

  @Override
  public FoodshotUploader foodshotUploader() {
    return provideFoodshotUploaderProvider.get();
  }

  /**
   * The first call can build LiveBoardManager and its five inputs, plus the booking network and
   * favourites DAO.
   */
  @Override
  public IBookingClassesRepository bookingClassesRepository() {
    return provideBookingClassesRepositoryProvider.get();
  }

  @Override
  public JoinLiveboardBarcodeProcessor joinLiveboardBarcodeProcessor() {
    return provideJoinLiveboardBarcodeProcessorProvider.get();
  }

  /**
   * The first call can build the booking classes repository and LiveBoardManager chains.
   */
  @Override
  public LiveBoardDeepLinkActionProcessor liveBoardDeepLinkActionProcessor() {
    return provideLiveBoardDeepLinkActionProcessorProvider.get();
  }

  /**
   * Collects the module objects for one component. The Builder can only be obtained through
   * builder(), and each setter returns the same Builder for chaining.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter or build() fills it.
     */
    private AppDatabaseModule appDatabaseModule;

    private AppSystemServicesModule appSystemServicesModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private AppOperatorsModule appOperatorsModule;

    private GeneralLiveDataModule generalLiveDataModule;

    private AppDaoModule appDaoModule;

    /**
     * The first NetworkModule; it supplies the Retrofit and most of the Retrofit-service bindings
     * in initialize.
     */
    private NetworkModule networkModule;

    private GsonModule gsonModule;

    private AppViewModelsModule appViewModelsModule;

    private AnalyticsModule analyticsModule;

    private SchedulerModule schedulerModule;

    private MainFeedUpdatesModule mainFeedUpdatesModule;

    private TokenModule tokenModule;

    /**
     * ProviderModule supplies user details, date-time, the connections updater, the friends,
     * profile and home providers, biometrics and the foodshot uploader.
     */
    private ProviderModule providerModule;

    private AppBLEModule appBLEModule;

    private AppLocationModule appLocationModule;

    private AppObservablesModule appObservablesModule;

    private ZoneMatchLiveDataModule zoneMatchLiveDataModule;

    private ZoneMatchVMModule zoneMatchVMModule;

    private FitnesTestModule fitnesTestModule;

    private NavigationDataModule navigationDataModule;

    /**
     * Supplies the store, the manager, its own Retrofit service, ISharedPreferencesApi and both
     * updaters.
     */
    private GoogleFitManagerModule googleFitManagerModule;

    private MoveChartRepositoryModule moveChartRepositoryModule;

    private PhotoPickerModule photoPickerModule;

    private TagsModule2 tagsModule2;

    private MoveSummaryRepositoryModule moveSummaryRepositoryModule;

    private InboxRepositoryModule inboxRepositoryModule;

    private NotificationsModule notificationsModule;

    private MzMotionModule mzMotionModule;

    private RepositoryModule repositoryModule;

    /**
     * Supplies the live board database, token holder, socket, manager, MZ remote view model and
     * both live board processors.
     */
    private LiveBoardModule liveBoardModule;

    private SharingPanelModule sharingPanelModule;

    private OpticalSessionUploaderModule opticalSessionUploaderModule;

    private BookingLiveDataModuleApp bookingLiveDataModuleApp;

    /**
     * Fully qualified because a different class with the same simple name, imported as
     * NetworkModule, fills the networkModule field.
     */
    private com.melsario.myzoneble.dagger.modules.network.NetworkModule networkModule2;

    private BookingNetworkModule bookingNetworkModule;

    private PremiumModule premiumModule;

    private DevicesModule2 devicesModule2;

    private DiagnosticsModule diagnosticsModule;

    private MapModule mapModule;

    private MainFeedRepositoryModule mainFeedRepositoryModule;

    private BookingModule bookingModule;

    private UserClassesModule userClassesModule;

    /**
     * Private so a Builder comes only from builder().
     */
    private Builder() {
    }

    /**
     * Fills every module left null with a default and then constructs the component. Because the
     * constructor reads the module fields immediately, setters called after build() affect only
     * components built later. Calling build() twice gives two components that share module objects
     * but keep separate cached instances.
     */
    public AppComponent build() {
      // A missing module falls back to its no-argument constructor; the same pattern repeats for
      // each field below.
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      if (appSystemServicesModule == null) {
        this.appSystemServicesModule = new AppSystemServicesModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (appOperatorsModule == null) {
        this.appOperatorsModule = new AppOperatorsModule();
      }
      if (generalLiveDataModule == null) {
        this.generalLiveDataModule = new GeneralLiveDataModule();
      }
      if (appDaoModule == null) {
        this.appDaoModule = new AppDaoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (appViewModelsModule == null) {
        this.appViewModelsModule = new AppViewModelsModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (mainFeedUpdatesModule == null) {
        this.mainFeedUpdatesModule = new MainFeedUpdatesModule();
      }
      if (tokenModule == null) {
        this.tokenModule = new TokenModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (appBLEModule == null) {
        this.appBLEModule = new AppBLEModule();
      }
      if (appLocationModule == null) {
        this.appLocationModule = new AppLocationModule();
      }
      if (appObservablesModule == null) {
        this.appObservablesModule = new AppObservablesModule();
      }
      if (zoneMatchLiveDataModule == null) {
        this.zoneMatchLiveDataModule = new ZoneMatchLiveDataModule();
      }
      if (zoneMatchVMModule == null) {
        this.zoneMatchVMModule = new ZoneMatchVMModule();
      }
      if (fitnesTestModule == null) {
        this.fitnesTestModule = new FitnesTestModule();
      }
      if (navigationDataModule == null) {
        this.navigationDataModule = new NavigationDataModule();
      }
      if (googleFitManagerModule == null) {
        this.googleFitManagerModule = new GoogleFitManagerModule();
      }
      if (moveChartRepositoryModule == null) {
        this.moveChartRepositoryModule = new MoveChartRepositoryModule();
      }
      if (photoPickerModule == null) {
        this.photoPickerModule = new PhotoPickerModule();
      }
      if (tagsModule2 == null) {
        this.tagsModule2 = new TagsModule2();
      }
      if (moveSummaryRepositoryModule == null) {
        this.moveSummaryRepositoryModule = new MoveSummaryRepositoryModule();
      }
      if (inboxRepositoryModule == null) {
        this.inboxRepositoryModule = new InboxRepositoryModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (mzMotionModule == null) {
        this.mzMotionModule = new MzMotionModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (liveBoardModule == null) {
        this.liveBoardModule = new LiveBoardModule();
      }
      if (sharingPanelModule == null) {
        this.sharingPanelModule = new SharingPanelModule();
      }
      if (opticalSessionUploaderModule == null) {
        this.opticalSessionUploaderModule = new OpticalSessionUploaderModule();
      }
      if (bookingLiveDataModuleApp == null) {
        this.bookingLiveDataModuleApp = new BookingLiveDataModuleApp();
      }
      // Default for the second NetworkModule, named by its full package path.
      if (networkModule2 == null) {
        this.networkModule2 = new com.melsario.myzoneble.dagger.modules.network.NetworkModule();
      }
      if (bookingNetworkModule == null) {
        this.bookingNetworkModule = new BookingNetworkModule();
      }
      if (premiumModule == null) {
        this.premiumModule = new PremiumModule();
      }
      if (devicesModule2 == null) {
        this.devicesModule2 = new DevicesModule2();
      }
      if (diagnosticsModule == null) {
        this.diagnosticsModule = new DiagnosticsModule();
      }
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      if (mainFeedRepositoryModule == null) {
        this.mainFeedRepositoryModule = new MainFeedRepositoryModule();
      }
      if (bookingModule == null) {
        this.bookingModule = new BookingModule();
      }
      if (userClassesModule == null) {
        this.userClassesModule = new UserClassesModule();
      }
      // Every module field is non-null at this point, so the constructor's factories never receive
      // a null module.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so passing null fails here
     * instead of falling back to the default that build() would create. A second call replaces the
     * earlier module.
     */
    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    /**
     * The module given here supplies both Analytics and the remote config.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder generalLiveDataModule(GeneralLiveDataModule generalLiveDataModule) {
      this.generalLiveDataModule = Preconditions.checkNotNull(generalLiveDataModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * Replaces the first NetworkModule, which supplies the Retrofit, the booking service and the
     * other services built from it.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The module given here supplies the scheduler shared by every scheduler-taking factory.
     */
    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder appObservablesModule(AppObservablesModule appObservablesModule) {
      this.appObservablesModule = Preconditions.checkNotNull(appObservablesModule);
      return this;
    }

    public Builder appSystemServicesModule(AppSystemServicesModule appSystemServicesModule) {
      this.appSystemServicesModule = Preconditions.checkNotNull(appSystemServicesModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    /**
     * The module given here supplies the String cached behind token().
     */
    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }

    public Builder mainFeedUpdatesModule(MainFeedUpdatesModule mainFeedUpdatesModule) {
      this.mainFeedUpdatesModule = Preconditions.checkNotNull(mainFeedUpdatesModule);
      return this;
    }

    public Builder appOperatorsModule(AppOperatorsModule appOperatorsModule) {
      this.appOperatorsModule = Preconditions.checkNotNull(appOperatorsModule);
      return this;
    }

    public Builder appDaoModule(AppDaoModule appDaoModule) {
      this.appDaoModule = Preconditions.checkNotNull(appDaoModule);
      return this;
    }

    public Builder appViewModelsModule(AppViewModelsModule appViewModelsModule) {
      this.appViewModelsModule = Preconditions.checkNotNull(appViewModelsModule);
      return this;
    }

    public Builder appBLEModule(AppBLEModule appBLEModule) {
      this.appBLEModule = Preconditions.checkNotNull(appBLEModule);
      return this;
    }

    public Builder appLocationModule(AppLocationModule appLocationModule) {
      this.appLocationModule = Preconditions.checkNotNull(appLocationModule);
      return this;
    }

    public Builder zoneMatchVMModule(ZoneMatchVMModule zoneMatchVMModule) {
      this.zoneMatchVMModule = Preconditions.checkNotNull(zoneMatchVMModule);
      return this;
    }

    public Builder zoneMatchLiveDataModule(ZoneMatchLiveDataModule zoneMatchLiveDataModule) {
      this.zoneMatchLiveDataModule = Preconditions.checkNotNull(zoneMatchLiveDataModule);
      return this;
    }

    public Builder fitnesTestModule(FitnesTestModule fitnesTestModule) {
      this.fitnesTestModule = Preconditions.checkNotNull(fitnesTestModule);
      return this;
    }

    public Builder navigationDataModule(NavigationDataModule navigationDataModule) {
      this.navigationDataModule = Preconditions.checkNotNull(navigationDataModule);
      return this;
    }

    public Builder googleFitManagerModule(GoogleFitManagerModule googleFitManagerModule) {
      this.googleFitManagerModule = Preconditions.checkNotNull(googleFitManagerModule);
      return this;
    }

    public Builder moveChartRepositoryModule(
        MoveChartRepositoryModule moveChartRepositoryModule) {
      this.moveChartRepositoryModule = Preconditions.checkNotNull(moveChartRepositoryModule);
      return this;
    }

    /**
     * The module given here supplies user details, which most factories depend on.
     */
    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder photoPickerModule(PhotoPickerModule photoPickerModule) {
      this.photoPickerModule = Preconditions.checkNotNull(photoPickerModule);
      return this;
    }

    public Builder tagsModule2(TagsModule2 tagsModule2) {
      this.tagsModule2 = Preconditions.checkNotNull(tagsModule2);
      return this;
    }

    public Builder moveSummaryRepositoryModule(MoveSummaryRepositoryModule moveSummaryRepositoryModule) {
      this.moveSummaryRepositoryModule = Preconditions.checkNotNull(moveSummaryRepositoryModule);
      return this;
    }

    public Builder inboxRepositoryModule(InboxRepositoryModule inboxRepositoryModule) {
      this.inboxRepositoryModule = Preconditions.checkNotNull(inboxRepositoryModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder liveBoardModule(LiveBoardModule liveBoardModule) {
      this.liveBoardModule = Preconditions.checkNotNull(liveBoardModule);
      return this;
    }

    public Builder sharingPanelModule(SharingPanelModule sharingPanelModule) {
      this.sharingPanelModule = Preconditions.checkNotNull(sharingPanelModule);
      return this;
    }

    public Builder mzMotionModule(MzMotionModule mzMotionModule) {
      this.mzMotionModule = Preconditions.checkNotNull(mzMotionModule);
      return this;
    }

    public Builder opticalSessionUploaderModule(OpticalSessionUploaderModule opticalSessionUploaderModule) {
      this.opticalSessionUploaderModule = Preconditions.checkNotNull(opticalSessionUploaderModule);
      return this;
    }

    public Builder bookingLiveDataModuleApp(BookingLiveDataModuleApp bookingLiveDataModuleApp) {
      this.bookingLiveDataModuleApp = Preconditions.checkNotNull(bookingLiveDataModuleApp);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Replaces the second NetworkModule, which supplies the login, stats, search, prescription and
     * registration bindings and the devices Retrofit.
     */
    public Builder networkModule2(com.melsario.myzoneble.dagger.modules.network.NetworkModule networkModule2) {
      this.networkModule2 = Preconditions.checkNotNull(networkModule2);
      return this;
    }

    public Builder bookingNetworkModule(BookingNetworkModule bookingNetworkModule) {
      this.bookingNetworkModule = Preconditions.checkNotNull(bookingNetworkModule);
      return this;
    }

    public Builder premiumModule(PremiumModule premiumModule) {
      this.premiumModule = Preconditions.checkNotNull(premiumModule);
      return this;
    }

    public Builder devicesModule2(DevicesModule2 devicesModule2) {
      this.devicesModule2 = Preconditions.checkNotNull(devicesModule2);
      return this;
    }

    public Builder diagnosticsModule(DiagnosticsModule diagnosticsModule) {
      this.diagnosticsModule = Preconditions.checkNotNull(diagnosticsModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder mainFeedRepositoryModule(MainFeedRepositoryModule mainFeedRepositoryModule) {
      this.mainFeedRepositoryModule = Preconditions.checkNotNull(mainFeedRepositoryModule);
      return this;
    }

    public Builder bookingModule(BookingModule bookingModule) {
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    /**
     * Last setter; like the others, it rejects null and returns this Builder for chaining.
     */
    public Builder userClassesModule(UserClassesModule userClassesModule) {
      this.userClassesModule = Preconditions.checkNotNull(userClassesModule);
      return this;
    }
  }
}
