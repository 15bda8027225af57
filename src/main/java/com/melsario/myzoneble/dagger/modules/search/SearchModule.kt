/*
 * Provides the general search screen and its moves results views, with one instance of each per
 * SearchScope component. Recent searches go through a database provider built from the application
 * context and a user details provider. A recent-searches cache wraps that database provider and
 * feeds the search view model. On the moves side, each view model is paired with an interactor or
 * presentation. Likes and comments run through an interactor over a repository and a move-details
 * uploader, while the filter and multiple-users presentations read from MainFeedRepository.
 * Repositories, network services and RxSchedulerProvider that are not built here must be bound
 * elsewhere in the component.
 */
package com.melsario.myzoneble.dagger.modules.search

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.SearchScope
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.IMoveDetailsChangedUploader
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.LikesAndCommentsRepository
import com.melsario.myzoneble.features.search.ISearchViewModel
import com.melsario.myzoneble.features.search.SearchSuggestionManager
import com.melsario.myzoneble.features.search.SearchViewModel
import com.melsario.myzoneble.features.search.cache.IRecentSearchesCache
import com.melsario.myzoneble.features.search.cache.RecentSearchesCache
import com.melsario.myzoneble.features.search.cache.SearchDatabaseProvider
import com.melsario.myzoneble.features.search.results.moves.ILikesAndCommentsInteractor
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel
import com.melsario.myzoneble.features.search.results.moves.LikesAndCommentsInteractor
import com.melsario.myzoneble.features.search.results.moves.MovesDataViewModel
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterPresentation
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterViewModel
import com.melsario.myzoneble.features.search.results.moves.filter.SearchResultsMovesFilterPresentation
import com.melsario.myzoneble.features.search.results.moves.filter.SearchResultsMovesFilterViewModel
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersPresentation
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersViewModel
import com.melsario.myzoneble.features.search.results.moves.multiple_users.SearchResultsMovesMultipleUsersPresentation
import com.melsario.myzoneble.features.search.results.moves.multiple_users.SearchResultsMovesMultipleUsersViewModel
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserInteractor
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserViewModel
import com.melsario.myzoneble.features.search.results.moves.user.SearchResultsMovesUserInteractor
import com.melsario.myzoneble.features.search.results.moves.user.SearchResultsMovesUserViewModel
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class SearchModule {

    @SearchScope
    @Provides
    fun provideSearchViewModel(friendsProvider: FriendsProvider,
                               tagsInteractor: TagInteractor,
                               recentSearchesCache: IRecentSearchesCache,
                               scheduler: RxSchedulerProvider): ISearchViewModel {

        // Besides the injected collaborators, each view model gets its own SearchSuggestionManager
        // and four empty MutableLiveData holders. Because these are created inline, other bindings
        // cannot share or replace them.
        return SearchViewModel(
            friendsProvider,
            tagsInteractor,
            recentSearchesCache,
            scheduler,
            SearchSuggestionManager(),
            MutableLiveData(),
            MutableLiveData(),
            MutableLiveData(),
            MutableLiveData())

    }

    @SearchScope
    @Provides
    fun provideRecentSearchCache(searchDatabaseProvider: SearchDatabaseProvider): IRecentSearchesCache {
        // Constructs its own DateTimeProvider rather than taking the injected one that the likes
        // and comments repository receives, so the two do not share an instance.
        return RecentSearchesCache(searchDatabaseProvider, DateTimeProvider())
    }

    @SearchScope
    @Provides
    fun provideSearchDatabase(userDetailsProvider: IUserDetailsProvider): SearchDatabaseProvider {
        // Pulls the application context from the static MZApplication accessor and passes the user
        // details provider through. Scoping keeps a single database provider for the whole
        // component.
        return SearchDatabaseProvider(MZApplication.getContext(), userDetailsProvider)
    }


    @SearchScope
    @Provides
    fun provideSearchResultsMovesViewModel(userProgressRepository: IUserProgressRepository,
                                           moveChartRepository: IMoveChartRepository,
                                           likesAndCommentsInteractor: ILikesAndCommentsInteractor,
                                           scheduler: RxSchedulerProvider): IMovesDataViewModel {

        // Three empty MutableLiveData holders and one SingleLiveEvent are created fresh for each
        // scoped instance.
        return MovesDataViewModel(
            userProgressRepository,
            moveChartRepository,
            likesAndCommentsInteractor,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent())
    }

    @SearchScope
    @Provides
    fun provideLikesAndCommentsInteractor(likesAndCommentsRepository: ILikesAndCommentsRepository,
                                          moveDetailsChangedUploader: IMoveDetailsChangedUploader,
                                          userDetailsProvider: IUserDetailsProvider,
                                          scheduler: RxSchedulerProvider): ILikesAndCommentsInteractor {
        // All four inputs are forwarded in the same order as the provider's parameters. The
        // scheduler is the same RxSchedulerProvider binding that the view models in this module
        // use.
        return LikesAndCommentsInteractor(likesAndCommentsRepository, moveDetailsChangedUploader, userDetailsProvider, scheduler)
    }

    @SearchScope
    @Provides
    fun provideSearchResultsMovesUserViewModel(interactor: ISearchResultsMovesUserInteractor,
                                               scheduler: RxSchedulerProvider): ISearchResultsMovesUserViewModel {

        // Gets one MutableLiveData and one SingleLiveEvent, both created per instance.
        return SearchResultsMovesUserViewModel(
            interactor,
            scheduler,
            MutableLiveData(),
            SingleLiveEvent())
    }

    @SearchScope
    @Provides
    fun provideSearchResultsMovesUserInteractor(userDetailsProvider: IUserDetailsProvider,
                                                friendsMovesNetwork: FriendsMovesNetwork): ISearchResultsMovesUserInteractor {
        // Combines user details with FriendsMovesNetwork, a type from the chat conversation
        // repository package that is bound outside this module.
        return SearchResultsMovesUserInteractor(userDetailsProvider, friendsMovesNetwork)
    }

    @SearchScope
    @Provides
    fun provideSearchResultsMovesMultipleUsersViewModel(presentation: ISearchResultsMovesMultipleUsersPresentation,
                                                        scheduler: RxSchedulerProvider): ISearchResultsMovesMultipleUsersViewModel {

        return SearchResultsMovesMultipleUsersViewModel(
            presentation,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent())
    }

    @SearchScope
    @Provides
    fun provideSearchResultsMovesFilterViewModel(presentation: ISearchResultsMovesFilterPresentation,
                                                 scheduler: RxSchedulerProvider): ISearchResultsMovesFilterViewModel {

        // Same shape as the multiple-users view model: a presentation, the scheduler, two
        // MutableLiveData and a SingleLiveEvent.
        return SearchResultsMovesFilterViewModel(
            presentation,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent())
    }

    @SearchScope
    @Provides
    fun provideSearchResultsFilterPresentation(repository: MainFeedRepository,
                                               userDetailsProvider: IUserDetailsProvider): ISearchResultsMovesFilterPresentation {
        // Unlike the multiple-users presentation below, this one also needs user details alongside
        // MainFeedRepository.
        return SearchResultsMovesFilterPresentation(repository, userDetailsProvider)
    }

    @SearchScope
    @Provides
    fun provideSearchResultsMultipleUsersPresentation(repository: MainFeedRepository): ISearchResultsMovesMultipleUsersPresentation {
        // Reads only from MainFeedRepository, the same binding the filter presentation uses.
        return SearchResultsMovesMultipleUsersPresentation(repository)
    }

    @SearchScope
    @Provides
    fun provideLikesAndCommentsRepository(userDetailsProvider: IUserDetailsProvider,
                                          dateTimeProvider: DateTimeProvider,
                                          mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase,
                                          mainFeedRetrofitService: MainFeedRetrofitServiceImpl): ILikesAndCommentsRepository {
        // userDetailsProvider is not a constructor argument and is used only to read the token.
        // also runs initialize on the new instance and then returns that same instance, so no
        // consumer receives the repository before initialize has run. The binding is scoped, so
        // getToken() is called once per component, when the repository is first requested, and
        // initialize receives the token current at that moment.
        return LikesAndCommentsRepository(dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService)
                .also { it.initialize(userDetailsProvider.getToken()) }
    }

    @SearchScope
    @Provides
    fun provideMoveDetailsChangedRepository(offlineRequestsProcessor: IOfflineRequestsProcessor,
                                            generalRetrofitService: GeneralRetrofitService): IMoveDetailsChangedUploader {
        // The bound type is IMoveDetailsChangedUploader, which is the type the likes and comments
        // interactor above requests.
        return MoveDetailsChangedUploader(offlineRequestsProcessor, generalRetrofitService)
    }

}
