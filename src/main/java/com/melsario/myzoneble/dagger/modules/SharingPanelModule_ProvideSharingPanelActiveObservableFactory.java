/*
 * Supplies the BehaviorSubject of Boolean from
 * SharingPanelModule.provideSharingPanelActiveObservable and takes no other dependency. Each get()
 * goes through provideInstance to the proxy, which calls the module afresh and rejects a null
 * result. Nothing is cached here, so sharing one subject between consumers depends on the module
 * or on the binding around this factory.
 */
package com.melsario.myzoneble.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class SharingPanelModule_ProvideSharingPanelActiveObservableFactory implements Factory<BehaviorSubject<Boolean>> {
    private final SharingPanelModule module;

    public SharingPanelModule_ProvideSharingPanelActiveObservableFactory(SharingPanelModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<Boolean> get() {
        return provideInstance(module);
    }

    public static BehaviorSubject<Boolean> provideInstance(SharingPanelModule module) {
        return proxyProvideSharingPanelActiveObservable(module);
    }

    public static SharingPanelModule_ProvideSharingPanelActiveObservableFactory create(SharingPanelModule module) {
        return new SharingPanelModule_ProvideSharingPanelActiveObservableFactory(module);
    }

    public static BehaviorSubject<Boolean> proxyProvideSharingPanelActiveObservable(SharingPanelModule instance) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideSharingPanelActiveObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
