/*
 * Wires the main feed screen for Dagger: the adapter, its view model, the repositories and caches
 * behind it, and the dialogs shown over the feed, including question dialogs. Every binding
 * carries MainFeedScope, so each main-feed component builds one instance of each and hands it to
 * all consumers. Data flows from the Retrofit service, local databases and caches into
 * repositories, from those into MainFeedViewModel2, and from the view model into MainFeedAdapter2.
 * Several providers read the application Context through MZApplication.getContext() instead of
 * receiving it as a dependency.
 */
package com.melsario.myzoneble.dagger.modules.main_feed

import android.content.Context
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService
import com.melsario.myzoneble.dagger.scopes.MainFeedScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.main_feed.PermissionsProvider
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache
import com.melsario.myzoneble.features.main_feed.cache.StatusCache
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache
import com.melsario.myzoneble.features.main_feed.cache.progress.UserProgressCache
import com.melsario.myzoneble.features.main_feed.cache.progress.UserProgressDatabaseProvider
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.dialogs.ILatestMoveDialogPreferences
import com.melsario.myzoneble.features.main_feed.dialogs.IMainFeedMoveDialogs
import com.melsario.myzoneble.features.main_feed.dialogs.LatestMoveDialogPreferences
import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedDialogsManager
import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedMoveDialogs
import com.melsario.myzoneble.features.main_feed.repository.DataUploader
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.NewConnectionsProvider
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgressRepository
import com.melsario.myzoneble.features.main_feed.view.MainFeedAdapter2
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2
import com.melsario.myzoneble.features.main_feed.view_model.MainFeedViewModel2
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.questions.QuestionAnswerUploader
import com.melsario.myzoneble.features.questions.cache.QuestionAnswerDatabaseProvider
import com.melsario.myzoneble.features.questions.cache.QuestionsCache
import com.melsario.myzoneble.features.questions.repository.IQuestionsCache
import com.melsario.myzoneble.features.questions.repository.IQuestionsRepository
import com.melsario.myzoneble.features.questions.repository.QuestionsRepository
import com.melsario.myzoneble.features.questions.ui.QuestionsDialogs
import com.melsario.myzoneble.features.questions.ui.QuestionsMapper
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.LikesAndCommentsRepository
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject

@Module
class MainFeedModule {

    /**
     * The adapter gets its own NewFragmentOpener rather than the scoped INewFragmentOpener from
     * provideNewFragmentOpener. IPhotoPicker has no provider in this module and must come from
     * another module or a parent component.
     */
    @MainFeedScope
    @Provides
    fun provideMainFeedAdapter(
        mainFeedViewModel: IMainFeedViewModel2,
        photoPicker: IPhotoPicker
    ): MainFeedAdapter2 =
        MainFeedAdapter2(
            mainFeedViewModel,
            NewFragmentOpener(),
            photoPicker
        )

    /**
     * The thirteen injected collaborators are passed positionally in constructor order, followed
     * by eight separately created ViewModelEmitter instances that exist only inside this view
     * model. Because the binding is scoped, the adapter and any other consumer in the component
     * share the same view model and its emitters. The BehaviorSubject<SharedItem>, chart, summary
     * and tag dependencies are bound outside this module.
     */
    @MainFeedScope
    @Provides
    fun provideMainFeedViewModel(
        userDetailsProvider: IUserDetailsProvider,
        dateTimeProvider: DateTimeProvider,
        moveChartRepository: IMoveChartRepository,
        moveDetailsChangedUploader: MoveDetailsChangedUploader,
        mainFeedRepository: MainFeedRepository,
        moveSummaryRepository: IMoveSummaryRepository,
        likesAndCommentsRepository: ILikesAndCommentsRepository,
        permissionsProvider: PermissionsProvider,
        rxSchedulerProvider: RxSchedulerProvider,
        tagsInteractor: TagInteractor,
        userProgressRepository: IUserProgressRepository,
        sharedItemObservable: BehaviorSubject<SharedItem>,
        homeProvider: IHomeProvider
    ): IMainFeedViewModel2 = MainFeedViewModel2(
        userDetailsProvider,
        dateTimeProvider,
        moveChartRepository,
        moveDetailsChangedUploader,
        mainFeedRepository,
        moveSummaryRepository,
        likesAndCommentsRepository,
        permissionsProvider,
        rxSchedulerProvider,
        tagsInteractor,
        userProgressRepository,
        sharedItemObservable,
        homeProvider,
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter(),
        ViewModelEmitter()
    )

