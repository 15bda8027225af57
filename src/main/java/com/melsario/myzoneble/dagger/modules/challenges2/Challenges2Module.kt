/*
 * Dagger module that builds the challenges feature's view models, repositories and the
 * historic-challenge data stack, binding each result under ChallengesScope so one component reuses
 * one instance of each. For past challenges, data passes from HistoricChallengeDbProvider into
 * HistoricChallengeCache, then into HistoricChallengesRepository together with the network
 * service, then into HistoricChallengeInteractor, which both the historic list and the historic
 * leaderboard view models consume. For current challenges, a single ChallengesRepository feeds the
 * challenges, leaderboard and edit view models. RxSchedulerProvider, IUserDetailsProvider,
 * FriendsProvider, ChallengesRetrofitServiceImpl, DateTimeProvider, TagInteractor,
 * IInboxRepository and INotificationsCountManager are consumed but not provided here, so the
 * component must bind them through other means.
 */
package com.melsario.myzoneble.dagger.modules.challenges2

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl
import com.melsario.myzoneble.dagger.scopes.ChallengesScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel
import com.melsario.myzoneble.features.challenges.create.select_members_2.TagsViewModel
import com.melsario.myzoneble.features.challenges.create.view_model.CreateChallengeViewModel
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel
import com.melsario.myzoneble.features.challenges.current.ChallengesViewModel
import com.melsario.myzoneble.features.challenges.current.IChallengesViewModel
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.challenges.current.LeaderboardViewModel
import com.melsario.myzoneble.features.challenges.current.edit.EditIndividualChallengeViewModel
import com.melsario.myzoneble.features.challenges.current.edit.EditTeamChallengeViewModel
import com.melsario.myzoneble.features.challenges.current.edit.IEditIndividualChallengeViewModel
import com.melsario.myzoneble.features.challenges.current.edit.IEditTeamChallengeViewModel
import com.melsario.myzoneble.features.challenges.invitations.ChallengeInvitationsViewModel
import com.melsario.myzoneble.features.challenges.invitations.IChallengeInvitationsViewModel
import com.melsario.myzoneble.features.challenges.repository.ChallengesRepository
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository
import com.melsario.myzoneble.features.challenges_history.cache.HistoricChallengeCache
import com.melsario.myzoneble.features.challenges_history.cache.HistoricChallengeDbProvider
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor
import com.melsario.myzoneble.features.challenges_history.domain.IHistoricChallengeRepository
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataCache
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesRepository
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.HistoricChallengesPresentationMapper
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.HistoricChallengesViewModel
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.IHistoricChallengesViewModel
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.HistoricChallengeLeaderboardViewModel
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.IHistoricChallengeLeaderboardViewModel
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

/**
 * Holds no state of its own. Each method is a plain factory that Dagger calls the first time its
 * type is requested in a ChallengesScope component, and the component then caches the result for
 * its lifetime.
 */
@Module
class Challenges2Module {

    /**
     * Gets the same scoped IChallengesRepository instance as the leaderboard and both edit view
     * models, so every one of these screens in one component works against one repository.
     */
    @ChallengesScope
    @Provides
    fun provideChallengesViewModel(challengesRepository: IChallengesRepository,
                                   notificationsCountManager: INotificationsCountManager,
                                   rxSchedulerProvider: RxSchedulerProvider): IChallengesViewModel {
        // Arguments are positional, so their order must follow the ChallengesViewModel
        // constructor, not the provider's parameter list.
        return ChallengesViewModel(challengesRepository,
                notificationsCountManager,
                rxSchedulerProvider)
    }

    /**
     * Takes no dependencies, and because of the scope only one opener exists per component.
     */
    @ChallengesScope
    @Provides
    fun provideNewFragmentOpener(): INewFragmentOpener {
        return NewFragmentOpener()
    }

