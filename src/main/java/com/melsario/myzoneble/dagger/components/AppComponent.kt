/*
 * Root Dagger graph of the app. It merges the listed modules into one @Singleton component and
 * exposes, through parameterless provision methods, the bindings other components may use.
 * Components that list AppComponent as a dependency, such as AgreementComponent and
 * BiometricsComponent, see only these methods, not the module bindings behind them.
 * Singleton-scoped bindings are cached per AppComponent instance, so sharing them requires every
 * dependent component to receive that same instance. Each method's return type, type arguments
 * included, is the key Dagger resolves.
 */
package com.melsario.myzoneble.dagger.components

import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import com.example.observable.Observable
import com.google.gson.Gson
import com.melsario.myzoneble.CurrentWorkoutLiveData
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Retrofit.MovesRetrofitService
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService
import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.dagger.AppBLEModule
import com.melsario.myzoneble.dagger.modules.AnalyticsModule
import com.melsario.myzoneble.dagger.modules.AppDaoModule
import com.melsario.myzoneble.dagger.modules.AppDatabaseModule
import com.melsario.myzoneble.dagger.modules.AppLocationModule
import com.melsario.myzoneble.dagger.modules.AppObservablesModule
import com.melsario.myzoneble.dagger.modules.AppOperatorsModule
import com.melsario.myzoneble.dagger.modules.AppSystemServicesModule
import com.melsario.myzoneble.dagger.modules.AppViewModelsModule
import com.melsario.myzoneble.dagger.modules.GeneralLiveDataModule
import com.melsario.myzoneble.dagger.modules.GsonModule
import com.melsario.myzoneble.dagger.modules.InboxRepositoryModule
import com.melsario.myzoneble.dagger.modules.LiveBoardModule
import com.melsario.myzoneble.dagger.modules.MainFeedUpdatesModule
import com.melsario.myzoneble.dagger.modules.MoveChartRepositoryModule
import com.melsario.myzoneble.dagger.modules.MoveSummaryRepositoryModule
import com.melsario.myzoneble.dagger.modules.NavigationDataModule
import com.melsario.myzoneble.dagger.modules.NetworkModule
import com.melsario.myzoneble.dagger.modules.OpticalSessionUploaderModule
import com.melsario.myzoneble.dagger.modules.PhotoPickerModule
import com.melsario.myzoneble.dagger.modules.ProviderModule
import com.melsario.myzoneble.dagger.modules.RepositoryModule
import com.melsario.myzoneble.dagger.modules.SchedulerModule
import com.melsario.myzoneble.dagger.modules.SharedPreferencesModule
import com.melsario.myzoneble.dagger.modules.SharingPanelModule
import com.melsario.myzoneble.dagger.modules.TagsModule2
import com.melsario.myzoneble.dagger.modules.TokenModule
import com.melsario.myzoneble.dagger.modules.booking.BookingLiveDataModuleApp
import com.melsario.myzoneble.dagger.modules.calendar2.MzMotionModule
import com.melsario.myzoneble.dagger.modules.google_fit.GoogleFitManagerModule
import com.melsario.myzoneble.dagger.modules.inbox.NotificationsModule
import com.melsario.myzoneble.dagger.modules.zone_match.ZoneMatchVMModule
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.features.fitness_test.FitnesTestModule
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestSafeTimeoutLiveData
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepositoryRx
import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel
import com.example.maps.cache.ILocationsCache
import com.example.maps.exclusionareas.cache.IExclusionAreaCache
import com.melsario.myzoneble.Activities.login.repository.LoginNetwork
import com.melsario.myzoneble.dagger.modules.UserClassesModule
import com.melsario.myzoneble.dagger.modules.booking.BookingModule
import com.melsario.myzoneble.dagger.modules.booking.PremiumModule
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule2
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsModule
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedRepositoryModule
import com.melsario.myzoneble.dagger.modules.maps.MapModule
import com.melsario.myzoneble.dagger.modules.network.BookingNetworkModule
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider
import com.melsario.myzoneble.features.live_board.JoinLiveboardBarcodeProcessor
import com.melsario.myzoneble.features.live_board.LiveBoardDeepLinkActionProcessor
import dagger.Component
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger combines all these modules into one graph; two modules binding the same key without a
 * qualifier fail compilation. The second NetworkModule is written fully qualified because the
 * imported name NetworkModule already refers to the class in dagger.modules.
 */