    /**
     * The database and Retrofit service come from outside this module, while DataUploader,
     * INewConnectionsProvider and IStatusCache resolve to the scoped providers further down.
     */
    @MainFeedScope
    @Provides
    fun provideMainFeedRepository(
        userDetailsProvider: IUserDetailsProvider,
        dateTimeProvider: DateTimeProvider,
        mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
        mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
        rxSchedulerProvider: RxSchedulerProvider,
        dataUploader: DataUploader,
        newConnectionsProvider: INewConnectionsProvider,
        statusCache: IStatusCache
    ): MainFeedRepository = MainFeedRepository(
        userDetailsProvider,
        dateTimeProvider,
        mainFeedUniqueUserDatabase,
        mainFeedRetrofitService,
        rxSchedulerProvider,
        dataUploader,
        newConnectionsProvider,
        statusCache
    )

    /**
     * Exposed only as ILikesAndCommentsRepository, which is the type the view model provider asks
     * for.
     */
    @MainFeedScope
    @Provides
    fun provideLikesAndCommentsRepository(
        dateTimeProvider: DateTimeProvider,
        mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
        mainFeedRetrofitService: MainFeedRetrofitServiceImpl
    ): ILikesAndCommentsRepository = LikesAndCommentsRepository(
        dateTimeProvider,
        mainFeedUniqueUserDatabase,
        mainFeedRetrofitService
    )

    /**
     * A scoped opener for other consumers in the component; the adapter provider above builds its
     * own.
     */
    @MainFeedScope
    @Provides
    fun provideNewFragmentOpener(): INewFragmentOpener = NewFragmentOpener()

    /**
     * Reads the Context from MZApplication.getContext() when first requested within the scope.
     */
    @MainFeedScope
    @Provides
    fun provideLatestMoveDialogPreferences(): ILatestMoveDialogPreferences =
        LatestMoveDialogPreferences(MZApplication.getContext())

    /**
     * Both dependencies are bound outside this module; the view model receives this object as the
     * concrete MoveDetailsChangedUploader type.
     */
    @MainFeedScope
    @Provides
    fun provideMoveDetailsChangedRepository(
        offlineRequestsProcessor: IOfflineRequestsProcessor,
        generalRetrofitService: GeneralRetrofitService
    ): MoveDetailsChangedUploader =
        MoveDetailsChangedUploader(offlineRequestsProcessor, generalRetrofitService)

    @MainFeedScope
    @Provides
    fun providePermissionsProvider(): PermissionsProvider =
        PermissionsProvider()

    /**
     * Bound as the concrete DataUploader type, which is what provideMainFeedRepository requests.
     */
    @MainFeedScope
    @Provides
    fun provideDataReUploader(): DataUploader =
        DataUploader(MZApplication.getContext())

    /**
     * Uses the same Retrofit service and scheduler provider types as the feed repository, which
     * receives this object through INewConnectionsProvider.
     */
    @MainFeedScope
    @Provides
    fun provideNewConnectionProvider(
        mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
        rxSchedulerProvider: RxSchedulerProvider
    ): INewConnectionsProvider =
        NewConnectionsProvider(
            mainFeedRetrofitService,
            rxSchedulerProvider
        )

    /**
     * Uses the application Context; MainFeedRepository is its consumer within this module.
     */
    @MainFeedScope
    @Provides
    fun provideStatusCache(): IStatusCache =
        StatusCache(MZApplication.getContext())

    /**
     * The IUserProgressCache comes from provideUserProgressCache below, so the repository and any
     * other consumer share one cache per scope.
     */
    @MainFeedScope
    @Provides
    fun provideUserProgressRepository(
        userDetailsProvider: IUserDetailsProvider,
        mainFeedRetrofitService: MainFeedRetrofitServiceImpl,
        userProgressCache: IUserProgressCache,
        dateTimeProvider: DateTimeProvider
    ): IUserProgressRepository =
        UserProgressRepository(
            userDetailsProvider,
            mainFeedRetrofitService,
            userProgressCache,
            dateTimeProvider
        )