    /**
     * Unlike the edit and leaderboard view models, this one receives the network service directly
     * and no IChallengesRepository, so it does not share the repository instance built below.
     */
    @ChallengesScope
    @Provides
    fun provideCreateChallenges(userDetailsProvider: IUserDetailsProvider,
                                rxSchedulerProvider: RxSchedulerProvider,
                                challengesRetrofitService: ChallengesRetrofitServiceImpl,
                                friendsProvider: FriendsProvider): ICreateChallengeViewModel {
        return CreateChallengeViewModel(userDetailsProvider,
                rxSchedulerProvider,
                challengesRetrofitService,
                friendsProvider)
    }

    /**
     * Receives both the shared repository and the raw network service, plus the friends provider.
     */
    @ChallengesScope
    @Provides
    fun provideLeaderboardViewModel(userDetailsProvider: IUserDetailsProvider,
                                    challengesRepository: IChallengesRepository,
                                    challengesRetrofitServiceImpl: ChallengesRetrofitServiceImpl,
                                    friendsProvider: FriendsProvider,
                                    rxSchedulerProvider: RxSchedulerProvider): ILeaderboardViewModel {
        return LeaderboardViewModel(userDetailsProvider,
                challengesRepository,
                challengesRetrofitServiceImpl,
                friendsProvider,
                rxSchedulerProvider)
    }

    /**
     * Dagger fills the provider's parameters by type, so their order here is free. The constructor
     * call is positional, however, and takes the repository first and the scheduler provider
     * second.
     */
    @ChallengesScope
    @Provides
    fun provideEditIndividualViewModel(rxSchedulerProvider: RxSchedulerProvider,
                                       challengesRepository: IChallengesRepository): IEditIndividualChallengeViewModel {
        return EditIndividualChallengeViewModel(challengesRepository, rxSchedulerProvider)
    }

    @ChallengesScope
    @Provides
    fun provideEditTeamChallengeViewModel(userDetailsProvider: IUserDetailsProvider,
                                          rxSchedulerProvider: RxSchedulerProvider,
                                          challengesRepository: IChallengesRepository,
                                          challengesRetrofitService: ChallengesRetrofitServiceImpl,
                                          friendsProvider: FriendsProvider): IEditTeamChallengeViewModel {
        // Constructor order differs from the parameter list: repository and network service come
        // before rxSchedulerProvider, and friendsProvider comes last, so reordering these
        // arguments would mismatch same-position parameters.
        return EditTeamChallengeViewModel(userDetailsProvider,
                challengesRepository,
                challengesRetrofitService,
                rxSchedulerProvider,
                friendsProvider)

    }

    /**
     * This is the only IChallengesRepository binding in this module, so the instance it returns is
     * the one injected into the challenges, leaderboard and both edit view models.
     */
    @ChallengesScope
    @Provides
    fun provideChallengesRepository(userDetailsProvider: IUserDetailsProvider,
                                    dateTimeProvider: DateTimeProvider,
                                    challengesRetrofitServiceImpl: ChallengesRetrofitServiceImpl,
                                    friendsProvider: FriendsProvider): IChallengesRepository {
        return ChallengesRepository(userDetailsProvider,
                dateTimeProvider,
                challengesRetrofitServiceImpl,
                friendsProvider)
    }

    /**
     * The tags view model depends only on the TagInteractor supplied to the component.
     */
    @ChallengesScope
    @Provides
    fun provideTagsViewModel(tagInteractor: TagInteractor): ITagsViewModel {
        return TagsViewModel(tagInteractor)
    }

    /**
     * The interactor and the mapper are the scoped instances produced by the two providers that
     * follow.
     */
    @ChallengesScope
    @Provides
    fun provideChallengesHistoryViewModel(interactor: HistoricChallengeInteractor,
                                          rxSchedulerProvider: RxSchedulerProvider,
                                          presentationMapper: HistoricChallengesPresentationMapper): IHistoricChallengesViewModel {
        return HistoricChallengesViewModel(
            interactor,
            rxSchedulerProvider,
            presentationMapper)
    }