@Singleton
@Component(modules = [AppDatabaseModule::class, AnalyticsModule::class, GeneralLiveDataModule::class, GsonModule::class, NetworkModule::class, SchedulerModule::class, AppObservablesModule::class, AppSystemServicesModule::class,
    SharedPreferencesModule::class, TokenModule::class, MainFeedUpdatesModule::class,
    AppOperatorsModule::class, AppDaoModule::class, AppViewModelsModule::class, AppBLEModule::class, AppLocationModule::class,
    ZoneMatchVMModule::class, FitnesTestModule::class, NavigationDataModule::class, GoogleFitManagerModule::class, ProviderModule::class, PhotoPickerModule::class,
    TagsModule2::class, MoveSummaryRepositoryModule::class, InboxRepositoryModule::class, LiveBoardModule::class, SharingPanelModule::class,
    MzMotionModule::class,
    MoveChartRepositoryModule::class, NotificationsModule::class, OpticalSessionUploaderModule::class, SharedPreferencesModule::class, BookingLiveDataModuleApp::class, RepositoryModule::class,
    com.melsario.myzoneble.dagger.modules.network.NetworkModule::class, BookingNetworkModule::class, PremiumModule::class,
    DevicesModule2::class, DiagnosticsModule::class, MapModule::class, MainFeedRepositoryModule::class, BookingModule::class,
    UserClassesModule::class])
/**
 * Binding something in a module is not enough for dependent components. Without a matching method
 * here, their graphs cannot see it and Dagger reports a missing binding at compile time.
 */
interface AppComponent {
    /**
     * A plain String key means the graph can hold only one unqualified String binding; a second
     * module providing String would clash with it.
     */
    fun token(): String

    /**
     * Exposed so that dependent components' modules can take the shared Retrofit as a parameter.
     */
    fun retrofit(): Retrofit

    fun gson(): Gson

    /**
     * DownloadManager is a platform system service, exposed by class so that dependent graphs can
     * inject it directly.
     */
    fun downloadManager(): DownloadManager

    /**
     * Exposed by its concrete class, so dependent components must request exactly
     * RxSchedulerProvider, not a supertype.
     */
    fun scheduler(): RxSchedulerProvider

    /**
     * Dagger keys include type arguments, so Observable<Biometrics> and Observable<Profile> are
     * separate bindings that coexist without qualifiers.
     */
    fun biometrics(): Observable<Biometrics>

    fun profile(): Observable<Profile>

    /**
     * Callers share this LiveData only if its binding is scoped; an unscoped binding yields a new
     * instance on each call.
     */
    fun currentWorkoutData(): CurrentWorkoutLiveData

    /**
     * Returns the database itself. DAOs such as pushNotificationDao and siteConfigDao are exposed
     * as keys of their own.
     */
    fun appDatabase(): AppDatabase

    fun dialogFragmentsLiveData(): DialogFragmentsLiveData

    /**
     * This LiveData and the one from bookingSelectClassDisplayLiveData are different classes, so
     * they are separate keys and separate objects.
     */
    fun provideBookingSelectedClassLiveData(): BookingSelectedClassLiveData

    fun siteConfigurationLocalLoader(): IBookingSiteConfigurationLocalLoader

    fun siteConfigurationLocalSaver(): IBookingSiteConfigurationLocalSaver

    fun siteConfiguationNetworkDownloader(): ISiteConfiguationNetworkDownloader

    /**
     * moveDetailChangedService and moveDetailsChangedNetwork return different types, so both stay
     * available side by side.
     */
    fun moveDetailChangedService(): MoveDetailsChangedRetrofitService

    fun moveSummaryRetrofitService(): MoveSummaryDataNetwork

    fun moveNamesNetwork(): MoveNamesNetwork

    fun generalService(): GeneralRetrofitService

    fun movesService(): MovesRetrofitService

    fun profileProvider(): IProfileProvider

    fun bookingService(): BookingRetrofitService

    /**
     * The Impl classes here are keyed by their concrete class; asking for an interface they
     * implement would need a separate binding.
     */
    fun challenges2RetrofitService(): ChallengesRetrofitServiceImpl

    fun mainFeedService(): MainFeedRetrofitServiceImpl

    fun notificationsService(): NotificationsRetrofitServiceImpl