    @MainFeedScope
    @Provides
    fun provideUserProgressCache(): IUserProgressCache {
        // Created inline and not bound, so this cache holds the only reference and nothing else in
        // the graph can inject it.
        val userProgressDatabaseProvider =
            UserProgressDatabaseProvider(MZApplication.getContext())
        return UserProgressCache(userProgressDatabaseProvider)
    }


    /**
     * Both dialog sources come from scoped providers below, so the manager holds the same
     * instances any other consumer in the scope would get.
     */
    @MainFeedScope
    @Provides
    fun provideMainFeedDialogsManager(
        questionsDialogs: QuestionsDialogs,
        mainFeedMoveDialogs: IMainFeedMoveDialogs
    ): MainFeedDialogsManager =
        MainFeedDialogsManager(
            questionsDialogs,
            mainFeedMoveDialogs
        )

    /**
     * The preferences passed in are the scoped instance built with the application Context in
     * provideLatestMoveDialogPreferences.
     */
    @MainFeedScope
    @Provides
    fun provideMainFeedDialogs(
        latestMoveDialogPreferences: ILatestMoveDialogPreferences
    ): IMainFeedMoveDialogs =
        MainFeedMoveDialogs(
            latestMoveDialogPreferences
        )

    /**
     * QuestionsDialogs needs IQuestionsRepository, which needs IQuestionsCache, which needs
     * QuestionAnswerDatabaseProvider; all of these are built in this module, while IHomeProvider,
     * IUserDetailsProvider and QuestionsRetrofitService must come from elsewhere.
     */
    @MainFeedScope
    @Provides
    fun provideQuestionsDialogs(
        questionsRepository: IQuestionsRepository,
        questionsMapper: QuestionsMapper
    ): QuestionsDialogs =
        QuestionsDialogs(
            questionsRepository,
            questionsMapper
        )

    /**
     * Pairs user details with the same offline requests processor type that
     * MoveDetailsChangedUploader uses; both come from outside this module.
     */
    @MainFeedScope
    @Provides
    fun provideQuestionsAnswerUploader(
        userDetailsProvider: IUserDetailsProvider,
        offlineRequestsProcessor: IOfflineRequestsProcessor
    ): QuestionAnswerUploader =
        QuestionAnswerUploader(
            userDetailsProvider,
            offlineRequestsProcessor
        )

    @MainFeedScope
    @Provides
    fun provideQuestionsMapper(): QuestionsMapper =
        QuestionsMapper()

    /**
     * Named arguments tie each dependency to its constructor parameter by name, so the order here
     * cannot mix them up even if the constructor's order differs.
     */
    @MainFeedScope
    @Provides
    fun provideQuestionsRepository(
        userDetailsProvider: IUserDetailsProvider,
        homeProvider: IHomeProvider,
        questionsCache: IQuestionsCache,
        questionsRetrofitService: QuestionsRetrofitService
    ): IQuestionsRepository =
        QuestionsRepository(
            userDetailsProvider = userDetailsProvider,
            homeProvider = homeProvider,
            questionsCache = questionsCache,
            questionsRetrofitService = questionsRetrofitService
        )

    @MainFeedScope
    @Provides
    fun provideQuestionsCache(
        questionAnswerDatabase: QuestionAnswerDatabaseProvider
    ): IQuestionsCache =
        QuestionsCache(
            questionAnswerDatabase
        )

    /**
     * Built with the application Context and IUserDetailsProvider; as a scoped binding, the
     * questions cache and anything else injecting it share one database provider.
     */
    @MainFeedScope
    @Provides
    fun provideQuestionAnswerDatabaseProvider(
        userDetailsProvider: IUserDetailsProvider
    ): QuestionAnswerDatabaseProvider =
        QuestionAnswerDatabaseProvider(
            MZApplication.getContext(),
            userDetailsProvider
        )
}
