/*
 * Supplies the BehaviorSubject of SharedItem from SharingPanelModule.provideSharedItemObservable,
 * with no dependencies. Each get() passes through provideInstance to the proxy, which calls the
 * module again and null-checks the result. This factory caches nothing, so whether callers share
 * one subject depends on the module or on how this factory is bound.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class SharingPanelModule_ProvideSharedItemObservableFactory implements Factory<BehaviorSubject<SharedItem>> {
    private final SharingPanelModule module;

    public SharingPanelModule_ProvideSharedItemObservableFactory(SharingPanelModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<SharedItem> get() {
        return provideInstance(module);
    }

    public static BehaviorSubject<SharedItem> provideInstance(SharingPanelModule module) {
        return proxyProvideSharedItemObservable(module);
    }

    public static SharingPanelModule_ProvideSharedItemObservableFactory create(SharingPanelModule module) {
        return new SharingPanelModule_ProvideSharedItemObservableFactory(module);
    }

    public static BehaviorSubject<SharedItem> proxyProvideSharedItemObservable(SharingPanelModule instance) {
        // A null subject from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSharedItemObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
