/*
 * Wires the move summary screen for Dagger. Every binding here carries MoveSummaryScope, so a
 * component of that scope builds each object once and returns that same instance to every later
 * request. The interactor wraps the summary repository, and the presentation mapper wraps the user
 * details provider. Both feed the view model, together with the chart repository, friends
 * provider, details uploader and schedulers. Parameters not provided in this module, such as the
 * repository interfaces, the scheduler provider and the shared item subject, must be bound
 * elsewhere in the graph, or the component fails to compile.
 */
package com.melsario.myzoneble.dagger.modules.summary_move

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.dagger.scopes.MoveSummaryScope
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryInteractor
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryPresentationMapper
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryViewModel
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

@Module
class MoveSummaryModule {

    /**
     * Builds the view model behind its interface. The interactor, mapper and uploader come from
     * this module's own scoped providers, so within one component they are the same instances that
     * any other consumer in the scope receives.
     */
    @MoveSummaryScope
    @Provides
    fun provideMoveSummaryViewModel(
        interactor: MoveSummaryInteractor,
        moveChartRepository: IMoveChartRepository,
        friendsProvider: FriendsProvider,
        moveDetailsChangedUploader: MoveDetailsChangedUploader,
        userDetailsProvider: IUserDetailsProvider,
        rxSchedulerProvider: RxSchedulerProvider,
        mapper: MoveSummaryPresentationMapper,
        sharedItemObservable: BehaviorSubject<SharedItem>
    ): IMoveSummaryViewModel {
        // The five ViewModelEmitter arguments are created inline rather than taken from the graph,
        // so each view model gets its own emitters. Which emitter plays which role depends only on
        // its position in the constructor's parameter list.
        return MoveSummaryViewModel(
            interactor,
            moveChartRepository,
            friendsProvider,
            moveDetailsChangedUploader,
            userDetailsProvider,
            rxSchedulerProvider,
            mapper,
            ViewModelEmitter(),
            ViewModelEmitter(),
            ViewModelEmitter(),
            ViewModelEmitter(),
            ViewModelEmitter(),
            sharedItemObservable
        )
    }

    @MoveSummaryScope
    @Provides
    fun provideMoveSummaryInteractor(repository: IMoveSummaryRepository): MoveSummaryInteractor {
        return MoveSummaryInteractor(repository)
    }

    @MoveSummaryScope
    @Provides
    fun provideMoveSummaryPresentationMapper(userDetailsProvider: IUserDetailsProvider): MoveSummaryPresentationMapper {
        return MoveSummaryPresentationMapper(userDetailsProvider)
    }

    @MoveSummaryScope
    @Provides
    fun provideMoveDetailsChangedRepository(
        offlineRequestsProcessor: IOfflineRequestsProcessor,
        generalRetrofitService: GeneralRetrofitService

    ): MoveDetailsChangedUploader {
        return MoveDetailsChangedUploader(offlineRequestsProcessor, generalRetrofitService)
    }

    @MoveSummaryScope
    @Provides
    fun provideNewFragmentOpener(): INewFragmentOpener {
        return NewFragmentOpener()
    }
}