    /**
     * As an interface key, INavigationDataViewModel resolves only if some listed module binds an
     * implementation to it.
     */
    fun navigationDataViewModel(): INavigationDataViewModel

    fun questionRetrofitService(): QuestionsRetrofitService

    fun settingsEmailPreferencesRetrofitService(): SettingsSavePreferencesDataNetwork

    fun dateTime(): DateTimeProvider

    fun sharedPreferenceUtil(): SharedPreferencesUtil

    fun notificationsCountManager(): INotificationsCountManager

    fun calendar2Service(): Calendar2RetrofitService

    fun connectionsRetrofitService(): ConnectionsRetrofitService

    fun googleFitManager(): IGoogleFitManager

    /**
     * ZoneMatchLiveData and CompletedZoneMatchLiveData are different classes, so each has its own
     * binding.
     */
    fun zoneMatchLiveData(): ZoneMatchLiveData

    fun completedZoneMatchLiveData(): CompletedZoneMatchLiveData

    fun zoneMatchViewModel(): IZoneMatchViewModel

    fun mzChatRetrofitService(): MZChatRetrofitService

    /**
     * The fitness test view model and the three fitness test LiveData classes below are four
     * distinct keys.
     */
    fun cardiovascularFitnessViewModel(): ICardiovascularFitnessViewModel

    fun fitnessTestLiveData(): FitnessTestCounterLiveData

    fun fitnessTestCurrentValueLiveData(): FitnessTestCurrentValueLiveData

    fun fitnessTestSafeTimeoutLiveData(): FitnessTestSafeTimeoutLiveData

    /**
     * A DAO exposed directly, so dependent graphs need not reach it through appDatabase().
     */
    fun pushNotificationDao(): PushNotificationDao

    fun analytics(): Analytics

    /**
     * LocationManager and BluetoothAdapter are platform objects, so their bindings come from
     * module providers rather than constructors.
     */
    fun locationManager(): LocationManager

    fun bleAdapter(): BluetoothAdapter

    /**
     * The holder is a different key from token(). A String obtained from token() is immutable, so
     * it never reflects later changes.
     */
    fun tokenHolder(): ITokenHolder

    fun agreementFlagLoader(): IAgreementFlagLocalLoader

    fun agreementFlagSaver(): IAgreementFlagLocalSaver

    fun agreementVisibilityLiveData(): AgreementVisibilityLiveData

    /**
     * The Google Fit store and the two updaters below are three keys, separate from
     * googleFitManager().
     */
    fun googleFitProvider(): IGoogleFitStore

    fun googleFitBodyMetricUpdater(): IGoogleFitBodyMetricUpdater

    fun googleFitWorkoutUpdate(): IGoogleFitWorkoutUpdater

    /**
     * pickPhotoAndCropViewModel and pickPhotoAndCropUtil return different interfaces despite their
     * similar names.
     */
    fun pickPhotoAndCropViewModel(): IPhotoPickerViewModel

    fun bookingSelectClassDisplayLiveData(): BookingSelectedClassDisplayLiveData

    fun fragmentEffortAnimationsViewModel(): IFragmentEffortAnimationsViewModel

    fun homeProvider(): IHomeProvider

    fun tagsRetrofitService(): TagsDataNetwork

    fun tagsInteractor(): TagInteractor

    fun moveSummaryRepository(): IMoveSummaryRepository

    fun inboxRepository(): IInboxRepository

    /**
     * BehaviorSubject replays its latest item to each new subscriber. The SharedItem and Boolean
     * type arguments keep this method and sharingPanelActiveObservable apart as keys.
     */
    fun sharedItemObservable(): BehaviorSubject<SharedItem>

    fun siteConfigLiveData(): SiteConfigurationLiveData

    fun siteConfigDao(): BookingSiteConfigurationDao

    fun userDetails(): IUserDetailsProvider

    /**
     * The live board manager and database are exposed separately, so a dependent graph can take
     * either one without the other.
     */
    fun liveBoardManager(): LiveBoardManager

    fun liveBoardDatabase(): LiveBoardDatabase

    fun sharingPanelViewModel(): ISharingPanelViewModel

    /**
     * As with sharedItemObservable, consumers share state only when handed the same
     * BehaviorSubject instance, which depends on its binding's scope.
     */
    fun sharingPanelActiveObservable(): BehaviorSubject<Boolean>

