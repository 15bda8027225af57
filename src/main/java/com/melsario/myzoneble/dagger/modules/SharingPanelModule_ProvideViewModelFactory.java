/*
 * Builds an ISharingPanelViewModel from two subjects: one of SharedItem and one of Boolean. A call
 * to get() goes to provideInstance, which resolves both providers, and then to
 * proxyProvideViewModel, which calls SharingPanelModule.provideViewModel and rejects a null
 * result. The two subject types match those returned by the module's provideSharedItemObservable
 * and provideSharingPanelActiveObservable.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class SharingPanelModule_ProvideViewModelFactory implements Factory<ISharingPanelViewModel> {
    private final SharingPanelModule module;
    /**
     * Provides the SharedItem subject. It has the same type as the subject given to the
     * select-share view model factory.
     */
    private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;
    /**
     * Provides the Boolean subject, of the type returned by provideSharingPanelActiveObservable.
     */
    private final Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider;

    public SharingPanelModule_ProvideViewModelFactory(SharingPanelModule module, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider) {
        this.module = module;
        this.sharedItemObservableProvider = sharedItemObservableProvider;
        this.sharingPanelActiveObservableProvider = sharingPanelActiveObservableProvider;
    }

    @Override
    public ISharingPanelViewModel get() {
        return provideInstance(module, sharedItemObservableProvider, sharingPanelActiveObservableProvider);
    }

    public static ISharingPanelViewModel provideInstance(SharingPanelModule module, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider) {
        // The SharedItem subject is resolved before the Boolean one, because Java evaluates
        // arguments left to right. Each provider gets one get() per call.
        return proxyProvideViewModel(module, sharedItemObservableProvider.get(), sharingPanelActiveObservableProvider.get());
    }

    public static SharingPanelModule_ProvideViewModelFactory create(SharingPanelModule module, Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider, Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider) {
        return new SharingPanelModule_ProvideViewModelFactory(module, sharedItemObservableProvider, sharingPanelActiveObservableProvider);
    }

    public static ISharingPanelViewModel proxyProvideViewModel(SharingPanelModule instance, BehaviorSubject<SharedItem> sharedItemObservable, BehaviorSubject<Boolean> sharingPanelActiveObservable) {
        // Throws a NullPointerException with this message when the module's provideViewModel
        // returns null.
        return Preconditions.checkNotNull(instance.provideViewModel(sharedItemObservable, sharingPanelActiveObservable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