    /**
     * Has no dependencies. Scoping it gives the historic list view model a single shared mapper
     * per component.
     */
    @ChallengesScope
    @Provides
    fun provideHistoricChallengesPresentationMapper(): HistoricChallengesPresentationMapper {
        return HistoricChallengesPresentationMapper()
    }

    /**
     * Being scoped, this interactor is shared by the historic list and historic leaderboard view
     * models, and through it both reach the same repository and cache.
     */
    @ChallengesScope
    @Provides
    fun provideHistoricChallengesInteractor(repository: IHistoricChallengeRepository): HistoricChallengeInteractor {
        return HistoricChallengeInteractor(repository)
    }

    /**
     * Combines the remote service with the local HistoricChallengesDataCache and the current
     * user's details, so callers of the interactor do not deal with either source directly.
     */
    @ChallengesScope
    @Provides
    fun provideHistoricChallengesRepository(userDetailsProvider: IUserDetailsProvider,
                                            challengesRetrofitServiceImpl: ChallengesRetrofitServiceImpl,
                                            historicChallengesDataCache: HistoricChallengesDataCache): IHistoricChallengeRepository {
        return HistoricChallengesRepository(userDetailsProvider,
            challengesRetrofitServiceImpl,
            historicChallengesDataCache)
    }

    /**
     * Declares the return type as HistoricChallengesDataCache while building a
     * HistoricChallengeCache, which binds that implementation to the type the repository asks for.
     */
    @ChallengesScope
    @Provides
    fun provideHistoricChallengeCache(historicChallengeDbProvider: HistoricChallengeDbProvider): HistoricChallengesDataCache {
        return HistoricChallengeCache(historicChallengeDbProvider)
    }

        /**
         * The database provider needs a context. It takes it from a static application call
         * instead of from the graph, while the user details are still injected.
         */
        @ChallengesScope
    @Provides
    fun provideHistoricChallengesDbProvider(userDetailsProvider: IUserDetailsProvider): HistoricChallengeDbProvider {
        // This runs only when Dagger first resolves this binding within a component, so the
        // context is whatever MZApplication.getContext() returns at that moment.
        val context = MZApplication.getContext()
        return HistoricChallengeDbProvider(
            context,
            userDetailsProvider
        )
    }

    /**
     * Uses the same scoped interactor as the historic list view model, so both historic screens
     * read through one repository and cache.
     */
    @ChallengesScope
    @Provides
    fun provideHistoricChallengeLeaderboard(
        interactor: HistoricChallengeInteractor,
        friendsProvider: FriendsProvider,
        rxSchedulerProvider: RxSchedulerProvider
    ): IHistoricChallengeLeaderboardViewModel {
        return HistoricChallengeLeaderboardViewModel(
            interactor,
            friendsProvider,
            rxSchedulerProvider
        )
    }

    /**
     * Reads invitations from the inbox repository instead of the challenges repository. It shares
     * the notifications count manager with the challenges view model, and the last three arguments
     * are passed by name, so their order does not depend on constructor position.
     */
    @ChallengesScope
    @Provides
    fun provideChallengeInvitationsViewModel(inboxRepository: IInboxRepository,
                                             rxSchedulerProvider: RxSchedulerProvider,
                                             notificationsCountManager: INotificationsCountManager): IChallengeInvitationsViewModel {
        // Both emitters are built fresh here rather than injected, so challengeInvitationsEmitter and
        // errorMessageEmitter are two distinct objects owned by this view model alone. Because the binding is scoped,
        // this runs once per component.
        return ChallengeInvitationsViewModel(
                inboxRepository,
                rxSchedulerProvider,
                challengeInvitationsEmitter = ViewModelEmitter(),
                errorMessageEmitter = ViewModelEmitter(),
                notificationsCountManager = notificationsCountManager)
    }
}