    fun settingsMzMotionManageRepository(): ISettingsMzMotionManageRepository

    /**
     * The Rx and plain chart repository interfaces are distinct keys, so both must be bound even
     * if one class implements both.
     */
    fun moveChartRepositoryRx(): IMoveChartRepositoryRx

    fun moveChartRepository(): IMoveChartRepository

    fun friendsProvider(): FriendsProvider

    fun chatGroupsNetwork(): ChatGroupsNetwork

    fun chatMessagesNetwork(): ChatMessagesNetwork

    fun classInvitationRepository(): IClassInvitationRepository

    fun friendsMovesNetwork(): FriendsMovesNetwork

    fun selectShareViewModel(): ISelectShareViewModel

    fun loadingScreenViewModel(): ILoadingScreenViewModel

    fun moveDetailsChangedNetwork(): MoveDetailsChangedNetwork

    /**
     * LoadingScreenLiveData is exposed alongside loadingScreenViewModel() as a separate key.
     */
    fun loadingScreenLiveData(): LoadingScreenLiveData

    fun mzMotionQueryRepository(): IMzMotionQueryRepository

    fun offlineRequestsProcessor(): IOfflineRequestsProcessor

    fun pickPhotoAndCropUtil(): IPhotoPicker

    fun mainFeedUniqueUserDatabase(): MainFeedUniqueUserDatabase

    fun opticalSessionUploader(): IOpticalSessionUploader

    fun voiceServiceViewModel(): IVoiceServiceViewModel

    fun mzRemoteViewModel(): IMZRemoteViewModel

    fun wooshkaOpenedLiveData(): WooshkaBarcodeOpenedLiveData

    fun loginNetwork(): LoginNetwork

    fun myStatsNetwork(): MyStatsNetwork

    fun searchConnectionsNetwork(): SearchConnectionsNetwork

    fun zoneMatchPrescriptionNetwork(): ZoneMatchPrescriptionNetwork

    fun chargebeeBillingClient(): IChargebeeBillingClient

    fun devicesRepository(): IDevicesRepository

    fun diagnosticsRepository(): IDiagnosticsRepository

    /**
     * The two map caches come from the com.example.maps package, but they bind like any other
     * interface key.
     */
    fun exclusionAreaCache(): IExclusionAreaCache

    fun locationsCache(): ILocationsCache

    /**
     * The concrete class, a separate binding from the IMainFeedRepository that
     * MoveSummaryRepositoryModule provides.
     */
    fun mainFeedRepository(): MainFeedRepository

    fun userProgressRepository(): IUserProgressRepository

    /**
     * The on-demand cache, the favorites cache and the two on-demand network classes are four
     * separate keys.
     */
    fun onDemandCache(): IOnDemandCache

    fun provideOnDemandFavoritesCache(): IOnDemandFavoritesCache

    fun onDemandNetwork(): OnDemandNetwork

    fun onDemandCategoriesNetwork(): OnDemandCategoriesNetwork

    /**
     * BookingNetwork is keyed by its own class, distinct from the BookingRetrofitService behind
     * bookingService().
     */
    fun bookingNetwork(): BookingNetwork

    fun userClassesCache(): IUserClassesCache

    fun registrationRepository(): IRegistrationRepository

    /**
     * This repository interface is a different key from the SettingsSavePreferencesDataNetwork
     * returned by settingsEmailPreferencesRetrofitService().
     */
    fun settingSavePreferencesRepository(): ISettingsPreferencesRepository

    fun remoteConfig(): IRemoteConfig

    /**
     * BiometricsProvider is a different key from biometrics(), which yields
     * Observable<Biometrics>.
     */
    fun biometricsProvider(): BiometricsProvider

    fun foodshotUploader(): FoodshotUploader

    fun bookingClassesRepository(): IBookingClassesRepository

    /**
     * The two live board processors are exposed as concrete classes, each its own key, next to
     * liveBoardManager() and liveBoardDatabase().
     */
    fun joinLiveboardBarcodeProcessor(): JoinLiveboardBarcodeProcessor

    /**
     * A dependent component that injects this processor resolves it through this method, not
     * through the module that builds it.
     */
    fun liveBoardDeepLinkActionProcessor(): LiveBoardDeepLinkActionProcessor
}
