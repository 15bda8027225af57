/*
 * Supplies the move summary view model, which needs eight inputs: the interactor, the move chart
 * repository, the friends provider, the move-details uploader, the user-details provider, the Rx
 * scheduler provider, the presentation mapper and a behavior subject of shared items. The factory
 * keeps the module and one provider per input. get() passes them all to provideInstance, which
 * resolves each provider once and hands the values to the proxy. The proxy calls the module's
 * provide method and throws if it returns null. The same positional order runs through the
 * constructor, create, provideInstance and the proxy, so adding or reordering an input means
 * changing all four together.
 */
package com.melsario.myzoneble.dagger.modules.summary_move;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryInteractor;
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel;
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryPresentationMapper;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class MoveSummaryModule_ProvideMoveSummaryViewModelFactory implements Factory<IMoveSummaryViewModel> {
    private final MoveSummaryModule module;
    private final Provider<MoveSummaryInteractor> interactorProvider;
    private final Provider<IMoveChartRepository> moveChartRepositoryProvider;
    private final Provider<FriendsProvider> friendsProvider;
    private final Provider<MoveDetailsChangedUploader> moveDetailsChangedUploaderProvider;
    private final Provider<IUserDetailsProvider> userDetailsProvider;
    private final Provider<RxSchedulerProvider> rxSchedulerProvider;
    private final Provider<MoveSummaryPresentationMapper> mapperProvider;
    /**
     * Provider of a BehaviorSubject of shared items; whether two view models built here receive
     * the same subject depends on how this provider behaves, not on this factory.
     */
    private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;

    /**
     * The constructor only stores the providers; none of them is queried until get() runs.
     */
    public MoveSummaryModule_ProvideMoveSummaryViewModelFactory(MoveSummaryModule moveSummaryModule, Provider<MoveSummaryInteractor> provider, Provider<IMoveChartRepository> provider2, Provider<FriendsProvider> provider3, Provider<MoveDetailsChangedUploader> provider4, Provider<IUserDetailsProvider> provider5, Provider<RxSchedulerProvider> provider6, Provider<MoveSummaryPresentationMapper> provider7, Provider<BehaviorSubject<SharedItem>> provider8) {
        this.module = moveSummaryModule;
        this.interactorProvider = provider;
        this.moveChartRepositoryProvider = provider2;
        this.friendsProvider = provider3;
        this.moveDetailsChangedUploaderProvider = provider4;
        this.userDetailsProvider = provider5;
        this.rxSchedulerProvider = provider6;
        this.mapperProvider = provider7;
        this.sharedItemObservableProvider = provider8;
    }

    @Override
    public IMoveSummaryViewModel get() {
        // Each call goes back to the module through the full chain, since nothing here caches the
        // result.
        return provideInstance(this.module, this.interactorProvider, this.moveChartRepositoryProvider, this.friendsProvider, this.moveDetailsChangedUploaderProvider, this.userDetailsProvider, this.rxSchedulerProvider, this.mapperProvider, this.sharedItemObservableProvider);
    }

    public static IMoveSummaryViewModel provideInstance(MoveSummaryModule moveSummaryModule, Provider<MoveSummaryInteractor> provider, Provider<IMoveChartRepository> provider2, Provider<FriendsProvider> provider3, Provider<MoveDetailsChangedUploader> provider4, Provider<IUserDetailsProvider> provider5, Provider<RxSchedulerProvider> provider6, Provider<MoveSummaryPresentationMapper> provider7, Provider<BehaviorSubject<SharedItem>> provider8) {
        // All eight providers are resolved left to right before the module is called, so an
        // exception from any provider stops the build before the module method runs.
        return proxyProvideMoveSummaryViewModel(moveSummaryModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
    }

    public static MoveSummaryModule_ProvideMoveSummaryViewModelFactory create(MoveSummaryModule moveSummaryModule, Provider<MoveSummaryInteractor> provider, Provider<IMoveChartRepository> provider2, Provider<FriendsProvider> provider3, Provider<MoveDetailsChangedUploader> provider4, Provider<IUserDetailsProvider> provider5, Provider<RxSchedulerProvider> provider6, Provider<MoveSummaryPresentationMapper> provider7, Provider<BehaviorSubject<SharedItem>> provider8) {
        return new MoveSummaryModule_ProvideMoveSummaryViewModelFactory(moveSummaryModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static IMoveSummaryViewModel proxyProvideMoveSummaryViewModel(MoveSummaryModule moveSummaryModule, MoveSummaryInteractor moveSummaryInteractor, IMoveChartRepository iMoveChartRepository, FriendsProvider friendsProvider, MoveDetailsChangedUploader moveDetailsChangedUploader, IUserDetailsProvider iUserDetailsProvider, RxSchedulerProvider rxSchedulerProvider, MoveSummaryPresentationMapper moveSummaryPresentationMapper, BehaviorSubject<SharedItem> behaviorSubject) {
        // A null result from the module throws a NullPointerException with this message rather
        // than reaching the caller.
        return Preconditions.checkNotNull(moveSummaryModule.provideMoveSummaryViewModel(moveSummaryInteractor, iMoveChartRepository, friendsProvider, moveDetailsChangedUploader, iUserDetailsProvider, rxSchedulerProvider, moveSummaryPresentationMapper, behaviorSubject), "Cannot return null from a non-@Nullable @Provides method");
    }
}
