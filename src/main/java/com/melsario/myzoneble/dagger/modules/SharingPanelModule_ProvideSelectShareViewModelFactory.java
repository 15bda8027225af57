/*
 * Builds an ISelectShareViewModel from a move chart repository, a BehaviorSubject of SharedItem
 * and a user details provider, all resolved at get() time. Control passes from get() to
 * provideInstance, which resolves the three providers, and then to
 * proxyProvideSelectShareViewModel, which calls SharingPanelModule and null-checks the result. The
 * subject type matches what SharingPanelModule.provideSharedItemObservable returns. Whether this
 * view model shares one subject instance with others depends on how that provider is bound.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class SharingPanelModule_ProvideSelectShareViewModelFactory implements Factory<ISelectShareViewModel> {
    private final SharingPanelModule module;
    private final Provider<IMoveChartRepository> moveChartRepositoryProvider;
    /**
     * Provider of the subject handed to the view model. It has the same
     * BehaviorSubject<SharedItem> type as the module's provideSharedItemObservable result.
     */
    private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;
    private final Provider<IUserDetailsProvider> userDetailsProvider;

    /**
     * Stores the module and the three providers without resolving or null-checking them.
     */
    public SharingPanelModule_ProvideSelectShareViewModelFactory(SharingPanelModule module, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<IUserDetailsProvider> userDetailsProvider) {
        this.module = module;
        this.moveChartRepositoryProvider = moveChartRepositoryProvider;
        this.sharedItemObservableProvider = sharedItemObservableProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public ISelectShareViewModel get() {
        return provideInstance(module, moveChartRepositoryProvider, sharedItemObservableProvider, userDetailsProvider);
    }

    public static ISelectShareViewModel provideInstance(SharingPanelModule module, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<IUserDetailsProvider> userDetailsProvider) {
        // Arguments are evaluated left to right, so the repository, the subject and then the user
        // details are resolved, one get() each per call.
        return proxyProvideSelectShareViewModel(module, moveChartRepositoryProvider.get(), sharedItemObservableProvider.get(), userDetailsProvider.get());
    }

    public static SharingPanelModule_ProvideSelectShareViewModelFactory create(SharingPanelModule module, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<IUserDetailsProvider> userDetailsProvider) {
        return new SharingPanelModule_ProvideSelectShareViewModelFactory(module, moveChartRepositoryProvider, sharedItemObservableProvider, userDetailsProvider);
    }

    public static ISelectShareViewModel proxyProvideSelectShareViewModel(SharingPanelModule instance, IMoveChartRepository moveChartRepository, BehaviorSubject<SharedItem> sharedItemObservable, IUserDetailsProvider userDetailsProvider) {
        // Throws a NullPointerException with this message if provideSelectShareViewModel returns
        // null.
        return Preconditions.checkNotNull(instance.provideSelectShareViewModel(moveChartRepository, sharedItemObservable, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
